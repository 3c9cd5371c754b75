/*
 * Holds typed references to the five views of the activity_nearby_wifi_selector layout. It offers
 * static factories that inflate the layout or wrap a view already inflated from it. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. Those twins give the layout id to ViewDataBinding and return a binding of this type,
 * whose fields were set once in the protected constructor.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellezo.glpet.R;

public abstract class ActivityNearbyWifiSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Button btNearbyWifiSelectorDone;

  @NonNull
  public final ImageView ivNearbyWifiSelectorBack;

  @NonNull
  public final RecyclerView nearbyWifiSelectorRecyclerview;

  @NonNull
  public final RelativeLayout nearbyWifiSelectorTopToolbar;

  @NonNull
  public final TextView tvNearbyWifiTitle;

  /**
   * Views are passed by position, so a subclass must supply them in this order. _localFieldCount
   * is handed to the base unchanged.
   */
  protected ActivityNearbyWifiSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNearbyWifiSelectorDone, ImageView ivNearbyWifiSelectorBack,
      RecyclerView nearbyWifiSelectorRecyclerview, RelativeLayout nearbyWifiSelectorTopToolbar,
      TextView tvNearbyWifiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNearbyWifiSelectorDone = btNearbyWifiSelectorDone;
    this.ivNearbyWifiSelectorBack = ivNearbyWifiSelectorBack;
    this.nearbyWifiSelectorRecyclerview = nearbyWifiSelectorRecyclerview;
    this.nearbyWifiSelectorTopToolbar = nearbyWifiSelectorTopToolbar;
    this.tvNearbyWifiTitle = tvNearbyWifiTitle;
  }

  /**
   * root may be null, and the new view joins root only if attachToRoot is true.
   */
  @NonNull
  public static ActivityNearbyWifiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component to the base class, which inflates the layout
   * and returns this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityNearbyWifiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbyWifiSelectorBinding>inflateInternal(inflater, R.layout.activity_nearby_wifi_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot set to false, going through the component
   * overload below.
   */
  @NonNull
  public static ActivityNearbyWifiSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyWifiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbyWifiSelectorBinding>inflateInternal(inflater, R.layout.activity_nearby_wifi_selector, null, false, component);
  }

  @NonNull
  public static ActivityNearbyWifiSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id. The cast throws ClassCastException if that binding
   * is of another type.
   */
  @Deprecated
  public static ActivityNearbyWifiSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNearbyWifiSelectorBinding)bind(component, view, R.layout.activity_nearby_wifi_selector);
  }
}
