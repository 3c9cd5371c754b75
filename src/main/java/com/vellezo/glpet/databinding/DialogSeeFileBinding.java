/*
 * Declares the views of dialog_see_file as public final fields for the data binding runtime: an
 * image area, a VideoView, a StyledPlayerView and a control bar with four ImageViews, a
 * ProgressBar and two time labels. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.dialog_see_file. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). DialogSeeFileBindingImpl fills the fields by passing the
 * views it finds up through the protected constructor.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.vellezo.glpet.R;

public abstract class DialogSeeFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final ImageView ivFf;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRew;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final LinearLayout pbVideoContainerWrapper;

  @NonNull
  public final TextView pbVideoPlayTime;

  @NonNull
  public final TextView pbVideoTotalTime;

  @NonNull
  public final StyledPlayerView spvVideoPlayerview;

  @NonNull
  public final VideoView videoview;

  /**
   * Takes the views in a fixed order that a subclass must match argument by argument.
   * _localFieldCount is the number of observable fields the runtime tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected DialogSeeFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideo, FrameLayout flDialog, ImageView ivDialog, ImageView ivDis,
      ImageView ivFf, ImageView ivPlay, ImageView ivRew, ProgressBar pbVideo,
      LinearLayout pbVideoContainerWrapper, TextView pbVideoPlayTime, TextView pbVideoTotalTime,
      StyledPlayerView spvVideoPlayerview, VideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideo = clVideo;
    this.flDialog = flDialog;
    this.ivDialog = ivDialog;
    this.ivDis = ivDis;
    this.ivFf = ivFf;
    this.ivPlay = ivPlay;
    this.ivRew = ivRew;
    this.pbVideo = pbVideo;
    this.pbVideoContainerWrapper = pbVideoContainerWrapper;
    this.pbVideoPlayTime = pbVideoPlayTime;
    this.pbVideoTotalTime = pbVideoTotalTime;
    this.spvVideoPlayerview = spvVideoPlayerview;
    this.videoview = videoview;
  }

  @NonNull
  public static DialogSeeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_see_file into root, attaching it as attachToRoot says. It
    // returns the binding made for that layout, typed by the explicit type argument.
    return ViewDataBinding.<DialogSeeFileBinding>inflateInternal(inflater, R.layout.dialog_see_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<DialogSeeFileBinding>inflateInternal(inflater, R.layout.dialog_see_file, null, false, component);
  }

  public static DialogSeeFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeeFileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view and layout id. The cast holds
    // only if that binding was made for dialog_see_file.
    return (DialogSeeFileBinding)bind(component, view, R.layout.dialog_see_file);
  }
}
