/*
 * Holds typed references to the views of the device_fragment_wifi layout: two ClearEditText
 * inputs, two image views, a text view and the containers around them. The protected constructor
 * fills every field exactly once. The static inflate and bind methods are the only entry points,
 * and each passes R.layout.device_fragment_wifi to the library's inflateInternal or bind, which
 * creates the binding tied to that layout.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.device_module.R;

/**
 * Abstract because the views are located and cast by the layout-specific subclass. This class only
 * stores them.
 */
public abstract class DeviceFragmentWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView dvFgGoQrTv;

  @NonNull
  public final ClearEditText dvFgWifiPwdEt;

  @NonNull
  public final ClearEditText dvFgWifiSsidEt;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final ImageView fvFgShowWifiListIv;

  @NonNull
  public final ImageView fvFgShowWifiPwdIv;

  @NonNull
  public final View topRl;

  /**
   * Receives views that are already cast. _localFieldCount is the number of observable fields the
   * base class should track for this layout.
   */
  protected DeviceFragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dvFgGoQrTv, ClearEditText dvFgWifiPwdEt, ClearEditText dvFgWifiSsidEt,
      RelativeLayout fragmentContainer, ImageView fvFgShowWifiListIv, ImageView fvFgShowWifiPwdIv,
      View topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvFgGoQrTv = dvFgGoQrTv;
    this.dvFgWifiPwdEt = dvFgWifiPwdEt;
    this.dvFgWifiSsidEt = dvFgWifiSsidEt;
    this.fragmentContainer = fragmentContainer;
    this.fvFgShowWifiListIv = fvFgShowWifiListIv;
    this.fvFgShowWifiPwdIv = fvFgShowWifiPwdIv;
    this.topRl = topRl;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated tree is added
   * to root or root only lends layout parameters.
   */
  @NonNull
  public static DeviceFragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-chosen component in place of DataBindingUtil's default. The layout id is fixed,
   * so no other layout can come back from here.
   */
  @Deprecated
  @NonNull
  public static DeviceFragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentWifiBinding>inflateInternal(inflater, R.layout.device_fragment_wifi, root, attachToRoot, component);
  }

  /**
   * No parent is involved, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static DeviceFragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so nothing is attached and the root's layout parameters stay
   * unresolved.
   */
  @Deprecated
  @NonNull
  public static DeviceFragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentWifiBinding>inflateInternal(inflater, R.layout.device_fragment_wifi, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must come from device_fragment_wifi, because the
   * library validates it against that layout id.
   */
  public static DeviceFragmentWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library returns the binding it created for device_fragment_wifi.
   */
  @Deprecated
  public static DeviceFragmentWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentWifiBinding)bind(component, view, R.layout.device_fragment_wifi);
  }
}
