/*
 * Declares the typed binding for the fragment_device layout. Each of its 24 public final fields
 * holds one child view, and the static inflate and bind factories create or attach the binding
 * through ViewDataBinding. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component. Those pass R.layout.fragment_device to the library, which picks the concrete binding
 * class. Callers read views through these fields instead of calling findViewById, and every field
 * is set once in the constructor and never changes.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract so that the library can create the subclass that maps the layout's views into these
 * fields; callers get instances only through the static factories below.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout deviceTabTopBannerContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once; groupDeviceStart works the same way.
   */
  @NonNull
  public final Group groupDeviceReady;

  @NonNull
  public final Group groupDeviceStart;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBatteryBg;

  @NonNull
  public final ImageView ivDeviceBg;

  @NonNull
  public final ImageView ivDeviceSetting;

  @NonNull
  public final ImageView ivPairTip;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Button mtDeviceBindActionButton;

  @NonNull
  public final LinearLayout mtDeviceBindActionContainer;

  @NonNull
  public final TextView mtDeviceBindActionTip;

  @NonNull
  public final Button mtDeviceEnterActionButton;

  @NonNull
  public final LinearLayout mtDeviceEnterActionContainer;

  @NonNull
  public final TextView mtDeviceEnterActionTip;

  @NonNull
  public final ConstraintLayout mtDeviceTopToolbar;

  @NonNull
  public final ImageView mtDeviceVam01;

  @NonNull
  public final ImageView mtDeviceVampro;

  /**
   * Comes from the blurview library rather than the platform, so inflating this layout needs that
   * library on the classpath.
   */
  @NonNull
  public final BlurView progressMaskBlurView;

  @NonNull
  public final TextView returnAllDevices;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvPairAction;

  @NonNull
  public final TextView tvPairingTip;

  @NonNull
  public final TextView tvStart;

  /**
   * Arguments arrive in alphabetical order of field name and must match the subclass's call
   * position by position. Several arguments share a type, so a swap would still compile but would
   * put the wrong view in a field. _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deviceTabTopBannerContainer, Group groupDeviceReady, Group groupDeviceStart,
      ImageView ivBattery, ImageView ivBatteryBg, ImageView ivDeviceBg, ImageView ivDeviceSetting,
      ImageView ivPairTip, ImageView ivRight, Button mtDeviceBindActionButton,
      LinearLayout mtDeviceBindActionContainer, TextView mtDeviceBindActionTip,
      Button mtDeviceEnterActionButton, LinearLayout mtDeviceEnterActionContainer,
      TextView mtDeviceEnterActionTip, ConstraintLayout mtDeviceTopToolbar, ImageView mtDeviceVam01,
      ImageView mtDeviceVampro, BlurView progressMaskBlurView, TextView returnAllDevices,
      TextView tvDeviceId, TextView tvPairAction, TextView tvPairingTip, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTabTopBannerContainer = deviceTabTopBannerContainer;
    this.groupDeviceReady = groupDeviceReady;
    this.groupDeviceStart = groupDeviceStart;
    this.ivBattery = ivBattery;
    this.ivBatteryBg = ivBatteryBg;
    this.ivDeviceBg = ivDeviceBg;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivPairTip = ivPairTip;
    this.ivRight = ivRight;
    this.mtDeviceBindActionButton = mtDeviceBindActionButton;
    this.mtDeviceBindActionContainer = mtDeviceBindActionContainer;
    this.mtDeviceBindActionTip = mtDeviceBindActionTip;
    this.mtDeviceEnterActionButton = mtDeviceEnterActionButton;
    this.mtDeviceEnterActionContainer = mtDeviceEnterActionContainer;
    this.mtDeviceEnterActionTip = mtDeviceEnterActionTip;
    this.mtDeviceTopToolbar = mtDeviceTopToolbar;
    this.mtDeviceVam01 = mtDeviceVam01;
    this.mtDeviceVampro = mtDeviceVampro;
    this.progressMaskBlurView = progressMaskBlurView;
    this.returnAllDevices = returnAllDevices;
    this.tvDeviceId = tvDeviceId;
    this.tvPairAction = tvPairAction;
    this.tvPairingTip = tvPairingTip;
    this.tvStart = tvStart;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout params
    // from any parent; the caller must add it to a container.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view) {
    // Wraps a view of this layout that was inflated elsewhere, for example by a fragment's own
    // inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for R.layout.fragment_device
    // when it binds this view.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
