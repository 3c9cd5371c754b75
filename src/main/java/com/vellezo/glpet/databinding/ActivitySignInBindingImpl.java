/*
 * Concrete binding for activity_sign_in. The public constructor maps the inflated tree into a
 * 20-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 19 hold the views in
 * sViewsWithIds. It then passes those slots to the parent's fields. With no variables or observed
 * fields, rebinding tracks only one dirty flag, which invalidateAll sets and executeBindings
 * clears under the instance lock.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vellezo.glpet.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. For example, R.id.etAccount maps to 11 and the constructor
     * casts bindings[11] to EditText, so a number changed here must change there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.tvSgnInTitle, 2);
        viewsWithIds.put(R.id.tvSignInTip, 3);
        viewsWithIds.put(R.id.tvSignUpTip, 4);
        viewsWithIds.put(R.id.llEmailPlane, 5);
        viewsWithIds.put(R.id.sign_in_account_tip, 6);
        viewsWithIds.put(R.id.ivAccountTip, 7);
        viewsWithIds.put(R.id.llCountySelect, 8);
        viewsWithIds.put(R.id.tvCountry, 9);
        viewsWithIds.put(R.id.ivCountySelect, 10);
        viewsWithIds.put(R.id.etAccount, 11);
        viewsWithIds.put(R.id.viewAccount, 12);
        viewsWithIds.put(R.id.ivPwdLight, 13);
        viewsWithIds.put(R.id.etPwd, 14);
        viewsWithIds.put(R.id.viewPwd, 15);
        viewsWithIds.put(R.id.flRemember, 16);
        viewsWithIds.put(R.id.ivRememberTip, 17);
        viewsWithIds.put(R.id.tvForgetPwd, 18);
        viewsWithIds.put(R.id.tvSignIn, 19);
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 counts the root plus the 19 ids above, so the highest slot, 19, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit. Any nonzero value keeps hasPendingBindings true until
     * executeBindings resets it.
     */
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

    /**
     * The layout declares no variables, so both arguments are ignored and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, the only work is clearing the flags so that no binding stays
     * pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts as all ones, but invalidateAll in the constructor replaces it with 0x1
     * before the object is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
