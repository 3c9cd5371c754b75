/*
 * Binds the adapter_ff_menu_item layout, holding its RelativeLayout root and one image view found
 * by id. Both inflate overloads end in bind, which throws a NullPointerException naming
 * ad_ff_ci_circle_iv when that view is absent.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.u3dmodule.R;

public final class AdapterFfMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adFfCiCircleIv;

  private AdapterFfMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adFfCiCircleIv) {
    this.rootView = rootView;
    this.adFfCiCircleIv = adFfCiCircleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the item root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_ff_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfMenuItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // findChildViewById searches only below rootView, so a root carrying this id does not count; a
    // break skips to the error.
    missingId: {
      id = R.id.ad_ff_ci_circle_iv;
      ImageView adFfCiCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (adFfCiCircleIv == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new AdapterFfMenuItemBinding((RelativeLayout) rootView, adFfCiCircleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
