/*
 * Gives typed access to the views of the dialog_list_wifi layout: a close image and a RecyclerView
 * inside a LinearLayout root. inflate always inflates detached and then optionally attaches. bind
 * then looks up each child by id and either builds the holder or throws naming the first id it
 * could not find.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.device_module.R;

public final class DialogListWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dvFgWifiCloseIv;

  @NonNull
  public final RecyclerView dvFgWifiListRv;

  @NonNull
  public final LinearLayout mainAtContainer;

  /**
   * Private, so bind is the only place that builds an instance once all lookups have succeeded.
   */
  private DialogListWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView dvFgWifiCloseIv,
      @NonNull RecyclerView dvFgWifiListRv, @NonNull LinearLayout mainAtContainer) {
    this.rootView = rootView;
    this.dvFgWifiCloseIv = dvFgWifiCloseIv;
    this.dvFgWifiListRv = dvFgWifiListRv;
    this.mainAtContainer = mainAtContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so false is the only sensible flag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout parameters. The next step
    // decides whether the view is added to it.
    View root = inflater.inflate(R.layout.dialog_list_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListWifiBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block can name exactly the
    // view that was missing.
    int id;
    // Leaving this block early is the failure path. Only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.dv_fg_wifi_close_iv;
      ImageView dvFgWifiCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dvFgWifiCloseIv == null) {
        break missingId;
      }

      id = R.id.dv_fg_wifi_list_rv;
      RecyclerView dvFgWifiListRv = ViewBindings.findChildViewById(rootView, id);
      if (dvFgWifiListRv == null) {
        break missingId;
      }

      // the root layout itself is the container
      LinearLayout mainAtContainer = (LinearLayout) rootView;

      return new DialogListWifiBinding((LinearLayout) rootView, dvFgWifiCloseIv, dvFgWifiListRv,
          mainAtContainer);
    }
    // getResourceName returns the full "package:id/name" form, for example ending in
    // id/dv_fg_wifi_list_rv when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
