/*
 * Wraps the net_pair_type_item layout, a LinearLayout holding a name and a detail TextView, either
 * by inflating it or from an existing view. Inflation always ends in bind, which needs both text
 * views to be present.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.home.R;

public final class NetPairTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pairDetail;

  @NonNull
  public final TextView pairName;

  private NetPairTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pairDetail,
      @NonNull TextView pairName) {
    this.rootView = rootView;
    this.pairDetail = pairDetail;
    this.pairName = pairName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetPairTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetPairTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params. It receives the view through addView only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.net_pair_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetPairTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pair_detail first, then pair_name. A break keeps the id of the view that was not
    // found, so a row lacking only pair_name reports pair_name, and a row lacking both reports
    // pair_detail.
    missingId: {
      id = R.id.pair_detail;
      TextView pairDetail = ViewBindings.findChildViewById(rootView, id);
      if (pairDetail == null) {
        break missingId;
      }

      id = R.id.pair_name;
      TextView pairName = ViewBindings.findChildViewById(rootView, id);
      if (pairName == null) {
        break missingId;
      }

      return new NetPairTypeItemBinding((LinearLayout) rootView, pairDetail, pairName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
