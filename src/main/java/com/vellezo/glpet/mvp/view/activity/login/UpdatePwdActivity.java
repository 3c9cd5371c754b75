/*
 * Drives the password-reset screen, where the user enters an account, requests a verification code
 * through the presenter, checks that code and then opens CommitNewPwdActivity with the account.
 * Two layouts share the activity. The "up_" views use a text field for the code and a 60-second
 * resend countdown. The other views enter the code digit by digit on a number pad, and getCodeSus
 * swaps them to that panel. Which branch runs depends on the presenter's signUpMode and on the
 * isPhone and isPrivateInput fields. Those fields are set by the click handlers before the
 * presenter calls back into getCodeSus.
 */
package com.vellezo.glpet.mvp.view.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.kd.common.util.ClickUtil;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityUpdatePwdBinding;
import com.vellezo.glpet.mvp.contract.UpdatePwdContract;
import com.vellezo.glpet.mvp.model.SignUpCodeBean;
import com.vellezo.glpet.mvp.persenter.SignUpPresenter;
import com.vellezo.glpet.mvp.persenter.UpdatePwdPresenter;
import com.vellezo.glpet.utils.LanguageUtils;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;
import com.vellezo.glpet.widget.NumberInputPlane;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click and focus listener, so onClick and onFocusChange tell the source view
 * apart by its id.
 */
public class UpdatePwdActivity extends BaseMvpActivity<ActivityUpdatePwdBinding, UpdatePwdContract.View, UpdatePwdContract.Presenter> implements View.OnClickListener, UpdatePwdContract.View, View.OnFocusChangeListener {

    private static final String TAG = "UpdatePwdActivity";
    /**
     * True while the number-pad code panel is showing. getCodeSus sets it, and the ivBack handler
     * reads it to decide whether to restore the account panel or close the screen.
     */
    private boolean isPrivateInput = false;
    /**
     * Selects the 4-box code input and 4-digit length when true, or the 6-box input and 6-digit
     * length when false. The get-code click sets it to false before requesting a code.
     */
    private boolean isPhone = false;
    /**
     * Handle to the resend countdown. It is kept so onDestroy can stop ticks that would otherwise
     * update views after the activity is gone.
     */
    private Disposable getValidateCodeTimer;
    /**
     * Digits typed on the number pad, in order. onNumberClick appends to it and onNUmberDelete
     * removes the last entry, and both refresh the code boxes from it.
     */
    private final List<String> codes = new ArrayList<>();

