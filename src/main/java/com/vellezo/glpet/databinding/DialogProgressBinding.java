/*
 * Gives typed access to the progress dialog layout's root, one TextView and one
 * CircleProgressView, built either by inflating the layout or by binding a view that is already
 * inflated. Both inflate overloads end in bind. bind looks up each child by id and either returns
 * a complete binding or throws an exception that names the first view it could not find.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;
import com.vellezo.glpet.utils.ui.CircleProgressView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogProgress;

  @NonNull
  public final CircleProgressView viewDialogProgress;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogProgress, @NonNull CircleProgressView viewDialogProgress) {
    this.rootView = rootView;
    this.tvDialogProgress = tvDialogProgress;
    this.viewDialogProgress = viewDialogProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named below
    int id;
    // Lookups run in field order, so if both views are missing, tv_dialog_progress is the one
    // reported.
    missingId: {
      id = R.id.tv_dialog_progress;
      TextView tvDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProgress == null) {
        break missingId;
      }

      id = R.id.view_dialog_progress;
      CircleProgressView viewDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogProgressBinding((RelativeLayout) rootView, tvDialogProgress,
          viewDialogProgress);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
