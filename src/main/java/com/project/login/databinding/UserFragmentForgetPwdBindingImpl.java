/*
 * Implements the forget-password binding: it shows vm.vercode's text in the clickable text view
 * and routes taps on two views to the ClickProxy. mapBindings fills an eight-slot array, and the
 * constructor takes typed views from it, creates two click callbacks and invalidates. mDirtyFlags
 * records what changed (0x1 the vercode field, 0x2 vm, 0x4 click, 0x8 full invalidate); setters
 * and the field-change hook set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose inputs changed. Taps go to
 * _internalCallbackOnClick, which reads the current ClickProxy at tap time.
 */
package com.project.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.login.BR;
import com.project.login.R;

public class UserFragmentForgetPwdBindingImpl extends UserFragmentForgetPwdBinding implements com.project.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These IDs fill slots 3 to 7; slots 1 and 2 are not listed here, and mapBindings fills
        // them from the layout's binding tags.
        sViewsWithIds.put(R.id.top_rl, 3);
        sViewsWithIds.put(R.id.uv_fg_pwd_phone_et, 4);
        sViewsWithIds.put(R.id.uv_fg_forget_pwd_ver_code_et, 5);
        sViewsWithIds.put(R.id.uv_fg_pwd_set_pwd_et1, 6);
        sViewsWithIds.put(R.id.uv_fg_pwd_set_pwd_et2, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public UserFragmentForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, two tagged text views and five views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserFragmentForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the vm.vercode ObservableField that executeBindings registers at slot
        // 0. The argument order differs from slot order, e.g. the code input is slot 5 and the
        // phone input slot 4.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.project.commonlibrary.widget.ClearEditText) bindings[5]
            , (com.project.commonlibrary.widget.ClearEditText) bindings[4]
            , (com.project.login.widget.PasswordView) bindings[6]
            , (com.project.login.widget.PasswordView) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.fragmentContainer.setTag(null);
        // This view has no ID entry and no public field; it gets the mCallback4 listener.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.uvFgForgetPwdClickTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.project.login.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.project.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but the 0xb mask also contains 0x8, so a full invalidate
                // reattaches the listeners and re-reads the vercode text.
                mDirtyFlags = 0x8L;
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
        // Unknown variable IDs fall through and return false.
        if (BR.vm == variableId) {
            setVm((com.project.login.viewModel.ForgetPwdViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.login.fragment.ForgetPwdFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.project.login.viewModel.ForgetPwdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in the 0xb mask, so a new vm re-reads vercode and moves the observer
            // registration to the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.project.login.fragment.ForgetPwdFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies in neither mask, so a new click triggers a binding pass that changes no
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateRegistration(0, ...) call in executeBindings.
                return onChangeVmVercode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVercode(androidx.databinding.ObservableField<java.lang.String> VmVercode, int fieldId) {
        // Only BR._all, the ID ObservableField sends when its value is set, marks the text dirty;
        // other field IDs are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.project.login.viewModel.ForgetPwdViewModel vm = mVm;
        com.project.login.fragment.ForgetPwdFragment.ClickProxy click = mClick;
        java.lang.String vmVercodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmVercode = null;

        // 0xb combines the vercode, vm and invalidate bits; e.g. after setVm alone, dirtyFlags 0x2
        // & 0xb = 0x2, so this block runs, while after setClick alone, 0x4 & 0xb = 0, so it is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.vercode
                    vmVercode = vm.getVercode();
                }
                // Called even when vmVercode is null, so a previous model's field stops triggering
                // rebinds.
                updateRegistration(0, vmVercode);

                if (vmVercode != null) {
                    // read vm.vercode.get()
                    vmVercodeGet = vmVercode.get();
                }
        }
        // The callback objects never change, so listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback4);
            this.uvFgForgetPwdClickTv.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // vmVercodeGet is null when vm, its field or the field's value is null, and that null
            // is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uvFgForgetPwdClickTv, vmVercodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null ClickProxy makes the tap do nothing.
        com.project.login.fragment.ForgetPwdFragment.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        switch(sourceId) {
            // Case 1 comes from mCallback3 on uvFgForgetPwdClickTv and case 2 from mCallback4 on
            // mboundView2; any other sourceId is ignored.
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.getCode();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.vercode
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
