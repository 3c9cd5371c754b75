/*
 * Holds direct references to the battery layout's views under a ConstraintLayout root: a
 * VideoMonitor, status images, a progress bar, a log text, a speech check box and a title bar.
 * inflate expands the layout and hands its root to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all nine are found. A missing view ends the
 * lookup with a NullPointerException naming the resource, so a layout mismatch fails at bind time
 * instead of leaving null fields.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;
import com.tutk.IOTC.VideoMonitor;

public final class ActivityBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoMonitor cameraMonitor;

  @NonNull
  public final ImageView connectFailed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView log;

  @NonNull
  public final ImageView offline;

  @NonNull
  public final CheckBox speech;

  @NonNull
  public final RelativeLayout title;

  private ActivityBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoMonitor cameraMonitor, @NonNull ImageView connectFailed,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layout, @NonNull ProgressBar loading,
      @NonNull TextView log, @NonNull ImageView offline, @NonNull CheckBox speech,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.cameraMonitor = cameraMonitor;
    this.connectFailed = connectFailed;
    this.ivBack = ivBack;
    this.layout = layout;
    this.loading = loading;
    this.log = log;
    this.offline = offline;
    this.speech = speech;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, which is the inflated layout itself.
    return rootView;
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, attachToParent is false and the null parent is never
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always receives the ConstraintLayout. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_battery, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores id before its lookup, so after a break id still holds the failing view's
      // id. For example, if log is absent, id equals R.id.log, and the views already found are
      // dropped.
      id = R.id.cameraMonitor;
      VideoMonitor cameraMonitor = ViewBindings.findChildViewById(rootView, id);
      if (cameraMonitor == null) {
        break missingId;
      }

      id = R.id.connectFailed;
      ImageView connectFailed = ViewBindings.findChildViewById(rootView, id);
      if (connectFailed == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.offline;
      ImageView offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.speech;
      CheckBox speech = ViewBindings.findChildViewById(rootView, id);
      if (speech == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type gives a
      // ClassCastException here.
      return new ActivityBatteryBinding((ConstraintLayout) rootView, cameraMonitor, connectFailed,
          ivBack, layout, loading, log, offline, speech, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
