/*
 * Binds the adapter_ff_color_item layout: its RelativeLayout root plus an image view and a
 * CircleTextView found by id. Both inflate overloads end in bind, which looks the two views up and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.u3dmodule.R;
import com.project.u3dmodule.widget.CircleTextView;

public final class AdapterFfColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adFfColorCircleIv;

  @NonNull
  public final CircleTextView adFfColorTitleTv;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private AdapterFfColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adFfColorCircleIv, @NonNull CircleTextView adFfColorTitleTv) {
    this.rootView = rootView;
    this.adFfColorCircleIv = adFfColorCircleIv;
    this.adFfColorTitleTv = adFfColorTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the item root itself; attaching is done next, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_ff_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfColorItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A break leaves this block with id set to the view that failed, skipping the return.
    missingId: {
      id = R.id.ad_ff_color_circle_iv;
      ImageView adFfColorCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (adFfColorCircleIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_title_tv;
      CircleTextView adFfColorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adFfColorTitleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new AdapterFfColorItemBinding((RelativeLayout) rootView, adFfColorCircleIv,
          adFfColorTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
