/*
 * Concrete binding for the register screen: construction maps the inflated tree into a six-slot
 * array, hands slots 1 to 5 to the parent as typed views and keeps slot 0 as the root layout. With
 * no variables to observe, its dirty-flag cycle only marks itself pending in invalidateAll and
 * clears the flag in executeBindings.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;

public class UserFragmentRegisterBindingImpl extends UserFragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // root, so the indexes run 1 to 5 and the constructor asks for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.uv_rg_phone_tv, 2);
        sViewsWithIds.put(R.id.uv_rg_verification_tv, 3);
        sViewsWithIds.put(R.id.uv_email_rg_verification_tv, 4);
        sViewsWithIds.put(R.id.uv_rg_pwd_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UserFragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserFragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above; for example, slot 4 holds
        // uv_email_rg_verification_tv and becomes the second view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.project.login.widget.EmailRegisterVerificationView) bindings[4]
            , (com.project.login.widget.RegisterPhoneView) bindings[2]
            , (com.project.login.widget.RegisterPwdView) bindings[5]
            , (com.project.login.widget.RegisterVerificationView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit after the super call; this narrows
        // the mask to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
