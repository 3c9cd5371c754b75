/*
 * Exposes the views of the dialog_gallery_image_delete_flat layout as typed fields. These are a
 * title, a Guideline, and for both the cancel and confirm sides a ConstraintLayout wrapper, an
 * icon and a text view. Inflation goes through bind, which checks eight children by id in a fixed
 * order and builds the instance only if all of them exist. The root is a ConstraintLayout, unlike
 * the RelativeLayout roots of several other dialog bindings.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class DialogGalleryImageDeleteFlatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a view too, so bind treats it like any other child and fails if the layout
   * lacks it.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView tvCancelIcon;

  /**
   * This is a nested ConstraintLayout, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tvCancelWrapper;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView tvConfirmIcon;

  @NonNull
  public final ConstraintLayout tvConfirmWrapper;

  @NonNull
  public final TextView tvTitle;

  private DialogGalleryImageDeleteFlatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide, @NonNull TextView tvCancel, @NonNull ImageView tvCancelIcon,
      @NonNull ConstraintLayout tvCancelWrapper, @NonNull TextView tvConfirm,
      @NonNull ImageView tvConfirmIcon, @NonNull ConstraintLayout tvConfirmWrapper,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guide = guide;
    this.tvCancel = tvCancel;
    this.tvCancelIcon = tvCancelIcon;
    this.tvCancelWrapper = tvCancelWrapper;
    this.tvConfirm = tvConfirm;
    this.tvConfirmIcon = tvConfirmIcon;
    this.tvConfirmWrapper = tvConfirmWrapper;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGalleryImageDeleteFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGalleryImageDeleteFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, and bind sees this
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_gallery_image_delete_flat, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGalleryImageDeleteFlatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order is guide, then the cancel text, icon and wrapper, then the confirm trio,
      // then tvTitle. A layout missing both tvCancel and tvTitle reports tvCancel.
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_icon;
      ImageView tvCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel_wrapper;
      ConstraintLayout tvCancelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWrapper == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_icon;
      ImageView tvConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm_wrapper;
      ConstraintLayout tvConfirmWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmWrapper == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new DialogGalleryImageDeleteFlatBinding((ConstraintLayout) rootView, guide, tvCancel,
          tvCancelIcon, tvCancelWrapper, tvConfirm, tvConfirmIcon, tvConfirmWrapper, tvTitle);
    }
    // id keeps the value from the step that failed, for example R.id.tv_confirm_icon if that icon
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
