/*
 * Lets the user set a new password for the account passed in EXTRA_ACCOUNT and hands it to
 * CommitNewPwdPresenter. The binding holds two sets of inputs, plain (etPassword, etPwd) and
 * cp-prefixed, and each set has its own confirm button. Both paths require the two entries to
 * match and the account extra to be non-empty before calling commitNewPwd. The cp set also gets
 * focus colours, larger masking dots, show-password toggles and a confirm button that is enabled
 * only while newDataCheckedWithoutToast holds. The presenter reports back through the contract
 * callbacks, where loginSus updates stored values and opens the main screens.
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

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.kd.common.util.ClickUtil;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityCommitPwdBinding;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.mvp.contract.CommitNewPwdContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.persenter.CommitNewPwdPresenter;
import com.vellezo.glpet.mvp.view.activity.MainActivity;
import com.vellezo.glpet.mvp.view.activity.device.DeviceTypeSelectorActivity;
import com.vellezo.glpet.utils.StringUtil;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class CommitNewPwdActivity extends BaseMvpActivity<ActivityCommitPwdBinding, CommitNewPwdContract.View, CommitNewPwdContract.Presenter> implements View.OnClickListener, CommitNewPwdContract.View, View.OnFocusChangeListener {

  /**
   * Intent extra key for the account. Each submit, and each refresh of the cp button's enabled
   * state, reads it fresh from the launching intent; a missing or empty value blocks submission.
   */
  public final static String EXTRA_ACCOUNT = "user_account";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_commit_pwd;
  }

  @Override
  protected ActivityCommitPwdBinding bindView(LayoutInflater inflater) {
    return ActivityCommitPwdBinding.inflate(inflater);
  }

  @Override
  protected CommitNewPwdContract.Presenter initPresenter() {
    // The view is attached before the presenter is returned, so the presenter is bound to this
    // activity before any request is made.
    CommitNewPwdPresenter presenter = new CommitNewPwdPresenter();
    presenter.attachView(this);
    return presenter;
  }

  @Override
  protected void initViews() {
    binding.ivBack.setOnClickListener(this);
    binding.tvConfirmAction.setOnClickListener(this);
    binding.cpIvBack.setOnClickListener(this);
    binding.cpEtPassword.setOnFocusChangeListener(this);
    binding.cpEtPwd.setOnFocusChangeListener(this);
    binding.cpTvConfirmAction.setOnClickListener(this);
    binding.tvRecoveryTip.setTypeface(TextStyleUtils.createTypeface(this,"pmzdbtt2.ttf"));
    Typeface typeface = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
    binding.cpTvRecoveryTip.setTypeface(typeface);
    binding.cpEtPassword.setTypeface(typeface);
    binding.cpEtPwd.setTypeface(typeface);
    binding.cpTvConfirmAction.setTypeface(typeface);
    // Shows the match tip when etPwd's text equals etPassword's. The tip refreshes only on edits
    // to etPwd, not on edits to etPassword.
    binding.etPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (binding.etPassword.getText().toString().contentEquals(s)){
          binding.ivMatchTip.setVisibility(View.VISIBLE);
        }else {
          binding.ivMatchTip.setVisibility(View.GONE);
        }
      }
    });
    StringUtil.setEditTextInhibitInputSpeChat(binding.etPwd);
    StringUtil.setEditTextInhibitInputSpeChat(binding.etPassword);

    // Both cp fields run the same check on every edit, so the cp confirm button follows the latest
    // state of either field.
    binding.cpEtPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        binding.cpTvConfirmAction.setEnabled(newDataCheckedWithoutToast());
      }
    });

    binding.cpEtPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        binding.cpTvConfirmAction.setEnabled(newDataCheckedWithoutToast());
      }
    });

    // Both cp fields start masked with the larger dot.
    binding.cpEtPassword.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
    binding.cpEtPwd.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
    binding.cpEtPasswordLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onCommitNewPwdLightChanged(buttonView, isChecked);
      }
    });

    binding.cpEtPwdLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onCommitNewPwdLightChanged(buttonView, isChecked);
      }
    });
  }

  @Override
  protected void initDatas() {

  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ivBack) {
      finish();
    } else if (v.getId() == R.id.cp_iv_Back) {
      finish();
    } else if (v.getId() == R.id.tvConfirmAction) {
      XBounceUtil.startXBounce(v);
      // Only equality is checked here, so two empty fields pass on to the account check and the
      // presenter. The cp path below rejects empty input first.
      if (!binding.etPassword.getText().toString().equals(binding.etPwd.getText().toString())) {
        ToastUtils.showToast(R.string.toast_pwd_not_the_same);
        return;
      }
      String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
      if (TextUtils.isEmpty(account)) {
        ToastUtils.showToast(R.string.toast_code_expire);
        return;
      }
      mPresenter.commitNewPwd(this, account, binding.etPwd.getText().toString());
    } else if (v.getId() == R.id.cp_tvConfirmAction) {
      // Taps that fall inside ClickUtil's fast-click window are dropped, so a quick double tap
      // sends one request.
      if (ClickUtil.isFastClick()) {
        return;
      }
      XBounceUtil.startXBounce(v);
      // These checks match what newDataCheckedWithoutToast enforces for the button state, but here
      // each failure shows its own toast.
      if (TextUtils.isEmpty(binding.cpEtPassword.getText().toString())
          || TextUtils.isEmpty(binding.cpEtPwd.getText().toString())) {
        ToastUtils.showToast(R.string.toast_input_pwd);
        return;
      }
      if (!binding.cpEtPassword.getText().toString().equals(binding.cpEtPwd.getText().toString())) {
        ToastUtils.showToast(R.string.toast_pwd_not_the_same);
        return;
      }
      String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
      if (TextUtils.isEmpty(account)) {
        ToastUtils.showToast(R.string.toast_code_expire);
        return;
      }
      mPresenter.commitNewPwd(this, account, binding.cpEtPwd.getText().toString());
    }
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (v.getId() == R.id.cp_etPassword) {
      changeEditTextFocus(binding.cpEtPassword, hasFocus);
    } else if (v.getId() == R.id.cp_etPwd) {
      changeEditTextFocus(binding.cpEtPwd, hasFocus);
    }
  }

  /**
   * The caret position is captured before the transformation method is swapped and reapplied
   * afterwards, so revealing or hiding the text does not move it; e.g. a caret at 3 stays at 3.
   * Checked shows plain text and unchecked goes back to the larger dots.
   */
  protected void onCommitNewPwdLightChanged(CompoundButton view, boolean isCheck) {

    if (view.getId() == R.id.cp_etPasswordLight) {
      int selectionStart = binding.cpEtPassword.getSelectionStart();
      if (isCheck) {
        binding.cpEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      } else {
        binding.cpEtPassword.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
      }
      binding.cpEtPassword.setSelection(selectionStart);
    } else if (view.getId() == R.id.cp_etPwdLight) {
      int selectionStart = binding.cpEtPwd.getSelectionStart();
      if (isCheck) {
        binding.cpEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      } else {
        binding.cpEtPwd.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
      }
      binding.cpEtPwd.setSelection(selectionStart);
    }
  }

  /**
   * Wraps the platform password masking and swaps each U+2022 bullet for the larger U+25CF circle.
   * Any other character passes through unchanged, including one the platform leaves briefly
   * visible.
   */
  private static class BiggerDotPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
      return new PasswordCharSequence(super.getTransformation(source, view));
    }

    private static class PasswordCharSequence implements CharSequence {
      private final char dot = '\u2022';
      private final char bigDot = '\u25CF';

      private CharSequence sourceCharSequence;

      public PasswordCharSequence(CharSequence sourceCharSequence) {
        this.sourceCharSequence = sourceCharSequence;
      }

      @Override
      public int length() {
        return sourceCharSequence.length();
      }

      /**
       * Substitution happens per character as each is read, so the length always equals the
       * source's and no masked copy is built.
       */
      @Override
      public char charAt(int index) {
        final char source = sourceCharSequence.charAt(index);

        if (dot == source) {
          return bigDot;
        }

        return source;
      }

      /**
       * Delegates straight to the masked source, so a slice carries the source's own characters
       * without the larger-dot swap.
       */
      @Override
      public CharSequence subSequence(int start, int end) {
        return sourceCharSequence.subSequence(start, end);
      }
    }
  }

  /**
   * The underline view of the matching cp field takes the first colour while focused and the
   * second once focus leaves.
   */
  private void changeEditTextFocus(View view, boolean hasFocus) {
    if (view.getId() == R.id.cp_etPassword) {
      binding.cpViewAccount.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
    } else if (view.getId() == R.id.cp_etPwd) {
      binding.cpViewPwd.setBackgroundColor(hasFocus ? Color.parseColor("#008CCD") : Color.parseColor("#CBCDDB"));
    }
  }

  /**
   * True only when both cp fields are non-empty, their texts are equal, and the account extra is
   * present; e.g. "abc"/"abc" with an account gives true, "abc"/"abd" gives false. It shows no
   * toast, so it can run on every keystroke.
   */
  private boolean newDataCheckedWithoutToast() {
    if (TextUtils.isEmpty(binding.cpEtPassword.getText().toString())) {
      return false;
    }

    if (TextUtils.isEmpty(binding.cpEtPwd.getText().toString())) {
      return false;
    }

    if (!binding.cpEtPassword.getText().toString().equals(binding.cpEtPwd.getText().toString())) {
      return false;
    }

    String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
    return !TextUtils.isEmpty(account);
  }

  @Override
  public void commitPwdSus(Base base) {

  }

  @Override
  public void loginSus(LoginBean loginBean) {
    // Clears the value stored under the returned user's mid. Then, if the "user" JSON in MMKV
    // parses, it stores "vamAi-01" under that user's mid, so when both mids match the later write
    // wins. Gson returns null for a null string, so a missing entry skips the second write.
    if (loginBean != null) {
      SPUtils.getInstance().put(loginBean.data.mid,"");
    }
    String us = MMKVHelper.getInstance().getDefault().decodeString("user");
    LoginBean bean = new Gson().fromJson(us, LoginBean.class);
    if (bean != null){
      SPUtils.getInstance().put(bean.data.mid,"vamAi-01");
    }
    // Both screens start with NEW_TASK and CLEAR_TASK, which clear the task each one lands in
    // before starting it, so this screen is not left on the back stack.
    Intent intent = new Intent();
    intent.setClass(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    Intent intent1 = new Intent();
    intent1.setClass(this, DeviceTypeSelectorActivity.class);
    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent1);
  }

  /**
   * Shows only the server's message; the code is not used.
   */
  @Override
  public void showError(int code, String message) {
    ToastUtils.showToast(message);
  }

  /**
   * Token failures go to the re-login routines of the base class.
   */
  @Override
  public void inTokenError() {
    reStartLogin();
  }

  @Override
  public void inTokenExpire() {
    reStartLoginExpire();
  }
}
