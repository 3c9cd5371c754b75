/*
 * Binds the views of the dialog_upate_name_flat layout: inflate builds the view tree, bind finds
 * each required child by id, and the private constructor stores what bind found in final fields.
 * The lookups in bind run in a fixed order and stop at the first id that is absent, which is
 * reported as a NullPointerException naming that id. Apart from those view references the class
 * keeps no state, and it takes the layout's root to be a ConstraintLayout.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class DialogUpateNameFlatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNameNew;

  @NonNull
  public final View etViewNameNew;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guideHorizontal;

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
  public final TextView tvNameOld;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the fields is
   * ever null.
   */
  private DialogUpateNameFlatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNameNew, @NonNull View etViewNameNew, @NonNull Guideline guide,
      @NonNull Guideline guideHorizontal, @NonNull TextView tvCancel,
      @NonNull ImageView tvCancelIcon, @NonNull ConstraintLayout tvCancelWrapper,
      @NonNull TextView tvConfirm, @NonNull ImageView tvConfirmIcon,
      @NonNull ConstraintLayout tvConfirmWrapper, @NonNull TextView tvNameOld,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNameNew = etNameNew;
    this.etViewNameNew = etViewNameNew;
    this.guide = guide;
    this.guideHorizontal = guideHorizontal;
    this.tvCancel = tvCancel;
    this.tvCancelIcon = tvCancelIcon;
    this.tvCancelWrapper = tvCancelWrapper;
    this.tvConfirm = tvConfirm;
    this.tvConfirmIcon = tvConfirmIcon;
    this.tvConfirmWrapper = tvConfirmWrapper;
    this.tvNameOld = tvNameOld;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpateNameFlatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpateNameFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added by hand afterwards, so bind always
    // receives the layout's own root and not the parent. If attachToParent is true and parent is
    // null, parent.addView throws.
    View root = inflater.inflate(R.layout.dialog_upate_name_flat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpateNameFlatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. A full match returns from inside the block, so the code after it runs only when a
    // view is missing.
    missingId: {
      id = R.id.etNameNew;
      // findChildViewById searches the children of rootView and not rootView itself.
      EditText etNameNew = ViewBindings.findChildViewById(rootView, id);
      if (etNameNew == null) {
        break missingId;
      }

      id = R.id.et_viewNameNew;
      View etViewNameNew = ViewBindings.findChildViewById(rootView, id);
      if (etViewNameNew == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_horizontal;
      Guideline guideHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal == null) {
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

      id = R.id.tvNameOld;
      TextView tvNameOld = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOld == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogUpateNameFlatBinding((ConstraintLayout) rootView, etNameNew, etViewNameNew,
          guide, guideHorizontal, tvCancel, tvCancelIcon, tvCancelWrapper, tvConfirm,
          tvConfirmIcon, tvConfirmWrapper, tvNameOld, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing title view yields
    // "Missing required view with ID: com.vellezo.glpet:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
