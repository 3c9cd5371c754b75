/*
 * Wraps the popupwindow_video_record_setting layout, a ConstraintLayout root holding a container,
 * a title TextView, an ImageView and two ToggleButtons, in typed fields. The one-argument inflate
 * delegates with a null parent and no attaching, the three-argument inflate inflates and
 * optionally attaches, and bind resolves the five children in a fixed order, failing with a
 * NullPointerException that names the first id not found.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class PopupwindowVideoRecordSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout videoRecordSettingContentContainer;

  @NonNull
  public final TextView videoRecordSettingContentTitle;

  @NonNull
  public final ImageView videoRecordSettingLinkImageview;

  @NonNull
  public final ToggleButton videoRecordSettingRecordWithVoiceBtn;

  @NonNull
  public final ToggleButton videoRecordSettingRecordWithoutVoiceBtn;

  private PopupwindowVideoRecordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoRecordSettingContentContainer,
      @NonNull TextView videoRecordSettingContentTitle,
      @NonNull ImageView videoRecordSettingLinkImageview,
      @NonNull ToggleButton videoRecordSettingRecordWithVoiceBtn,
      @NonNull ToggleButton videoRecordSettingRecordWithoutVoiceBtn) {
    this.rootView = rootView;
    this.videoRecordSettingContentContainer = videoRecordSettingContentContainer;
    this.videoRecordSettingContentTitle = videoRecordSettingContentTitle;
    this.videoRecordSettingLinkImageview = videoRecordSettingLinkImageview;
    this.videoRecordSettingRecordWithVoiceBtn = videoRecordSettingRecordWithVoiceBtn;
    this.videoRecordSettingRecordWithoutVoiceBtn = videoRecordSettingRecordWithoutVoiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowVideoRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout parameters, so the caller
    // sizes it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowVideoRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step rather than to the inflater; when attachToParent is true
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.popupwindow_video_record_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowVideoRecordSettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both ToggleButtons are absent,
      // only the with-voice id is reported.
      id = R.id.videoRecordSetting_content_container;
      ConstraintLayout videoRecordSettingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordSettingContentContainer == null) {
        break missingId;
      }

      id = R.id.videoRecordSetting_content_title;
      TextView videoRecordSettingContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordSettingContentTitle == null) {
        break missingId;
      }

      id = R.id.videoRecordSetting_link_imageview;
      ImageView videoRecordSettingLinkImageview = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordSettingLinkImageview == null) {
        break missingId;
      }

      id = R.id.videoRecordSetting_record_with_voice_btn;
      ToggleButton videoRecordSettingRecordWithVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordSettingRecordWithVoiceBtn == null) {
        break missingId;
      }

      id = R.id.videoRecordSetting_record_without_voice_btn;
      ToggleButton videoRecordSettingRecordWithoutVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordSettingRecordWithoutVoiceBtn == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of another type
      // surfaces as ClassCastException here, not as a missing-id error.
      return new PopupwindowVideoRecordSettingBinding((ConstraintLayout) rootView,
          videoRecordSettingContentContainer, videoRecordSettingContentTitle,
          videoRecordSettingLinkImageview, videoRecordSettingRecordWithVoiceBtn,
          videoRecordSettingRecordWithoutVoiceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
