/*
 * Drives the sign-in screen: clicks and focus changes on its views come back to this activity,
 * which checks the account and password fields locally and then passes them to the
 * SignInPresenter. The presenter reports back through loginSus, showError or the token handlers.
 * The "is_remember_user" flag in the default MMKV store is shared state: initDatas reads it to
 * pre-fill stored credentials, the remember row flips it, and loginSus saves the fields only while
 * it is set. isPassVisible mirrors whether the password field is currently masked.
 */
package com.vellezo.glpet.mvp.view.activity.login;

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
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivitySignInBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.SignInContract;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.persenter.SignInPresenter;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.utils.MessageEvent;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import org.greenrobot.eventbus.EventBus;

public class SignInActivity extends BaseMvpActivity<ActivitySignInBinding, SignInContract.View,
        SignInContract.Presenter> implements SignInContract.View, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * True while the password is shown as plain text; it starts false to match a masked field and
     * is flipped only after switchPassVisibility has applied the opposite state.
     */
    private boolean isPassVisible;

    @Override
    protected ActivitySignInBinding bindView(LayoutInflater inflater) {
        return ActivitySignInBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected SignInContract.Presenter initPresenter() {
        // The presenter gets this activity as its view before it is returned, so its login results
        // can reach loginSus, showError and the token handlers.
        SignInPresenter signInPresenter = new SignInPresenter();
        signInPresenter.attachView(this);
        return signInPresenter;
    }

    @Override
    protected void initViews() {
        // Every clickable view goes to onClick, which dispatches on the view id; the two input
        // fields send focus changes to onFocusChange.
        binding.tvForgetPwd.setOnClickListener(this);
        binding.tvSignIn.setOnClickListener(this);
        binding.etAccount.setOnFocusChangeListener(this);
        binding.etPwd.setOnFocusChangeListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvSignUpTip.setOnClickListener(this);
        binding.ivPwdLight.setOnClickListener(this);
        binding.flRemember.setOnClickListener(this);
        // 设置字体
        Typeface titleTypeface = TextStyleUtils.createTypeface(this, "pmzdbtt2.ttf");
        binding.tvSgnInTitle.setTypeface(titleTypeface);
    }

    @Override
    protected void initDatas() {
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (RegexUtils.isEmail(s) || RegexUtils.isMobileSimple(s)) {
                    binding.ivAccountTip.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAccountTip.setVisibility(View.GONE);
                }
            }
        });
        // When remember is on, the stored name and password fill the fields; the watcher is
        // already attached, so filling the account also updates the tip icon.
        if (MMKVHelper.getInstance().getDefault().decodeBool("is_remember_user")) {
            binding.ivRememberTip.setBackgroundResource(R.drawable.ic_checked);
            binding.etAccount.setText(MMKVHelper.getInstance().getDefault().decodeString("user_name"));
            binding.etPwd.setText(MMKVHelper.getInstance().getDefault().decodeString("user_pwd"));
        } else {
            binding.ivRememberTip.setBackgroundResource(R.drawable.ic_check);
        }
        StringUtil.setEditTextInhibitInputSpeChat(binding.etPwd);
        StringUtil.setEditTextInhibitInputSpeChat(binding.etAccount);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvSignUpTip) {
            Intent intentSignUp = new Intent();
            intentSignUp.setClass(this, SignUpActivity.class);
            startActivity(intentSignUp);
        } else if (id == R.id.tvForgetPwd) {
            Intent intentForgetPwd = new Intent();
            intentForgetPwd.setClass(this, UpdatePwdActivity.class);
            startActivity(intentForgetPwd);
        } else if (id == R.id.tvSignIn) {
            // The bounce plays on every tap, even when the checks below then stop the login.
            XBounceUtil.startXBounce(v);
            // dataChecked shows its own toast when it fails, so no further message is needed here.
            if (!dataChecked()) {
                return;
            }
            mPresenter.login(this, binding.etAccount.getText().toString(), binding.etPwd.getText().toString());
        } else if (id == R.id.ivPwdLight) {
            // Passes the current state so the helper applies the opposite one; the field is
            // flipped afterwards to match.
            switchPassVisibility(binding.etPwd, isPassVisible, binding.ivPwdLight);
            isPassVisible = !isPassVisible;
        } else if (id == R.id.flRemember) {
            // The remember state lives only in MMKV, not in a field: the stored flag is read,
            // inverted, written back, and the checkbox icon is redrawn from the new value.
            boolean switchRemember = !MMKVHelper.getInstance().getDefault().decodeBool("is_remember_user");
            MMKVHelper.getInstance().getDefault().encode("is_remember_user", switchRemember);
            if (switchRemember) {
                binding.ivRememberTip.setBackgroundResource(R.drawable.ic_checked);
            } else {
                binding.ivRememberTip.setBackgroundResource(R.drawable.ic_check);
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: the account must
     * match an email or simple mobile pattern and must be non-empty, then the password must be
     * non-empty.
     */
    private boolean dataChecked() {
        if ((!RegexUtils.isEmail(binding.etAccount.getText().toString()) && !RegexUtils.isMobileSimple(binding.etAccount.getText().toString()))) {
            ToastUtils.showToast(R.string.sign_in_error_account);
            return false;
        }

        if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
            ToastUtils.showToast(R.string.toast_input_account);
            return false;
        }

        if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
            ToastUtils.showToast(R.string.toast_input_pwd);
            return false;
        }

        return true;
    }

    @Override
    public void loginSus(LoginBean loginBean) {
        // Credentials are saved only after a successful login and only while remember is on, using
        // the same field text that was sent.
        if (MMKVHelper.getInstance().getDefault().decodeBool("is_remember_user")) {
            MMKVHelper.getInstance().getDefault().encode("user_name", binding.etAccount.getText().toString());
            MMKVHelper.getInstance().getDefault().encode("user_pwd", binding.etPwd.getText().toString());
        }
        Intent intentSign = new Intent();
        intentSign.setClass(SignInActivity.this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh task, removing
        // this screen and any screens below it.
        intentSign.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentSign);
        // Posts a "finish" MessageEvent on the default EventBus for any subscribed screens, then
        // closes this one.
        EventBus.getDefault().post(new MessageEvent("finish"));
        finish();
    }

    @Override
    public void showError(int errorCode, String error) {
        // Only the message text is shown; errorCode is not used here.
        ToastUtils.showToast(error);
    }

    @Override
    public void inTokenError() {
        // Both token handlers pass straight to the base activity's reStartLogin and
        // reStartLoginExpire.
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 输入框焦点监听
        int id = v.getId();
        // Each input field has its own paired view, whose background colour follows that field's
        // focus.
        if (id == R.id.etAccount) {
            changeViewFocus(binding.viewAccount, hasFocus);
        } else if (id == R.id.etPwd) {
            changeViewFocus(binding.viewPwd, hasFocus);
        }
    }


    private void changeViewFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            // One fixed colour marks the focused state and another the unfocused state.
            view.setBackgroundColor(Color.parseColor("#82AED8"));
        } else {
            view.setBackgroundColor(Color.parseColor("#857F7F"));
        }
    }

    private void switchPassVisibility(EditText etPass, Boolean isPassVisible, ImageView ivPass) {
        // The cursor position is saved and restored because swapping the transformation method can
        // move it; e.g. a cursor after the fourth character stays there.
        int selection = etPass.getSelectionStart();
        // A true value means the text is currently shown, so this branch masks it and swaps the
        // icon; the else branch does the reverse.
        if (isPassVisible) {
            etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
            ivPass.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sign_up_light));
        } else {
            etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
            ivPass.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sign_up_close));
        }
        etPass.setSelection(selection);
    }
}
