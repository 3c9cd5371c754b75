/*
 * Binds the camera_view_layout tree, whose root must be a RelativeLayout, to twelve typed child
 * views. These are two RelativeLayout containers, a CameraFocusView, a CameraProgressBar, a
 * TextureView, a TextView and six ImageViews. inflate builds the tree from the layout and passes
 * the root to bind. bind fetches each child by ID in a fixed order and only then calls the private
 * constructor, so every public field of a returned binding is non-null. The first child not found
 * stops the search and raises a NullPointerException that carries that child's resource name.
 */
package com.project.cameralibrary.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.cameralibrary.R;
import com.project.cameralibrary.camera.CameraFocusView;
import com.project.cameralibrary.camera.CameraProgressBar;

public final class CameraViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final CameraFocusView ccCameraFocusView;

  @NonNull
  public final ImageView ccClose;

  @NonNull
  public final ImageView ccDcim;

  @NonNull
  public final ImageView ccFullImg;

  @NonNull
  public final ImageView ccOk;

  @NonNull
  public final CameraProgressBar ccProgressBar;

  @NonNull
  public final ImageView ccReset;

  @NonNull
  public final ImageView ccSwitch;

  @NonNull
  public final TextureView ccTextureView;

  @NonNull
  public final TextView ccTip;

  @NonNull
  public final RelativeLayout ccTopRl;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private CameraViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull CameraFocusView ccCameraFocusView,
      @NonNull ImageView ccClose, @NonNull ImageView ccDcim, @NonNull ImageView ccFullImg,
      @NonNull ImageView ccOk, @NonNull CameraProgressBar ccProgressBar,
      @NonNull ImageView ccReset, @NonNull ImageView ccSwitch, @NonNull TextureView ccTextureView,
      @NonNull TextView ccTip, @NonNull RelativeLayout ccTopRl) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.ccCameraFocusView = ccCameraFocusView;
    this.ccClose = ccClose;
    this.ccDcim = ccDcim;
    this.ccFullImg = ccFullImg;
    this.ccOk = ccOk;
    this.ccProgressBar = ccProgressBar;
    this.ccReset = ccReset;
    this.ccSwitch = ccSwitch;
    this.ccTextureView = ccTextureView;
    this.ccTip = ccTip;
    this.ccTopRl = ccTopRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and the binding attaches the root itself afterwards. That step
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.camera_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup and never reset, so on a break it names the view that was not
    // found. If cc_ok is absent, the five lookups before it succeed and the message names cc_ok's
    // ID.
    missingId: {
      id = R.id.bottom_rl;
      // findChildViewById searches through the root's children, so the root view itself is never
      // matched.
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.cc_cameraFocusView;
      CameraFocusView ccCameraFocusView = ViewBindings.findChildViewById(rootView, id);
      if (ccCameraFocusView == null) {
        break missingId;
      }

      id = R.id.cc_close;
      ImageView ccClose = ViewBindings.findChildViewById(rootView, id);
      if (ccClose == null) {
        break missingId;
      }

      id = R.id.cc_dcim;
      ImageView ccDcim = ViewBindings.findChildViewById(rootView, id);
      if (ccDcim == null) {
        break missingId;
      }

      id = R.id.cc_full_img;
      ImageView ccFullImg = ViewBindings.findChildViewById(rootView, id);
      if (ccFullImg == null) {
        break missingId;
      }

      id = R.id.cc_ok;
      ImageView ccOk = ViewBindings.findChildViewById(rootView, id);
      if (ccOk == null) {
        break missingId;
      }

      id = R.id.cc_progress_bar;
      CameraProgressBar ccProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ccProgressBar == null) {
        break missingId;
      }

      id = R.id.cc_reset;
      ImageView ccReset = ViewBindings.findChildViewById(rootView, id);
      if (ccReset == null) {
        break missingId;
      }

      id = R.id.cc_switch;
      ImageView ccSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ccSwitch == null) {
        break missingId;
      }

      id = R.id.cc_textureView;
      TextureView ccTextureView = ViewBindings.findChildViewById(rootView, id);
      if (ccTextureView == null) {
        break missingId;
      }

      id = R.id.cc_tip;
      TextView ccTip = ViewBindings.findChildViewById(rootView, id);
      if (ccTip == null) {
        break missingId;
      }

      id = R.id.cc_top_rl;
      RelativeLayout ccTopRl = ViewBindings.findChildViewById(rootView, id);
      if (ccTopRl == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with
      // ClassCastException even when all twelve children exist.
      return new CameraViewLayoutBinding((RelativeLayout) rootView, bottomRl, ccCameraFocusView,
          ccClose, ccDcim, ccFullImg, ccOk, ccProgressBar, ccReset, ccSwitch, ccTextureView, ccTip,
          ccTopRl);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message,
    // for example one ending in id/cc_tip when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
