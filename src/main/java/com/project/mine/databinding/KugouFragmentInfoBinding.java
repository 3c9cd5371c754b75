/*
 * Wraps an info screen layout whose RelativeLayout root holds seven required views: an error page,
 * a label container, a top view, three TextViews and a progress bar. inflate builds the tree and
 * passes it to bind. bind resolves all seven by ID in field order and throws a
 * NullPointerException naming the first one absent, so a returned binding has every child field
 * set.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.mine.R;
import com.project.mine.ui.widget.CustomErrorPage;

public final class KugouFragmentInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A CustomErrorPage from this module's widget package; bind requires it under device_error_view.
   */
  public final CustomErrorPage deviceErrorView;

  public final RelativeLayout ffKugouBindLabel;

  public final View topRl;

  public final TextView uvKugouDateTv;

  /**
   * Typed as FullProgressBar from the common library; if the view found under this ID has another
   * type, the assignment in bind throws ClassCastException.
   */
  public final FullProgressBar uvKugouLogoutPb;

  public final TextView uvKugouUserTv;

  public final TextView uvLvcLogoutTv;

  private KugouFragmentInfoBinding(RelativeLayout rootView, CustomErrorPage deviceErrorView,
      RelativeLayout ffKugouBindLabel, View topRl, TextView uvKugouDateTv,
      FullProgressBar uvKugouLogoutPb, TextView uvKugouUserTv, TextView uvLvcLogoutTv) {
    this.rootView = rootView;
    this.deviceErrorView = deviceErrorView;
    this.ffKugouBindLabel = ffKugouBindLabel;
    this.topRl = topRl;
    this.uvKugouDateTv = uvKugouDateTv;
    this.uvKugouLogoutPb = uvKugouLogoutPb;
    this.uvKugouUserTv = uvKugouUserTv;
    this.uvLvcLogoutTv = uvLvcLogoutTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static KugouFragmentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KugouFragmentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.kugou_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static KugouFragmentInfoBinding bind(View rootView) {
    int id;
    // The seven lookups run in field order, the error page first and uv_lvc_logout_tv last. For
    // example, if only the progress bar and the last TextView are missing, the block exits at the
    // progress bar, the message names it, and the later views are never checked.
    missingId: {
      id = R.id.device_error_view;
      CustomErrorPage deviceErrorView = ViewBindings.findChildViewById(rootView, id);
      if (deviceErrorView == null) {
        break missingId;
      }

      id = R.id.ff_kugou_bind_label;
      RelativeLayout ffKugouBindLabel = ViewBindings.findChildViewById(rootView, id);
      if (ffKugouBindLabel == null) {
        break missingId;
      }

      id = R.id.top_rl;
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.uv_kugou_date_tv;
      TextView uvKugouDateTv = ViewBindings.findChildViewById(rootView, id);
      if (uvKugouDateTv == null) {
        break missingId;
      }

      id = R.id.uv_kugou_logout_pb;
      FullProgressBar uvKugouLogoutPb = ViewBindings.findChildViewById(rootView, id);
      if (uvKugouLogoutPb == null) {
        break missingId;
      }

      id = R.id.uv_kugou_user_tv;
      TextView uvKugouUserTv = ViewBindings.findChildViewById(rootView, id);
      if (uvKugouUserTv == null) {
        break missingId;
      }

      id = R.id.uv_lvc_logout_tv;
      TextView uvLvcLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (uvLvcLogoutTv == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new KugouFragmentInfoBinding((RelativeLayout) rootView, deviceErrorView, ffKugouBindLabel, topRl, uvKugouDateTv, uvKugouLogoutPb, uvKugouUserTv, uvLvcLogoutTv);
    }
    // getResourceName turns the stored int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
