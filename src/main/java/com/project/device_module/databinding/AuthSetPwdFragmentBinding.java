/*
 * Declares the binding type for auth_set_pwd_fragment, exposing its submit label and code input.
 * The inflate overloads and bind route to ViewDataBinding with that layout's id, and the versions
 * without a component use DataBindingUtil's default one. The views reach the final fields only
 * through the protected constructor, which a concrete subclass calls after mapping them.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public abstract class AuthSetPwdFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView authCodeSubmitTv;

  @NonNull
  public final com.project.baselibrary.widget.VerificationCodeInput authCodeVinput;

  /**
   * _localFieldCount, the number of observed fields, goes to ViewDataBinding unchanged.
   */
  protected AuthSetPwdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView authCodeSubmitTv, com.project.baselibrary.widget.VerificationCodeInput authCodeVinput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeSubmitTv = authCodeSubmitTv;
    this.authCodeVinput = authCodeVinput;
  }

  @NonNull
  public static AuthSetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true; otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSetPwdFragmentBinding>inflateInternal(inflater, R.layout.auth_set_pwd_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthSetPwdFragmentBinding>inflateInternal(inflater, R.layout.auth_set_pwd_fragment, null, false, component);
  }

  /**
   * Binds an existing view; the cast succeeds only if the view came from auth_set_pwd_fragment.
   */
  public static AuthSetPwdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSetPwdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthSetPwdFragmentBinding)bind(component, view, R.layout.auth_set_pwd_fragment);
  }
}
