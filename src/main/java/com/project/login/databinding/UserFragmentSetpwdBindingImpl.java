/*
 * Concrete binding for the set-password layout: it maps the view tree into a four-slot array,
 * binds the included first-step layout through its own binding, and accepts a ForgetPwdViewModel
 * by variable id. Dirty flags follow a mark-then-clear cycle: invalidateAll sets bit 0x2 and
 * executeBindings resets them to zero. No view is updated from the view model.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.login.BR;
import com.project.login.R;

public class UserFragmentSetpwdBindingImpl extends UserFragmentSetpwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.user_set_pwd_one_layout, 2);
        // Slot 0 is the root container, so three ids fill slots 1 to 3 and the array size passed
        // to mapBindings is 4.
        sViewsWithIds.put(R.id.user_set_pwd_two_layout, 3);
    }

    public UserFragmentSetpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserFragmentSetpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the include slot is empty, the nested binding becomes null instead of a bind call on
        // a missing view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            // the included layout is bound from its root view
            , bindings[2] != null ? com.project.login.databinding.UserViewSetPwdOneBinding.bind((android.view.View) bindings[2]) : null
            , (com.project.login.widget.UserViewSetPwdTwoView) bindings[3]
            );
        // fragmentContainer is the root itself (slot 0), so its tag is cleared before setRootTag
        // attaches this binding to root.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised; any other id returns false, so callers can tell the variable
        // does not belong to this binding.
        if (BR.vm == variableId) {
            setVm((com.project.login.viewModel.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.project.login.viewModel.ForgetPwdViewModel Vm) {
        // Stores the reference only; it sets no flag bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
