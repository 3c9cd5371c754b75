/*
 * Declares the public view handles for the activity_commit_pwd layout and the static factories
 * that produce a concrete binding for it. Inflation goes through ViewDataBinding.inflateInternal
 * with the layout resource, and binding an existing view goes through the base bind keyed by the
 * same layout id, so the subclass filled by the runtime decides which inflated view backs each
 * field. Callers read the fields directly after inflating or binding; no field is ever reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivityCommitPwdBinding extends ViewDataBinding {
  /**
   * By name the fields form two sets: the cp-prefixed ones, where each EditText is paired with a
   * ToggleButton whose name ends in Light, and the unprefixed ones, which add a country selector,
   * an account panel and a match tip. Both sets are live views in the same layout.
   */
  @NonNull
  public final EditText cpEtPassword;

  @NonNull
  public final ToggleButton cpEtPasswordLight;

  @NonNull
  public final EditText cpEtPwd;

  @NonNull
  public final ToggleButton cpEtPwdLight;

  @NonNull
  public final EditText cpExPassword;

  @NonNull
  public final ToggleButton cpExPasswordLight;

  @NonNull
  public final ImageView cpIvBack;

  @NonNull
  public final TextView cpTvConfirmAction;

  @NonNull
  public final TextView cpTvRecoveryTip;

  /**
   * Declared as plain View because only its position and visibility can be relied on; no widget
   * methods are available without a cast.
   */
  @NonNull
  public final View cpViewAccount;

  @NonNull
  public final View cpViewPwd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountySelect;

  @NonNull
  public final ImageView ivMatchTip;

  @NonNull
  public final LinearLayout llAccountPlane;

  @NonNull
  public final LinearLayout llCountySelect;

  @NonNull
  public final TextView signInAccountTip;

  @NonNull
  public final TextView tvConfirmAction;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvRecoveryTip;

  @NonNull
  public final TextView tvSignInTip;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewPwd;

  /**
   * Twenty-five views are passed in alphabetical field order, and a subclass must supply them in
   * exactly this order, since swapping two arguments of the same type, such as two EditTexts,
   * compiles but wires the wrong view to a field.
   */
  protected ActivityCommitPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cpEtPassword, ToggleButton cpEtPasswordLight, EditText cpEtPwd,
      ToggleButton cpEtPwdLight, EditText cpExPassword, ToggleButton cpExPasswordLight,
      ImageView cpIvBack, TextView cpTvConfirmAction, TextView cpTvRecoveryTip, View cpViewAccount,
      View cpViewPwd, EditText etPassword, EditText etPwd, ImageView ivBack,
      ImageView ivCountySelect, ImageView ivMatchTip, LinearLayout llAccountPlane,
      LinearLayout llCountySelect, TextView signInAccountTip, TextView tvConfirmAction,
      TextView tvCountry, TextView tvRecoveryTip, TextView tvSignInTip, View viewAccount,
      View viewPwd) {
    // The base must be constructed before the fields are set, because the base stores the root and
    // the observable-field count that the subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpEtPassword = cpEtPassword;
    this.cpEtPasswordLight = cpEtPasswordLight;
    this.cpEtPwd = cpEtPwd;
    this.cpEtPwdLight = cpEtPwdLight;
    this.cpExPassword = cpExPassword;
    this.cpExPasswordLight = cpExPasswordLight;
    this.cpIvBack = cpIvBack;
    this.cpTvConfirmAction = cpTvConfirmAction;
    this.cpTvRecoveryTip = cpTvRecoveryTip;
    this.cpViewAccount = cpViewAccount;
    this.cpViewPwd = cpViewPwd;
    this.etPassword = etPassword;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivCountySelect = ivCountySelect;
    this.ivMatchTip = ivMatchTip;
    this.llAccountPlane = llAccountPlane;
    this.llCountySelect = llCountySelect;
    this.signInAccountTip = signInAccountTip;
    this.tvConfirmAction = tvConfirmAction;
    this.tvCountry = tvCountry;
    this.tvRecoveryTip = tvRecoveryTip;
    this.tvSignInTip = tvSignInTip;
    this.viewAccount = viewAccount;
    this.viewPwd = viewPwd;
  }

  @NonNull
  public static ActivityCommitPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root at once; when false, root only
    // supplies layout parameters to the inflated view.
    return ViewDataBinding.<ActivityCommitPwdBinding>inflateInternal(inflater, R.layout.activity_commit_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so layout parameters on its outermost element are not
    // resolved against any container until the caller attaches it.
    return ViewDataBinding.<ActivityCommitPwdBinding>inflateInternal(inflater, R.layout.activity_commit_pwd, null, false, component);
  }

  public static ActivityCommitPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding class registered for activity_commit_pwd; the cast narrows
    // the returned binding to this abstract type.
    return (ActivityCommitPwdBinding)bind(component, view, R.layout.activity_commit_pwd);
  }
}
