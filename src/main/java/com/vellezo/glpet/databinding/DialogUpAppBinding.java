/*
 * Binds the dialog_up_app layout: a FrameLayout root with one ImageView and two TextViews. The two
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the three children
 * by id and throws a NullPointerException naming the first one that is missing.
 */
package com.vellezo.glpet.databinding;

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

import com.vellezo.glpet.R;

public final class DialogUpAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFileCancel;

  @NonNull
  public final TextView tvDialogDown;

  @NonNull
  public final TextView tvUpContentDialog;

  private DialogUpAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFileCancel,
      @NonNull TextView tvDialogDown, @NonNull TextView tvUpContentDialog) {
    this.rootView = rootView;
    this.ivFileCancel = ivFileCancel;
    this.tvDialogDown = tvDialogDown;
    this.tvUpContentDialog = tvUpContentDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind sees the FrameLayout itself. attachToParent true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_up_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpAppBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named below
    int id;
    // The image is looked up first, then both texts. The first miss ends the block with id still
    // set to that view's id.
    missingId: {
      id = R.id.iv_file_cancel;
      ImageView ivFileCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivFileCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_down;
      TextView tvDialogDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDown == null) {
        break missingId;
      }

      id = R.id.tv_up_content_dialog;
      TextView tvUpContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpContentDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogUpAppBinding((FrameLayout) rootView, ivFileCancel, tvDialogDown,
          tvUpContentDialog);
    }
    // For example, a layout without tv_dialog_down gives a message ending in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
