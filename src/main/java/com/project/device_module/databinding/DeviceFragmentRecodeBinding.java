/*
 * Binding for the device_fragment_recode layout, holding its three views that have ids as final
 * fields. The static inflate and bind factories all pass R.layout.device_fragment_recode to
 * ViewDataBinding. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind. A concrete
 * subclass casts the found views and hands them to the protected constructor.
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
 * Each field is final and assigned only in the constructor, so one binding always refers to the
 * views of the single tree it was built from.
 */
public abstract class DeviceFragmentRecodeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View topRl;

  @NonNull
  public final android.widget.RelativeLayout dvFgRqCodeBgRl;

  @NonNull
  public final android.widget.ImageView dvFgRqCodeIv;

  /**
   * The views arrive already cast and in a fixed order: topRl, dvFgRqCodeBgRl, dvFgRqCodeIv.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected DeviceFragmentRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View topRl, android.widget.RelativeLayout dvFgRqCodeBgRl, android.widget.ImageView dvFgRqCodeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRl = topRl;
    this.dvFgRqCodeBgRl = dvFgRqCodeBgRl;
    this.dvFgRqCodeIv = dvFgRqCodeIv;
  }

  @NonNull
  public static DeviceFragmentRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root only
    // for layout params.
    return ViewDataBinding.<DeviceFragmentRecodeBinding>inflateInternal(inflater, R.layout.device_fragment_recode, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<DeviceFragmentRecodeBinding>inflateInternal(inflater, R.layout.device_fragment_recode, null, false, component);
  }

  public static DeviceFragmentRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a device_fragment_recode tree, because bind
    // resolves the binding class from that layout id.
    return (DeviceFragmentRecodeBinding)bind(component, view, R.layout.device_fragment_recode);
  }
}
