/*
 * Holds typed references to the sixty-nine views with ids in the activity_sign_up layout, plus
 * static factories that inflate that layout or bind to a view already inflated from it. The views
 * form two parallel sets, one with plain names and one with an su prefix. Within each set, many
 * controls have a twin whose name ends in Phone or phone. Every inflate and bind overload ends in
 * a ViewDataBinding helper given R.layout.activity_sign_up, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes every view through the protected
 * constructor, and the public final fields never change after that.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

  /**
   * Each plain EditText has a Phone-suffixed twin, so code reading input must pick the field from
   * the variant it is handling; the twins are distinct widgets with separate text.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountPhone;

  @NonNull
  public final EditText etConfirmCode;

  @NonNull
  public final EditText etConfirmCodePhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdPhone;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views can be constrained to; it
   * shows nothing and holds no input.
   */
  @NonNull
  public final Guideline guideTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountySelect;

  @NonNull
  public final ImageView ivCountySelectPhone;

  @NonNull
  public final ImageView ivEmailMatchTip;

  /**
   * ivPhoneChecker is a plain ImageView, so any checked state it appears to show lives only in its
   * drawable, not in the widget.
   */
  @NonNull
  public final ImageView ivPhoneChecker;

  @NonNull
  public final ImageView ivPwdLight;

  @NonNull
  public final ImageView ivPwdPhoneTip;

  @NonNull
  public final LinearLayout llCountySelect;

  @NonNull
  public final LinearLayout llCountySelectPhone;

  @NonNull
  public final LinearLayout llEmailPlane;

  @NonNull
  public final LinearLayout llPhonePlane;

  @NonNull
  public final TextView signUpAccountTip;

  @NonNull
  public final TextView signUpAccountTipPhone;

  /**
   * The su-prefixed group repeats the inputs with separate widgets. etAccount and suEtAccount are
   * different EditTexts, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final EditText suEtAccount;

  /**
   * ToggleButton fields keep a checked state of their own, read with isChecked(). ImageView fields
   * such as ivPwdLight in the plain set have no such state.
   */
  @NonNull
  public final ToggleButton suEtAccountIcon;

  @NonNull
  public final EditText suEtAccountPhone;

  @NonNull
  public final ToggleButton suEtAccountphoneIcon;

  @NonNull
  public final EditText suEtConfirmCode;

  @NonNull
  public final EditText suEtConfirmCodePhone;

  @NonNull
  public final ToggleButton suEtConfirmcodeIcon;

  @NonNull
  public final EditText suEtPwd;

  @NonNull
  public final ToggleButton suEtPwdIcon;

  @NonNull
  public final EditText suEtPwdPhone;

  @NonNull
  public final ToggleButton suEtPwdphoneIcon;

  @NonNull
  public final ImageView suIvBack;

  @NonNull
  public final ImageView suIvEmailMatchTip;

  @NonNull
  public final ImageView suIvPhoneChecker;

  /**
   * Despite the iv in its name, this field is a ToggleButton, as is suIvPwdPhoneLight below.
   */
  @NonNull
  public final ToggleButton suIvPwdLight;

  @NonNull
  public final ToggleButton suIvPwdPhoneLight;

  @NonNull
  public final LinearLayout suLlEmailPlane;

  @NonNull
  public final LinearLayout suLlPhonePlane;

  @NonNull
  public final ImageView suPhoneIvCountySelectPhone;

  @NonNull
  public final LinearLayout suPhoneLlCountySelectPhone;

  @NonNull
  public final TextView suPhoneTvCountryPhone;

  @NonNull
  public final TextView suPhoneTvCountryPhoneLabel;

  /**
   * Despite the tv in its name, this field is a ToggleButton, not a TextView.
   */
  @NonNull
  public final ToggleButton suTvConfirmcodeIcon;

  @NonNull
  public final TextView suTvGetCode;

  @NonNull
  public final TextView suTvGetCodePhone;

  @NonNull
  public final TextView suTvSignUp;

  @NonNull
  public final TextView suTvTitleMain;

  /**
   * These View fields carry no widget type, so only generic View methods such as visibility or
   * background apply without a cast.
   */
  @NonNull
  public final View suViewAccount;

  @NonNull
  public final View suViewAccountPhone;

  @NonNull
  public final View suViewConfirmCode;

  @NonNull
  public final View suViewConfirmCodePhone;

  @NonNull
  public final View suViewCountySelectPhone;

  @NonNull
  public final View suViewPwd;

  @NonNull
  public final View suViewPwdPhone;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetCodePhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSignUpTip;

  @NonNull
  public final TextView tvSignUpTitle;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewAccountPhone;

  @NonNull
  public final View viewConfirmCode;

  @NonNull
  public final View viewConfirmCodePhone;

  @NonNull
  public final View viewPwd;

  @NonNull
  public final View viewPwdPhone;

  /**
   * Parameters follow the character-code order of the field names, in which upper case sorts
   * before lower case. For example, suEtAccountPhone precedes suEtAccountphoneIcon because 'P'
   * comes before 'p'. Runs of same-typed neighbours, such as the View parameters at the end, mean
   * a misplaced argument compiles but binds the wrong view.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etAccountPhone, EditText etConfirmCode,
      EditText etConfirmCodePhone, EditText etPwd, EditText etPwdPhone, Guideline guideTab,
      ImageView ivBack, ImageView ivCountySelect, ImageView ivCountySelectPhone,
      ImageView ivEmailMatchTip, ImageView ivPhoneChecker, ImageView ivPwdLight,
      ImageView ivPwdPhoneTip, LinearLayout llCountySelect, LinearLayout llCountySelectPhone,
      LinearLayout llEmailPlane, LinearLayout llPhonePlane, TextView signUpAccountTip,
      TextView signUpAccountTipPhone, EditText suEtAccount, ToggleButton suEtAccountIcon,
      EditText suEtAccountPhone, ToggleButton suEtAccountphoneIcon, EditText suEtConfirmCode,
      EditText suEtConfirmCodePhone, ToggleButton suEtConfirmcodeIcon, EditText suEtPwd,
      ToggleButton suEtPwdIcon, EditText suEtPwdPhone, ToggleButton suEtPwdphoneIcon,
      ImageView suIvBack, ImageView suIvEmailMatchTip, ImageView suIvPhoneChecker,
      ToggleButton suIvPwdLight, ToggleButton suIvPwdPhoneLight, LinearLayout suLlEmailPlane,
      LinearLayout suLlPhonePlane, ImageView suPhoneIvCountySelectPhone,
      LinearLayout suPhoneLlCountySelectPhone, TextView suPhoneTvCountryPhone,
      TextView suPhoneTvCountryPhoneLabel, ToggleButton suTvConfirmcodeIcon, TextView suTvGetCode,
      TextView suTvGetCodePhone, TextView suTvSignUp, TextView suTvTitleMain, View suViewAccount,
      View suViewAccountPhone, View suViewConfirmCode, View suViewConfirmCodePhone,
      View suViewCountySelectPhone, View suViewPwd, View suViewPwdPhone, TextView tvCountry,
      TextView tvCountryPhone, TextView tvEmail, TextView tvGetCode, TextView tvGetCodePhone,
      TextView tvPhone, TextView tvSignUp, TextView tvSignUpTip, TextView tvSignUpTitle,
      View viewAccount, View viewAccountPhone, View viewConfirmCode, View viewConfirmCodePhone,
      View viewPwd, View viewPwdPhone) {
    // The base state is set up first; the assignments below only copy references and do no
    // lookups, so each field is exactly the view the subclass passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etAccountPhone = etAccountPhone;
    this.etConfirmCode = etConfirmCode;
    this.etConfirmCodePhone = etConfirmCodePhone;
    this.etPwd = etPwd;
    this.etPwdPhone = etPwdPhone;
    this.guideTab = guideTab;
    this.ivBack = ivBack;
    this.ivCountySelect = ivCountySelect;
    this.ivCountySelectPhone = ivCountySelectPhone;
    this.ivEmailMatchTip = ivEmailMatchTip;
    this.ivPhoneChecker = ivPhoneChecker;
    this.ivPwdLight = ivPwdLight;
    this.ivPwdPhoneTip = ivPwdPhoneTip;
    this.llCountySelect = llCountySelect;
    this.llCountySelectPhone = llCountySelectPhone;
    this.llEmailPlane = llEmailPlane;
    this.llPhonePlane = llPhonePlane;
    this.signUpAccountTip = signUpAccountTip;
    this.signUpAccountTipPhone = signUpAccountTipPhone;
    this.suEtAccount = suEtAccount;
    this.suEtAccountIcon = suEtAccountIcon;
    this.suEtAccountPhone = suEtAccountPhone;
    this.suEtAccountphoneIcon = suEtAccountphoneIcon;
    this.suEtConfirmCode = suEtConfirmCode;
    this.suEtConfirmCodePhone = suEtConfirmCodePhone;
    this.suEtConfirmcodeIcon = suEtConfirmcodeIcon;
    this.suEtPwd = suEtPwd;
    this.suEtPwdIcon = suEtPwdIcon;
    this.suEtPwdPhone = suEtPwdPhone;
    this.suEtPwdphoneIcon = suEtPwdphoneIcon;
    this.suIvBack = suIvBack;
    this.suIvEmailMatchTip = suIvEmailMatchTip;
    this.suIvPhoneChecker = suIvPhoneChecker;
    this.suIvPwdLight = suIvPwdLight;
    this.suIvPwdPhoneLight = suIvPwdPhoneLight;
    this.suLlEmailPlane = suLlEmailPlane;
    this.suLlPhonePlane = suLlPhonePlane;
    this.suPhoneIvCountySelectPhone = suPhoneIvCountySelectPhone;
    this.suPhoneLlCountySelectPhone = suPhoneLlCountySelectPhone;
    this.suPhoneTvCountryPhone = suPhoneTvCountryPhone;
    this.suPhoneTvCountryPhoneLabel = suPhoneTvCountryPhoneLabel;
    this.suTvConfirmcodeIcon = suTvConfirmcodeIcon;
    this.suTvGetCode = suTvGetCode;
    this.suTvGetCodePhone = suTvGetCodePhone;
    this.suTvSignUp = suTvSignUp;
    this.suTvTitleMain = suTvTitleMain;
    this.suViewAccount = suViewAccount;
    this.suViewAccountPhone = suViewAccountPhone;
    this.suViewConfirmCode = suViewConfirmCode;
    this.suViewConfirmCodePhone = suViewConfirmCodePhone;
    this.suViewCountySelectPhone = suViewCountySelectPhone;
    this.suViewPwd = suViewPwd;
    this.suViewPwdPhone = suViewPwdPhone;
    this.tvCountry = tvCountry;
    this.tvCountryPhone = tvCountryPhone;
    this.tvEmail = tvEmail;
    this.tvGetCode = tvGetCode;
    this.tvGetCodePhone = tvGetCodePhone;
    this.tvPhone = tvPhone;
    this.tvSignUp = tvSignUp;
    this.tvSignUpTip = tvSignUpTip;
    this.tvSignUpTitle = tvSignUpTitle;
    this.viewAccount = viewAccount;
    this.viewAccountPhone = viewAccountPhone;
    this.viewConfirmCode = viewConfirmCode;
    this.viewConfirmCodePhone = viewConfirmCodePhone;
    this.viewPwd = viewPwd;
    this.viewPwdPhone = viewPwdPhone;
  }

  /**
   * The shortest usable form for inflating under a parent. It delegates to the four-argument
   * overload with the default component.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_sign_up; with attachToRoot true the root is added to root as
    // part of inflation.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so no container layout params apply and the caller must attach
    // the returned root view.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Use for a view already inflated from activity_sign_up, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id, and its result is cast to this type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
