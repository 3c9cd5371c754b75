/*
 * Fills ActivityChangePassBinding from an inflated activity_change_pass root and runs its binding
 * cycle. A static table gives each named view a slot number. mapBindings walks the root and
 * returns an array with the root in slot 0 and each listed view in its slot, which the private
 * constructor passes to the parent in parameter order. The layout has no variables or observed
 * fields, so a rebind only clears the dirty flags.
 */
package com.vellezo.glpet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityChangePassBindingImpl extends ActivityChangePassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cgp_iv_Back, 1);
        sViewsWithIds.put(R.id.cgp_tvTitleMain, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_change_pass_old, 4);
        sViewsWithIds.put(R.id.viewOld, 5);
        sViewsWithIds.put(R.id.et_chang_pass_new, 6);
        sViewsWithIds.put(R.id.viewNew, 7);
        sViewsWithIds.put(R.id.et_change_pass_confirm, 8);
        sViewsWithIds.put(R.id.viewConfirm, 9);
        sViewsWithIds.put(R.id.tv_change_pass_complete, 10);
        sViewsWithIds.put(R.id.cgp_etChangePwdOld, 11);
        sViewsWithIds.put(R.id.cgp_etOldPwdLight, 12);
        sViewsWithIds.put(R.id.cgp_viewOld, 13);
        sViewsWithIds.put(R.id.cgp_etChangePwdNew, 14);
        sViewsWithIds.put(R.id.cgp_etNewPwdLight, 15);
        sViewsWithIds.put(R.id.cp_viewNew, 16);
        sViewsWithIds.put(R.id.cgp_etChangePwdConfirm, 17);
        sViewsWithIds.put(R.id.cgp_etPwdConfirmLight, 18);
        sViewsWithIds.put(R.id.cgp_viewConfirm, 19);
        sViewsWithIds.put(R.id.chp_tvChangePwdCompleteAction, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChangePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id, not by parameter position. For example, the first argument,
        // cgpEtChangePwdConfirm, takes slot 17 because R.id.cgp_etChangePwdConfirm was put at 17
        // above. The 0 after root is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's own tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables need separate flags. This replaces the
                // all-ones starting value of the field below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id and value.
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
            // Only the flags are cleared, because no view property depends on a variable.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x1
     * after the initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
