/*
 * Provides the base type and the factory methods for the activity_device_auto_work_time layout,
 * which exposes no view fields. Every inflate and bind overload ends in a library call keyed by
 * that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_device_auto_work_time.
 */
public abstract class ActivityDeviceAutoWorkTimeBinding extends ViewDataBinding {

  /**
   * Takes only what ViewDataBinding needs, since no view is stored as a field.
   */
  protected ActivityDeviceAutoWorkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityDeviceAutoWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAutoWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent used for the inflation, and attachToRoot decides whether the result is
    // added to it.
    return ViewDataBinding.<ActivityDeviceAutoWorkTimeBinding>inflateInternal(inflater, R.layout.activity_device_auto_work_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAutoWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: routes to the overload that inflates with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAutoWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAutoWorkTimeBinding>inflateInternal(inflater, R.layout.activity_device_auto_work_time, null, false, component);
  }

  public static ActivityDeviceAutoWorkTimeBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_device_auto_work_time layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAutoWorkTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type.
    return (ActivityDeviceAutoWorkTimeBinding)bind(component, view, R.layout.activity_device_auto_work_time);
  }
}
