/*
 * Feedback form with two independent sets of views: fbContent and fbContact submitted by
 * tv_feedback_submit, and fb_edit_content_edittext and fb_contact_edittext submitted by
 * fb_tv_feedback_submit. Text watchers keep each submit view's look or enabled state in step with
 * its own pair of fields. A click validates that pair, reads the cached user JSON from MMKV key
 * "user", classifies the contact as phone or email and hands everything to FbPresenter.sendFb. The
 * presenter answers through sendFbSus (toast and close), showError, or the token callbacks that
 * restart login.
 */
package com.vellezo.glpet.mvp.view.activity.account;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.kd.common.util.ClickUtil;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityFeedbackBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.FbContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.persenter.FbPresenter;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class FeedbackActivity extends BaseMvpActivity<ActivityFeedbackBinding, FbContract.View, FbContract.Presenter> implements View.OnClickListener, FbContract.View, View.OnFocusChangeListener {

    private ImageView feedbackBack;
    private ImageView iv_back;
    /**
     * The fb-prefixed fields belong to tv_feedback_submit and the feedback-prefixed ones to
     * feedbackSubmit; the two sets never read each other.
     */
    private EditText feedbackContactEditText;
    private EditText fbContact;
    private EditText feedbackContentEditText;
    private EditText fbContent;
    /**
     * These toggles are only switched by changeEditTextFocus, checked while the contact field has
     * focus.
     */
    private ToggleButton feedbackContactIcon;
    private ToggleButton feedbackContactSeperator;
    private TextView feedbackSubmit;
    private TextView tv_feedback_submit;

    @Override
    protected ActivityFeedbackBinding bindView(LayoutInflater inflater) {
        return ActivityFeedbackBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews(){
        TextView tvAboutMain =  findViewById(R.id.fb_tvTitleMain);
        // One medium typeface is created here and shared by the title, both feedback-prefixed edit
        // texts and feedbackSubmit.
        Typeface typeFaceMedium = TextStyleUtils.createTypeface(this,"pingfang_medium.ttf");
        tvAboutMain.setTypeface(typeFaceMedium);

        //Feedback submit confirm.
        tv_feedback_submit = (TextView) findViewById(R.id.tv_feedback_submit);
        tv_feedback_submit.setOnClickListener(this);
        fbContact = (EditText) findViewById(R.id.fbContact);
        fbContent = (EditText) findViewById(R.id.fbContent);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);



        feedbackBack = (ImageView) findViewById(R.id.fb_iv_back);
        feedbackBack.setOnClickListener(this);
        feedbackContentEditText = (EditText) findViewById(R.id.fb_edit_content_edittext);
        feedbackContentEditText.setTypeface(typeFaceMedium);
        feedbackContentEditText.setOnFocusChangeListener(this);
        feedbackContactEditText = (EditText) findViewById(R.id.fb_contact_edittext);
        feedbackContactEditText.setTypeface(typeFaceMedium);
        feedbackContactEditText.setOnFocusChangeListener(this);
        feedbackContactIcon = (ToggleButton) findViewById(R.id.fb_contact_icon);
        feedbackContactSeperator = (ToggleButton) findViewById(R.id.fb_contact_icon_content_seperator);
        feedbackSubmit = (TextView) findViewById(R.id.fb_tv_feedback_submit);
        feedbackSubmit.setTypeface(typeFaceMedium);
        feedbackSubmit.setOnClickListener(this);

        // Every edit to either fb field re-runs changeConfirmStatus, which only checks for
        // non-empty text.
        fbContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeConfirmStatus();

            }
        });

        fbContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeConfirmStatus();

            }
        });
        // The feedback-prefixed fields use the stricter newDataCheckedWithoutToast, so
        // feedbackSubmit stays disabled until the contact is a valid phone number or email.
        feedbackContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                feedbackSubmit.setEnabled(newDataCheckedWithoutToast());
            }
        });

        feedbackContactEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                feedbackSubmit.setEnabled(newDataCheckedWithoutToast());
            }
        });

    }


    @Override
    protected void initDatas() {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus changes on both edit texts arrive here, but only the contact field changes
        // anything visible.
        int viewId = v.getId();
        if (viewId == R.id.fb_edit_content_edittext) {
            changeEditTextFocus(feedbackContentEditText, hasFocus);
        } else if (viewId == R.id.fb_contact_edittext) {
            changeEditTextFocus(feedbackContactEditText, hasFocus);
        }
    }

    @Override
    protected FbContract.Presenter initPresenter() {
        // The presenter is attached to this view before it is returned, so its callbacks reach
        // this activity.
        FbPresenter presenter = new FbPresenter( );
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.fb_iv_back) {
            finish();
        } else if (viewId == R.id.tv_feedback_submit) {
            // The bounce plays before any validation, so it also runs on clicks that are then
            // rejected.
            XBounceUtil.startXBounce(v);
            // If no user is cached or the parsed bean has no data, the click ends silently with no
            // toast; otherwise data.mid identifies the sender.
            String userCacheRes = MMKVHelper.getInstance().getDefault().decodeString("user");
            Gson gson = new Gson();
            LoginBean loginBean = gson.fromJson(userCacheRes, LoginBean.class);
            if(loginBean == null){
                return;
            }

            if(loginBean.data == null){
                return;
            }
            // Checks run in order content, contact, contact format; the first failure shows its
            // toast and stops the submit.
            if (TextUtils.isEmpty(fbContent.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_feedback);
                return;
            }

            if (TextUtils.isEmpty(fbContact.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_feedback_contact);
                return;
            }

            String signUpMode;
            if (RegexUtils.isMobileSimple(fbContact.getText().toString())) {
                signUpMode = FbPresenter.SIGN_UP_MODE_PHONE;
            }else if(RegexUtils.isEmail(fbContact.getText().toString())){
                signUpMode = FbPresenter.SIGN_UP_MODE_EMAIL;
            }else{
                ToastUtils.showToast(R.string.toast_feedbackWays);
                return;
            }

            // The result comes back asynchronously through sendFbSus or showError.
            mPresenter.sendFb(this,fbContent.getText().toString(),fbContact.getText().toString(), loginBean.data.mid,signUpMode);
        } else if (viewId == R.id.fb_tv_feedback_submit) {
            // Only this submit path drops rapid repeat clicks; tv_feedback_submit has no such
            // guard.
            if (ClickUtil.isFastClick()) {
                return;
            }

            XBounceUtil.startXBounce(v);

            // Same user-cache, content, contact and format checks as the other submit path, but on
            // the feedback-prefixed fields.
            String userCacheRes2 = MMKVHelper.getInstance().getDefault().decodeString("user");
            Gson gson2 = new Gson();
            LoginBean loginBean2 = gson2.fromJson(userCacheRes2, LoginBean.class);
            if(loginBean2 == null){
                return;
            }

            if(loginBean2.data == null){
                return;
            }
            if (TextUtils.isEmpty(feedbackContentEditText.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_feedback);
                return;
            }

            if (TextUtils.isEmpty(feedbackContactEditText.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_feedback_contact);
                return;
            }

            String signUpModeNew;
            if (RegexUtils.isMobileSimple(feedbackContactEditText.getText().toString())) {
                signUpModeNew = FbPresenter.SIGN_UP_MODE_PHONE;
            }else if(RegexUtils.isEmail(feedbackContactEditText.getText().toString())){
                signUpModeNew = FbPresenter.SIGN_UP_MODE_EMAIL;
            }else{
                ToastUtils.showToast(R.string.toast_feedbackWays);
                return;
            }

            mPresenter.sendFb(this,feedbackContentEditText.getText().toString(),feedbackContactEditText.getText().toString(), loginBean2.data.mid,signUpModeNew);
        }
    }

    @Override
    public void sendFbSus(Base base) {
        // On success the server's message is shown and the screen closes.
        ToastUtils.showToast(base.getMessage());
        finish();
    }


    /**
     * Both fields non-empty gives the selected background and makes the view clickable; otherwise
     * it gets the idle background and stops taking clicks. Contact format is only checked on
     * click.
     */
    private void changeConfirmStatus() {
        if (TextUtils.isEmpty(fbContact.getText().toString())
                || TextUtils.isEmpty(fbContent.getText().toString())) {
            tv_feedback_submit.setBackgroundResource(R.drawable.bg_change_pwd_action);
            tv_feedback_submit.setClickable(false);
        } else {
            tv_feedback_submit.setBackgroundResource(R.drawable.bg_change_pwd_selected);
            tv_feedback_submit.setClickable(true);
        }

    }

    @Override
    public void showError(int code,String errMsg) {
        // The presenter's error text is shown as is; the code is not used.
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void inTokenError() {
        // Token problems are delegated to the base activity's relogin handling.
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    /**
     * Only the contact field switches the icon and separator; focus on the content field passes
     * through with no effect.
     */
    private void changeEditTextFocus(View view, boolean hasFocus) {
        if (view.getId() == R.id.fb_contact_edittext) {
            feedbackContactIcon.setChecked(hasFocus);
            feedbackContactSeperator.setChecked(hasFocus);
        }
    }

    /**
     * Mirrors the fb_tv_feedback_submit validation without toasts, so the button is enabled only
     * when a click would pass these checks; the cached-user check is not part of it.
     */
    private boolean newDataCheckedWithoutToast() {
        if (TextUtils.isEmpty(feedbackContentEditText.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(feedbackContactEditText.getText().toString())) {
            return false;
        }
        if(RegexUtils.isEmail(feedbackContactEditText.getText().toString()) || RegexUtils.isMobileSimple(feedbackContactEditText.getText().toString())) {
            return true;
        }else {
            return false;
        }

    }

}
