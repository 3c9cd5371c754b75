/*
 * Binds the adapter_ff_role_item layout: its RelativeLayout root and one image view, ad_role_iv.
 * inflate ends in bind, which returns a binding only if that view is found and otherwise throws a
 * NullPointerException naming the id.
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

public final class AdapterFfRoleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adRoleIv;

  /**
   * Private so every instance comes from bind with a non-null image view.
   */
  private AdapterFfRoleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adRoleIv) {
    this.rootView = rootView;
    this.adRoleIv = adRoleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the manual addView follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_ff_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfRoleItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.ad_role_iv;
      ImageView adRoleIv = ViewBindings.findChildViewById(rootView, id);
      if (adRoleIv == null) {
        break missingId;
      }

      // The root is cast, so a non-RelativeLayout root throws ClassCastException.
      return new AdapterFfRoleItemBinding((RelativeLayout) rootView, adRoleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
