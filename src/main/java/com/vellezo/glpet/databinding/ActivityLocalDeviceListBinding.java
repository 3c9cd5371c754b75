/*
 * Declares the binding type for the local device list layout and keeps four of its views in final
 * fields. These are set once by the protected constructor, which the implementation calls with
 * views from mapBindings. The static inflate overloads load R.layout.activity_local_device_list
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated;
 * overloads without a component use DataBindingUtil's default one.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_local_device_list.
 */
public abstract class ActivityLocalDeviceListBinding extends ViewDataBinding {
  /**
   * flVam, ivClose and llLocalDevices are typed as plain View, so callers needing a narrower type
   * must cast.
   */
  @NonNull
  public final View flVam;

  @NonNull
  public final View ivClose;

  @NonNull
  public final View llLocalDevices;

  @NonNull
  public final TextView tvDeviceTip;


  /**
   * Argument order is fixed by the implementation, which passes its slots 1 to 4 in exactly this
   * order.
   */
  protected ActivityLocalDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View flVam,
      View ivClose,
      View llLocalDevices,
      TextView tvDeviceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVam = flVam;
    this.ivClose = ivClose;
    this.llLocalDevices = llLocalDevices;
    this.tvDeviceTip = tvDeviceTip;
  }

  @NonNull
  public static ActivityLocalDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<ActivityLocalDeviceListBinding>inflateInternal(inflater, R.layout.activity_local_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalDeviceListBinding>inflateInternal(inflater, R.layout.activity_local_device_list, null, false, component);
  }

  public static ActivityLocalDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityLocalDeviceListBinding)bind(component, view, R.layout.activity_local_device_list);
  }
}
