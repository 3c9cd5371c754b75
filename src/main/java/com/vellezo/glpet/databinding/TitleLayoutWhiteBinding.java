/*
 * Binds the title_layout_white layout, a FrameLayout root with two ImageViews and two TextViews,
 * into typed fields. inflate creates the view tree and hands it to bind, which resolves the four
 * children by id in declaration order and returns a binding only when all are present.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class TitleLayoutWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTitleLayoutWhiteReturn;

  @NonNull
  public final ImageView ivTitleLayoutWhiteRight;

  @NonNull
  public final TextView tvTitleLayoutWhiteRight;

  @NonNull
  public final TextView tvTitleLayoutWhiteTitle;

  private TitleLayoutWhiteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTitleLayoutWhiteReturn, @NonNull ImageView ivTitleLayoutWhiteRight,
      @NonNull TextView tvTitleLayoutWhiteRight, @NonNull TextView tvTitleLayoutWhiteTitle) {
    this.rootView = rootView;
    this.ivTitleLayoutWhiteReturn = ivTitleLayoutWhiteReturn;
    this.ivTitleLayoutWhiteRight = ivTitleLayoutWhiteRight;
    this.tvTitleLayoutWhiteRight = tvTitleLayoutWhiteRight;
    this.tvTitleLayoutWhiteTitle = tvTitleLayoutWhiteTitle;
  }

  /**
   * Returns the FrameLayout passed in at construction, which is the view a caller must add itself
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent supply layout parameters
    // while keeping attachment under attachToParent; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.title_layout_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view; a layout lacking
    // tv_title_layout_white_right throws before tv_title_layout_white_title is even looked up.
    missingId: {
      id = R.id.iv_title_layout_white_return;
      ImageView ivTitleLayoutWhiteReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLayoutWhiteReturn == null) {
        break missingId;
      }

      id = R.id.iv_title_layout_white_right;
      ImageView ivTitleLayoutWhiteRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLayoutWhiteRight == null) {
        break missingId;
      }

      id = R.id.tv_title_layout_white_right;
      TextView tvTitleLayoutWhiteRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutWhiteRight == null) {
        break missingId;
      }

      id = R.id.tv_title_layout_white_title;
      TextView tvTitleLayoutWhiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutWhiteTitle == null) {
        break missingId;
      }

      return new TitleLayoutWhiteBinding((FrameLayout) rootView, ivTitleLayoutWhiteReturn,
          ivTitleLayoutWhiteRight, tvTitleLayoutWhiteRight, tvTitleLayoutWhiteTitle);
    }
    // getResourceName gives the full package:id/name form, so the message reads like Missing
    // required view with ID: <package>:id/iv_title_layout_white_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
