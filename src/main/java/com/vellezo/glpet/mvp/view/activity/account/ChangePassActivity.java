/*
 * Runs a password-change screen: it collects the old, new and confirm passwords, checks them
 * locally, then asks the presenter to change the password for the member id passed in the
 * launching intent. The layout holds two parallel sets of three inputs, and each set has its own
 * submit view. Text watchers keep each submit view enabled or clickable only while all three of
 * its fields are non-empty, and focus or text changes recolor the underline views. Submitting
 * checks for empty fields, then that new matches confirm, then that old differs from confirm, then
 * that old matches the stored "PW" value, and only then calls the presenter. On success,
 * changePwdSus clears the stored login data and opens sign-in; token failures hand off to the base
 * class re-login.
 */
package com.vellezo.glpet.mvp.view.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.kd.common.util.ClickUtil;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityChangePassBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.ChangePwdContract;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.persenter.ChangePwdPresenter;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

/**
 * Acts as both the contract view, which receives presenter callbacks, and the click and focus
 * listener for its own widgets.
 */
public class ChangePassActivity extends BaseMvpActivity<ActivityChangePassBinding, ChangePwdContract.View, ChangePwdContract.Presenter>
        implements View.OnClickListener, ChangePwdContract.View, View.OnFocusChangeListener {

    /**
     * Intent extra key read in onClick; if the caller omits it, getStringExtra returns null and
     * that null is passed to the presenter.
     */
    public static final String EXTRA_MID = "user_mid";

    /**
     * First input set: watchers recolor viewOld/viewNew/viewConfirm and toggle
     * tv_change_pass_complete through changeConfirmStatus.
     */
    private EditText et_change_pass_old, et_chang_pass_new, et_change_pass_confirm;
    private View viewOld, viewNew, viewConfirm;
    private ImageView iv_back;
    private ImageView changePwdBack;
    private TextView tv_change_pass_complete;
    private TextView changePwdComplete;

    /**
     * Second input set (cgp_ ids): watchers only enable changePwdComplete, and underline color
     * follows focus instead of content.
     */
    private EditText changePwdOldPwdEditText;
    private EditText changePwdNewPwdEditText;
    private EditText changePwdConfirmNewPwdEditText;

    private View changePwdOldPwdBottomLine;
    private View changePwdNewPwdBottomLine;
    private View changePwdConfirmNewPwdBottomLine;

    @Override
    protected ActivityChangePassBinding bindView(LayoutInflater inflater) {
        return ActivityChangePassBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pass;
    }

    @Override
    protected ChangePwdContract.Presenter initPresenter() {
        // The presenter is attached to this view before it is returned, so its callbacks such as
        // changePwdSus and showError reach this activity.
        ChangePwdPresenter changePwdPresenter = new ChangePwdPresenter();
        changePwdPresenter.attachView(this);
        return changePwdPresenter;
    }

    /**
     * Shared by the three show/hide toggles; the toggle's id picks which second-set field to
     * change. The selection start is saved and restored because swapping the transformation method
     * would otherwise move the cursor. Checked shows plain text; unchecked masks it again with the
     * big-dot method.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean checked) {
            EditText targetET = null;
            int checkedId = view.getId();
            if (checkedId == R.id.cgp_etOldPwdLight) {
                targetET = changePwdOldPwdEditText;
            } else if (checkedId == R.id.cgp_etNewPwdLight) {
                targetET = changePwdNewPwdEditText;
            } else if (checkedId == R.id.cgp_etPwdConfirmLight) {
                targetET = changePwdConfirmNewPwdEditText;
            }
            int startSelection = targetET.getSelectionStart();
            if (checked) {
                targetET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                targetET.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
            }
            targetET.setSelection(startSelection);
        }
    };

    @Override
    protected void initViews() {
        // One typeface is loaded once and reused for the title, the second-set fields and the
        // second submit view.
        Typeface tf_ping = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        TextView cs_pwd_main_title = findViewById(R.id.cgp_tvTitleMain);
        cs_pwd_main_title.setTypeface(tf_ping);

        tv_change_pass_complete = findViewById(R.id.tv_change_pass_complete);
        tv_change_pass_complete.setOnClickListener(this);
        et_change_pass_old = findViewById(R.id.et_change_pass_old);
        et_chang_pass_new = findViewById(R.id.et_chang_pass_new);
        et_change_pass_confirm = findViewById(R.id.et_change_pass_confirm);
        viewOld = findViewById(R.id.viewOld);
        viewNew = findViewById(R.id.viewNew);
        viewConfirm = findViewById(R.id.viewConfirm);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        changePwdBack = findViewById(R.id.cgp_iv_Back);
        changePwdBack.setOnClickListener(this);

        changePwdOldPwdEditText = findViewById(R.id.cgp_etChangePwdOld);
        changePwdOldPwdEditText.setTypeface(tf_ping);
        changePwdOldPwdEditText.setOnFocusChangeListener(this);

        changePwdNewPwdEditText = findViewById(R.id.cgp_etChangePwdNew);
        changePwdNewPwdEditText.setTypeface(tf_ping);
        changePwdNewPwdEditText.setOnFocusChangeListener(this);

        changePwdConfirmNewPwdEditText = findViewById(R.id.cgp_etChangePwdConfirm);
        changePwdConfirmNewPwdEditText.setTypeface(tf_ping);
        changePwdConfirmNewPwdEditText.setOnFocusChangeListener(this);

        changePwdOldPwdBottomLine = findViewById(R.id.cgp_viewOld);
        changePwdNewPwdBottomLine = findViewById(R.id.cp_viewNew);
        changePwdConfirmNewPwdBottomLine = findViewById(R.id.cgp_viewConfirm);

        changePwdComplete = findViewById(R.id.chp_tvChangePwdCompleteAction);
        changePwdComplete.setTypeface(tf_ping);
        changePwdComplete.setOnClickListener(this);

        // For the first set, each edit colors that field's underline one way when non-empty and
        // another way when empty. changeConfirmStatus then re-reads all three fields, so clearing
        // any one field disables submit again.
        et_change_pass_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    viewOld.setBackgroundColor(Color.parseColor("#82AED8"));
                } else {
                    viewOld.setBackgroundColor(Color.parseColor("#857F7F"));
                }
                changeConfirmStatus();
            }
        });
        et_chang_pass_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    viewNew.setBackgroundColor(Color.parseColor("#82AED8"));
                } else {
                    viewNew.setBackgroundColor(Color.parseColor("#857F7F"));
                }
                changeConfirmStatus();
            }
        });
        et_change_pass_confirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    viewConfirm.setBackgroundColor(Color.parseColor("#82AED8"));
                } else {
                    viewConfirm.setBackgroundColor(Color.parseColor("#857F7F"));
                }
                changeConfirmStatus();
            }
        });

        // Recomputes the second submit's enabled state from all three second-set fields after
        // every edit to any of them.
        changePwdOldPwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePwdComplete.setEnabled(newDataCheckedWithoutToast());
            }
        });
        changePwdNewPwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePwdComplete.setEnabled(newDataCheckedWithoutToast());
            }
        });
        changePwdConfirmNewPwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePwdComplete.setEnabled(newDataCheckedWithoutToast());
            }
        });
        // Only the first set goes through StringUtil.setEditTextInhibitInputSpeChat; the second
        // set gets no such input handling.
        StringUtil.setEditTextInhibitInputSpeChat(et_change_pass_old);
        StringUtil.setEditTextInhibitInputSpeChat(et_chang_pass_new);
        StringUtil.setEditTextInhibitInputSpeChat(et_change_pass_confirm);

        /*
         * 大点的password
         * */
        changePwdOldPwdEditText.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
        // Each field gets its own transformation instance, so all three second-set fields start
        // masked until their toggle is checked.
        changePwdNewPwdEditText.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
        changePwdConfirmNewPwdEditText.setTransformationMethod(new BiggerDotPasswordTransformationMethod());

        // The toggles come from view binding rather than findViewById; they all share one
        // listener, which tells them apart by id.
        binding.cgpEtOldPwdLight.setOnCheckedChangeListener(checkedChangeListener);
        binding.cgpEtNewPwdLight.setOnCheckedChangeListener(checkedChangeListener);
        binding.cgpEtPwdConfirmLight.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Routes only the three second-set fields; changeEditTextFocus checks the id again, so
        // passing the field is the same as passing v.
        int id = v.getId();
        if (id == R.id.cgp_etChangePwdOld) {
            changeEditTextFocus(changePwdOldPwdEditText, hasFocus);
        } else if (id == R.id.cgp_etChangePwdNew) {
            changeEditTextFocus(changePwdNewPwdEditText, hasFocus);
        } else if (id == R.id.cgp_etChangePwdConfirm) {
            changeEditTextFocus(changePwdConfirmNewPwdEditText, hasFocus);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both back views simply finish the activity.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cgp_iv_Back) {
            finish();
        } else if (id == R.id.tv_change_pass_complete) {
            // The first submit has no fast-click guard, unlike the second branch below. The checks
            // run in a fixed order and the first failure shows its toast and returns.
            XBounceUtil.startXBounce(v);
            if (TextUtils.isEmpty(et_change_pass_old.getText().toString())) {
                ToastUtils.showToast(R.string.change_pass_old_hint);
                return;
            }
            if (TextUtils.isEmpty(et_chang_pass_new.getText().toString())) {
                ToastUtils.showToast(R.string.changepass_newhint);
                return;
            }
            if (TextUtils.isEmpty(et_change_pass_confirm.getText().toString())) {
                ToastUtils.showToast(R.string.changepass_confirmhit);
                return;
            }
            // New and confirm must match exactly; for example, "abc1" and "abc2" stop here with
            // the not-the-same toast.
            if (!et_chang_pass_new.getText().toString().equals(et_change_pass_confirm.getText().toString())) {
                ToastUtils.showToast(R.string.toast_pwd_not_the_same);
                return;
            }
            // Confirm equals new at this point, so this rejects keeping the old password as the
            // new one; the comparison is untrimmed.
            if (et_change_pass_old.getText().toString().equals(et_change_pass_confirm.getText().toString())) {
                ToastUtils.showToast(R.string.changepass_confirmhit1);
                return;
            }
            // Only this comparison trims the input: an old entry of "abc " matches a stored "abc".
            // If no "PW" value is stored, the comparison fails and the old-password error toast is
            // shown.
            if (!et_change_pass_old.getText().toString().trim()
                    .equals(SPUtils.getInstance().getString("PW"))) {
                ToastUtils.showToast(R.string.change_pass_old_error);
                return;
            }
            // Sends the untrimmed confirm text, which by now equals the new text, together with
            // the member id from the intent.
            mPresenter.changePwd(this, getIntent().getStringExtra(EXTRA_MID), et_change_pass_confirm.getText().toString());
        } else if (id == R.id.chp_tvChangePwdCompleteAction) {
            // Repeated taps within ClickUtil's interval are dropped before the bounce animation
            // and the checks run.
            if (ClickUtil.isFastClick()) return;
            XBounceUtil.startXBounce(v);

            // Mirrors the first branch's check sequence exactly, using the second-set fields.
            if (TextUtils.isEmpty(changePwdOldPwdEditText.getText().toString())) {
                ToastUtils.showToast(R.string.change_pass_old_hint);
                return;
            }
            if (TextUtils.isEmpty(changePwdNewPwdEditText.getText().toString())) {
                ToastUtils.showToast(R.string.changepass_newhint);
                return;
            }
            if (TextUtils.isEmpty(changePwdConfirmNewPwdEditText.getText().toString())) {
                ToastUtils.showToast(R.string.changepass_confirmhit);
                return;
            }
            if (!changePwdNewPwdEditText.getText().toString().equals(changePwdConfirmNewPwdEditText.getText().toString())) {
                ToastUtils.showToast(R.string.toast_pwd_not_the_same);
                return;
            }
            if (changePwdOldPwdEditText.getText().toString().equals(changePwdConfirmNewPwdEditText.getText().toString())) {
                ToastUtils.showToast(R.string.changepass_confirmhit1);
                return;
            }
            if (!changePwdOldPwdEditText.getText().toString().trim()
                    .equals(SPUtils.getInstance().getString("PW"))) {
                ToastUtils.showToast(R.string.change_pass_old_error);
                return;
            }
            mPresenter.changePwd(this, getIntent().getStringExtra(EXTRA_MID), changePwdConfirmNewPwdEditText.getText().toString());
        }
    }

    @Override
    public void showError(int errorId, String msg) {
        // Only the server message is shown; errorId is ignored.
        ToastUtils.showToast(msg);
    }

    @Override
    public void inTokenError() {
        super.reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        super.reStartLoginExpire();
    }

    private void changeConfirmStatus() {
        // Drives the first submit view: all three fields non-empty gives the selected background
        // and makes it clickable, and any empty field gives the other background and makes it
        // unclickable.
        if (!TextUtils.isEmpty(et_change_pass_old.getText().toString())
                && !TextUtils.isEmpty(et_chang_pass_new.getText().toString())
                && !TextUtils.isEmpty(et_change_pass_confirm.getText().toString())) {
            tv_change_pass_complete.setBackgroundResource(R.drawable.bg_change_pwd_selected);
            tv_change_pass_complete.setClickable(true);
        } else {
            tv_change_pass_complete.setBackgroundResource(R.drawable.bg_change_pwd_action);
            tv_change_pass_complete.setClickable(false);
        }
    }


    /**
     * Picks the underline from the field's id, so a view with any other id changes nothing. Focus
     * gives one color and losing focus gives the other, whatever the field contains.
     */
    private void changeEditTextFocus(View v, boolean hasFocus) {
        int id = v.getId();
        if (id == R.id.cgp_etChangePwdOld) {
            changePwdOldPwdBottomLine.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        } else if (id == R.id.cgp_etChangePwdNew) {
            changePwdNewPwdBottomLine.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        } else if (id == R.id.cgp_etChangePwdConfirm) {
            changePwdConfirmNewPwdBottomLine.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        }
    }

    /**
     * Removes the "check" key from SPUtils and "user" from the default MMKV store, then opens
     * sign-in. It finishes this screen so that back does not return here. The returned bean is not
     * used.
     */
    @Override
    public void changePwdSus(LoginBean base) {
        SPUtils.getInstance().remove("check");
        MMKVHelper.getInstance().getDefault().remove("user");

        Intent intent1 = new Intent();
        intent1.setClass(this, LoginSignInActivity.class);
        startActivity(intent1);
        finish();
    }


    /**
     * Only checks that the fields are non-empty; mismatch and old-password errors are still caught
     * on submit, with toasts.
     */
    private boolean newDataCheckedWithoutToast() {
        if (TextUtils.isEmpty(changePwdOldPwdEditText.getText().toString()))
            return false;
        if (TextUtils.isEmpty(changePwdNewPwdEditText.getText().toString()))
            return false;
        if (TextUtils.isEmpty(changePwdConfirmNewPwdEditText.getText().toString()))
            return false;
        return true;
    }

    /**
     * Wraps the platform's masked text so each mask character is drawn as a larger dot.
     */
    private static class BiggerDotPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(super.getTransformation(source, view));
        }

        /**
         * A read-only view over the sequence from the base transformation; length delegates to it,
         * so the cursor and selection indexes line up with the real text.
         */
        private static class PasswordCharSequence implements CharSequence {
            private final char dot = '\u2022';
            private final char bigDot = '\u25cf';//9679

            private final CharSequence sourceCharSequence;

            public PasswordCharSequence(CharSequence sourceCharSequence) {
                this.sourceCharSequence = sourceCharSequence;
            }

            @Override
            public int length() {
                return sourceCharSequence.length();
            }

            @Override
            public char charAt(int index) {
                char sourceChar = sourceCharSequence.charAt(index);
                // Only the base mask character is swapped; any character the base sequence leaves
                // unmasked is returned unchanged.
                return dot == sourceChar ? bigDot : sourceChar;
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Returns the underlying slice as it is, so characters read through subSequence
                // are not swapped to the big dot.
                return sourceCharSequence.subSequence(start, end);
            }

        }
    }
}
