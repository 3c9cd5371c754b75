/*
 * Binds the view_pic_video layout, a FrameLayout root that holds an ImageButton, an ImageView, a
 * TextView and a SurfaceView. The root also serves as the picVideoView field, so the binding
 * exposes five views but bind performs only four id lookups. inflate creates the tree and calls
 * bind, and a missing child aborts binding with a NullPointerException naming it.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;

public final class ViewPicVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final FrameLayout picVideoView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView upload;

  @NonNull
  public final SurfaceView video;

  private ViewPicVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageButton back,
      @NonNull FrameLayout picVideoView, @NonNull ImageView picture, @NonNull TextView upload,
      @NonNull SurfaceView video) {
    this.rootView = rootView;
    this.back = back;
    this.picVideoView = picVideoView;
    this.picture = picture;
    this.upload = upload;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so parent only supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPicVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is back, picture, upload, video; if the layout lacks both picture and
    // video, the message names picture because the break happens there first.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root view itself is the picVideoView
      FrameLayout picVideoView = (FrameLayout) rootView;

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.video;
      SurfaceView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // picVideoView receives the same FrameLayout as rootView, so getRoot and picVideoView return
      // one object; a root that is not a FrameLayout fails at the earlier cast, right after the
      // back lookup.
      return new ViewPicVideoBinding((FrameLayout) rootView, back, picVideoView, picture, upload,
          video);
    }
    // Only reached via break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
