/*
 * Runs the sign-in screen. It drives two login forms side by side: an older one (etAccount, etPwd
 * and the remember frame) and a newer "ls_" one. Each form checks that the account is an email or
 * a simple mobile number, then calls the presenter's login. The presenter reports back through
 * loginSus, showError and the token callbacks. On success, loginSus saves credentials and flags to
 * MMKV and SPUtils, starts MainActivity on a cleared task, posts a MessageEvent so other
 * subscribed screens finish, and closes itself. initViews must run before initDatas, because
 * initDatas reads the widgets that initViews looks up.
 */
package com.vellezo.glpet.mvp.view.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kd.common.util.ClickUtil;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityLoginSignInBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.LoginSignInContract;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.persenter.LoginSignInPresenter;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.account.PrivacyPolicyActivity;
import com.vellezo.glpet.mvp.view.activity.account.RegistrationActivity;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.MessageEvent;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for LoginSignInContract and handles clicks and focus changes for both forms
 * through one shared listener each, told apart by view id.
 */
public class LoginSignInActivity extends BaseMvpActivity<ActivityLoginSignInBinding, LoginSignInContract.View, LoginSignInContract.Presenter> implements LoginSignInContract.View, View.OnClickListener, View.OnFocusChangeListener {
    private EditText etAccount;
    private EditText etPwd;
    private ImageView ivPwdLight;
    private ImageView ivBack;
    private ImageView ivAccountTip;
    private TextView tvForgetPwd, tvSignIn;
    private TextView tvSignUpTip;
    private View viewAccount, viewPwd;
    private FrameLayout flRemember;
    private ImageView ivRemember;
    /**
     * True while the older form's password is shown as plain text; onClick passes the current
     * value to switchPassVisibility and only then flips it.
     */
    private boolean isPassVisible;

    /**
     * Log tag used by the event handler and by the password character mapper.
     */
    private final static String TAG = "LoginSignInActivity";

    @Override
    protected ActivityLoginSignInBinding bindView(LayoutInflater inflater) {
        // The inflated binding is the base class's `binding` field, which initViews uses to reach
        // lsIvPwdLight.
        return ActivityLoginSignInBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_sign_in;
    }

    @Override
    protected LoginSignInContract.Presenter initPresenter() {
        // The view is attached before the presenter is returned, so login results can call back
        // into loginSus or showError on this activity.
        LoginSignInPresenter loginSignInPresenter = new LoginSignInPresenter();
        loginSignInPresenter.attachView(this);
        return loginSignInPresenter;
    }


