/*
 * Gives typed access to the capture screen's views. inflate loads the layout without attaching it
 * and hands the root to bind. bind looks up each required child id in a fixed order and builds the
 * holder only when all eight lookups succeed. The root RelativeLayout is both the value of getRoot
 * and the ffTakeRootView field. If a child is missing, bind throws a NullPointerException carrying
 * the resource name of the first absent id, so no instance ever holds a null view.
 */
package com.project.u3dmodule.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.u3dmodule.R;

/**
 * A view binding class for the layout 'u3dtake_activity.xml'.
 */
public final class U3dtakeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullProgressBar ffFullTakePb;

  @NonNull
  public final TextView ffTakeCloseTv;

  /**
   * Typed as GLSurfaceView, so the layout element at this id must be that class or a subclass.
   */
  @NonNull
  public final GLSurfaceView ffTakeGlSurface;

  @NonNull
  public final TextView ffTakeMsgTv;

  @NonNull
  public final ImageView ffTakePhotoIv;

  @NonNull
  public final ImageView ffTakePicIv;

  /**
   * Same object as rootView: it is taken from the root itself rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout ffTakeRootView;

  @NonNull
  public final ImageView ffTakeSwitchIv;

  @NonNull
  public final ImageView ffTakeTipIv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private U3dtakeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FullProgressBar ffFullTakePb, @NonNull TextView ffTakeCloseTv,
      @NonNull GLSurfaceView ffTakeGlSurface, @NonNull TextView ffTakeMsgTv,
      @NonNull ImageView ffTakePhotoIv, @NonNull ImageView ffTakePicIv,
      @NonNull RelativeLayout ffTakeRootView, @NonNull ImageView ffTakeSwitchIv,
      @NonNull ImageView ffTakeTipIv) {
    this.rootView = rootView;
    this.ffFullTakePb = ffFullTakePb;
    this.ffTakeCloseTv = ffTakeCloseTv;
    this.ffTakeGlSurface = ffTakeGlSurface;
    this.ffTakeMsgTv = ffTakeMsgTv;
    this.ffTakePhotoIv = ffTakePhotoIv;
    this.ffTakePicIv = ffTakePicIv;
    this.ffTakeRootView = ffTakeRootView;
    this.ffTakeSwitchIv = ffTakeSwitchIv;
    this.ffTakeTipIv = ffTakeTipIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static U3dtakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static U3dtakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, because inflating with attach set
    // would return the parent instead of the layout root that bind needs. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.u3dtake_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static U3dtakeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which skips the return below.
    missingId: {
      id = R.id.ff_full_take_pb;
      FullProgressBar ffFullTakePb = ViewBindings.findChildViewById(rootView, id);
      if (ffFullTakePb == null) {
        break missingId;
      }

      id = R.id.ff_take_close_tv;
      TextView ffTakeCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (ffTakeCloseTv == null) {
        break missingId;
      }

      id = R.id.ff_take_gl_surface;
      GLSurfaceView ffTakeGlSurface = ViewBindings.findChildViewById(rootView, id);
      if (ffTakeGlSurface == null) {
        break missingId;
      }

      id = R.id.ff_take_msg_tv;
      TextView ffTakeMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (ffTakeMsgTv == null) {
        break missingId;
      }

      id = R.id.ff_take_photo_iv;
      ImageView ffTakePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (ffTakePhotoIv == null) {
        break missingId;
      }

      id = R.id.ff_take_pic_iv;
      ImageView ffTakePicIv = ViewBindings.findChildViewById(rootView, id);
      if (ffTakePicIv == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout ffTakeRootView = (RelativeLayout) rootView;

      id = R.id.ff_take_switch_iv;
      ImageView ffTakeSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (ffTakeSwitchIv == null) {
        break missingId;
      }

      id = R.id.ff_take_tip_iv;
      ImageView ffTakeTipIv = ViewBindings.findChildViewById(rootView, id);
      if (ffTakeTipIv == null) {
        break missingId;
      }

      return new U3dtakeActivityBinding((RelativeLayout) rootView, ffFullTakePb, ffTakeCloseTv,
          ffTakeGlSurface, ffTakeMsgTv, ffTakePhotoIv, ffTakePicIv, ffTakeRootView, ffTakeSwitchIv,
          ffTakeTipIv);
    }
    // Reached only through a break. It turns the numeric id into its resource name, of the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
