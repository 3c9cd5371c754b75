/*
 * Wraps one row of the adapter_user_fd_item layout: a LinearLayout root with status, time and
 * title TextViews. inflate builds the view tree and hands it to bind, which finds each TextView by
 * ID and throws if any is absent. A returned binding therefore has all three TextView fields
 * non-null.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class AdapterUserFdItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView adUserFdStatusTv;

  public final TextView adUserFdTimeTv;

  public final TextView adUserFdTitleTv;

  private AdapterUserFdItemBinding(LinearLayout rootView, TextView adUserFdStatusTv,
      TextView adUserFdTimeTv, TextView adUserFdTitleTv) {
    this.rootView = rootView;
    this.adUserFdStatusTv = adUserFdStatusTv;
    this.adUserFdTimeTv = adUserFdTimeTv;
    this.adUserFdTitleTv = adUserFdTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterUserFdItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterUserFdItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout parameters shape the inflated root; attaching
    // happens below as a separate step, and with attachToParent true a null parent fails at
    // addView.
    View view = inflater.inflate(R.layout.adapter_user_fd_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static AdapterUserFdItemBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view in the fixed order status, time, title.
    missingId: {
      id = R.id.ad_user_fd_status_tv;
      TextView adUserFdStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdStatusTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_time_tv;
      TextView adUserFdTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdTimeTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_title_tv;
      TextView adUserFdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdTitleTv == null) {
        break missingId;
      }

      return new AdapterUserFdItemBinding((LinearLayout) rootView, adUserFdStatusTv, adUserFdTimeTv,
          adUserFdTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
