/*
 * Holds typed references to one point-of-interest row from the address_poi_item_adapter layout:
 * name and detail text views, a leading image and a LinearLayout group under a RelativeLayout
 * root. inflate builds the tree, and bind looks up the four children in turn, building a binding
 * only when none is missing. Instances cannot be created any other way.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class AddressPoiItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView poiLeftIv;

  @NonNull
  public final LinearLayout poiLl;

  /**
   * Stores the views exactly as bind passes them, with the root already cast to RelativeLayout.
   */
  private AddressPoiItemAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailTv, @NonNull TextView nameTv, @NonNull ImageView poiLeftIv,
      @NonNull LinearLayout poiLl) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.nameTv = nameTv;
    this.poiLeftIv = poiLeftIv;
    this.poiLl = poiLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPoiItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPoiItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the new tree; the tree is added to parent
    // only if the caller asked for it.
    View root = inflater.inflate(R.layout.address_poi_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPoiItemAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Before each lookup, id is set to that view's id, so a null result leaves id pointing at the
    // missing view for the error below; if only poiLl is absent, the three earlier views are found
    // and R.id.poiLl is reported.
    missingId: {
      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.poiLeftIv;
      ImageView poiLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (poiLeftIv == null) {
        break missingId;
      }

      id = R.id.poiLl;
      LinearLayout poiLl = ViewBindings.findChildViewById(rootView, id);
      if (poiLl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though every
      // child was found.
      return new AddressPoiItemAdapterBinding((RelativeLayout) rootView, detailTv, nameTv,
          poiLeftIv, poiLl);
    }
    // Reports the first missing view by resource name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
