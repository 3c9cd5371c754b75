/*
 * Binds the views of the activity_camera layout to typed fields. inflate builds the view tree,
 * then bind looks up three ImageButton children and a PreviewView under the root and passes them
 * to the private constructor. The root must be a FrameLayout. It serves both as getRoot() and as
 * fragmentContainer, so those two fields point to the same object. A binding is built only when
 * every view is present; a missing child ends in a NullPointerException that names its resource
 * ID.
 */
package com.project.cameralibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.cameralibrary.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnTakePicture;

  /**
   * Not looked up among the children: bind fills it with the root view itself, cast to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PreviewView previewView;

  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnGallery,
      @NonNull ImageButton btnSwitchCamera, @NonNull ImageButton btnTakePicture,
      @NonNull FrameLayout fragmentContainer, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.fragmentContainer = fragmentContainer;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is advanced before each lookup, so after a break it still holds the ID that failed. For
    // example, a layout without btnSwitchCamera finds btnGallery, then leaves id equal to
    // R.id.btnSwitchCamera.
    missingId: {
      id = R.id.btnGallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new ActivityCameraBinding((FrameLayout) rootView, btnGallery, btnSwitchCamera,
          btnTakePicture, fragmentContainer, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
