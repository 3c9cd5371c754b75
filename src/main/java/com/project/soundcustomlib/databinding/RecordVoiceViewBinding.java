/*
 * Binds the record_voice_view layout, giving typed access to three image views and two text views
 * under a FrameLayout root. Inflate and bind follow the same path as the other view bindings here:
 * inflate detached, optionally attach to a parent, then resolve every child by id. bind then
 * returns the holder or throws a NullPointerException naming the first id not found.
 */
package com.project.soundcustomlib.databinding;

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

import com.project.soundcustomlib.R;

public final class RecordVoiceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final ImageView recordLeft;

  @NonNull
  public final TextView recordLimitTip;

  @NonNull
  public final ImageView recordRight;

  @NonNull
  public final TextView recordTv;

  private RecordVoiceViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView recordIv,
      @NonNull ImageView recordLeft, @NonNull TextView recordLimitTip,
      @NonNull ImageView recordRight, @NonNull TextView recordTv) {
    this.rootView = rootView;
    this.recordIv = recordIv;
    this.recordLeft = recordLeft;
    this.recordLimitTip = recordLimitTip;
    this.recordRight = recordRight;
    this.recordTv = recordTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind receive the layout's own root; attaching to the parent happens
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.record_voice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVoiceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // record_iv is checked first, so if every child is absent the error names record_iv.
      id = R.id.record_iv;
      ImageView recordIv = ViewBindings.findChildViewById(rootView, id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.record_left;
      ImageView recordLeft = ViewBindings.findChildViewById(rootView, id);
      if (recordLeft == null) {
        break missingId;
      }

      id = R.id.record_limit_tip;
      TextView recordLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (recordLimitTip == null) {
        break missingId;
      }

      id = R.id.record_right;
      ImageView recordRight = ViewBindings.findChildViewById(rootView, id);
      if (recordRight == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new RecordVoiceViewBinding((FrameLayout) rootView, recordIv, recordLeft,
          recordLimitTip, recordRight, recordTv);
    }
    // id keeps the last value assigned before the break, so the message names exactly the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
