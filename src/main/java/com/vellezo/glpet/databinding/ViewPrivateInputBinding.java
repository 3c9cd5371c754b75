/*
 * Binds the view_private_input layout to six TextViews and six plain Views, paired by index from
 * tvInput0/viewInput0 to tvInput5/viewInput5. Inflating always ends in bind, which resolves all
 * twelve children by id before any binding object exists. As a result, a binding never holds a
 * null field. A layout lacking any of the ids fails at bind time with an exception, not later when
 * a field is used. Callers read the views through the public final fields and the root through
 * getRoot.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class ViewPrivateInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInput0;

  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvInput5;

  @NonNull
  public final View viewInput0;

  @NonNull
  public final View viewInput1;

  @NonNull
  public final View viewInput2;

  @NonNull
  public final View viewInput3;

  @NonNull
  public final View viewInput4;

  @NonNull
  public final View viewInput5;

  private ViewPrivateInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInput0,
      @NonNull TextView tvInput1, @NonNull TextView tvInput2, @NonNull TextView tvInput3,
      @NonNull TextView tvInput4, @NonNull TextView tvInput5, @NonNull View viewInput0,
      @NonNull View viewInput1, @NonNull View viewInput2, @NonNull View viewInput3,
      @NonNull View viewInput4, @NonNull View viewInput5) {
    this.rootView = rootView;
    this.tvInput0 = tvInput0;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvInput5 = tvInput5;
    this.viewInput0 = viewInput0;
    this.viewInput1 = viewInput1;
    this.viewInput2 = viewInput2;
    this.viewInput3 = viewInput3;
    this.viewInput4 = viewInput4;
    this.viewInput5 = viewInput5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the root joins parent solely through the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_private_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivateInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child that is missing.
    int id;
    // Lookups run in a fixed order: all TextViews first, then all Views. So if tvInput5 and
    // viewInput0 are both missing, the exception names tvInput5, because the first failed lookup
    // leaves its id in id.
    missingId: {
      id = R.id.tvInput0;
      TextView tvInput0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput0 == null) {
        break missingId;
      }

      id = R.id.tvInput1;
      TextView tvInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tvInput2;
      TextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tvInput3;
      TextView tvInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tvInput4;
      TextView tvInput4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput4 == null) {
        break missingId;
      }

      id = R.id.tvInput5;
      TextView tvInput5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput5 == null) {
        break missingId;
      }

      id = R.id.viewInput0;
      View viewInput0 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput0 == null) {
        break missingId;
      }

      id = R.id.viewInput1;
      View viewInput1 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput1 == null) {
        break missingId;
      }

      id = R.id.viewInput2;
      View viewInput2 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput2 == null) {
        break missingId;
      }

      id = R.id.viewInput3;
      View viewInput3 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput3 == null) {
        break missingId;
      }

      id = R.id.viewInput4;
      View viewInput4 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput4 == null) {
        break missingId;
      }

      id = R.id.viewInput5;
      View viewInput5 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput5 == null) {
        break missingId;
      }

      // All twelve children were found; the cast requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ViewPrivateInputBinding((ConstraintLayout) rootView, tvInput0, tvInput1, tvInput2,
          tvInput3, tvInput4, tvInput5, viewInput0, viewInput1, viewInput2, viewInput3, viewInput4,
          viewInput5);
    }
    // id holds the id of the failed lookup, which getResourceName turns into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
