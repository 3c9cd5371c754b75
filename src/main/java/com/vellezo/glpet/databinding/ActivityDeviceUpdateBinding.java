/*
 * Binds the activity_device_update layout to typed references for its root ConstraintLayout and
 * four child views, with no binding expressions. Callers either inflate the layout, which creates
 * the root and passes it to bind, or call bind on an existing root. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id, so a returned binding always has all five references set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class ActivityDeviceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeviceUpdateBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeviceUpdateNext;

  private ActivityDeviceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeviceUpdateBg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDeviceUpdateNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDeviceUpdateBg = ivDeviceUpdateBg;
    this.rlTitle = rlTitle;
    this.tvDeviceUpdateNext = tvDeviceUpdateNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root and
    // not the parent; attaching is done by hand afterwards. Passing true with a null parent
    // therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_device_update_bg;
      ImageView ivDeviceUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceUpdateBg == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_update_next;
      TextView tvDeviceUpdateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUpdateNext == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDeviceUpdateBinding((ConstraintLayout) rootView, ivBack, ivDeviceUpdateBg,
          rlTitle, tvDeviceUpdateNext);
    }
    // Reached only through a break, so id is the first lookup that returned null; for example, if
    // iv_back is found but iv_device_update_bg is not, the message names iv_device_update_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
