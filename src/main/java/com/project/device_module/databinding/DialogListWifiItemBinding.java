/*
 * Gives typed access to one row of the dialog_list_wifi_item layout: two images and an SSID text
 * view under a RelativeLayout root. Inflation always happens detached and then goes through bind.
 * bind looks up the three ids in order and stops at the first one that is absent.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.device_module.R;

public final class DialogListWifiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dlWifiIconIv;

  @NonNull
  public final ImageView dlWifiPwdIv;

  @NonNull
  public final TextView dlWifiSsidTv;

  /**
   * Reachable only from bind, after every view has been found non-null.
   */
  private DialogListWifiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dlWifiIconIv, @NonNull ImageView dlWifiPwdIv,
      @NonNull TextView dlWifiSsidTv) {
    this.rootView = rootView;
    this.dlWifiIconIv = dlWifiIconIv;
    this.dlWifiPwdIv = dlWifiPwdIv;
    this.dlWifiSsidTv = dlWifiSsidTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is returned unattached and the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the row can be wrapped before it
    // is added explicitly below.
    View root = inflater.inflate(R.layout.dialog_list_wifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListWifiItemBinding bind(@NonNull View rootView) {
    // Tracks the last id tried. The throw after the block depends on it to report the right view.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both images were missing, only dl_wifi_icon_iv would be
      // reported, because the first failure ends the search.
      id = R.id.dl_wifi_icon_iv;
      ImageView dlWifiIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dlWifiIconIv == null) {
        break missingId;
      }

      id = R.id.dl_wifi_pwd_iv;
      ImageView dlWifiPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (dlWifiPwdIv == null) {
        break missingId;
      }

      id = R.id.dl_wifi_ssid_tv;
      TextView dlWifiSsidTv = ViewBindings.findChildViewById(rootView, id);
      if (dlWifiSsidTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a RelativeLayout.
      return new DialogListWifiItemBinding((RelativeLayout) rootView, dlWifiIconIv, dlWifiPwdIv,
          dlWifiSsidTv);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // id/dl_wifi_ssid_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