    @Override
    protected void initViews() {
        // The older form's widgets are looked up and wired first; the remember-me icon,
        // ivRemember, gets no click listener because its parent flRemember takes the click.
        tvForgetPwd = findViewById(R.id.tvForgetPwd);
        tvForgetPwd.setOnClickListener(this);
        tvSignIn = findViewById(R.id.tvSignIn);
        tvSignIn.setOnClickListener(this);
        etAccount = findViewById(R.id.etAccount);
        ivAccountTip = findViewById(R.id.ivAccountTip);
        etAccount.setOnFocusChangeListener(this);
        etPwd = findViewById(R.id.etPwd);
        etPwd.setOnFocusChangeListener(this);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        tvSignUpTip = findViewById(R.id.tvSignUpTip);
        tvSignUpTip.setOnClickListener(this);
        viewAccount = findViewById(R.id.viewAccount);
        viewPwd = findViewById(R.id.viewPwd);
        ivPwdLight = findViewById(R.id.ivPwdLight);
        ivPwdLight.setOnClickListener(this);
        flRemember = findViewById(R.id.flRemember);
        flRemember.setOnClickListener(this);
        // AllDevices only closes the screen, as handled in onClick.
        AllDevices = findViewById(R.id.AllDevices);
        AllDevices.setOnClickListener(this);
        ivRemember = findViewById(R.id.ivRememberTip);

        tvSignInTitle = findViewById(R.id.tvSgnInTitle);
        // The title uses its own font, while the rest of the newer form shares the medium typeface
        // created on the next line.
        tvSignInTitle.setTypeface(TextStyleUtils.createTypeface(this, "pmzdbtt2.ttf"));

        Typeface typeface = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        pwdRememberContainer = findViewById(R.id.ls_flRemember);
        pwdRememberContainer.setOnClickListener(this);

        pwdRememberCheckBox = findViewById(R.id.ls_ivRememberTip);
        TextView rememberTipLabel = findViewById(R.id.ls_ivRememberTip_label);
        rememberTipLabel.setTypeface(typeface);

        forgetPwdTextView = findViewById(R.id.ls_tvForgetPwd);
        forgetPwdTextView.setTypeface(typeface);
        forgetPwdTextView.setOnClickListener(this);

        // Japanese text gets 11sp labels and every other language gets 12sp. The size is read in
        // pixels with getDimensionPixelSize and applied with COMPLEX_UNIT_PX, so it is not scaled
        // a second time.
        if (LanguageUtils.getLanguage().equals("ja")) {
            rememberTipLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize_11sp));
            forgetPwdTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize_11sp));
        } else {
            rememberTipLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize_12sp));
            forgetPwdTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize_12sp));
        }

        signInAccountEditText = findViewById(R.id.ls_etAccount);
        signInAccountEditText.setTypeface(typeface);
        signInAccountEditText.setHint(LanguageUtils.getLanguage().equals("en") ? R.string.login_account_email_hint : R.string.login_account_email_hint);
        signInAccountEditText.setOnFocusChangeListener(this);
        signInAccountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                signInAccountDelete.setVisibility(s != null && s.toString() != null && !"".equals(s.toString()) ? View.VISIBLE : View.GONE);

                // Fill in the password remembered for this account
                String savedPwd = MMKVHelper.getInstance().getVam01Default().decodeString(s.toString(), "");
                // The store returns "" when no password is saved under this exact text. In that
                // case the password field and the checkbox are left as they were. A hit fills the
                // password and ticks remember-me, so the next successful login keeps the entry.
                if (savedPwd != null && !"".equals(savedPwd)) {
                    signInPwdEditText.setText(savedPwd);
                    pwdRememberCheckBox.setChecked(true);
                }

                // Runs on every account edit, so the confirm button tracks the fields live. It
                // turns black and becomes clickable only when both fields pass the silent check.
                boolean confirmEnabled = newDataCheckedWithoutToast();
                signInConfirmAction.setEnabled(confirmEnabled);
                if (confirmEnabled) {
                    signInConfirmAction.setBackground(getResources().getDrawable(R.drawable.login_signin_form_item_container_background_shape_black));
                } else {
                    signInConfirmAction.setBackground(getResources().getDrawable(R.drawable.login_signin_form_item_container_background_shape));
                }
            }
        });

        signInPwdEditText = findViewById(R.id.ls_etPwd);
        signInPwdEditText.setTypeface(typeface);
        signInPwdEditText.setOnFocusChangeListener(this);
        signInPwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same enablement runs on password edits, because the check depends on both
                // fields.
                boolean confirmEnabled = newDataCheckedWithoutToast();
                signInConfirmAction.setEnabled(confirmEnabled);
                if (confirmEnabled) {
                    signInConfirmAction.setBackground(getResources().getDrawable(R.drawable.login_signin_form_item_container_background_shape_black));
                } else {
                    signInConfirmAction.setBackground(getResources().getDrawable(R.drawable.login_signin_form_item_container_background_shape));
                }
            }
        });

        signInAccountDelete = findViewById(R.id.lsAccountDelete);
        // Clicking the delete icon empties the account field. That fires the account watcher,
        // which hides the icon and disables confirm.
        signInAccountDelete.setOnClickListener(LoginSignInActivity.this);

        TextView signTextStart = findViewById(R.id.ls_tv_start);
        signTextStart.setTypeface(typeface);
        signInUserRegistration = findViewById(R.id.ls_tv_registration);
        signInUserRegistration.setTypeface(typeface);

        TextView signInAnd = findViewById(R.id.ls_tv_and);
        signInAnd.setTypeface(typeface);
        signInPrivacy = findViewById(R.id.ls_tv_privacy);
        signInPrivacy.setTypeface(typeface);

        TextView signInTextEnd = findViewById(R.id.ls_tv_end);
        signInTextEnd.setTypeface(typeface);


        signInUserRegistration.setOnClickListener(view -> {
            //用户注册协议URL
            XBounceUtil.startXBounce(view);
            // Picks the agreement URL by locale. "en" and "ja" each have their own URL, "zh" with
            // country HK, MO or TW uses the traditional-Chinese one, and every other locale,
            // including zh-CN, falls to the cn URL.
            int index = LanguageUtils.getLanguage().equals("en") ? R.string.en_Registration_Agreement_url : LanguageUtils.getLanguage().equals("ja") ? R.string.ja_Registration_Agreement_url : (LanguageUtils.getLanguage().equals("zh") && (LanguageUtils.getCountry().equals("HK") || LanguageUtils.getCountry().equals("MO") || LanguageUtils.getCountry().equals("TW")) ? R.string.zh_tw_Registration_Agreement_url : R.string.cn_Registration_Agreement_url);

            Uri uri = Uri.parse(getString(index));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            Handler handler = new Handler();
            // RegistrationActivity is started 125 ms after the bounce starts, on a Handler created
            // on the main thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(LoginSignInActivity.this, RegistrationActivity.class);
                    startActivity(intent);
                }
            }, 125);
        });

        signInPrivacy.setOnClickListener(view -> {
            XBounceUtil.startXBounce(view);

            // Uses the same locale choice as the registration link. For example, language "zh"
            // with country "TW" gives zh_tw_privacy_url, and "fr" gives cn_privacy_url.
            int index = LanguageUtils.getLanguage().equals("en") ? R.string.en_privacy_url : LanguageUtils.getLanguage().equals("ja") ? R.string.ja_privacy_url : (LanguageUtils.getLanguage().equals("zh") && (LanguageUtils.getCountry().equals("HK") || LanguageUtils.getCountry().equals("MO") || LanguageUtils.getCountry().equals("TW")) ? R.string.zh_tw_privacy_url : R.string.cn_privacy_url);

            Uri uri = Uri.parse(getString(index));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);


            Handler handler = new Handler();
            // PrivacyPolicyActivity is opened after the same 125 ms delay used by the registration
            // link.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(LoginSignInActivity.this, PrivacyPolicyActivity.class);
                    startActivity(intent);
                }
            }, 125);
        });

        signInConfirmAction = findViewById(R.id.ls_tvSignIn);
        signInConfirmAction.setTypeface(typeface);
        // The confirm button starts enabled and stays so until the first text change runs the
        // silent check.
        signInConfirmAction.setOnClickListener(this);


        signUpIndicateAction = findViewById(R.id.ls_tvSignUp);
        signUpIndicateAction.setTypeface(typeface);
        signUpIndicateAction.setOnClickListener(this);

        // The password starts masked with the larger-dot mapping; onLoginPwdLightChanged swaps
        // between this and plain text.
        signInPwdEditText.setTransformationMethod(new BiggerDotPasswordTransformationMethod());

        // The eye toggle's checked state means "show password"; the work is forwarded to
        // onLoginPwdLightChanged.
        binding.lsIvPwdLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onLoginPwdLightChanged(compoundButton, b);
            }
        });
    }

    @Override
    protected void initDatas() {

        // Resets the stored "BatteryNow" value to 0 every time this screen initializes.
        SPUtils.getInstance().put("BatteryNow", 0);
        // Registers for MessageEvent; onDestroy unregisters it, so the pair must stay together to
        // avoid a second registration error or a leaked subscriber.
        EventBus.getDefault().register(this);

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account tip icon shows once the text matches an email or a simple mobile
                // pattern, so partial input such as "a@" hides it.
                if (RegexUtils.isEmail(s) || RegexUtils.isMobileSimple(s)) {
                    ivAccountTip.setVisibility(View.VISIBLE);
                } else {
                    ivAccountTip.setVisibility(View.GONE);
                }
            }
        });
        // When the older form's remember flag is set, the saved name and password are filled in;
        // otherwise only the unchecked icon is shown.
        if (MMKVHelper.getInstance().getDefault().decodeBool("is_remember_user")) {
            ivRemember.setBackgroundResource(R.drawable.ic_checked);
            etAccount.setText(MMKVHelper.getInstance().getDefault().decodeString("user_name"));
            etPwd.setText(MMKVHelper.getInstance().getDefault().decodeString("user_pwd"));
        } else {
            ivRemember.setBackgroundResource(R.drawable.ic_check);
        }

        // Both fields of the older form get StringUtil's input restriction after the saved values
        // are set, so the restored text is inserted before the filter is in place.
        StringUtil.setEditTextInhibitInputSpeChat(etPwd);
        StringUtil.setEditTextInhibitInputSpeChat(etAccount);
    }

    /**
     * Any MessageEvent closes this screen, whatever its content, including the "finish" event this
     * activity posts from loginSus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        Log.i(TAG, "onMoonEvent: ");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregister comes after super.onDestroy; the subscription was made in initDatas.
        EventBus.getDefault().unregister(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Ids of both forms are handled here; the older ones are unprefixed and the newer ones
        // start with "ls".
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.tvSignUpTip) { //注册
            Intent intent = new Intent();
            intent.setClass(this, SignUpActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tvForgetPwd) { //忘记密码
            Intent intent = new Intent();
            intent.setClass(this, UpdatePwdActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tvSignIn) { //登录
            XBounceUtil.startXBounce(v);
            // The older form sends the account and password untrimmed.
            if (dataChecked()) {
                mPresenter.login(this, etAccount.getText().toString(), etPwd.getText().toString());
            }
        } else if (v.getId() == R.id.ivPwdLight) {
            // The old visibility value is passed in, then flipped. Starting from false, the first
            // tap shows the plain text and the closed-eye icon.
            switchPassVisibility(etPwd, isPassVisible, ivPwdLight);
            isPassVisible = !isPassVisible;
        } else if (v.getId() == R.id.flRemember) {
            // The remember flag is flipped in storage right away, not at login, so un-ticking
            // stops loginSus from saving the older form's credentials.
            boolean isRemember = !MMKVHelper.getInstance().getDefault().decodeBool("is_remember_user");
            MMKVHelper.getInstance().getDefault().encode("is_remember_user", isRemember);
            if (isRemember) {
                ivRemember.setBackgroundResource(R.drawable.ic_checked);
            } else {
                ivRemember.setBackgroundResource(R.drawable.ic_check);
            }
        } else if (v.getId() == R.id.ls_flRemember) {
            // Only the checkbox state changes here; loginSus reads it to save or remove the
            // per-account password.
            pwdRememberCheckBox.setChecked(!pwdRememberCheckBox.isChecked());
        } else if (v.getId() == R.id.lsAccountDelete) {
            signInAccountEditText.setText("");
        } else if (v.getId() == R.id.ls_tvForgetPwd) {  //忘记密码
            Intent intent = new Intent();
            intent.setClass(this, UpdatePwdActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ls_tvSignIn) { //登录
            // isFastClick drops rapid repeat taps, so one burst sends at most one login request.
            if (!ClickUtil.isFastClick()) {
                XBounceUtil.startXBounce(v);

                if (newDataChecked()) {
                    // The account is trimmed but the password is sent exactly as typed, matching
                    // how loginSus keys and stores them.
                    mPresenter.login(this, signInAccountEditText.getText().toString().trim(), signInPwdEditText.getText().toString());
                }
            }
        } else if (v.getId() == R.id.ls_tvSignUp) {
            XBounceUtil.startXBounce(v);

            Intent intent = new Intent();
            // SignUpActivity receives the extra under the key "String", the simple class name,
            // with the value "email".
            intent.putExtra(String.class.getSimpleName(), "email");
            intent.setClass(this, SignUpActivity.class);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                startActivity(intent);
            }, 125);
        } else if (v.getId() == R.id.AllDevices) {
            finish();
        }
    }

    /**
     * 验证数据
     */
    private boolean dataChecked() {
        // Checks run in order and stop at the first failure, so exactly one toast is shown. The
        // account format is checked before emptiness.
        if (!RegexUtils.isEmail(etAccount.getText().toString()) && !RegexUtils.isMobileSimple(etAccount.getText().toString())) {
            ToastUtils.showToast(R.string.sign_in_error_account);
            return false;
        }
        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            ToastUtils.showToast(R.string.toast_input_account);
            return false;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            ToastUtils.showToast(R.string.toast_input_pwd);
            return false;
        }
        return true;
    }

    private boolean newDataChecked() {
        if (!RegexUtils.isEmail(signInAccountEditText.getText().toString().trim()) && !RegexUtils.isMobileSimple(signInAccountEditText.getText().toString().trim())) {
            ToastUtils.showToast(R.string.sign_in_error_account);
            return false;
        }
        if (TextUtils.isEmpty(signInAccountEditText.getText().toString().trim())) {
            ToastUtils.showToast(R.string.toast_input_account);
            return false;
        }
        if (TextUtils.isEmpty(signInPwdEditText.getText().toString())) {
            ToastUtils.showToast(R.string.toast_input_pwd);
            return false;
        }
        return true;
    }

    private boolean newDataCheckedWithoutToast() {
        // The toast-free version used for live button enablement. It checks emptiness first, then
        // the format, and returns true only when the trimmed account is an email or simple mobile
        // and the password is non-empty.
        if (TextUtils.isEmpty(signInAccountEditText.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(signInPwdEditText.getText().toString())) {
            return false;
        }

        return RegexUtils.isEmail(signInAccountEditText.getText().toString().trim()) || RegexUtils.isMobileSimple(signInAccountEditText.getText().toString().trim());
    }

    protected void onLoginPwdLightChanged(CompoundButton view, boolean isChecked) {
        // Changing the transformation method resets the cursor, so the old position is read first
        // and restored afterwards.
        int pos = signInPwdEditText.getSelectionStart();
        if (isChecked) {
            signInPwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            signInPwdEditText.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
        }
        signInPwdEditText.setSelection(pos);
    }

    /**
     * Masks the password like the platform method but shows each masking dot as the larger U+25CF
     * character.
     */
    private class BiggerDotPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            // The platform's masked sequence is wrapped, so timing details such as briefly showing
            // the last typed character are kept.
            return new PasswordCharSequence(super.getTransformation(source, view));
        }

        private class PasswordCharSequence implements CharSequence {
            private CharSequence sourceCharSequence;
            private final char dot = '\u2022';
            private final char bigDot = '\u25CF';

            public PasswordCharSequence(CharSequence sourceCharSequence) {
                this.sourceCharSequence = sourceCharSequence;
            }

            @Override
            public int length() {
                return sourceCharSequence.length();
            }

            @Override
            public char charAt(int index) {
                char character = sourceCharSequence.charAt(index);
                Log.d(TAG, "@@, BiggerDotPasswordTransformationMethod, index = " + index);
                // Only the standard U+2022 bullet is swapped. A character still visible after
                // typing passes through unchanged, so "ab" masked as "•b" is drawn as "●b".
                return (dot == character) ? bigDot : character;
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // subSequence returns the wrapped text directly, so only charAt applies the larger
                // dot.
                return sourceCharSequence.subSequence(start, end);
            }
        }
    }


    @Override
    public void loginSus(LoginBean loginSusBean) {
        // The older form's remember flag controls whether its name and password are written under
        // fixed keys for initDatas to restore.
        if (MMKVHelper.getInstance().getDefault().decodeBool("is_remember_user")) {
            MMKVHelper.getInstance().getDefault().encode("user_name", etAccount.getText().toString());
            MMKVHelper.getInstance().getDefault().encode("user_pwd", etPwd.getText().toString());
        }

        // The newer form stores the password under the trimmed account as key in the Vam01 store,
        // which the account watcher reads back. Un-ticking removes that account's entry.
        if (pwdRememberCheckBox.isChecked()) {
            MMKVHelper.getInstance().getVam01Default().encode(signInAccountEditText.getText().toString().trim(), signInPwdEditText.getText().toString());
        } else {
            MMKVHelper.getInstance().getVam01Default().removeValueForKey(signInAccountEditText.getText().toString().trim());
        }

        // Login success and save PW & mId
        SPUtils.getInstance().put("PW", signInPwdEditText.getText().toString().trim());
        // A null result skips the per-user entry, whose key is data.mid; the password and the next
        // two flags are still saved.
        if (loginSusBean != null) {
            SPUtils.getInstance().put(loginSusBean.data.mid, "vamAi-pro");
        }

        MMKVHelper.getInstance().getDefault().encode("SEL_TYPE", "vamAi-pro");
        MMKVHelper.getInstance().getDefault().encode("IS_HIIBO_CONTROL_JOYSTICK", false);

        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back in MainActivity does
        // not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The event is posted before finishing so that any earlier subscribed login screens also
        // close.
        EventBus.getDefault().post(new MessageEvent("finish"));
        finish();
    }

    @Override
    public void showError(int flag, String msg) {
        // Only the message is shown; the flag is not used.
        ToastUtils.showToast(msg);
    }

    @Override
    public void inTokenError() {
        // A token error hands off to the base class's reStartLogin.
        reStartLogin();
    }


    @Override
    public void inTokenExpire() {
        // A token expiry uses the base class's separate reStartLoginExpire path.
        reStartLoginExpire();
    }


    /**
     * Fields of the newer form and the extra title and device links, all assigned in initViews.
     */
    private CheckBox pwdRememberCheckBox;
    private TextView tvSignInTitle;
    private TextView AllDevices;
    private TextView forgetPwdTextView;

    private EditText signInAccountEditText;
    private ImageView signInAccountDelete;
    private EditText signInPwdEditText;
    private LinearLayout pwdRememberContainer;

    private TextView signInUserRegistration;

    private TextView signInPrivacy;

    private TextView signInConfirmAction;
    private TextView signUpIndicateAction;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (id == R.id.etAccount) {
            changeViewFocus(viewAccount, hasFocus);
        } else if (id == R.id.etPwd) {
            changeViewFocus(viewPwd, hasFocus);
        } else if (id == R.id.ls_etAccount) {
            // The account field's grandparent container is highlighted, while the password uses
            // its direct parent, following the layout's nesting.
            changeEditTextFocus((View) signInAccountEditText.getParent().getParent(), hasFocus);
            if (hasFocus) {
                // When the account field gains focus, the delete icon shows only for non-blank
                // trimmed text. Losing focus always hides it.
                signInAccountDelete.setVisibility(signInAccountEditText.getText() != null && !"".equals(signInAccountEditText.getText().toString().trim()) ? View.VISIBLE : View.GONE);
            } else {
                signInAccountDelete.setVisibility(View.GONE);
            }
        } else if (id == R.id.ls_etPwd) {
            changeEditTextFocus((View) signInPwdEditText.getParent(), hasFocus);
        }
    }

    /**
     * Colors the older form's divider views, one color when focused and another when not.
     */
    private void changeViewFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setBackgroundColor(Color.parseColor("#82AED8"));
        } else {
            v.setBackgroundColor(Color.parseColor("#857F7F"));
        }
    }

    /**
     * Swaps the container background between the focused and normal shapes. The normal shape
     * matches the disabled confirm button.
     */
    private void changeEditTextFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.login_signin_form_item_container_background_focused_shape);
        } else {
            v.setBackgroundResource(R.drawable.login_signin_form_item_container_background_shape);
        }
    }

    /**
     * isChecked means the text is currently plain. True masks it with the standard method and
     * shows the light icon; false reveals it and shows the closed icon. The cursor is restored as
     * in onLoginPwdLightChanged.
     */
    private void switchPassVisibility(EditText editText, Boolean isChecked, ImageView eye) {
        int pos = editText.getSelectionStart();
        if (isChecked) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sign_up_light));
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sign_up_close));
        }
        editText.setSelection(pos);
    }
}
