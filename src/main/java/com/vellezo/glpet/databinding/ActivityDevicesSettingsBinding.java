/*
 * Declares typed view references for the activity_devices_settings layout and the static entry
 * points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, each with this layout's id, so the
 * data-binding library creates the concrete instance. ActivityDevicesSettingsBindingImpl in this
 * package is the subclass that fills the fields. The eleven fields are dsIvBack, dsMainTitle and
 * three ConstraintLayout/ImageView/TextView triples with the prefixes dsWifiSettingItem,
 * dsDevicesSharedItem and dsUnbindItem.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivityDevicesSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dsDevicesSharedItem;

  @NonNull
  public final ImageView dsDevicesSharedItemIcon;

  @NonNull
  public final TextView dsDevicesSharedItemLabel;

  @NonNull
  public final ImageView dsIvBack;

  @NonNull
  public final TextView dsMainTitle;

  @NonNull
  public final ConstraintLayout dsUnbindItem;

  @NonNull
  public final ImageView dsUnbindItemIcon;

  @NonNull
  public final TextView dsUnbindItemLabel;

  @NonNull
  public final ConstraintLayout dsWifiSettingItem;

  @NonNull
  public final ImageView dsWifiSettingItemIcon;

  @NonNull
  public final TextView dsWifiSettingItemLabel;

  /**
   * Every field is final and set only here. _localFieldCount tells ViewDataBinding how many
   * observable fields the binding tracks; the Impl subclass passes 0.
   */
  protected ActivityDevicesSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dsDevicesSharedItem, ImageView dsDevicesSharedItemIcon,
      TextView dsDevicesSharedItemLabel, ImageView dsIvBack, TextView dsMainTitle,
      ConstraintLayout dsUnbindItem, ImageView dsUnbindItemIcon, TextView dsUnbindItemLabel,
      ConstraintLayout dsWifiSettingItem, ImageView dsWifiSettingItemIcon,
      TextView dsWifiSettingItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsDevicesSharedItem = dsDevicesSharedItem;
    this.dsDevicesSharedItemIcon = dsDevicesSharedItemIcon;
    this.dsDevicesSharedItemLabel = dsDevicesSharedItemLabel;
    this.dsIvBack = dsIvBack;
    this.dsMainTitle = dsMainTitle;
    this.dsUnbindItem = dsUnbindItem;
    this.dsUnbindItemIcon = dsUnbindItemIcon;
    this.dsUnbindItemLabel = dsUnbindItemLabel;
    this.dsWifiSettingItem = dsWifiSettingItem;
    this.dsWifiSettingItemIcon = dsWifiSettingItemIcon;
    this.dsWifiSettingItemLabel = dsWifiSettingItemLabel;
  }

  @NonNull
  public static ActivityDevicesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the globally registered default component, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides which layout is inflated; root, attachToRoot and component are passed
    // to the library unchanged.
    return ViewDataBinding.<ActivityDevicesSettingsBinding>inflateInternal(inflater, R.layout.activity_devices_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevicesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root element gets no parent LayoutParams
    // until the caller adds the returned view somewhere.
    return ViewDataBinding.<ActivityDevicesSettingsBinding>inflateInternal(inflater, R.layout.activity_devices_settings, null, false, component);
  }

  public static ActivityDevicesSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicesSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses this layout id to choose the binding subclass, and the returned
    // ViewDataBinding is cast to this type.
    return (ActivityDevicesSettingsBinding)bind(component, view, R.layout.activity_devices_settings);
  }
}
