/*
 * Declares typed references to the four views of activity_deviceupdatetwo (ivBack, rlTitle,
 * tvComplete and tvTips) and the static methods that obtain them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, always
 * with this layout's id. The library then builds the concrete subclass that fills the fields.
 */
package com.vellezo.glpet.databinding;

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

import com.vellezo.glpet.R;

public abstract class ActivityDeviceupdatetwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTips;

  /**
   * The fields are final and assigned only here, after ViewDataBinding has received the root and
   * the local field count.
   */
  protected ActivityDeviceupdatetwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TextView tvComplete, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvComplete = tvComplete;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityDeviceupdatetwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the globally registered default component and delegates to the deprecated overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceupdatetwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceupdatetwoBinding>inflateInternal(inflater, R.layout.activity_deviceupdatetwo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceupdatetwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceupdatetwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityDeviceupdatetwoBinding>inflateInternal(inflater, R.layout.activity_deviceupdatetwo, null, false, component);
  }

  public static ActivityDeviceupdatetwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceupdatetwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses this layout id to choose the subclass for this layout, and the result is
    // cast to this type.
    return (ActivityDeviceupdatetwoBinding)bind(component, view, R.layout.activity_deviceupdatetwo);
  }
}
