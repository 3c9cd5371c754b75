/*
 * Concrete binding for fragment_login_pwd. mapBindings fills an eight-slot array, and the include
 * at slot 3 is wrapped with UserViewLoginPwdBinding.bind. Two OnClickListener callbacks, with
 * source ids 1 and 2, route clicks back through _internalCallbackOnClick. invalidateAll sets flag
 * 0x4, which makes executeBindings attach those listeners. setClick sets 0x2 and notifies
 * BR.click, but executeBindings acts only on 0x4.
 */
package com.project.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.login.BR;
import com.project.login.R;
import com.project.login.generated.callback.OnClickListener;

/**
 * Binds the password login layout. Its two click listeners forward to whichever ClickProxy is set
 * at the moment of the click.
 */
public class FragmentLoginPwdBindingImpl extends FragmentLoginPwdBinding implements com.project.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, returnAllDevices, forgotPwd) are found by tag, the rest by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_fg_login_pwd_layout, 3);
        sViewsWithIds.put(R.id.thirdLoginView, 4);
        sViewsWithIds.put(R.id.lg_new_user_reg_tv, 5);
        sViewsWithIds.put(R.id.uv_fg_tip_msg_tv, 6);
        sViewsWithIds.put(R.id.uv_fg_tip_select_rb, 7);
    }
    /**
     * Overwritten by invalidateAll at the end of the constructor; any non-zero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 ends in allDevices and mCallback2 in forgetPwd; both are created once and reused.
     */
    private final View.OnClickListener mCallback2;

    public FragmentLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parameter order: forgotPwd is slot 2 and returnAllDevices is
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.project.login.widget.ThirdLoginView) bindings[4]
            , bindings[3] != null ? com.project.login.databinding.UserViewLoginPwdBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Once mapped, the tags used to find these two views are cleared.
        this.forgotPwd.setTag(null);
        this.returnAllDevices.setTag(null);
        // Lets bind(view) find this instance on the root later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Ensures the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The BR id picks the variable; an unknown id returns false, telling the caller this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.project.login.viewModel.LoginPwdViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.login.fragment.LoginPwdFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.project.login.viewModel.LoginPwdViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.project.login.fragment.LoginPwdFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 records a change to click; executeBindings needs nothing for it, because the
            // listeners read mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that click changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass marks the binding dirty again for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation and stay the same afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.forgotPwd.setOnClickListener(mCallback2);
            // Source 1 goes on returnAllDevices and source 2 on forgotPwd; these ids choose the
            // branch in _internalCallbackOnClick.
            this.returnAllDevices.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.project.login.fragment.LoginPwdFragment.ClickProxy click1 = mClick;
                if ((click1) != (null)) {
                    // A click that comes before any ClickProxy is set does nothing.
                    click1.allDevices();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.project.login.fragment.LoginPwdFragment.ClickProxy click2 = mClick;
                if ((click2) != (null)) {
                    click2.forgetPwd();
                }
                break;
            }
        }
    }
}
