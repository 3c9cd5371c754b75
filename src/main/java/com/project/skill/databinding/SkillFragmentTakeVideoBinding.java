/*
 * Binds the skill_fragment_take_video layout: a FrameLayout root containing a FullProgressBar and
 * a JCameraControlView, both required. inflate creates the tree and passes it to bind, which finds
 * the two children by id. bind throws a NullPointerException naming the first one missing, and
 * otherwise stores both views alongside the root.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.cameralibrary.camera.JCameraControlView;
import com.project.commonlibrary.widget.FullProgressBar;
import com.project.skill.R;

public final class SkillFragmentTakeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullProgressBar skillFgTakeFpb;

  @NonNull
  public final JCameraControlView skillFgTakeJcv;

  private SkillFragmentTakeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FullProgressBar skillFgTakeFpb, @NonNull JCameraControlView skillFgTakeJcv) {
    this.rootView = rootView;
    this.skillFgTakeFpb = skillFgTakeFpb;
    this.skillFgTakeJcv = skillFgTakeJcv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.skill_fragment_take_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFragmentTakeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked before the camera view, so if both are missing the message names
    // skill_fg_take_fpb.
    missingId: {
      id = R.id.skill_fg_take_fpb;
      FullProgressBar skillFgTakeFpb = ViewBindings.findChildViewById(rootView, id);
      if (skillFgTakeFpb == null) {
        break missingId;
      }

      id = R.id.skill_fg_take_jcv;
      JCameraControlView skillFgTakeJcv = ViewBindings.findChildViewById(rootView, id);
      if (skillFgTakeJcv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type fails this cast with ClassCastException.
      return new SkillFragmentTakeVideoBinding((FrameLayout) rootView, skillFgTakeFpb,
          skillFgTakeJcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
