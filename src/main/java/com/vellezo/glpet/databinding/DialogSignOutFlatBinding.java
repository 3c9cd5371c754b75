/*
 * Binds dialog_sign_out_flat: a ConstraintLayout root with a title, a Guideline, and confirm and
 * cancel controls that each have a TextView, an ImageView icon and a ConstraintLayout wrapper.
 * inflate reads the layout and hands its root to bind. bind looks up all eight children in a fixed
 * order and builds the binding only once every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The four fields it shares with
 * DialogSignOutBinding carry the same names and ids.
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

public final class DialogSignOutFlatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView tvCancelIcon;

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

  /**
   * Every argument comes from bind after its null check, and rootView is the inflated root cast to
   * ConstraintLayout.
   */
  private DialogSignOutFlatBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull TextView tvCancel, @NonNull ImageView tvCancelIcon,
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
  public static DialogSignOutFlatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so bind receives the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_out_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutFlatBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named below
    int id;
    // Lookups follow field order, so if both tv_cancel_icon and tv_confirm_icon are absent, the
    // message names tv_cancel_icon.
    missingId: {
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

      // This id uses underscores while the label ids use camelCase; each must match the layout's
      // id exactly or the lookup returns null and binding fails.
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

      // The confirm wrapper is checked after its label and icon, so it is reported only when those
      // two are present.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogSignOutFlatBinding((ConstraintLayout) rootView, guide, tvCancel,
          tvCancelIcon, tvCancelWrapper, tvConfirm, tvConfirmIcon, tvConfirmWrapper, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
