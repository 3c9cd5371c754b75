/*
 * Gives typed access to the views of the user_fragment_bind_device layout: an AddDeviceView, six
 * text views, a RelativeLayout and a top view inside a LinearLayout root. inflate always inflates
 * detached, attaches only on request, and then calls bind. bind finds nine children by id in a
 * fixed order, treats the root itself as fragmentContainer, and either returns a fully populated
 * holder or throws a NullPointerException naming the first id that was absent. No field is ever
 * null once an instance exists.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.AddDeviceView;
import com.project.device_module.R;

/**
 * Final and built only by bind, so every instance has all eleven references filled.
 */
public final class UserFragmentBindDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddDeviceView bdFgAddBindLl;

  @NonNull
  public final TextView bdFgBindDeviceDelTv;

  @NonNull
  public final TextView bdFgBindDeviceNameTv;

  @NonNull
  public final TextView bdFgBindDevicePwdLbTv;

  @NonNull
  public final TextView bdFgBindDevicePwdTv;

  @NonNull
  public final RelativeLayout bdFgBindDeviceRl;

  @NonNull
  public final TextView dvFgElectric;

  @NonNull
  public final TextView dvFgWifi;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final View topLy;

  /**
   * Takes the root twice, as rootView and as fragmentContainer, because both name the same
   * LinearLayout.
   */
  private UserFragmentBindDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AddDeviceView bdFgAddBindLl, @NonNull TextView bdFgBindDeviceDelTv,
      @NonNull TextView bdFgBindDeviceNameTv, @NonNull TextView bdFgBindDevicePwdLbTv,
      @NonNull TextView bdFgBindDevicePwdTv, @NonNull RelativeLayout bdFgBindDeviceRl,
      @NonNull TextView dvFgElectric, @NonNull TextView dvFgWifi,
      @NonNull LinearLayout fragmentContainer, @NonNull View topLy) {
    this.rootView = rootView;
    this.bdFgAddBindLl = bdFgAddBindLl;
    this.bdFgBindDeviceDelTv = bdFgBindDeviceDelTv;
    this.bdFgBindDeviceNameTv = bdFgBindDeviceNameTv;
    this.bdFgBindDevicePwdLbTv = bdFgBindDevicePwdLbTv;
    this.bdFgBindDevicePwdTv = bdFgBindDevicePwdTv;
    this.bdFgBindDeviceRl = bdFgBindDeviceRl;
    this.dvFgElectric = dvFgElectric;
    this.dvFgWifi = dvFgWifi;
    this.fragmentContainer = fragmentContainer;
    this.topLy = topLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. Attaching happens in the next step, so
    // the tree is never added twice.
    View root = inflater.inflate(R.layout.user_fragment_bind_device, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBindDeviceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message can name the id that failed.
    int id;
    missingId: {
      // The order of lookups sets which id is reported when several are missing. An absent
      // bd_fg_add_bind_ll wins over every other absent id.
      id = R.id.bd_fg_add_bind_ll;
      AddDeviceView bdFgAddBindLl = ViewBindings.findChildViewById(rootView, id);
      if (bdFgAddBindLl == null) {
        break missingId;
      }

      id = R.id.bd_fg_bind_device_del_tv;
      TextView bdFgBindDeviceDelTv = ViewBindings.findChildViewById(rootView, id);
      if (bdFgBindDeviceDelTv == null) {
        break missingId;
      }

      id = R.id.bd_fg_bind_device_name_tv;
      TextView bdFgBindDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bdFgBindDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.bd_fg_bind_device_pwd_lb_tv;
      TextView bdFgBindDevicePwdLbTv = ViewBindings.findChildViewById(rootView, id);
      if (bdFgBindDevicePwdLbTv == null) {
        break missingId;
      }

      id = R.id.bd_fg_bind_device_pwd_tv;
      TextView bdFgBindDevicePwdTv = ViewBindings.findChildViewById(rootView, id);
      if (bdFgBindDevicePwdTv == null) {
        break missingId;
      }

      id = R.id.bd_fg_bind_device_rl;
      RelativeLayout bdFgBindDeviceRl = ViewBindings.findChildViewById(rootView, id);
      if (bdFgBindDeviceRl == null) {
        break missingId;
      }

      // The two text views looked up here continue the same stop-at-first-missing rule.
      id = R.id.dv_fg_electric;
      TextView dvFgElectric = ViewBindings.findChildViewById(rootView, id);
      if (dvFgElectric == null) {
        break missingId;
      }

      id = R.id.dv_fg_wifi;
      TextView dvFgWifi = ViewBindings.findChildViewById(rootView, id);
      if (dvFgWifi == null) {
        break missingId;
      }

      // The cast happens before top_ly is checked. A root that is not a LinearLayout therefore
      // raises ClassCastException, even if top_ly is also missing.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      // top_ly is typed only as View, so any widget kind with this id is accepted.
      id = R.id.top_ly;
      View topLy = ViewBindings.findChildViewById(rootView, id);
      if (topLy == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded, so each constructor argument is
      // non-null.
      return new UserFragmentBindDeviceBinding((LinearLayout) rootView, bdFgAddBindLl,
          bdFgBindDeviceDelTv, bdFgBindDeviceNameTv, bdFgBindDevicePwdLbTv, bdFgBindDevicePwdTv,
          bdFgBindDeviceRl, dvFgElectric, dvFgWifi, fragmentContainer, topLy);
    }
    // getResourceName gives "package:id/name", so a missing dv_fg_wifi produces a message ending
    // in id/dv_fg_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
