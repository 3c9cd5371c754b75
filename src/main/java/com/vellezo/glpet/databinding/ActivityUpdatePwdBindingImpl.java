/*
 * Concrete binding for activity_update_pwd that collects all of the layout's views in one pass
 * over the tree and hands them to the parent constructor. sViewsWithIds maps each view id to a
 * slot in the array filled by mapBindings. Slot 0 holds the root ConstraintLayout, and slots 1 to
 * 30 hold the id-mapped views. No variables or observed fields are declared, so a binding pass
 * only has to clear mDirtyFlags. Reads and writes of that flag are guarded by the instance lock.
 */
package com.vellezo.glpet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellezo.glpet.R;

public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding {

    /**
     * Null because no included layouts need resolving while the views are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes in the bindings array. For example, R.id.etAccount maps to 12,
        // so bindings[12] becomes the etAccount field in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.up_iv_Back, 2);
        sViewsWithIds.put(R.id.up_tvTitleMain, 3);
        sViewsWithIds.put(R.id.tvTitleMain, 4);
        sViewsWithIds.put(R.id.tvSignInTip, 5);
        sViewsWithIds.put(R.id.llAccountPlane, 6);
        sViewsWithIds.put(R.id.sign_in_account_tip, 7);
        sViewsWithIds.put(R.id.ivMatchTip, 8);
        sViewsWithIds.put(R.id.llCountySelect, 9);
        sViewsWithIds.put(R.id.tvCountry, 10);
        sViewsWithIds.put(R.id.ivCountySelect, 11);
        sViewsWithIds.put(R.id.etAccount, 12);
        sViewsWithIds.put(R.id.viewAccount, 13);
        sViewsWithIds.put(R.id.accountTip, 14);
        sViewsWithIds.put(R.id.tvGetCodeAction, 15);
        sViewsWithIds.put(R.id.confirmCodeInput, 16);
        sViewsWithIds.put(R.id.confirmCodeInput4, 17);
        sViewsWithIds.put(R.id.numberPlaneHolder, 18);
        sViewsWithIds.put(R.id.numberPlane, 19);
        sViewsWithIds.put(R.id.up_ivMatchTip, 20);
        sViewsWithIds.put(R.id.upCountySelect, 21);
        sViewsWithIds.put(R.id.up_tvCountry, 22);
        sViewsWithIds.put(R.id.up_ivCountySelect, 23);
        sViewsWithIds.put(R.id.up_etAccount, 24);
        sViewsWithIds.put(R.id.up_viewAccount, 25);
        sViewsWithIds.put(R.id.up_et_confirmcode_icon, 26);
        sViewsWithIds.put(R.id.up_tv_get_code, 27);
        sViewsWithIds.put(R.id.up_etConfirmCode, 28);
        sViewsWithIds.put(R.id.up_viewConfirmCode, 29);
        sViewsWithIds.put(R.id.up_tvNextAction, 30);
    }
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 31 is the root slot plus the 30 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each slot is cast to the type
        // the parent constructor expects at that position, so reordering sViewsWithIds or these
        // arguments swaps fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.vellezo.glpet.widget.PrivateInputView6) bindings[16]
            , (com.vellezo.glpet.widget.PrivateInputView4) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.vellezo.glpet.widget.NumberInputPlane) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ToggleButton) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag associates this binding with root, so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and bit 0 is the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
