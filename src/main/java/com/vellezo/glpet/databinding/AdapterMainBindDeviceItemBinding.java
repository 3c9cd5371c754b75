/*
 * Gives typed access to the five child views of the adapter_main_bind_device_item layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, which looks up each id in a fixed
 * order. bind either builds the object or throws with the name of the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

/**
 * Fields are final and set only through bind, so an instance always has every view present.
 */
public final class AdapterMainBindDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout mainBinddeviceItemContentContainer;

  @NonNull
  public final TextView mainBinddeviceItemDeviceno;

  @NonNull
  public final TextView mainBinddeviceItemDevicenoTip;

  @NonNull
  public final Guideline mainBinddeviceItemGuideline;

  @NonNull
  public final ImageView mainBinddeviceItemIcon;

  private AdapterMainBindDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout mainBinddeviceItemContentContainer,
      @NonNull TextView mainBinddeviceItemDeviceno, @NonNull TextView mainBinddeviceItemDevicenoTip,
      @NonNull Guideline mainBinddeviceItemGuideline, @NonNull ImageView mainBinddeviceItemIcon) {
    this.rootView = rootView;
    this.mainBinddeviceItemContentContainer = mainBinddeviceItemContentContainer;
    this.mainBinddeviceItemDeviceno = mainBinddeviceItemDeviceno;
    this.mainBinddeviceItemDevicenoTip = mainBinddeviceItemDevicenoTip;
    this.mainBinddeviceItemGuideline = mainBinddeviceItemGuideline;
    this.mainBinddeviceItemIcon = mainBinddeviceItemIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainBindDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Passing it even when false lets the
   * inflater give the root layout parameters from parent.
   */
  @NonNull
  public static AdapterMainBindDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_bind_device_item, parent, false);
    if (attachToParent) {
      // Attaching here, before bind runs, means a missing id leaves root already added to parent
      // with no binding returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainBindDeviceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out of this block with id still holding the id whose lookup returned
    // null, and control skips the return.
    missingId: {
      id = R.id.main_binddevice_item_content_container;
      ConstraintLayout mainBinddeviceItemContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBinddeviceItemContentContainer == null) {
        break missingId;
      }

      id = R.id.main_binddevice_item_deviceno;
      TextView mainBinddeviceItemDeviceno = ViewBindings.findChildViewById(rootView, id);
      if (mainBinddeviceItemDeviceno == null) {
        break missingId;
      }

      id = R.id.main_binddevice_item_deviceno_tip;
      TextView mainBinddeviceItemDevicenoTip = ViewBindings.findChildViewById(rootView, id);
      if (mainBinddeviceItemDevicenoTip == null) {
        break missingId;
      }

      // A Guideline is a View as well, so it is found the same way and must sit below the root
      // like the other views.
      id = R.id.main_binddevice_item_guideline;
      Guideline mainBinddeviceItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainBinddeviceItemGuideline == null) {
        break missingId;
      }

      id = R.id.main_binddevice_item_icon;
      ImageView mainBinddeviceItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainBinddeviceItemIcon == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another class, and it
      // is checked only after all five ids are found.
      return new AdapterMainBindDeviceItemBinding((RelativeLayout) rootView,
          mainBinddeviceItemContentContainer, mainBinddeviceItemDeviceno,
          mainBinddeviceItemDevicenoTip, mainBinddeviceItemGuideline, mainBinddeviceItemIcon);
    }
    // Only the first missing id in lookup order is named, turned into its full resource name by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
