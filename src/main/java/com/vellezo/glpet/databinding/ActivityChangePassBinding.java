/*
 * Declares the view references of the activity_change_pass layout for the data binding library and
 * leaves the binding logic to a subclass. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, DataBindingUtil.getDefaultComponent() is filled in. The fields are assigned once in
 * the protected constructor, which ActivityChangePassBindingImpl calls with views it has already
 * looked up.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Abstract, so callers get an instance only from the static inflate and bind methods, which return
 * a concrete subclass.
 */
public abstract class ActivityChangePassBinding extends ViewDataBinding {
  @NonNull
  public final EditText cgpEtChangePwdConfirm;

  @NonNull
  public final EditText cgpEtChangePwdNew;

  @NonNull
  public final EditText cgpEtChangePwdOld;

  @NonNull
  public final ToggleButton cgpEtNewPwdLight;

  @NonNull
  public final ToggleButton cgpEtOldPwdLight;

  @NonNull
  public final ToggleButton cgpEtPwdConfirmLight;

  @NonNull
  public final ImageView cgpIvBack;

  @NonNull
  public final TextView cgpTvTitleMain;

  @NonNull
  public final View cgpViewConfirm;

  @NonNull
  public final View cgpViewOld;

  @NonNull
  public final TextView chpTvChangePwdCompleteAction;

  @NonNull
  public final View cpViewNew;

  @NonNull
  public final EditText etChangPassNew;

  @NonNull
  public final EditText etChangePassConfirm;

  @NonNull
  public final EditText etChangePassOld;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChangePassComplete;

  @NonNull
  public final View viewConfirm;

  @NonNull
  public final View viewNew;

  @NonNull
  public final View viewOld;

  /**
   * A subclass must pass each view in its matching position, because the assignments only copy
   * references. Swapping two EditText or two View arguments would still compile and point a field
   * at the wrong view. _localFieldCount is forwarded to ViewDataBinding as the number of observed
   * fields.
   */
  protected ActivityChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cgpEtChangePwdConfirm, EditText cgpEtChangePwdNew, EditText cgpEtChangePwdOld,
      ToggleButton cgpEtNewPwdLight, ToggleButton cgpEtOldPwdLight,
      ToggleButton cgpEtPwdConfirmLight, ImageView cgpIvBack, TextView cgpTvTitleMain,
      View cgpViewConfirm, View cgpViewOld, TextView chpTvChangePwdCompleteAction, View cpViewNew,
      EditText etChangPassNew, EditText etChangePassConfirm, EditText etChangePassOld,
      ImageView ivBack, TextView tvChangePassComplete, View viewConfirm, View viewNew,
      View viewOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgpEtChangePwdConfirm = cgpEtChangePwdConfirm;
    this.cgpEtChangePwdNew = cgpEtChangePwdNew;
    this.cgpEtChangePwdOld = cgpEtChangePwdOld;
    this.cgpEtNewPwdLight = cgpEtNewPwdLight;
    this.cgpEtOldPwdLight = cgpEtOldPwdLight;
    this.cgpEtPwdConfirmLight = cgpEtPwdConfirmLight;
    this.cgpIvBack = cgpIvBack;
    this.cgpTvTitleMain = cgpTvTitleMain;
    this.cgpViewConfirm = cgpViewConfirm;
    this.cgpViewOld = cgpViewOld;
    this.chpTvChangePwdCompleteAction = chpTvChangePwdCompleteAction;
    this.cpViewNew = cpViewNew;
    this.etChangPassNew = etChangPassNew;
    this.etChangePassConfirm = etChangePassConfirm;
    this.etChangePassOld = etChangePassOld;
    this.ivBack = ivBack;
    this.tvChangePassComplete = tvChangePassComplete;
    this.viewConfirm = viewConfirm;
    this.viewNew = viewNew;
    this.viewOld = viewOld;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_change_pass through the data binding library and
    // returns the binding made for it. The explicit type argument only fixes the static return
    // type.
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with no parent and no attachment, so the returned root is
    // detached.
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, null, false, component);
  }

  public static ActivityChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so the view passed in must be the root of an
    // activity_change_pass layout.
    return (ActivityChangePassBinding)bind(component, view, R.layout.activity_change_pass);
  }
}