    @Override
    protected ActivityUpdatePwdBinding bindView(LayoutInflater layoutInflater) {
        return ActivityUpdatePwdBinding.inflate(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected UpdatePwdContract.Presenter initPresenter() {
        // The presenter gets this view before it is returned, so its callbacks such as getCodeSus
        // and showError can reach the activity.
        UpdatePwdPresenter presenter = new UpdatePwdPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void initViews() {

        binding.tvGetCodeAction.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        binding.upIvBack.setOnClickListener(this);
        binding.upEtAccount.setOnFocusChangeListener(this);
        binding.upEtConfirmCode.setOnFocusChangeListener(this);
        binding.upTvGetCode.setOnClickListener(this);
        binding.upTvNextAction.setOnClickListener(this);
        // The main title gets its own font, and all the "up_" fields and buttons share one medium
        // typeface that is loaded once.
        binding.tvTitleMain.setTypeface(TextStyleUtils.createTypeface(this, "pmzdbtt2.ttf"));
        Typeface typeface = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        binding.upTvTitleMain.setTypeface(typeface);
        binding.upEtAccount.setTypeface(typeface);
        binding.upEtConfirmCode.setTypeface(typeface);
        binding.upTvGetCode.setTypeface(typeface);
        binding.upTvNextAction.setTypeface(typeface);
        // For the English locale the prompts and hints are switched to email-only wording, which
        // matches the email-only checks made elsewhere for that locale.
        if (LanguageUtils.getLanguage().equals("en")) {
            binding.tvSignInTip.setText(R.string.upPwd_EnterAccount_email);
            binding.signInAccountTip.setText(R.string.upPwd_account_hintEP);
            binding.etAccount.setHint(R.string.upPwd_EnterYour_email);
            binding.upEtAccount.setHint(R.string.upPwd_EnterYour_email_account);
        }
        binding.numberPlane.setNumberInfoHelper(new NumberInputPlane.NumberInfoHelper() {
            @Override
            public void onNumberClick(String data) {
                // Each digit is stored only while the list is below the required length, so extra
                // taps after the code is full are ignored.
                if (isPhone) {
                    if (codes.size() < 4) {
                        codes.add(data);
                        binding.confirmCodeInput4.changeInput(codes);
                    }
                    // Once the fourth digit arrives, the joined digits go to the presenter. For
                    // example, taps 1,2,3,4 give "1234". The next screen opens only if confirmCode
                    // returns true.
                    if (codes.size() == 4) {
                        if (((UpdatePwdPresenter) mPresenter).confirmCode(list2String(codes))) {
                            Intent intent = new Intent();
                            intent.putExtra("user_account", binding.etAccount.getText().toString());
                            intent.setClass(UpdatePwdActivity.this, CommitNewPwdActivity.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    // The non-phone path works the same way with six digits and the 6-box input.
                    if (codes.size() < 6) {
                        codes.add(data);
                        binding.confirmCodeInput.changeInput(codes);
                    }
                    if (codes.size() == 6) {
                        // The code is checked only when the typed account matches an email
                        // pattern. Otherwise the six digits are just logged and nothing else
                        // happens.
                        if (RegexUtils.isEmail(binding.etAccount.getText().toString())) {
                            if (((UpdatePwdPresenter) mPresenter).confirmCode(list2String(codes))) {
                                Intent intent = new Intent();
                                intent.putExtra("user_account", binding.etAccount.getText().toString());
                                intent.setClass(UpdatePwdActivity.this, CommitNewPwdActivity.class);
                                startActivity(intent);
                            }

                        } else {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < codes.size(); i++) {
                                sb.append(codes.get(i));
                            }
                            KdLog.i(TAG, "onNumberClick: " + sb);
                        }
                    }
                }
            }

            // Removes the most recent digit and redraws the boxes. An empty list is left as it is.
            @Override
            public void onNUmberDelete() {
                if (codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    binding.confirmCodeInput.changeInput(codes);
                }
            }
        });
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Shows the match icon while the account is valid. Under English only an email counts,
            // and in other locales an email or a mobile number counts.
            @Override
            public void afterTextChanged(Editable s) {
                if (LanguageUtils.getLanguage().equals("en")) {
                    if (RegexUtils.isEmail(s)) {
                        binding.ivMatchTip.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivMatchTip.setVisibility(View.GONE);
                    }
                } else {
                    if (RegexUtils.isEmail(s) || RegexUtils.isMobileSimple(s)) {
                        binding.ivMatchTip.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivMatchTip.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Applies the shared StringUtil filter for special characters to the number-pad account
        // field.
        StringUtil.setEditTextInhibitInputSpeChat(binding.etAccount);
        // The next button is enabled again after every edit of either "up_" field, so it stays in
        // step with newDataCheckedWithoutToast.
        binding.upEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.upTvNextAction.setEnabled(newDataCheckedWithoutToast());
            }
        });

        binding.upEtConfirmCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                binding.upTvNextAction.setEnabled(newDataCheckedWithoutToast());
            }
        });
    }

    @Override
    protected void initDatas() {
        // Starts on the account panel, so the first back press closes the screen.
        isPrivateInput = false;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvGetCodeAction) {
            XBounceUtil.startXBounce(v);
            // Stops without a request when the account is empty. Later checks re-read the field
            // each time rather than caching it.
            if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_account);
                return;
            }
            // A code request from this panel always uses the 6-digit input.
            isPhone = false;
            if (LanguageUtils.getLanguage().equals("en")) {
                // Under English, only an email address is sent to the presenter in email mode.
                // Anything else shows an email-format toast.
                if (RegexUtils.isEmail(binding.etAccount.getText().toString())) {
                    mPresenter.getCode(this, null, binding.etAccount.getText().toString(), SignUpPresenter.SIGN_UP_MODE_EMAIL, null);
                } else {
                    ToastUtils.showToast(R.string.toast_right_email);
                }
            } else {
                if (RegexUtils.isEmail(binding.etAccount.getText().toString())) {
                    mPresenter.getCode(this, null, binding.etAccount.getText().toString(), SignUpPresenter.SIGN_UP_MODE_EMAIL, null);
                } else if (RegexUtils.isMobileSimple(binding.etAccount.getText().toString())) {
                    KdLog.i(TAG, "onClick: getVerificationCode        getVerificationCode      getVerificationCode");
                } else {
                    ToastUtils.showToast(R.string.toast_right_phone_or_email);
                }
            }

        } else if (viewId == R.id.ivBack) {
            // With the code panel open, back returns to the account panel and hides the code boxes
            // and number pad, without leaving the activity.
            if (isPrivateInput) {
                isPrivateInput = false;
                binding.llAccountPlane.setVisibility(View.VISIBLE);
                binding.accountTip.setVisibility(View.VISIBLE);
                binding.tvGetCodeAction.setVisibility(View.VISIBLE);
                binding.confirmCodeInput.setVisibility(View.GONE);
                binding.numberPlaneHolder.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else if (viewId == R.id.up_iv_Back) {
            finish();
        } else if (viewId == R.id.up_tv_get_code) {
            XBounceUtil.startXBounce(v);
            // Repeated taps that ClickUtil treats as too fast are dropped, so a single press sends
            // a single request.
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (TextUtils.isEmpty(binding.upEtAccount.getText().toString().trim())) {
                ToastUtils.showToast(R.string.toast_input_account);
                return;
            }
            // signUpMode is written before getCode because getCodeSus reads it to choose between
            // the text-field flow and the number-pad flow.
            if (RegexUtils.isEmail(binding.upEtAccount.getText().toString().trim())) {
                ((UpdatePwdPresenter) mPresenter).signUpMode = UpdatePwdPresenter.SIGN_UP_MODE_EMAIL;
                mPresenter.getCode(this, null, binding.upEtAccount.getText().toString().trim(), UpdatePwdPresenter.SIGN_UP_MODE_EMAIL, null);
            } else if (RegexUtils.isMobileSimple(binding.upEtAccount.getText().toString().trim())) {
                ((UpdatePwdPresenter) mPresenter).signUpMode = UpdatePwdPresenter.SIGN_UP_MODE_PHONE;
            } else {
                ToastUtils.showToast(R.string.toast_right_phone_or_email);
            }
        } else if (viewId == R.id.up_tvNextAction) {
            XBounceUtil.startXBounce(v);
            if (ClickUtil.isFastClick()) {
                return;
            }
            // An empty code gets its own toast before any account checks run.
            if (TextUtils.isEmpty(binding.upEtConfirmCode.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_code);
                return;
            }
            // Needs both an email-shaped account and email as the mode recorded at the last
            // get-code tap. If the account was changed to a non-email after requesting a code,
            // this branch does not run.
            if (RegexUtils.isEmail(binding.upEtAccount.getText().toString().trim()) && UpdatePwdPresenter.SIGN_UP_MODE_EMAIL.equals(((UpdatePwdPresenter) mPresenter).signUpMode)) {
                // confirmCode gives the result at once, so a wrong code shows a toast and leaves
                // the user on this screen.
                if (((UpdatePwdPresenter) mPresenter).confirmCode(binding.upEtConfirmCode.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("user_account", binding.upEtAccount.getText().toString().trim());
                    intent.setClass(this, CommitNewPwdActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(R.string.toast_code_wrong);
                }
            } else if (UpdatePwdPresenter.SIGN_UP_MODE_PHONE.equals(((UpdatePwdPresenter) mPresenter).signUpMode)) {

            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int viewId = v.getId();
        if (viewId == R.id.up_etAccount) {
            changeEditTextFocus(binding.upEtAccount, hasFocus);
        } else if (viewId == R.id.up_etConfirmCode) {
            changeEditTextFocus(binding.upEtConfirmCode, hasFocus);
        }
    }

    /**
     * Called by the presenter when a code has been sent. In email mode it moves focus to the code
     * field, applies the focused styling by hand and starts the countdown, then returns before any
     * number-pad setup.
     */
    @Override
    public void getCodeSus(SignUpCodeBean signUpCodeBean, String string) {
        if (UpdatePwdPresenter.SIGN_UP_MODE_EMAIL.equals(((UpdatePwdPresenter) mPresenter).signUpMode)) {
            binding.upEtConfirmCode.requestFocus();
            changeEditTextFocus(binding.upEtConfirmCode, true);
            startAccountValidateCodeTimer();
            return;
        }
        // For every other mode, the box count shown matches the length onNumberClick waits for.
        if (isPhone) {
            binding.confirmCodeInput4.setVisibility(View.VISIBLE);
        } else {
            binding.confirmCodeInput.setVisibility(View.VISIBLE);
        }

        binding.llAccountPlane.setVisibility(View.GONE);
        binding.accountTip.setVisibility(View.GONE);
        binding.tvGetCodeAction.setVisibility(View.GONE);
        binding.numberPlaneHolder.setVisibility(View.VISIBLE);
        // Set after the panels are swapped so the ivBack handler knows to undo the swap.
        isPrivateInput = true;
        if (LanguageUtils.getLanguage().equals("en")) {
            // The prompt names email under English and uses the general wording otherwise.
            binding.tvSignInTip.setText(getResources().getString(R.string.plzInputCode_with_email));
        } else {
            binding.tvSignInTip.setText(getResources().getString(R.string.plzInputCode));
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Shows the presenter's message as given. The code is not checked here.
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void inTokenError() {
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    private void startAccountValidateCodeTimer() {
        // interval(1, 1) first fires after one second and then every second. take(60) limits it to
        // values 0 to 59, so it completes after 60 seconds. Ticks run on the io scheduler and are
        // handled on the main thread, because the subscriber changes views.
        getValidateCodeTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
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
                                   // time runs from 60 to 1, so the label shows time minus one.
                                   // Tick 0 shows "59s" and tick 59 shows "0s", then completion
                                   // restores the button.
                                   int time = 60 - integer;

                                   if (time > 0) {
                                       // The button stays unclickable for the whole countdown,
                                       // which blocks new code requests until the Action below
                                       // runs.
                                       binding.upTvGetCode.setClickable(false);
                                       binding.upTvGetCode.setText((time - 1) + "s");
                                       binding.upTvGetCode.setTextColor(Color.parseColor("#FCD22A"));
                                       binding.upTvGetCode.setBackgroundResource(R.drawable.bg_login_tab_unselected);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            // Errors are swallowed, so the Action below does not run after an
                            // error and the button keeps its countdown state.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs only when all 60 ticks have completed. It makes the button
                                // clickable again and restores its label, colors and background.
                                binding.upTvGetCode.setClickable(true);
                                binding.upTvGetCode.setText(getString(R.string.login_GetCode));
                                binding.upTvGetCode.setTextColor(Color.parseColor("#008CCD"));
                                binding.upTvGetCode.setBackgroundResource(R.drawable.bg_login_tab_selected);
                            }
                        });
    }

    /**
     * Joins the entries with no separator, for example ["4","0","2","7"] gives "4027". A null list
     * gives an empty string.
     */
    private String list2String(List<String> data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                sb.append(data.get(i));
            }
        }
        return sb.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only a live timer. The field is null if no code was ever sent, and a timer that
        // has completed counts as disposed.
        if (getValidateCodeTimer != null && !getValidateCodeTimer.isDisposed()) {
            getValidateCodeTimer.dispose();
        }
    }

    /**
     * Picks the widgets by the view's id, not by the view passed in. Focus gives the field text
     * and underline one color, and losing focus gives separate text and underline colors. For the
     * code field it also sets the icon's checked state. Ids other than these two are ignored.
     */
    private void changeEditTextFocus(View view, boolean hasFocus) {
        int viewId = view.getId();
        if (viewId == R.id.up_etAccount) {
            binding.upEtAccount.setTextColor(hasFocus ? Color.parseColor("#008CCD")
                    : Color.parseColor("#444444"));
            binding.upViewAccount.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD")
                    : Color.parseColor("#CBCDDB"));
        } else if (viewId == R.id.up_etConfirmCode) {
            binding.upEtConfirmcodeIcon.setChecked(hasFocus);
            binding.upEtConfirmCode.setTextColor(hasFocus ? Color.parseColor("#008CCD")
                    : Color.parseColor("#444444"));
            binding.upViewConfirmCode.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD")
                    : Color.parseColor("#CBCDDB"));
        }
    }

    /**
     * Works out whether the next button is enabled without showing any toast. Both fields must be
     * non-empty, and the trimmed account must be an email under English, or an email or mobile
     * number in other locales. The code field is only checked for being non-empty, not trimmed.
     */
    private boolean newDataCheckedWithoutToast() {
        if (TextUtils.isEmpty(binding.upEtAccount.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.upEtConfirmCode.getText().toString())) {
            return false;
        }

        if (LanguageUtils.getLanguage().equals("en")) {
            return RegexUtils.isEmail(binding.upEtAccount.getText().toString().trim());
        } else {
            return RegexUtils.isEmail(binding.upEtAccount.getText().toString().trim())
                    || RegexUtils.isMobileSimple(binding.upEtAccount.getText().toString().trim());
        }

    }
}
