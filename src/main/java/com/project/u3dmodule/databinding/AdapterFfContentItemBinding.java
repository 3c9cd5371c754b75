/*
 * Binds the adapter_ff_content_item layout, holding its RelativeLayout root, a background image
 * view and a plain background view. inflate always passes through bind, which finds both children
 * by id and throws a NullPointerException naming the first one missing.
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

public final class AdapterFfContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adFfContentBgIv;

  @NonNull
  public final View adFfContentBgView;

  /**
   * Not looked up by id: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout adFfMainRl;

  private AdapterFfContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adFfContentBgIv, @NonNull View adFfContentBgView,
      @NonNull RelativeLayout adFfMainRl) {
    this.rootView = rootView;
    this.adFfContentBgIv = adFfContentBgIv;
    this.adFfContentBgView = adFfContentBgView;
    this.adFfMainRl = adFfMainRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent so the returned view is the item root, not the
    // parent; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_ff_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfContentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // findChildViewById searches only the children of rootView; a break jumps past the return to
    // the error below.
    missingId: {
      id = R.id.ad_ff_content_bg_iv;
      ImageView adFfContentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (adFfContentBgIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_content_bg_view;
      View adFfContentBgView = ViewBindings.findChildViewById(rootView, id);
      if (adFfContentBgView == null) {
        break missingId;
      }

      // Cast of the root itself, which throws ClassCastException if the layout root is another
      // type.
      RelativeLayout adFfMainRl = (RelativeLayout) rootView;

      return new AdapterFfContentItemBinding((RelativeLayout) rootView, adFfContentBgIv,
          adFfContentBgView, adFfMainRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
