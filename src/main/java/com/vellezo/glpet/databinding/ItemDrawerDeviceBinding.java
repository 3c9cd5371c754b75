/*
 * Binds the item_drawer_device layout, a LinearLayout root that holds an image view and a text
 * view, and exposes them as final fields. inflate creates the view, optionally adds it to a parent
 * and hands it to bind. bind looks up each child by ID and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class ItemDrawerDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llItemDevice;

  @NonNull
  public final TextView tvDeviceno;

  private ItemDrawerDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llItemDevice, @NonNull TextView tvDeviceno) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.llItemDevice = llItemDevice;
    this.tvDeviceno = tvDeviceno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only provides layout params; the view is added by hand on the
    // next line, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drawer_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerDeviceBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its resource name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this view; getRoot() and llItemDevice therefore
      // return the same LinearLayout.
      LinearLayout llItemDevice = (LinearLayout) rootView;

      id = R.id.tv_deviceno;
      TextView tvDeviceno = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceno == null) {
        break missingId;
      }

      return new ItemDrawerDeviceBinding((LinearLayout) rootView, ivDevice, llItemDevice,
          tvDeviceno);
    }
    // If every lookup succeeded, the block has already returned, so this line runs only when a
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
