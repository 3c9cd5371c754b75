/*
 * Holds typed references to the views of the activity_login_sign_in layout. It offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin hands the layout id to ViewDataBinding and gets back a binding of this type,
 * whose public final fields were filled once through the protected constructor. Apart from what
 * the base class keeps, the class holds no state of its own.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivityLoginSignInBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set only in the constructor, so each one points at the
   * same view for the binding's whole lifetime.
   */
  @NonNull
  public final TextView AllDevices;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final FrameLayout flRemember;

  @NonNull
  public final ImageView ivAccountTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountySelect;

  @NonNull
  public final ImageView ivPwdLight;

  @NonNull
  public final ImageView ivRememberTip;

  @NonNull
  public final LinearLayout llCountySelect;

  @NonNull
  public final LinearLayout llEmailPlane;

  @NonNull
  public final ImageView lsAccountDelete;

  @NonNull
  public final ImageView lsAccountTip;

  @NonNull
  public final LinearLayout lsCountySelect;

  @NonNull
  public final LinearLayout lsEmailPlane;

  @NonNull
  public final ConstraintLayout lsEmailPlaneWrapper;

  @NonNull
  public final EditText lsEtAccount;

  @NonNull
  public final EditText lsEtPwd;

  @NonNull
  public final LinearLayout lsFlRemember;

  @NonNull
  public final ImageView lsIvCountySelect;

  /**
   * Unlike ivPwdLight, which is an ImageView, this view is a ToggleButton, so it carries its own
   * checked state.
   */
  @NonNull
  public final ToggleButton lsIvPwdLight;

  /**
   * This is a CheckBox, whereas ivRememberTip is an ImageView, so only this one can report a
   * checked state through isChecked.
   */
  @NonNull
  public final CheckBox lsIvRememberTip;

  @NonNull
  public final TextView lsIvRememberTipLabel;

  @NonNull
  public final TextView lsTvAnd;

  @NonNull
  public final TextView lsTvCountry;

  @NonNull
  public final TextView lsTvEnd;

  @NonNull
  public final TextView lsTvForgetPwd;

  @NonNull
  public final TextView lsTvPrivacy;

  @NonNull
  public final TextView lsTvRegistration;

  @NonNull
  public final TextView lsTvSignIn;

  @NonNull
  public final TextView lsTvSignUp;

  @NonNull
  public final TextView lsTvStart;

  @NonNull
  public final TextView signInAccountTip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvSgnInTitle;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInTip;

  @NonNull
  public final TextView tvSignUpTip;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewPwd;

  /**
   * _localFieldCount tells the base how many observable fields it tracks, and the Impl passes 0.
   * The view parameters must arrive in exactly this order, because many neighbours share a type,
   * such as the long run of TextViews. A swapped argument would still compile but would bind the
   * wrong view to a field.
   */
  protected ActivityLoginSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AllDevices, EditText etAccount, EditText etPwd, FrameLayout flRemember,
      ImageView ivAccountTip, ImageView ivBack, ImageView ivCountySelect, ImageView ivPwdLight,
      ImageView ivRememberTip, LinearLayout llCountySelect, LinearLayout llEmailPlane,
      ImageView lsAccountDelete, ImageView lsAccountTip, LinearLayout lsCountySelect,
      LinearLayout lsEmailPlane, ConstraintLayout lsEmailPlaneWrapper, EditText lsEtAccount,
      EditText lsEtPwd, LinearLayout lsFlRemember, ImageView lsIvCountySelect,
      ToggleButton lsIvPwdLight, CheckBox lsIvRememberTip, TextView lsIvRememberTipLabel,
      TextView lsTvAnd, TextView lsTvCountry, TextView lsTvEnd, TextView lsTvForgetPwd,
      TextView lsTvPrivacy, TextView lsTvRegistration, TextView lsTvSignIn, TextView lsTvSignUp,
      TextView lsTvStart, TextView signInAccountTip, TextView tvCountry, TextView tvForgetPwd,
      TextView tvSgnInTitle, TextView tvSignIn, TextView tvSignInTip, TextView tvSignUpTip,
      View viewAccount, View viewPwd) {
    // The base keeps the component, the root view and the field count. Java requires this call to
    // come before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.AllDevices = AllDevices;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.flRemember = flRemember;
    this.ivAccountTip = ivAccountTip;
    this.ivBack = ivBack;
    this.ivCountySelect = ivCountySelect;
    this.ivPwdLight = ivPwdLight;
    this.ivRememberTip = ivRememberTip;
    this.llCountySelect = llCountySelect;
    this.llEmailPlane = llEmailPlane;
    this.lsAccountDelete = lsAccountDelete;
    this.lsAccountTip = lsAccountTip;
    this.lsCountySelect = lsCountySelect;
    this.lsEmailPlane = lsEmailPlane;
    this.lsEmailPlaneWrapper = lsEmailPlaneWrapper;
    this.lsEtAccount = lsEtAccount;
    this.lsEtPwd = lsEtPwd;
    this.lsFlRemember = lsFlRemember;
    this.lsIvCountySelect = lsIvCountySelect;
    this.lsIvPwdLight = lsIvPwdLight;
    this.lsIvRememberTip = lsIvRememberTip;
    this.lsIvRememberTipLabel = lsIvRememberTipLabel;
    this.lsTvAnd = lsTvAnd;
    this.lsTvCountry = lsTvCountry;
    this.lsTvEnd = lsTvEnd;
    this.lsTvForgetPwd = lsTvForgetPwd;
    this.lsTvPrivacy = lsTvPrivacy;
    this.lsTvRegistration = lsTvRegistration;
    this.lsTvSignIn = lsTvSignIn;
    this.lsTvSignUp = lsTvSignUp;
    this.lsTvStart = lsTvStart;
    this.signInAccountTip = signInAccountTip;
    this.tvCountry = tvCountry;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSgnInTitle = tvSgnInTitle;
    this.tvSignIn = tvSignIn;
    this.tvSignInTip = tvSignInTip;
    this.tvSignUpTip = tvSignUpTip;
    this.viewAccount = viewAccount;
    this.viewPwd = viewPwd;
  }

  /**
   * root may be null, in which case the inflated view gets no layout params from a parent. The
   * view is added to root only when attachToRoot is true. The default component is supplied here
   * so callers need not pass one.
   */
  @NonNull
  public static ActivityLoginSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the layout id to the base class, which inflates it and returns this binding type. The
   * caller's component is passed through as is.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSignInBinding>inflateInternal(inflater, R.layout.activity_login_sign_in, root, attachToRoot, component);
  }

  /**
   * Use this for a standalone hierarchy. It goes through the component-taking overload below with
   * the default component.
   */
  @NonNull
  public static ActivityLoginSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves the same as the three-argument inflate with a null root and attachToRoot set to false,
   * so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSignInBinding>inflateInternal(inflater, R.layout.activity_login_sign_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login_sign_in, using the default component.
   */
  @NonNull
  public static ActivityLoginSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout id. The cast throws ClassCastException if the binding
   * returned is of another type.
   */
  @Deprecated
  public static ActivityLoginSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginSignInBinding)bind(component, view, R.layout.activity_login_sign_in);
  }
}
