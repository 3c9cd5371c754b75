/*
 * Binds the sign-up layout, by far the largest here. Its 69 child ids map to slots 1 to 69 of a
 * 70-slot array, and the private constructor casts each slot to its declared widget type and
 * passes all 69 to ActivitySignUpBinding in slot order. The ids come in parallel groups, one plain
 * and one with the su_ prefix, each with Phone variants, and every id gets its own slot. The
 * LinearLayout root in slot 0 is kept here. Because the layout has no variables, each binding pass
 * only clears the dirty flag.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    /**
     * Null because there are no included binding layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This is the id-to-slot table; slot 0 is absent because it is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id must appear once. A repeated put keeps only the later slot and leaves the
        // earlier one unfilled, so its field would receive null.
        sViewsWithIds = new SparseIntArray();
        // Example: etAccount takes slot 1 and becomes the first constructor argument, cast to
        // EditText.
        sViewsWithIds.put(R.id.etAccount, 1);
        sViewsWithIds.put(R.id.etAccountPhone, 2);
        sViewsWithIds.put(R.id.etConfirmCode, 3);
        sViewsWithIds.put(R.id.etConfirmCodePhone, 4);
        sViewsWithIds.put(R.id.etPwd, 5);
        sViewsWithIds.put(R.id.etPwdPhone, 6);
        // guideTab in slot 7 is cast to the androidx Guideline class rather than a standard
        // widget.
        sViewsWithIds.put(R.id.guideTab, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.ivCountySelect, 9);
        sViewsWithIds.put(R.id.ivCountySelectPhone, 10);
        sViewsWithIds.put(R.id.ivEmailMatchTip, 11);
        sViewsWithIds.put(R.id.ivPhoneChecker, 12);
        sViewsWithIds.put(R.id.ivPwdLight, 13);
        sViewsWithIds.put(R.id.ivPwdPhoneTip, 14);
        sViewsWithIds.put(R.id.llCountySelect, 15);
        sViewsWithIds.put(R.id.llCountySelectPhone, 16);
        sViewsWithIds.put(R.id.llEmailPlane, 17);
        sViewsWithIds.put(R.id.llPhonePlane, 18);
        sViewsWithIds.put(R.id.sign_up_account_tip, 19);
        sViewsWithIds.put(R.id.sign_up_account_tip_phone, 20);
        // su_etAccount takes slot 21 as an EditText, while su_et_account_icon in slot 22 is cast
        // to ToggleButton, not ImageView.
        sViewsWithIds.put(R.id.su_etAccount, 21);
        sViewsWithIds.put(R.id.su_et_account_icon, 22);
        sViewsWithIds.put(R.id.su_etAccountPhone, 23);
        sViewsWithIds.put(R.id.su_et_accountphone_icon, 24);
        sViewsWithIds.put(R.id.su_etConfirmCode, 25);
        sViewsWithIds.put(R.id.su_etConfirmCodePhone, 26);
        sViewsWithIds.put(R.id.su_et_confirmcode_icon, 27);
        sViewsWithIds.put(R.id.su_etPwd, 28);
        sViewsWithIds.put(R.id.su_et_pwd_icon, 29);
        sViewsWithIds.put(R.id.su_etPwdPhone, 30);
        sViewsWithIds.put(R.id.su_et_pwdphone_icon, 31);
        sViewsWithIds.put(R.id.su_iv_Back, 32);
        sViewsWithIds.put(R.id.su_ivEmailMatchTip, 33);
        sViewsWithIds.put(R.id.su_ivPhoneChecker, 34);
        sViewsWithIds.put(R.id.su_ivPwdLight, 35);
        sViewsWithIds.put(R.id.su_ivPwdPhoneLight, 36);
        sViewsWithIds.put(R.id.su_llEmailPlane, 37);
        sViewsWithIds.put(R.id.su_llPhonePlane, 38);
        sViewsWithIds.put(R.id.su_phone_ivCountySelectPhone, 39);
        sViewsWithIds.put(R.id.su_phone_llCountySelectPhone, 40);
        sViewsWithIds.put(R.id.su_phone_tvCountryPhone, 41);
        sViewsWithIds.put(R.id.su_phone_tvCountryPhoneLabel, 42);
        // su_tv_confirmcode_icon in slot 43 is also a ToggleButton, while its neighbours
        // su_tv_get_code and su_tv_get_code_phone in slots 44 and 45 are TextViews.
        sViewsWithIds.put(R.id.su_tv_confirmcode_icon, 43);
        sViewsWithIds.put(R.id.su_tv_get_code, 44);
        sViewsWithIds.put(R.id.su_tv_get_code_phone, 45);
        sViewsWithIds.put(R.id.su_tvSignUp, 46);
        sViewsWithIds.put(R.id.su_tvTitleMain, 47);
        sViewsWithIds.put(R.id.su_viewAccount, 48);
        sViewsWithIds.put(R.id.su_viewAccountPhone, 49);
        sViewsWithIds.put(R.id.su_viewConfirmCode, 50);
        sViewsWithIds.put(R.id.su_viewConfirmCodePhone, 51);
        sViewsWithIds.put(R.id.su_viewCountySelectPhone, 52);
        sViewsWithIds.put(R.id.su_viewPwd, 53);
        sViewsWithIds.put(R.id.su_viewPwdPhone, 54);
        sViewsWithIds.put(R.id.tvCountry, 55);
        sViewsWithIds.put(R.id.tvCountryPhone, 56);
        sViewsWithIds.put(R.id.tvEmail, 57);
        sViewsWithIds.put(R.id.tv_get_code, 58);
        sViewsWithIds.put(R.id.tv_get_code_phone, 59);
        sViewsWithIds.put(R.id.tvPhone, 60);
        sViewsWithIds.put(R.id.tvSignUp, 61);
        sViewsWithIds.put(R.id.tvSignUpTip, 62);
        sViewsWithIds.put(R.id.tvSignUpTitle, 63);
        sViewsWithIds.put(R.id.viewAccount, 64);
        sViewsWithIds.put(R.id.viewAccountPhone, 65);
        sViewsWithIds.put(R.id.viewConfirmCode, 66);
        sViewsWithIds.put(R.id.viewConfirmCodePhone, 67);
        sViewsWithIds.put(R.id.viewPwd, 68);
        // viewPwdPhone takes slot 69, which is the last argument. The next id added would need
        // slot 70 and a larger array.
        sViewsWithIds.put(R.id.viewPwdPhone, 69);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignUpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 70 is slot 0 for the root plus the 69 listed ids. A slot index at or past this length
        // would overflow the array that mapBindings writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in slot order 1 to 69, so inserting a view means renumbering the table and
        // shifting this list and the superclass parameters together. The local field count is 0.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[21]
                , (android.widget.ToggleButton) bindings[22]
                , (android.widget.EditText) bindings[23]
                , (android.widget.ToggleButton) bindings[24]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[26]
                , (android.widget.ToggleButton) bindings[27]
                , (android.widget.EditText) bindings[28]
                , (android.widget.ToggleButton) bindings[29]
                , (android.widget.EditText) bindings[30]
                , (android.widget.ToggleButton) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ToggleButton) bindings[35]
                , (android.widget.ToggleButton) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.ToggleButton) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[50]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[53]
                , (android.view.View) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[67]
                , (android.view.View) bindings[68]
                , (android.view.View) bindings[69]
        );
        // Slot 0 is the LinearLayout root, which no superclass field receives.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag on the next line can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit over the all-ones starting value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever used, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the scheduled pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered, so no change notification is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the entire pass: with no binding expressions, no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
