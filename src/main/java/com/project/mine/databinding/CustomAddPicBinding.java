/*
 * Wraps the custom_add_pic layout: a RelativeLayout root with a background image and a delete
 * image. bind resolves both ImageViews by ID and builds the binding, while inflate first creates
 * the view tree and then delegates to bind.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class CustomAddPicBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView customAddBgIv;

  public final ImageView customAddDelIv;

  private CustomAddPicBinding(RelativeLayout rootView, ImageView customAddBgIv,
      ImageView customAddDelIv) {
    this.rootView = rootView;
    this.customAddBgIv = customAddBgIv;
    this.customAddDelIv = customAddDelIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  public static CustomAddPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomAddPicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.custom_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Requires both child images; the first one not found, checked background then delete, is
   * reported by its resource name in a NullPointerException.
   */
  public static CustomAddPicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.custom_add_bg_iv;
      ImageView customAddBgIv = ViewBindings.findChildViewById(rootView, id);
      if (customAddBgIv == null) {
        break missingId;
      }

      id = R.id.custom_add_del_iv;
      ImageView customAddDelIv = ViewBindings.findChildViewById(rootView, id);
      if (customAddDelIv == null) {
        break missingId;
      }

      return new CustomAddPicBinding((RelativeLayout) rootView, customAddBgIv, customAddDelIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
