/*
 * Binds the item_galler layout: a FrameLayout root with a rounded image, a selection image, a
 * ToggleButton and a text view for a time label. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the four children in a fixed order. It either returns a
 * binding holding them or throws NullPointerException with the resource name of the first ID not
 * found.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;
import com.vellezo.glpet.utils.RoundImageView;

public final class ItemGallerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivItemContent0;

  @NonNull
  public final ImageView ivItemSelect0;

  @NonNull
  public final ToggleButton ivItemSelectToggle;

  @NonNull
  public final TextView tvMp4Time;

  private ItemGallerBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivItemContent0, @NonNull ImageView ivItemSelect0,
      @NonNull ToggleButton ivItemSelectToggle, @NonNull TextView tvMp4Time) {
    this.rootView = rootView;
    this.ivItemContent0 = ivItemContent0;
    this.ivItemSelect0 = ivItemSelect0;
    this.ivItemSelectToggle = ivItemSelectToggle;
    this.tvMp4Time = tvMp4Time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the view gets layout params from
    // parent and is added only once, on the next line.
    View root = inflater.inflate(R.layout.item_galler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallerBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its resource name.
    int id;
    // Lookups run in this order, so if two children are missing the error names the earlier one;
    // for example, ivItemContent0 is reported before tv_mp4_time.
    missingId: {
      id = R.id.ivItemContent0;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this ID fails with ClassCastException instead of being reported as missing.
      RoundImageView ivItemContent0 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemContent0 == null) {
        break missingId;
      }

      id = R.id.ivItemSelect0;
      ImageView ivItemSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect0 == null) {
        break missingId;
      }

      // The field name drops the underscore of the resource name ivItemSelect_Toggle.
      id = R.id.ivItemSelect_Toggle;
      ToggleButton ivItemSelectToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelectToggle == null) {
        break missingId;
      }

      id = R.id.tv_mp4_time;
      TextView tvMp4Time = ViewBindings.findChildViewById(rootView, id);
      if (tvMp4Time == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects the root view of this layout, not one of
      // its children.
      return new ItemGallerBinding((FrameLayout) rootView, ivItemContent0, ivItemSelect0,
          ivItemSelectToggle, tvMp4Time);
    }
    // Runs only after a break, so id holds the resource ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
