/*
 * Holds typed references to one movie ticket row from the movie_item_adapter layout: five text
 * views (title, time, number, code and address label) and the overPlayRl RelativeLayout, all under
 * a RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up the six
 * children in field order and stops at the first absent one. Only when all six are present does it
 * call the private constructor, so every field of a binding is non-null.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class MovieItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView movieAddressLabTv;

  @NonNull
  public final TextView movieTicketCodeTv;

  @NonNull
  public final TextView movieTicketNumTv;

  @NonNull
  public final TextView movieTicketTimeTv;

  @NonNull
  public final TextView movieTicketTitleTv;

  /**
   * A RelativeLayout nested inside the root, found by id like the text views; it is a separate
   * view from the root itself.
   */
  @NonNull
  public final RelativeLayout overPlayRl;

  /**
   * Private, so instances are built only by bind once all six children are confirmed.
   */
  private MovieItemAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView movieAddressLabTv, @NonNull TextView movieTicketCodeTv,
      @NonNull TextView movieTicketNumTv, @NonNull TextView movieTicketTimeTv,
      @NonNull TextView movieTicketTitleTv, @NonNull RelativeLayout overPlayRl) {
    this.rootView = rootView;
    this.movieAddressLabTv = movieAddressLabTv;
    this.movieTicketCodeTv = movieTicketCodeTv;
    this.movieTicketNumTv = movieTicketNumTv;
    this.movieTicketTimeTv = movieTicketTimeTv;
    this.movieTicketTitleTv = movieTicketTitleTv;
    this.overPlayRl = overPlayRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // addView then runs only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.movie_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so whichever lookup returns null first leaves its id
    // in place for the exception below.
    missingId: {
      id = R.id.movieAddressLabTv;
      TextView movieAddressLabTv = ViewBindings.findChildViewById(rootView, id);
      if (movieAddressLabTv == null) {
        break missingId;
      }

      id = R.id.movieTicketCodeTv;
      TextView movieTicketCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketCodeTv == null) {
        break missingId;
      }

      id = R.id.movieTicketNumTv;
      TextView movieTicketNumTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketNumTv == null) {
        break missingId;
      }

      id = R.id.movieTicketTimeTv;
      TextView movieTicketTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketTimeTv == null) {
        break missingId;
      }

      id = R.id.movieTicketTitleTv;
      TextView movieTicketTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketTitleTv == null) {
        break missingId;
      }

      // Checked last, so a tree missing both overPlayRl and an earlier view reports the earlier
      // one.
      id = R.id.overPlayRl;
      RelativeLayout overPlayRl = ViewBindings.findChildViewById(rootView, id);
      if (overPlayRl == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout for the cast
      // to pass.
      return new MovieItemAdapterBinding((RelativeLayout) rootView, movieAddressLabTv,
          movieTicketCodeTv, movieTicketNumTv, movieTicketTimeTv, movieTicketTitleTv, overPlayRl);
    }
    // Maps the missing id to its full resource name, so the message shows the view's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
