/*
 * Binds dialog_upate_name: a ConstraintLayout root holding an EditText, four TextViews and a
 * Guideline. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * six children by id in a fixed order. It returns the binding only when all six are present;
 * otherwise it throws a NullPointerException naming the first id that failed.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class DialogUpateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNameNew;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameOld;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private DialogUpateNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNameNew,
      @NonNull Guideline guide, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvNameOld, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNameNew = etNameNew;
    this.guide = guide;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNameOld = tvNameOld;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root for bind. Attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upate_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpateNameBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named below
    int id;
    // The EditText is looked up first, so it is the one reported if several views are missing.
    missingId: {
      id = R.id.etNameNew;
      EditText etNameNew = ViewBindings.findChildViewById(rootView, id);
      if (etNameNew == null) {
        break missingId;
      }

      // The Guideline is required even though it draws nothing.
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogUpateNameBinding((ConstraintLayout) rootView, etNameNew, guide, tvCancel,
          tvConfirm, tvNameOld, tvTitle);
    }
    // id names the failed lookup; for example, if only the view for R.id.tvNameOld is missing, the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
