/*
 * Binds the view_input_plane layout, a ConstraintLayout root holding a FrameLayout, an ImageView
 * and ten TextViews named tvPlane0 to tvPlane9, into twelve public fields. inflate creates the
 * tree and passes it to bind, which looks up all twelve children one after another and builds the
 * binding only when every lookup succeeds. The first miss ends the lookups and is reported by name
 * in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class ViewInputPlaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvPlane0;

  @NonNull
  public final TextView tvPlane1;

  @NonNull
  public final TextView tvPlane2;

  @NonNull
  public final TextView tvPlane3;

  @NonNull
  public final TextView tvPlane4;

  @NonNull
  public final TextView tvPlane5;

  @NonNull
  public final TextView tvPlane6;

  @NonNull
  public final TextView tvPlane7;

  @NonNull
  public final TextView tvPlane8;

  @NonNull
  public final TextView tvPlane9;

  /**
   * Private, so instances come only from bind, after all twelve children were found non-null.
   */
  private ViewInputPlaneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDelete,
      @NonNull ImageView ivDelete, @NonNull TextView tvPlane0, @NonNull TextView tvPlane1,
      @NonNull TextView tvPlane2, @NonNull TextView tvPlane3, @NonNull TextView tvPlane4,
      @NonNull TextView tvPlane5, @NonNull TextView tvPlane6, @NonNull TextView tvPlane7,
      @NonNull TextView tvPlane8, @NonNull TextView tvPlane9) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.ivDelete = ivDelete;
    this.tvPlane0 = tvPlane0;
    this.tvPlane1 = tvPlane1;
    this.tvPlane2 = tvPlane2;
    this.tvPlane3 = tvPlane3;
    this.tvPlane4 = tvPlane4;
    this.tvPlane5 = tvPlane5;
    this.tvPlane6 = tvPlane6;
    this.tvPlane7 = tvPlane7;
    this.tvPlane8 = tvPlane8;
    this.tvPlane9 = tvPlane9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done by the addView below only when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.view_input_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPlaneBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failed id survives the break and can be turned into a name.
    int id;
    missingId: {
      // flDelete and ivDelete are looked up before the ten TextViews, so a layout missing both
      // ivDelete and tvPlane3 reports ivDelete.
      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The TextViews are checked in ascending order; missing tvPlane5 and tvPlane8 together
      // yields a message naming only tvPlane5.
      id = R.id.tvPlane0;
      TextView tvPlane0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane0 == null) {
        break missingId;
      }

      id = R.id.tvPlane1;
      TextView tvPlane1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane1 == null) {
        break missingId;
      }

      id = R.id.tvPlane2;
      TextView tvPlane2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane2 == null) {
        break missingId;
      }

      id = R.id.tvPlane3;
      TextView tvPlane3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane3 == null) {
        break missingId;
      }

      id = R.id.tvPlane4;
      TextView tvPlane4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane4 == null) {
        break missingId;
      }

      id = R.id.tvPlane5;
      TextView tvPlane5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane5 == null) {
        break missingId;
      }

      id = R.id.tvPlane6;
      TextView tvPlane6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane6 == null) {
        break missingId;
      }

      id = R.id.tvPlane7;
      TextView tvPlane7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane7 == null) {
        break missingId;
      }

      id = R.id.tvPlane8;
      TextView tvPlane8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane8 == null) {
        break missingId;
      }

      id = R.id.tvPlane9;
      TextView tvPlane9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlane9 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast to ConstraintLayout can
      // still throw ClassCastException if the root is another type.
      return new ViewInputPlaneBinding((ConstraintLayout) rootView, flDelete, ivDelete, tvPlane0,
          tvPlane1, tvPlane2, tvPlane3, tvPlane4, tvPlane5, tvPlane6, tvPlane7, tvPlane8, tvPlane9);
    }
    // Runs only after a break; getResourceName turns the stored int id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
