/*
 * Drives the account registration screen, which holds two sets of input fields. One is a tabbed
 * set switched by the email and phone tabs; the other is prefixed su, and its email or phone panel
 * is picked once from the launch intent's string extra. Clicks validate the fields and pass
 * account, code, mode and password to the presenter. The presenter's signUpMode field is written
 * by this screen and read back by its validators. Results come back through getCodeSus, loginSus
 * and showError, and signUpSelector decides which field set those callbacks touch. Successful code
 * requests start sixty-second countdowns that lock the matching button, and onDestroy disposes
 * them.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.kd.common.util.ClickUtil;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivitySignUpBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.SignUpContract;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.SignUpBean;
import com.vellezo.glpet.mvp.model.SignUpCodeBean;
import com.vellezo.glpet.mvp.persenter.SignUpPresenter;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.device.DeviceTypeSelectorActivity;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.MessageEvent;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the contract's view for the presenter built in initPresenter. It is also the single
 * click and focus listener for most buttons and fields in both sets, and dispatches on view id.
 */
public class SignUpActivity extends BaseMvpActivity<ActivitySignUpBinding, SignUpContract.View, SignUpContract.Presenter>
        implements SignUpContract.View, View.OnClickListener, View.OnFocusChangeListener {
    private static final String TAG = "SignUpActivity";
    //计时器
    private Disposable timer;
    /**
     * Countdown for the tabbed phone code button; assigned in startPhoneTimer and disposed in
     * onDestroy.
     */
    private Disposable timerPhone;
    /**
     * Launch mode read from the intent extra keyed by the simple name of String. A non-empty value
     * means the su field set is in use; null or empty means the tabbed set. getCodeSus, loginSus
     * and onDestroy branch on the same test.
     */
    private String signUpSelector;
    /**
     * Whether etPwd currently shows plain text. It starts false, and onClick flips it after each
     * switchPassVisibility call, so successive clicks alternate.
     */
    private boolean isPassVisible;
    /**
     * Same role as isPassVisible, but for etPwdPhone and its tip icon.
     */
    private boolean isPhonePassVisible;

    /**
     * Countdown for the su email code button, started from getCodeSus only when signUpSelector is
     * non-empty.
     */
    private Disposable emailGetValidateCodeTimer;
    /**
     * Countdown for the su phone code button, assigned only in startPhoneValidateCodeTimer.
     */
    private Disposable phoneGetValidateCodeTimer;

    @Override
    protected ActivitySignUpBinding bindView(LayoutInflater inflater) {
        return ActivitySignUpBinding.inflate(inflater);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected SignUpContract.Presenter initPresenter() {
        // The presenter gets this activity as its view before it is returned, so presenter results
        // are delivered to this instance.
        SignUpPresenter signUpPresenter = new SignUpPresenter();
        signUpPresenter.attachView(this);
        return signUpPresenter;

    }

    @Override
    protected void initViews() {
        // Both field sets share this activity as click and focus listener; onClick and
        // onFocusChange tell the widgets apart by view id, so every id wired here needs a branch
        // there to have any effect.
        binding.tvEmail.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
        binding.etAccount.setOnFocusChangeListener(this);
        binding.etConfirmCode.setOnFocusChangeListener(this);
        binding.etPwd.setOnFocusChangeListener(this);
        binding.etAccountPhone.setOnFocusChangeListener(this);
        binding.etConfirmCodePhone.setOnFocusChangeListener(this);
        binding.etPwdPhone.setOnFocusChangeListener(this);
        binding.ivPwdLight.setOnClickListener(this);
        binding.ivPwdPhoneTip.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.tvGetCodePhone.setOnClickListener(this);
        binding.tvSignUpTitle.setTypeface(TextStyleUtils.createTypeface(this, "pmzdbtt2.ttf"));
        binding.ivBack.setOnClickListener(this);
        binding.suIvBack.setOnClickListener(this);
        // One Typeface instance is loaded once and shared by every su widget below instead of
        // being created per view.
        Typeface typefacePingMedium = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.suTvTitleMain.setTypeface(typefacePingMedium);
        binding.suEtAccount.setTypeface(typefacePingMedium);
        binding.suEtAccount.setOnFocusChangeListener(this);
        binding.suEtConfirmCode.setTypeface(typefacePingMedium);
        binding.suEtConfirmCode.setOnFocusChangeListener(this);
        binding.suTvGetCode.setTypeface(typefacePingMedium);
        binding.suTvGetCode.setOnClickListener(this);
        binding.suEtPwd.setTypeface(typefacePingMedium);
        binding.suEtPwd.setOnFocusChangeListener(this);
        binding.suPhoneTvCountryPhone.setTypeface(typefacePingMedium);
        binding.suPhoneTvCountryPhoneLabel.setTypeface(typefacePingMedium);
        binding.suEtAccountPhone.setTypeface(typefacePingMedium);
        binding.suEtAccountPhone.setOnFocusChangeListener(this);
        binding.suEtConfirmCodePhone.setTypeface(typefacePingMedium);
        binding.suEtConfirmCodePhone.setOnFocusChangeListener(this);
        binding.suTvGetCodePhone.setTypeface(typefacePingMedium);
        binding.suTvGetCodePhone.setOnClickListener(this);
        binding.suEtPwdPhone.setTypeface(typefacePingMedium);
        binding.suEtPwdPhone.setOnFocusChangeListener(this);
        binding.suTvSignUp.setTypeface(typefacePingMedium);
        binding.suTvSignUp.setOnClickListener(this);

        //检测邮件格式
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check icon appears only while the text matches the email pattern, and hides
                // again as soon as an edit breaks the format; an empty field hides it too.
                if (RegexUtils.isEmail(s)) {
                    binding.ivEmailMatchTip.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmailMatchTip.setVisibility(View.GONE);
                }
            }
        });
        binding.etAccountPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The checker icon mirrors isMobileSimple on the current text after every edit, so
                // it reflects only the latest content and never a past valid state.
                if (RegexUtils.isMobileSimple(s)) {
                    binding.ivPhoneChecker.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPhoneChecker.setVisibility(View.GONE);
                }
            }
        });
        //限制特殊字符输入
        StringUtil.setEditTextInhibitInputSpeChat(binding.etAccount);
        StringUtil.setEditTextInhibitInputSpeChat(binding.etAccountPhone);
        StringUtil.setEditTextInhibitInputSpeChat(binding.etConfirmCode);
        StringUtil.setEditTextInhibitInputSpeChat(binding.etConfirmCodePhone);
        StringUtil.setEditTextInhibitInputSpeChat(binding.etPwd);
        StringUtil.setEditTextInhibitInputSpeChat(binding.etPwdPhone);

        // For the en language the tabs are made INVISIBLE, keeping their space, so the user stays
        // on whatever panel and mode are already active with no way to switch.
        if(LanguageUtils.getLanguage().equals("en")) {
            binding.tvEmail.setVisibility(View.INVISIBLE);
            binding.tvPhone.setVisibility(View.INVISIBLE);
        }
        //邮箱登陆名称输入监控
        binding.suEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.suTvSignUp.setEnabled(
                        newDataCheckedWithoutToast());
            }
        });
        //邮箱验证码监控
        binding.suEtConfirmCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.suTvSignUp.setEnabled(newDataCheckedWithoutToast());
            }
        });
        //邮箱登录密码监控
        binding.suEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.suTvSignUp.setEnabled(
                        newDataCheckedWithoutToast());
            }
        });
        //手机账号输入监控
        binding.suEtAccountPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.suTvSignUp.setEnabled(
                        newDataCheckedWithoutToast());
            }
        });
        //手机验证码
        binding.suEtConfirmCodePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.suTvSignUp.setEnabled(newDataCheckedWithoutToast());
            }
        });
        //手机登录密码
        binding.suEtPwdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.suTvSignUp
                        .setEnabled(newDataCheckedWithoutToast());
            }
        });

        // Both su password fields start masked with the larger dot glyph defined by the nested
        // class at the end of this file, instead of the platform's default dot.
        binding.suEtPwd.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
        binding.suEtPwdPhone.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
        // Both eye checkboxes route to one handler, which finds the matching password field from
        // the checkbox id.
        binding.suIvPwdLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSignUpPwdLightChanged(buttonView, isChecked);
            }
        });

        binding.suIvPwdPhoneLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSignUpPwdLightChanged(buttonView, isChecked);
            }
        });

    }

    @Override
    protected void initDatas() {
        // initBundle must run first, because it fills signUpSelector and the presenter mode that
        // the check below, the watchers and the validators read.
        initBundle();
        if (!StringUtils.isEmpty(signUpSelector)) {
            registerMobPhoneValidateCodeHandle();
        }
        // The saved server value en also hides the tabs. Here the phone tab uses GONE, so, unlike
        // the language check in initViews, it gives up its space.
        if (SPUtils.getInstance().getString("sever").equals("en")) {
            KdLog.i(TAG, "initViews: ");
            binding.tvEmail.setVisibility(View.INVISIBLE);
            binding.tvPhone.setVisibility(View.GONE);
        }
    }
    private void initBundle() {
        // Extra values other than email and phone change neither the mode nor the panels. However,
        // any non-empty value still makes the rest of the screen treat this as the su layout.
        signUpSelector = getIntent().getStringExtra(String.class.getSimpleName());
        //登录选择器
        KdLog.d(TAG, "initBundle: signUpSelector = " + signUpSelector);
        if ("email".equals(signUpSelector)) {
            //邮箱登录模式
            ((SignUpPresenter) mPresenter).signUpMode = SignUpPresenter.SIGN_UP_MODE_EMAIL;
            binding.suTvTitleMain.setText(getString(R.string.register_method_title));
            binding.suLlEmailPlane.setVisibility(View.VISIBLE);
            binding.suLlPhonePlane.setVisibility(View.GONE);
        } else if ("phone".equals(signUpSelector)) {
            //手机登录模式
            ((SignUpPresenter) mPresenter).signUpMode = SignUpPresenter.SIGN_UP_MODE_PHONE;
            binding.suTvTitleMain.setText(getString(R.string.register_method_phone_title));
            binding.suLlEmailPlane.setVisibility(View.GONE);
            binding.suLlPhonePlane.setVisibility(View.VISIBLE);
        }
    }

    private void registerMobPhoneValidateCodeHandle() {
    }

    @Override
    public void onClick(View v) {
        // Branches are tested in order against the clicked view's id, and only the first match
        // runs.
        int viewId = v.getId();
        if (viewId == R.id.ivBack) {
            finish();
        } else if (viewId == R.id.su_iv_Back) {
            finish();
        } else if (viewId == R.id.tvEmail) {
            // A tab tap sets the presenter mode and swaps tab styles and panels together, so
            // validation and sign-up read the same panel the user sees.
            XBounceUtil.startXBounce(v);
            ((SignUpPresenter) mPresenter).signUpMode = SignUpPresenter.SIGN_UP_MODE_EMAIL;
            // The inactive tab gets the unselected background and the muted text colour; the
            // active tab gets white text and the selected background.
            binding.tvPhone.setBackgroundResource(R.drawable.bg_sign_up_tab_unselected);
            binding.tvPhone.setTextColor(Color.parseColor("#89B3DE"));
            binding.tvEmail.setTextColor(Color.WHITE);
            binding.tvEmail.setBackgroundResource(R.drawable.bg_sign_up_tab_selected);
            binding.tvSignUpTip.setText(R.string.sign_up_email_tip);
            binding.llPhonePlane.setVisibility(View.GONE);
            binding.llEmailPlane.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tvPhone) {
            XBounceUtil.startXBounce(v);
            ((SignUpPresenter) mPresenter).signUpMode = SignUpPresenter.SIGN_UP_MODE_PHONE;
            binding.tvEmail.setBackgroundResource(R.drawable.bg_sign_up_tab_unselected);
            binding.tvEmail.setTextColor(Color.parseColor("#89B3DE"));
            binding.tvPhone.setTextColor(Color.WHITE);
            binding.tvPhone.setBackgroundResource(R.drawable.bg_sign_up_tab_selected);
            binding.tvSignUpTip.setText(R.string.sign_up_phone_tip);
            binding.llPhonePlane.setVisibility(View.VISIBLE);
            binding.llEmailPlane.setVisibility(View.GONE);
        } else if (viewId == R.id.ivPwdLight) {
            // The flag is passed with its old value and flipped afterward. On the first click
            // false is passed, so the text is revealed and the close icon shown.
            switchPassVisibility(binding.etPwd, isPassVisible, binding.ivPwdLight);
            isPassVisible = !isPassVisible;
        } else if (viewId == R.id.ivPwdPhoneTip) {
            switchPassVisibility(binding.etPwdPhone, isPhonePassVisible, binding.ivPwdPhoneTip);
            isPhonePassVisible = !isPhonePassVisible;
        } else if (viewId == R.id.tv_get_code) {
            XBounceUtil.startXBounce(v);
            // Only emptiness is checked before an email code is requested; unlike the phone
            // branch, no format test runs here.
            if (TextUtils.isEmpty(binding.etAccount.getText())) {
                ToastUtils.showToast(R.string.toast_right_email_address);
            } else {
                // The email text is sent untrimmed, unlike the su branch; null fills the second
                // and last arguments.
                mPresenter.getCode(this, null,
                        binding.etAccount.getText().toString(),
                        SignUpPresenter.SIGN_UP_MODE_EMAIL, null);
            }
        } else if (viewId == R.id.tvSignUp) {
            XBounceUtil.startXBounce(v);
            // dataChecked toasts the first problem it finds and returns, so each tap shows at most
            // one message.
            if (dataChecked()) {
                // The presenter's current mode decides which panel's fields are sent; any mode
                // other than email sends the phone panel with the phone type string.
                if (Objects.equals(((SignUpPresenter) mPresenter).signUpMode, SignUpPresenter.SIGN_UP_MODE_EMAIL)) {
                    mPresenter.signUp(this,
                            binding.etAccount.getText().toString(),
                            binding.etConfirmCode.getText().toString(),
                            "email",
                            binding.etPwd.getText().toString()
                    );
                } else {
                    mPresenter.signUp(this,
                            binding.etAccountPhone.getText().toString(),
                            binding.etConfirmCodePhone.getText().toString(),
                            "phone",
                            binding.etPwdPhone.getText().toString()
                    );
                }
            }
        } else if (viewId == R.id.tv_get_code_phone) {
            XBounceUtil.startXBounce(v);
            // An empty or malformed number shows the phone toast.
            if (TextUtils.isEmpty(binding.etAccountPhone.getText().toString()) ||
                    !RegexUtils.isMobileSimple(binding.etAccountPhone.getText().toString())) {
                ToastUtils.showToast(R.string.toast_right_phone);
            }
        }else if (viewId == R.id.su_tv_get_code) {
            //邮箱验证码发送
            XBounceUtil.startXBounce(v);
            // isFastClick rejects a quick repeat tap before any toast or request; the bounce
            // animation above still plays for it.
            if (ClickUtil.isFastClick()) {
                //double click
                return;
            }
            // The address is trimmed, so an all-space entry fails the empty check and surrounding
            // spaces never reach the request.
            String account = binding.suEtAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToast(R.string.toast_right_email_address);
                return;
            }
            mPresenter.getCode(
                    this, null, account, SignUpPresenter.SIGN_UP_MODE_EMAIL, null);
        } else if (viewId == R.id.su_tv_get_code_phone){
            XBounceUtil.startXBounce(v);
            if (ClickUtil.isFastClick()) {
                return;
            }
            // This number is not trimmed, so leading or trailing spaces make the isMobileSimple
            // test fail and show the toast.
            String account = binding.suEtAccountPhone.getText().toString();
            if (TextUtils.isEmpty(account) ||
                    !RegexUtils.isMobileSimple(account)) {
                ToastUtils.showToast(R.string.toast_right_phone);
                return;
            }
        } else if (viewId == R.id.su_tvSignUp) {
            //邮箱注册
            XBounceUtil.startXBounce(v);
            // All three conditions must hold: not a fast repeat tap, newDataChecked passes, and
            // the mode is email. Because && short-circuits, a fast tap shows no validation toast.
            // The mode test comes last, so in phone mode the validation toasts still appear but
            // nothing is sent.
            if (!ClickUtil.isFastClick() && newDataChecked() && SignUpPresenter.SIGN_UP_MODE_EMAIL.equals(((SignUpPresenter) mPresenter).signUpMode)) {
                //signup
                mPresenter.signUp(
                        this,
                        binding.suEtAccount.getText().toString().trim(),
                        binding.suEtConfirmCode.getText().toString(),
                        "email",
                        binding.suEtPwd.getText().toString()
                );
            }
        }
    }

    //账号密码非空验证
    private boolean dataChecked() {
        // Fields are checked top to bottom and the first empty one wins; for example, an empty
        // code with an empty password reports only the code toast.
        if (Objects.equals(((SignUpPresenter) mPresenter).signUpMode, SignUpPresenter.SIGN_UP_MODE_EMAIL)) {
            if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_account);
                return false;
            }
            if (TextUtils.isEmpty(binding.etConfirmCode.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_code);
                return false;
            }
            if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_pwd);
                return false;
            }
            // Only the email path asks the presenter to confirm the typed code, and only after all
            // three emptiness checks pass.
            if (!((SignUpPresenter) mPresenter).confirmCode(binding.etConfirmCode.getText().toString())) {
                ToastUtils.showToast(R.string.toast_code_wrong);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.etAccountPhone.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_account);
                return false;
            }
            if (TextUtils.isEmpty(binding.etConfirmCodePhone.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_code);
                return false;
            }
            if (TextUtils.isEmpty(binding.etPwdPhone.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_pwd);
                return false;
            }
        }

        return true;
    }

    /**
     * Same order and toasts as dataChecked, but over the su fields. The email account is trimmed,
     * so an all-space address counts as empty.
     */
    private boolean newDataChecked() {
        if (SignUpPresenter.SIGN_UP_MODE_EMAIL.equals(((SignUpPresenter) mPresenter).signUpMode)) {
            if (TextUtils.isEmpty(binding.suEtAccount.getText().toString().trim())) {
                ToastUtils.showToast(R.string.toast_input_account);
                return false;
            }
            if (TextUtils.isEmpty(binding.suEtConfirmCode.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_code);
                return false;
            }
            if (TextUtils.isEmpty(binding.suEtPwd.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_pwd);
                return false;
            }
            // confirmCode runs only in email mode and only once account, code and password are all
            // filled.
            if (!((SignUpPresenter) mPresenter).confirmCode(binding.suEtConfirmCode.getText().toString())) {
                ToastUtils.showToast(R.string.toast_code_wrong);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.suEtAccountPhone.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_account);
                return false;
            }
            if (TextUtils.isEmpty(binding.suEtConfirmCodePhone.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_code);
                return false;
            }
            if (TextUtils.isEmpty(binding.suEtPwdPhone.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_pwd);
                return false;
            }
        }

        return true;
    }

    /**
     * Toast-free twin of newDataChecked, called by the text watchers on every edit. It skips
     * confirmCode, so the button can be enabled while the check on tap may still reject the code.
     */
    private boolean newDataCheckedWithoutToast() {
        if (SignUpPresenter.SIGN_UP_MODE_EMAIL.equals(((SignUpPresenter) mPresenter).signUpMode)) {
            if (TextUtils.isEmpty(binding.suEtAccount.getText().toString().trim())) {
                return false;
            }
            if (TextUtils.isEmpty(binding.suEtConfirmCode.getText().toString())) {
                return false;
            }
            if (TextUtils.isEmpty(binding.suEtPwd.getText().toString())) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.suEtAccountPhone.getText().toString())) {
                return false;
            }
            if (TextUtils.isEmpty(binding.suEtConfirmCodePhone.getText().toString())) {
                return false;
            }
            if (TextUtils.isEmpty(binding.suEtPwdPhone.getText().toString())) {
                return false;
            }
        }

        return true;
    }

    protected void onSignUpPwdLightChanged(CompoundButton view,
                                           boolean isChecked) {
        // The target field comes from the checkbox id, which is either su_ivPwdLight or
        // su_ivPwdPhoneLight.
        int viewId = view.getId();
        EditText editText = null;
        if (viewId == R.id.su_ivPwdLight) {
            editText = binding.suEtPwd;
        } else if (viewId == R.id.su_ivPwdPhoneLight) {
            editText = binding.suEtPwdPhone;
        }

        // The caret position is saved before the transformation changes and restored by
        // setSelection afterward, so the caret stays where it was.
        int start = editText.getSelectionStart();
        if (isChecked) {
            //显示密码
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            editText.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
        }
        editText.setSelection(start);
    }


    /**
     * 获取验证码成功
     *
     * @param signUpCodeBean 返回信息
     */
    @Override
    public void getCodeSus(SignUpCodeBean signUpCodeBean, String signUpMode) {
        // A null or empty selector means the tabbed layout, so the reported mode picks one of its
        // two countdowns; any mode other than email starts the phone one.
        if (signUpSelector == null || "".equals(signUpSelector)) {
            if (Objects.equals(signUpMode, SignUpPresenter.SIGN_UP_MODE_EMAIL)) {
                startTimer();
            } else {
                startPhoneTimer();
            }
        } else {
            // In the su layout only email mode reacts: focus moves to the code field, its
            // highlight is applied, and the countdown starts. A phone-mode result changes nothing
            // on screen.
            if (SignUpPresenter.SIGN_UP_MODE_EMAIL.equals(signUpMode)) {
                //email
                binding.suEtConfirmCode.requestFocus();
                // If the field already had focus, requestFocus fires no focus change, so the
                // highlight is applied here directly.
                changeEditTextFocus(binding.suEtConfirmCode, true);
                startEmailValidateCodeTimer();
            }
        }
    }

    @Override
    public void signUpSus(SignUpBean signUpBean) {
    }

    /**
     * 焦点事件监听
     *
     * @param v        焦点View
     * @param hasFocus 焦点获取或失去
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Tabbed fields recolour a separate underline view through changeViewFocus; su fields go
        // through changeEditTextFocus, which also updates icons and text colour.
        int viewId = v.getId();
        if (viewId == R.id.etAccount) {
            changeViewFocus(binding.viewAccount, hasFocus);
        } else if (viewId == R.id.etConfirmCode) {
            changeViewFocus(binding.viewConfirmCode, hasFocus);
        } else if (viewId == R.id.etPwd) {
            changeViewFocus(binding.viewPwd, hasFocus);
        } else if (viewId == R.id.etAccountPhone) {
            changeViewFocus(binding.viewAccountPhone, hasFocus);
        } else if (viewId == R.id.etConfirmCodePhone) {
            changeViewFocus(binding.viewConfirmCodePhone, hasFocus);
        } else if (viewId == R.id.etPwdPhone) {
            changeViewFocus(binding.viewPwdPhone, hasFocus);
        } else if(viewId == R.id.su_etAccount) {
            changeEditTextFocus(binding.suEtAccount, hasFocus);
        } else if(viewId == R.id.su_etConfirmCode) {
            changeEditTextFocus(binding.suEtConfirmCode, hasFocus);
        } else if(viewId == R.id.su_etPwd) {
            changeEditTextFocus(binding.suEtPwd, hasFocus);
        } else if(viewId == R.id.su_etAccountPhone) {
            changeEditTextFocus(binding.suEtAccountPhone, hasFocus);
        } else if(viewId == R.id.su_etConfirmCodePhone) {
            changeEditTextFocus(binding.suEtConfirmCodePhone, hasFocus);
        } else if(viewId == R.id.su_etPwdPhone) {
            changeEditTextFocus(binding.suEtPwdPhone, hasFocus);
        }
    }

    /**
     * Focus puts the icon in its checked state and gives text and underline the highlight colour;
     * losing focus restores the dark text and the grey line. The two password fields keep their
     * text colour and change only icon and underline.
     */
    private void changeEditTextFocus(View v, boolean hasFocus) {
        int focusViewId = v.getId();
        if(focusViewId == R.id.su_etAccount) {
            binding.suEtAccountIcon.setChecked(hasFocus);
            binding.suEtAccount.setTextColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#444444"));
            binding.suViewAccount.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        } else if(focusViewId == R.id.su_etConfirmCode) {
            binding.suEtConfirmcodeIcon.setChecked(hasFocus);
            binding.suEtConfirmCode.setTextColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#444444"));
            binding.suViewConfirmCode.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        } else if(focusViewId == R.id.su_etPwd) {
            binding.suEtPwdIcon.setChecked(hasFocus);
            binding.suViewPwd.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        } else if(focusViewId == R.id.su_etAccountPhone) {
            binding.suEtAccountphoneIcon.setChecked(hasFocus);
            binding.suEtAccountPhone.setTextColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#444444"));
            binding.suViewAccountPhone.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        } else if(focusViewId == R.id.su_etConfirmCodePhone) {
            binding.suTvConfirmcodeIcon.setChecked(hasFocus);
            binding.suEtConfirmCodePhone.setTextColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#444444"));
            binding.suViewConfirmCodePhone.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        } else if(focusViewId == R.id.su_etPwdPhone) {
            binding.suEtPwdphoneIcon.setChecked(hasFocus);
            binding.suViewPwdPhone.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
        }
    }

    /**
     * show error message
     */
    @Override
    public void showError(int errCode, String msg) {
        // Only the message is shown; errCode does not affect what the user sees.
        ToastUtils.showToast(msg);
    }

    @Override
    public void inTokenError() {
        // Token errors hand off to the base class's login restart; the expiry callback below uses
        // its separate restart method.
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }


    /**
     * interval(1, 1, SECONDS) waits one second, then emits 0, 1, 2 and so on each second, and
     * take(60) stops after 59. The button stays clickable until the first tick arrives one second
     * in, and completion restores it about sixty seconds after the request.
     */
    private void startTimer() {
        timer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(60)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The guard holds for every tick from 0 to 59, so the label counts from 60
                        // down to 1.
                        if (60 - integer > 0) {
                            // The label is the remaining seconds followed by the resend text
                            // resource; for example, tick 15 shows 45 and then that text.
                            binding.tvGetCode.setText((60 - integer) + getString(R.string.sign_up_resend_tip));
                            binding.tvGetCode.setTextColor(Color.parseColor("#BDBCBC"));
                            binding.tvGetCode.setBackgroundResource(R.drawable.bg_sign_up_tab_unselected_tip);
                            binding.tvGetCode.setClickable(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    // Runs once after the sixtieth tick and resets label, colours and
                    // clickability; disposing the timer in onDestroy prevents it from running.
                    @Override
                    public void run() throws Exception {
                        binding.tvGetCode.setText(getString(R.string.login_GetCode));
                        binding.tvGetCode.setTextColor(Color.parseColor("#89B3DE"));
                        binding.tvGetCode.setBackgroundResource(R.drawable.bg_sign_up_tab_unselected);
                        binding.tvGetCode.setClickable(true);
                    }
                });
    }

    private void startPhoneTimer() {
        // Same schedule and 60-to-1 label as startTimer, driving the tabbed phone button and
        // stored in timerPhone.
        timerPhone = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(60)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (60 - integer > 0) {
                            binding.tvGetCodePhone.setText((60 - integer) + getString(R.string.sign_up_resend_tip));
                            binding.tvGetCodePhone.setTextColor(Color.parseColor("#BDBCBC"));
                            binding.tvGetCodePhone.setBackgroundResource(R.drawable.bg_sign_up_tab_unselected_tip);
                            binding.tvGetCodePhone.setClickable(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        binding.tvGetCodePhone.setText(getString(R.string.login_GetCode));
                        binding.tvGetCodePhone.setClickable(true);
                        binding.tvGetCodePhone.setTextColor(Color.parseColor("#89B3DE"));
                        binding.tvGetCodePhone.setBackgroundResource(R.drawable.bg_sign_up_tab_unselected);
                    }
                });
    }

    private void startEmailValidateCodeTimer() {
        // Same sixty-tick schedule for the su email button, but the label shows 60 - value - 1
        // with an s suffix. It counts from 59s at tick 0 down to 0s at tick 59, and then
        // completion resets it.
        emailGetValidateCodeTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(60)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (60 - integer > 0) {
                            // Clickability is reset on every tick, so the button stays locked for
                            // the whole countdown even if something else re-enables it in between.
                            binding.suTvGetCode.setClickable(false);
                            binding.suTvGetCode.setText((60 - integer - 1) + "s");
                            binding.suTvGetCode.setTextColor(Color.parseColor("#FCD22A"));
                            binding.suTvGetCode.setBackgroundResource(R.drawable.bg_login_tab_unselected);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion re-enables the button, restores the get-code text and
                        // switches it to the selected background and highlight colour.
                        binding.suTvGetCode.setClickable(true);
                        binding.suTvGetCode.setText(getString(R.string.login_GetCode));
                        binding.suTvGetCode.setTextColor(Color.parseColor("#008CCD"));
                        binding.suTvGetCode.setBackgroundResource(R.drawable.bg_login_tab_selected);
                    }
                });
    }

    private void startPhoneValidateCodeTimer() {
        // Mirror of the su email countdown for the su phone button, with the same 59s-to-0s label,
        // stored in phoneGetValidateCodeTimer.
        phoneGetValidateCodeTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(60)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (60 - integer > 0) {
                            binding.suTvGetCodePhone.setClickable(false);
                            binding.suTvGetCodePhone.setText((60 - integer - 1) + "s");
                            binding.suTvGetCodePhone.setTextColor(Color.parseColor("#FCD22A"));
                            binding.suTvGetCodePhone.setBackgroundResource(R.drawable.bg_login_tab_unselected);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        binding.suTvGetCodePhone.setClickable(true);
                        binding.suTvGetCodePhone.setText(getString(R.string.login_GetCode));
                        binding.suTvGetCodePhone.setTextColor(Color.parseColor("#008CCD"));
                        binding.suTvGetCodePhone.setBackgroundResource(R.drawable.bg_login_tab_selected);

                    }
                });
    }

    /**
     * Underline styling for the tabbed fields: one colour while focused, another when focus
     * leaves.
     */
    private void changeViewFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            //getFocus
            view.setBackgroundColor(Color.parseColor("#82AED8"));
        } else {
            view.setBackgroundColor(Color.parseColor("#857F7F"));
        }
    }

    /**
     * 切換密碼可視性
     */
    private void switchPassVisibility(EditText pwdText, Boolean isPwdVisible, ImageView view) {
        // isPwdVisible is the state before the click: true masks the text and shows the light
        // icon, false reveals it and shows the close icon. The caret is saved and restored around
        // the change, as in onSignUpPwdLightChanged.
        int start = pwdText.getSelectionStart();
        if (isPwdVisible) {
            pwdText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            view.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sign_up_light));
        } else {
            pwdText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            view.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sign_up_close));
        }
        pwdText.setSelection(start);
    }

    @Override
    public void loginSus(LoginBean loginBean) {
        // With a non-empty selector (the su layout), preference entries keyed by member id are
        // written, then both MainActivity and DeviceTypeSelectorActivity are started. Otherwise
        // only MainActivity is started.
        if (signUpSelector != null && !"".equals(signUpSelector)) {
            if (!(loginBean == null)) {
                // loginBean.data must be non-null whenever loginBean is, or this line throws; the
                // response's mid becomes a preference key holding an empty value.
                SPUtils.getInstance().put(loginBean.data.mid, "");
            }
            // The stored user record is read back from MMKV as JSON and parsed. A missing record
            // makes fromJson return null, and the next write is skipped.
            String loginInfo = MMKVHelper.getInstance().getDefault().decodeString("user");
            LoginBean loginBeanAfterSave = new Gson().fromJson(loginInfo, LoginBean.class);
            if (loginBeanAfterSave != null) {
                // The saved record's mid gets the fixed string value. Because this write follows
                // the empty one above, when both beans carry the same mid the fixed string is what
                // remains.
                SPUtils.getInstance().put(loginBeanAfterSave.data.mid, "vamAi-01");
            }
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the task's existing activities, so
            // MainActivity starts as the new root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Posts a MessageEvent carrying finish to any EventBus subscribers before this screen
            // closes.
            EventBus.getDefault().post(new MessageEvent("finish"));

            // The device type selector is launched right after MainActivity with the same two
            // flags.
            Intent intent3 = new Intent();
            intent3.setClass(this, DeviceTypeSelectorActivity.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent3);
            this.finish();

            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            EventBus.getDefault().post(new MessageEvent("finish"));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Both tabbed countdowns are disposed, which stops further ticks and their completion
        // actions from reaching the views.
        super.onDestroy();
        if (timer != null) {
            timer.dispose();
        }

        if (timerPhone != null) {
            timerPhone.dispose();
        }

        // The su countdowns are started only when signUpSelector is non-empty, so they are checked
        // only in that case; isDisposed skips any that have already ended.
        if (signUpSelector != null && !"".equals(signUpSelector)) {
            if (emailGetValidateCodeTimer != null && !emailGetValidateCodeTimer.isDisposed()) {
                emailGetValidateCodeTimer.dispose();
            }
            if (phoneGetValidateCodeTimer != null && !phoneGetValidateCodeTimer.isDisposed()) {
                phoneGetValidateCodeTimer.dispose();
            }
        }
    }

    /**
     * Extends the platform password masking so that each default dot is shown as a larger dot.
     */
    private static class BiggerDotPasswordTransformationMethod extends PasswordTransformationMethod {
        public CharSequence getTransformation(CharSequence source, View view) {
            // super produces the masked text, and the wrapper swaps glyphs on each charAt read
            // instead of building a new string.
            return new PasswordCharSequence(super.getTransformation(source, view));
        }

        private static class PasswordCharSequence implements CharSequence {
            /**
             * charAt maps dot to bigDot and returns every other character unchanged, so characters
             * the parent leaves visible pass through.
             */
            private final char dot = '\u2022';
            private final char bigDot = '\u25cf';
            private final CharSequence sourceCharSequence;

            public PasswordCharSequence(CharSequence sourceCharSequence) {
                this.sourceCharSequence = sourceCharSequence;
            }

            /**
             * Length equals the source length, so each masked position maps one to one onto the
             * typed text.
             */
            public int length() {
                return this.sourceCharSequence.length();
            }

            public char charAt(int index) {
                char charAtIndex = this.sourceCharSequence.charAt(index);
                return dot == charAtIndex ? this.bigDot : charAtIndex;
            }

            /**
             * subSequence returns the source's range directly, so text taken this way keeps the
             * parent's original dot.
             */
            public CharSequence subSequence(int start, int end) {
                return this.sourceCharSequence.subSequence(start, end);
            }
        }
    }
}
