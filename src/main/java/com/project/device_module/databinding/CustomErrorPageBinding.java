/*
 * Gives typed access to the custom_error_page layout. inflate creates the view tree, bind looks up
 * the refresh TextView by id and builds the object, and getRoot returns the root as a
 * RelativeLayout. A missing view makes bind throw with the id's resource name rather than return
 * an incomplete binding.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.device_module.R;

/**
 * Binds the single refresh TextView. The binding cannot exist without it.
 */
public final class CustomErrorPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView errorRefreshTv;

  private CustomErrorPageBinding(RelativeLayout rootView, TextView errorRefreshTv) {
    this.rootView = rootView;
    this.errorRefreshTv = errorRefreshTv;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomErrorPageBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static CustomErrorPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attaching happens only through addView, which needs a non-null parent.
    View view = inflater.inflate(R.layout.custom_error_page, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static CustomErrorPageBinding bind(View rootView) {
    int id;
    // With one lookup, leaving this block early always means error_refresh_tv is missing.
    missingId: {
      id = R.id.error_refresh_tv;
      // Looks up the view under the root by its id.
      TextView errorRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (errorRefreshTv == null) {
        break missingId;
      }

      // Root must be a RelativeLayout or this cast throws.
      return new CustomErrorPageBinding((RelativeLayout) rootView, errorRefreshTv);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the readable id name so a layout that lacks the view is easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
