/*
 * Declares the typed view references for the battery-changing layout. Besides a back image, a
 * title text, and an action frame with a toggle label, it holds three groups, each made of a
 * container, an image and a tip text. A subclass fills the fields once through the constructor.
 * The static factories reach that subclass through ViewDataBinding, with the layout fixed to
 * activity_battery_changing. Overloads without a component use DataBindingUtil's default
 * component, then delegate to the deprecated overloads that take one.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivityBatteryChangingBinding extends ViewDataBinding {
  /**
   * Every field is marked non-null, so the layout must contain each of these fourteen views for
   * the binding to be valid.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivMainTitle;

  @NonNull
  public final FrameLayout tvBatteryChangingAction;

  /**
   * A ToggleButton, so this label carries a checked state as well as its text.
   */
  @NonNull
  public final ToggleButton tvBatteryChangingActionLabel;

  @NonNull
  public final ImageView tvBatteryChangingChanging;

  @NonNull
  public final RelativeLayout tvBatteryChangingChangingContainer;

  @NonNull
  public final TextView tvBatteryChangingChangingTip;

  @NonNull
  public final ImageView tvBatteryChangingContentBanner;

  @NonNull
  public final ConstraintLayout tvBatteryChangingEndContainer;

  @NonNull
  public final ImageView tvBatteryChangingEndIcon;

  @NonNull
  public final TextView tvBatteryChangingEndTip;

  @NonNull
  public final ImageView tvBatteryChangingPathfinding;

  @NonNull
  public final ConstraintLayout tvBatteryChangingPathfindingContainer;

  @NonNull
  public final TextView tvBatteryChangingPathfindingTip;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks; the concrete
   * subclass passes 0. The remaining parameters arrive in the same order as the fields.
   */
  protected ActivityBatteryChangingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView ivMainTitle,
      FrameLayout tvBatteryChangingAction, ToggleButton tvBatteryChangingActionLabel,
      ImageView tvBatteryChangingChanging, RelativeLayout tvBatteryChangingChangingContainer,
      TextView tvBatteryChangingChangingTip, ImageView tvBatteryChangingContentBanner,
      ConstraintLayout tvBatteryChangingEndContainer, ImageView tvBatteryChangingEndIcon,
      TextView tvBatteryChangingEndTip, ImageView tvBatteryChangingPathfinding,
      ConstraintLayout tvBatteryChangingPathfindingContainer,
      TextView tvBatteryChangingPathfindingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMainTitle = ivMainTitle;
    this.tvBatteryChangingAction = tvBatteryChangingAction;
    this.tvBatteryChangingActionLabel = tvBatteryChangingActionLabel;
    this.tvBatteryChangingChanging = tvBatteryChangingChanging;
    this.tvBatteryChangingChangingContainer = tvBatteryChangingChangingContainer;
    this.tvBatteryChangingChangingTip = tvBatteryChangingChangingTip;
    this.tvBatteryChangingContentBanner = tvBatteryChangingContentBanner;
    this.tvBatteryChangingEndContainer = tvBatteryChangingEndContainer;
    this.tvBatteryChangingEndIcon = tvBatteryChangingEndIcon;
    this.tvBatteryChangingEndTip = tvBatteryChangingEndTip;
    this.tvBatteryChangingPathfinding = tvBatteryChangingPathfinding;
    this.tvBatteryChangingPathfindingContainer = tvBatteryChangingPathfindingContainer;
    this.tvBatteryChangingPathfindingTip = tvBatteryChangingPathfindingTip;
  }

  @NonNull
  public static ActivityBatteryChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal finds the binding class registered for this layout id, so the object
    // returned is the concrete subclass, typed as this abstract class.
    return ViewDataBinding.<ActivityBatteryChangingBinding>inflateInternal(inflater, R.layout.activity_battery_changing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryChangingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and the caller is
    // responsible for adding it to a view tree.
    return ViewDataBinding.<ActivityBatteryChangingBinding>inflateInternal(inflater, R.layout.activity_battery_changing, null, false, component);
  }

  public static ActivityBatteryChangingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryChangingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for a view already inflated from activity_battery_changing. The
    // cast fails if the view came from another layout.
    return (ActivityBatteryChangingBinding)bind(component, view, R.layout.activity_battery_changing);
  }
}
