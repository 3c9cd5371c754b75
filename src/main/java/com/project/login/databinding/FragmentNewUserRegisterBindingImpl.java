/*
 * Concrete binding for the registration layout that wires two clickable text views to the click
 * proxy. Views are located once by index, and mboundView2 is held privately because the base class
 * has no public field for it. In mDirtyFlags, 0x1 marks a changed click proxy and 0x2 a full
 * rebind; executeBindings takes and clears the word under the lock and installs both listeners
 * only when 0x2 was set. Clicks travel through OnClickListener objects tagged 1 and 2 to
 * _internalCallbackOnClick, which reads mClick at click time and calls getCode or confirm on it.
 */
package com.project.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.login.BR;
import com.project.login.R;
import com.project.login.generated.callback.OnClickListener;

public class FragmentNewUserRegisterBindingImpl extends FragmentNewUserRegisterBinding implements com.project.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by ID; slots 0 to 2 (root, regGetCodeTv, mboundView2) are found
        // through the tags cleared in the constructor.
        sViewsWithIds.put(R.id.top_rl, 3);
        sViewsWithIds.put(R.id.reg_phone_et, 4);
        sViewsWithIds.put(R.id.reg_ver_code_et, 5);
        sViewsWithIds.put(R.id.uv_fg_pwd_set_pwd_et1, 6);
        sViewsWithIds.put(R.id.uv_fg_pwd_set_pwd_et2, 7);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Created once and reused by every full rebind.
     */
    private final View.OnClickListener mCallback2;

    public FragmentNewUserRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, because the largest index used, in sViewsWithIds, is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewUserRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root fragmentContainer, 1 is regGetCodeTv, 3 is topRl, and 4 to 7
        // are the edit and password views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.project.commonlibrary.widget.ClearEditText) bindings[4]
            , (com.project.commonlibrary.widget.ClearEditText) bindings[5]
            , (android.view.View) bindings[3]
            , (com.project.login.widget.PasswordView) bindings[6]
            , (com.project.login.widget.PasswordView) bindings[7]
            );
        // Clears the tags used to locate the three bound views; setRootTag then records this
        // binding on the root.
        this.fragmentContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.regGetCodeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the rebind it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A word holding only 0x1 still reports pending bindings, even though the rebind does
            // nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.click returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((com.project.login.fragment.RegisterNewFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.project.login.fragment.RegisterNewFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks bit 0x1, then notifies observers of BR.click and asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so that a change made while binding schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.project.login.fragment.RegisterNewFragment.ClickProxy click = mClick;
        // A click-proxy change alone (0x1) installs nothing, because the handlers fetch mClick on
        // every click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.regGetCodeTv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from regGetCodeTv.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click
                com.project.login.fragment.RegisterNewFragment.ClickProxy click1 = mClick;


                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    // Called only when a proxy is set; otherwise the click does nothing.
                    click1.getCode();
                }
                break;
            }
            // Source id 2 comes from mboundView2.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull2 = false;
                // click
                com.project.login.fragment.RegisterNewFragment.ClickProxy click2 = mClick;


                clickJavaLangObjectNull2 = (click2) != (null);
                if (clickJavaLangObjectNull2) {




                    // Forwards the mboundView2 click to the proxy's confirm.
                    click2.confirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
