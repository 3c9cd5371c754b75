/*
 * Holds typed references to the nineteen views with ids in the activity_sign_in layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper given R.layout.activity_sign_in. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A subclass hands all views to
 * the protected constructor, and the final fields never change after that.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Abstract so that a subclass can fill in the views; callers read the public final fields
 * directly.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {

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
   * Views arrive in the alphabetical order of the field names, not in their layout order. Many
   * neighbours share a type, such as the seven adjacent TextViews, so a swapped argument still
   * compiles but wires the wrong view to the field.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPwd, FrameLayout flRemember, ImageView ivAccountTip,
      ImageView ivBack, ImageView ivCountySelect, ImageView ivPwdLight, ImageView ivRememberTip,
      LinearLayout llCountySelect, LinearLayout llEmailPlane, TextView signInAccountTip,
      TextView tvCountry, TextView tvForgetPwd, TextView tvSgnInTitle, TextView tvSignIn,
      TextView tvSignInTip, TextView tvSignUpTip, View viewAccount, View viewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * With attachToRoot false, the new root gets its layout params from root but is not added to it;
   * a null root skips both.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the type argument returns the result as
    // this class.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id, and its result is cast to this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
