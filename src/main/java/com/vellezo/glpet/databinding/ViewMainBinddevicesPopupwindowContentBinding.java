/*
 * Binds the view_main_binddevices_popupwindow_content layout, a ConstraintLayout root with a
 * RecyclerView, two ImageButtons and two TextViews, to typed fields. inflate creates the tree and
 * hands it to bind, which looks up the five children in a fixed order and returns a binding only
 * if all exist, otherwise throwing a NullPointerException named after the first missing id.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class ViewMainBinddevicesPopupwindowContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView binddevicesPopupwindowContentBinddevicesRecyclerview;

  @NonNull
  public final TextView binddevicesPopupwindowContentBinddevicesTip;

  @NonNull
  public final ImageButton binddevicesPopupwindowContentClose;

  @NonNull
  public final ImageButton binddevicesPopupwindowContentDeviceAdd;

  @NonNull
  public final TextView binddevicesPopupwindowContentDeviceAddTip;

  /**
   * Private and only called from bind once every argument is a non-null view found under the same
   * root.
   */
  private ViewMainBinddevicesPopupwindowContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView binddevicesPopupwindowContentBinddevicesRecyclerview,
      @NonNull TextView binddevicesPopupwindowContentBinddevicesTip,
      @NonNull ImageButton binddevicesPopupwindowContentClose,
      @NonNull ImageButton binddevicesPopupwindowContentDeviceAdd,
      @NonNull TextView binddevicesPopupwindowContentDeviceAddTip) {
    this.rootView = rootView;
    this.binddevicesPopupwindowContentBinddevicesRecyclerview = binddevicesPopupwindowContentBinddevicesRecyclerview;
    this.binddevicesPopupwindowContentBinddevicesTip = binddevicesPopupwindowContentBinddevicesTip;
    this.binddevicesPopupwindowContentClose = binddevicesPopupwindowContentClose;
    this.binddevicesPopupwindowContentDeviceAdd = binddevicesPopupwindowContentDeviceAdd;
    this.binddevicesPopupwindowContentDeviceAddTip = binddevicesPopupwindowContentDeviceAddTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root supplied by bind, the view a caller must add itself when inflate ran
    // without attaching.
    return rootView;
  }

  @NonNull
  public static ViewMainBinddevicesPopupwindowContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBinddevicesPopupwindowContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent contributes only layout parameters; the addView below attaches
    // only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.view_main_binddevices_popupwindow_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBinddevicesPopupwindowContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // The RecyclerView is looked up first and the add-tip TextView last; a layout missing both
      // close and device_add reports binddevices_popupwindow_content_close.
      id = R.id.binddevices_popupwindow_content_binddevices_recyclerview;
      RecyclerView binddevicesPopupwindowContentBinddevicesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (binddevicesPopupwindowContentBinddevicesRecyclerview == null) {
        break missingId;
      }

      id = R.id.binddevices_popupwindow_content_binddevices_tip;
      TextView binddevicesPopupwindowContentBinddevicesTip = ViewBindings.findChildViewById(rootView, id);
      if (binddevicesPopupwindowContentBinddevicesTip == null) {
        break missingId;
      }

      id = R.id.binddevices_popupwindow_content_close;
      ImageButton binddevicesPopupwindowContentClose = ViewBindings.findChildViewById(rootView, id);
      if (binddevicesPopupwindowContentClose == null) {
        break missingId;
      }

      id = R.id.binddevices_popupwindow_content_device_add;
      ImageButton binddevicesPopupwindowContentDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (binddevicesPopupwindowContentDeviceAdd == null) {
        break missingId;
      }

      id = R.id.binddevices_popupwindow_content_device_add_tip;
      TextView binddevicesPopupwindowContentDeviceAddTip = ViewBindings.findChildViewById(rootView, id);
      if (binddevicesPopupwindowContentDeviceAddTip == null) {
        break missingId;
      }

      // Only reached with all five children present; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewMainBinddevicesPopupwindowContentBinding((ConstraintLayout) rootView,
          binddevicesPopupwindowContentBinddevicesRecyclerview,
          binddevicesPopupwindowContentBinddevicesTip, binddevicesPopupwindowContentClose,
          binddevicesPopupwindowContentDeviceAdd, binddevicesPopupwindowContentDeviceAddTip);
    }
    // getResourceName converts the stored id to a package:id/name string, one ending in
    // id/binddevices_popupwindow_content_device_add_tip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
