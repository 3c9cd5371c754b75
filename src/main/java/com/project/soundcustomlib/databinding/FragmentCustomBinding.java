/*
 * Wraps the fragment_custom layout so callers get typed references to its grid view and two text
 * views without repeated lookups. Inflation builds the view tree unattached, optionally adds it to
 * a parent, then hands it to bind, which looks up each child by id in a fixed order and either
 * builds the holder or throws.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;

public final class FragmentCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView customGridView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView useTv;

  private FragmentCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView customGridView, @NonNull TextView tipTv, @NonNull TextView useTv) {
    this.rootView = rootView;
    this.customGridView = customGridView;
    this.tipTv = tipTv;
    this.useTv = useTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind always receives the layout's own root rather than
    // the parent; attaching is done by hand afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_gridView;
      GridView customGridView = ViewBindings.findChildViewById(rootView, id);
      if (customGridView == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.use_tv;
      TextView useTv = ViewBindings.findChildViewById(rootView, id);
      if (useTv == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentCustomBinding((RelativeLayout) rootView, customGridView, tipTv, useTv);
    }
    // For example, if tip_tv is absent, id still holds R.id.tip_tv here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
