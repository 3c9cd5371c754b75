/*
 * Binds the adapter_ff_manager_item layout, a RelativeLayout root holding ten views found by id:
 * five image views, two relative layouts, two text views and a linear layout. Each inflate
 * overload ends in bind, which looks the ids up one at a time in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names it. An instance therefore exists
 * only when all ten views are present, so its public fields are never null.
 */
package com.project.u3dmodule.databinding;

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

import com.project.u3dmodule.R;

public final class AdapterFfManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adFfColorAddIv;

  @NonNull
  public final RelativeLayout adFfColorAddRl;

  @NonNull
  public final ImageView adFfColorLabelIv;

  @NonNull
  public final TextView adFfColorRefreshTv;

  @NonNull
  public final LinearLayout adFfColorTitleLl;

  @NonNull
  public final TextView adFfColorTitleTv;

  @NonNull
  public final ImageView adFfMgIv;

  /**
   * Looked up among rootView's children, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout adFfRootRl;

  @NonNull
  public final ImageView adFfTempIv;

  @NonNull
  public final ImageView icFfColorTitleLbIv;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private AdapterFfManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adFfColorAddIv, @NonNull RelativeLayout adFfColorAddRl,
      @NonNull ImageView adFfColorLabelIv, @NonNull TextView adFfColorRefreshTv,
      @NonNull LinearLayout adFfColorTitleLl, @NonNull TextView adFfColorTitleTv,
      @NonNull ImageView adFfMgIv, @NonNull RelativeLayout adFfRootRl, @NonNull ImageView adFfTempIv,
      @NonNull ImageView icFfColorTitleLbIv) {
    this.rootView = rootView;
    this.adFfColorAddIv = adFfColorAddIv;
    this.adFfColorAddRl = adFfColorAddRl;
    this.adFfColorLabelIv = adFfColorLabelIv;
    this.adFfColorRefreshTv = adFfColorRefreshTv;
    this.adFfColorTitleLl = adFfColorTitleLl;
    this.adFfColorTitleTv = adFfColorTitleTv;
    this.adFfMgIv = adFfMgIv;
    this.adFfRootRl = adFfRootRl;
    this.adFfTempIv = adFfTempIv;
    this.icFfColorTitleLbIv = icFfColorTitleLbIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the unattached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so bind receives the item root; when attachToParent is true the root is
    // added next, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_ff_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfManagerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in declaration order; if both ad_ff_mg_iv and ad_ff_temp_iv are absent, the
    // message names ad_ff_mg_iv because the break comes before the second lookup.
    missingId: {
      id = R.id.ad_ff_color_add_iv;
      ImageView adFfColorAddIv = ViewBindings.findChildViewById(rootView, id);
      if (adFfColorAddIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_add_rl;
      // The generic findChildViewById result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException.
      RelativeLayout adFfColorAddRl = ViewBindings.findChildViewById(rootView, id);
      if (adFfColorAddRl == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_label_iv;
      ImageView adFfColorLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (adFfColorLabelIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_refresh_tv;
      TextView adFfColorRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adFfColorRefreshTv == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_title_ll;
      LinearLayout adFfColorTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (adFfColorTitleLl == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_title_tv;
      TextView adFfColorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adFfColorTitleTv == null) {
        break missingId;
      }

      id = R.id.ad_ff_mg_iv;
      ImageView adFfMgIv = ViewBindings.findChildViewById(rootView, id);
      if (adFfMgIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_root_rl;
      RelativeLayout adFfRootRl = ViewBindings.findChildViewById(rootView, id);
      if (adFfRootRl == null) {
        break missingId;
      }

      id = R.id.ad_ff_temp_iv;
      ImageView adFfTempIv = ViewBindings.findChildViewById(rootView, id);
      if (adFfTempIv == null) {
        break missingId;
      }

      id = R.id.ic_ff_color_title_lb_iv;
      ImageView icFfColorTitleLbIv = ViewBindings.findChildViewById(rootView, id);
      if (icFfColorTitleLbIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new AdapterFfManagerItemBinding((RelativeLayout) rootView, adFfColorAddIv,
          adFfColorAddRl, adFfColorLabelIv, adFfColorRefreshTv, adFfColorTitleLl, adFfColorTitleTv,
          adFfMgIv, adFfRootRl, adFfTempIv, icFfColorTitleLbIv);
    }
    // getResourceName turns the failed id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
