/*
 * Concrete binding for the verification-code login layout: it locates views by index, installs two
 * click listeners on the first rebind, and forwards clicks to the click proxy. The word
 * mDirtyFlags, guarded by synchronized(this), records pending work: setClick ORs in 0x2,
 * invalidateAll resets it to 0x4, and executeBindings takes and clears it, acting only on 0x4.
 * Each listener is an OnClickListener built with source id 1 or 2 that calls back into
 * _internalCallbackOnClick, which reads mClick at click time, so a proxy set after binding still
 * receives clicks. setVm stores the view model without triggering a rebind.
 */
package com.project.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.login.BR;
import com.project.login.R;
import com.project.login.generated.callback.OnClickListener;

public class FragmentLoginVercodeBindingImpl extends FragmentLoginVercodeBinding implements com.project.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 to 7 of the bindings array; slots 0 to 2 (root,
        // returnAllDevices, forgotPwd) are found through the tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginVerificationView, 3);
        sViewsWithIds.put(R.id.thirdLoginView, 4);
        sViewsWithIds.put(R.id.lg_new_user_reg_tv, 5);
        sViewsWithIds.put(R.id.uv_fg_tip_msg_tv, 6);
        sViewsWithIds.put(R.id.uv_fg_tip_select_rb, 7);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4; 0x2 means
     * the click proxy changed, 0x4 means a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    public FragmentLoginVercodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots because the largest index used, in sViewsWithIds, is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginVercodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 is forgotPwd, 1 is returnAllDevices, 0 is the root loginMain; 0 local
        // fields are tracked, so onFieldChange never receives a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.project.login.widget.VerCodeLoginView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.project.login.widget.ThirdLoginView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            );
        // Clears the layout tags used to locate these views; setRootTag then records this binding
        // on the root.
        this.forgotPwd.setTag(null);
        this.loginMain.setTag(null);
        this.returnAllDevices.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Must follow the listener creation, because the rebind it schedules installs those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings install both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including 0x2 from setClick, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id that is neither BR.vm nor BR.click, leaving the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.project.login.viewModel.LoginVercodeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.login.fragment.LoginVerCodeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.project.login.viewModel.LoginVercodeViewModel Vm) {
        // No dirty bit, notification or rebind follows, so nothing in the layout reacts to a new
        // view model.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable com.project.login.fragment.LoginVerCodeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2 under the lock before notifying observers of BR.click and asking for a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter running during binding marks the
            // word again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.project.login.fragment.LoginVerCodeFragment.ClickProxy click = mClick;
        // Listeners are installed only on a full invalidation; a click-proxy change alone needs
        // nothing, because the handlers read mClick per click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.forgotPwd.setOnClickListener(mCallback8);
            this.returnAllDevices.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from returnAllDevices.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click
                com.project.login.fragment.LoginVerCodeFragment.ClickProxy click1 = mClick;


                clickJavaLangObjectNull1 = (click1) != (null);
                // With no proxy set, the click is silently ignored instead of throwing.
                if (clickJavaLangObjectNull1) {




                    click1.allDevices();
                }
                break;
            }
            // Source id 2 comes from forgotPwd.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull2 = false;
                // click
                com.project.login.fragment.LoginVerCodeFragment.ClickProxy click2 = mClick;


                clickJavaLangObjectNull2 = (click2) != (null);
                if (clickJavaLangObjectNull2) {




                    // Forwards the forgotPwd click to the proxy's forgetPwd.
                    click2.forgetPwd();
                }
                break;
            }
        }
    }
}
