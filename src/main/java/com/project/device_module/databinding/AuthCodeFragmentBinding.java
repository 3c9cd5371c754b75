/*
 * Declares the binding type for the auth_code_fragment layout, with its close icon, submit label
 * and code input as fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms pass
 * DataBindingUtil's default component. A concrete subclass hands the views to the constructor, so
 * callers obtain instances through these static methods.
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

public abstract class AuthCodeFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null; filled once by the constructor.
   */
  @NonNull
  public final android.widget.ImageView authCodeCloseIv;

  @NonNull
  public final android.widget.TextView authCodeSubmitTv;

  @NonNull
  public final com.project.baselibrary.widget.VerificationCodeInput authCodeVinput;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed on to
   * ViewDataBinding.
   */
  protected AuthCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView authCodeCloseIv, android.widget.TextView authCodeSubmitTv, com.project.baselibrary.widget.VerificationCodeInput authCodeVinput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeCloseIv = authCodeCloseIv;
    this.authCodeSubmitTv = authCodeSubmitTv;
    this.authCodeVinput = authCodeVinput;
  }

  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_code_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast holds only for a view of this layout.
   */
  public static AuthCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthCodeFragmentBinding)bind(component, view, R.layout.auth_code_fragment);
  }
}
