/*
 * Binding for the device_fragment_start layout, with its four views that have ids as final fields:
 * one plain View and three TextViews. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding.inflateInternal with R.layout.device_fragment_start. bind does the same for a
 * view that already exists. A concrete subclass finds the views and passes them to the protected
 * constructor in declaration order.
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

/**
 * The view fields never change after construction, so holders of this binding can cache them.
 */
public abstract class DeviceFragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View topRl;

  @NonNull
  public final android.widget.TextView dvFgGoPwTv;

  @NonNull
  public final android.widget.TextView switchLanguageTv;

  @NonNull
  public final android.widget.TextView switchPairTypeTv;

  /**
   * The argument order must match the subclass's bindings slots: topRl is 1, dvFgGoPwTv is 2,
   * switchLanguageTv is 3, switchPairTypeTv is 4.
   */
  protected DeviceFragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View topRl, android.widget.TextView dvFgGoPwTv, android.widget.TextView switchLanguageTv, android.widget.TextView switchPairTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRl = topRl;
    this.dvFgGoPwTv = dvFgGoPwTv;
    this.switchLanguageTv = switchLanguageTv;
    this.switchPairTypeTv = switchPairTypeTv;
  }

  @NonNull
  public static DeviceFragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false it only supplies layout params, as LayoutInflater
    // does.
    return ViewDataBinding.<DeviceFragmentStartBinding>inflateInternal(inflater, R.layout.device_fragment_start, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller places getRoot() into its own container.
    return ViewDataBinding.<DeviceFragmentStartBinding>inflateInternal(inflater, R.layout.device_fragment_start, null, false, component);
  }

  public static DeviceFragmentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose tree was inflated from device_fragment_start, because bind picks
    // the binding class by that layout id.
    return (DeviceFragmentStartBinding)bind(component, view, R.layout.device_fragment_start);
  }
}
