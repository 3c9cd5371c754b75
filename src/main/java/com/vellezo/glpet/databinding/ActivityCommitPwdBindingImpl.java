/*
 * Concrete binding for activity_commit_pwd: one mapBindings pass fills a 26-slot array from the
 * inflated tree, the constructor casts each slot to its widget type and passes them to the
 * abstract parent, and the ConstraintLayout root is kept privately. No variables or observable
 * fields exist, so the dirty flag only marks whether a rebind is pending, and executeBindings
 * clears it without changing any view.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityCommitPwdBindingImpl extends ActivityCommitPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 25 come from this table, one per id; slot 0 is the root and is absent
        // here. For example cp_etPassword maps to slot 19 and ivBack to slot 1.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.cp_iv_Back, 2);
        sViewsWithIds.put(R.id.cp_tvRecoveryTip, 3);
        sViewsWithIds.put(R.id.tvRecoveryTip, 4);
        sViewsWithIds.put(R.id.tvSignInTip, 5);
        sViewsWithIds.put(R.id.llAccountPlane, 6);
        sViewsWithIds.put(R.id.sign_in_account_tip, 7);
        sViewsWithIds.put(R.id.llCountySelect, 8);
        sViewsWithIds.put(R.id.tvCountry, 9);
        sViewsWithIds.put(R.id.ivCountySelect, 10);
        sViewsWithIds.put(R.id.etPassword, 11);
        sViewsWithIds.put(R.id.viewAccount, 12);
        sViewsWithIds.put(R.id.ivMatchTip, 13);
        sViewsWithIds.put(R.id.etPwd, 14);
        sViewsWithIds.put(R.id.viewPwd, 15);
        sViewsWithIds.put(R.id.tvConfirmAction, 16);
        sViewsWithIds.put(R.id.cp_exPassword, 17);
        sViewsWithIds.put(R.id.cp_exPasswordLight, 18);
        sViewsWithIds.put(R.id.cp_etPassword, 19);
        sViewsWithIds.put(R.id.cp_etPasswordLight, 20);
        sViewsWithIds.put(R.id.cp_viewAccount, 21);
        sViewsWithIds.put(R.id.cp_etPwd, 22);
        sViewsWithIds.put(R.id.cp_etPwdLight, 23);
        sViewsWithIds.put(R.id.cp_viewPwd, 24);
        sViewsWithIds.put(R.id.cp_tvConfirmAction, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommitPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 26 covers the root in slot 0 plus the 25 id slots; a smaller count would leave
        // the highest slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCommitPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order: bindings[19]
        // (cp_etPassword) goes first as cpEtPassword, and bindings[1] (ivBack) is the fourteenth
        // argument, ivBack.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ToggleButton) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ToggleButton) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is complete so that setRootTag can then attach
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since the layout has nothing to rebind beyond the one
                // pending marker.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag being
        // cleared on another thread is not seen half-updated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so any call reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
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
}
