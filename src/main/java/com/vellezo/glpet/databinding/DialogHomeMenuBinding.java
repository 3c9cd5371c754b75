/*
 * Binds the dialog_home_menu layout: a TriangleView and three text views under a ConstraintLayout
 * root. Inflation hands the new tree to bind. bind resolves the four children by id in order and
 * throws naming the first one it cannot find.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;
import com.vellezo.glpet.widget.TriangleView;

public final class DialogHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This custom view type comes from the app's widget package. Its lookup is checked the same way
   * as the text views.
   */
  @NonNull
  public final TriangleView bgTriangle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUnpair;

  @NonNull
  public final TextView tvWifiSetting;

  private DialogHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TriangleView bgTriangle, @NonNull TextView tvShare, @NonNull TextView tvUnpair,
      @NonNull TextView tvWifiSetting) {
    this.rootView = rootView;
    this.bgTriangle = bgTriangle;
    this.tvShare = tvShare;
    this.tvUnpair = tvUnpair;
    this.tvWifiSetting = tvWifiSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.dialog_home_menu, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // bg_triangle is checked first, so a layout missing both bg_triangle and tv_share reports
      // bg_triangle.
      id = R.id.bg_triangle;
      TriangleView bgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (bgTriangle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_unpair;
      TextView tvUnpair = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpair == null) {
        break missingId;
      }

      id = R.id.tv_wifi_setting;
      TextView tvWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSetting == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout.
      return new DialogHomeMenuBinding((ConstraintLayout) rootView, bgTriangle, tvShare, tvUnpair,
          tvWifiSetting);
    }
    // Resolves the last assigned id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
