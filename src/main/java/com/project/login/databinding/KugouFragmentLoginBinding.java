/*
 * Typed handle to a login layout with three views (a top view, a VerCodeLoginView and a
 * FullProgressBar) and no bindable variables. Every static inflate and bind overload ends in
 * ViewDataBinding with this class's layout resource. The shorter forms fill in the default binding
 * component from DataBindingUtil.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.login.R;
import com.project.login.widget.VerCodeLoginView;

public abstract class KugouFragmentLoginBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class under this ID fits.
   */
  @NonNull
  public final View topRl;

  @NonNull
  public final VerCodeLoginView userFgLoginPwdLayout;

  @NonNull
  public final FullProgressBar uvKugouLogoutPb;

  /**
   * Receives the three views located by the subclass; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected KugouFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topRl, VerCodeLoginView userFgLoginPwdLayout, FullProgressBar uvKugouLogoutPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRl = topRl;
    this.userFgLoginPwdLayout = userFgLoginPwdLayout;
    this.uvKugouLogoutPb = uvKugouLogoutPb;
  }

  /**
   * With attachToParent true the inflated layout is added to root; the component defaults through
   * DataBindingUtil.
   */
  @NonNull
  public static KugouFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KugouFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates the layout and creates the binding that belongs to it.
    return ViewDataBinding.<KugouFragmentLoginBinding>inflateInternal(inflater, R.layout.kugou_fragment_login, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the view is detached and container layout parameters are not
   * applied.
   */
  @NonNull
  public static KugouFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KugouFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the new view unattached.
    return ViewDataBinding.<KugouFragmentLoginBinding>inflateInternal(inflater, R.layout.kugou_fragment_login, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  public static KugouFragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static KugouFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout resource is of this type.
    return (KugouFragmentLoginBinding)bind(component, view, R.layout.kugou_fragment_login);
  }
}
