/*
 * Binds the custom_sub_menu_view layout: a RelativeLayout root and one image view,
 * custom_sub_menu_iv. inflate hands the root to bind, which builds the binding only if the image
 * view is found under it.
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

public final class CustomSubMenuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customSubMenuIv;

  private CustomSubMenuViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customSubMenuIv) {
    this.rootView = rootView;
    this.customSubMenuIv = customSubMenuIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSubMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is this layout's root; addView then attaches it
    // if asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.custom_sub_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubMenuViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // findChildViewById looks only at descendants of rootView, and a root that is not a ViewGroup
    // finds nothing, so the break leads to the error.
    missingId: {
      id = R.id.custom_sub_menu_iv;
      ImageView customSubMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (customSubMenuIv == null) {
        break missingId;
      }

      return new CustomSubMenuViewBinding((RelativeLayout) rootView, customSubMenuIv);
    }
    // The failed id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
