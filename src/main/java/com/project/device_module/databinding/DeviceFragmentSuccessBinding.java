/*
 * Holds typed references to the views of the device_fragment_success layout, so callers reach them
 * by field instead of by id lookups. Each public field is filled once by the protected constructor
 * and never reassigned. Callers get an instance only through the static inflate and bind methods.
 * All of those end in the library's inflateInternal or bind with R.layout.device_fragment_success,
 * which builds the binding that belongs to that layout.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public abstract class DeviceFragmentSuccessBinding extends ViewDataBinding {
  /**
   * Held as a nested binding rather than a plain view, so the error page's own views are reached
   * through this object.
   */
  @NonNull
  public final CustomErrorPageBinding deviceErrorView;

  @NonNull
  public final RelativeLayout deviceFgBtRl;

  @NonNull
  public final TextView deviceFgBtnTv;

  @NonNull
  public final ProgressBar deviceFgPb;

  @NonNull
  public final TextView deviceFgPwdTv;

  @NonNull
  public final TextView deviceFgTipTv;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final View topRl;

  /**
   * Only a layout-specific subclass can call this. That subclass has already found and cast every
   * view. _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected DeviceFragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomErrorPageBinding deviceErrorView, RelativeLayout deviceFgBtRl, TextView deviceFgBtnTv,
      ProgressBar deviceFgPb, TextView deviceFgPwdTv, TextView deviceFgTipTv,
      RelativeLayout fragmentContainer, View topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceErrorView = deviceErrorView;
    this.deviceFgBtRl = deviceFgBtRl;
    this.deviceFgBtnTv = deviceFgBtnTv;
    this.deviceFgPb = deviceFgPb;
    this.deviceFgPwdTv = deviceFgPwdTv;
    this.deviceFgTipTv = deviceFgTipTv;
    this.fragmentContainer = fragmentContainer;
    this.topRl = topRl;
  }

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DeviceFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the given component goes to the binding instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static DeviceFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentSuccessBinding>inflateInternal(inflater, R.layout.device_fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @Deprecated
  @NonNull
  public static DeviceFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentSuccessBinding>inflateInternal(inflater, R.layout.device_fragment_success, null, false, component);
  }

  /**
   * The view must be the root of a device_fragment_success tree, because the library checks it
   * against that layout id before wrapping it.
   */
  public static DeviceFragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentSuccessBinding)bind(component, view, R.layout.device_fragment_success);
  }
}
