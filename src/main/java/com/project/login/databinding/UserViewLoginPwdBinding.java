/*
 * Gives typed access to the eight widgets of the password-login layout under a FrameLayout root.
 * Both inflate overloads inflate user_view_login_pwd and pass the result to bind. bind looks up
 * each widget by id in a fixed order and builds the binding only when all eight are found. A
 * missing widget ends the lookup at once and surfaces as an exception that names the absent id.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;
import com.project.login.widget.PasswordView;

public final class UserViewLoginPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText uvFgPwdPhoneEt;

  @NonNull
  public final PasswordView uvFgPwdPwdEt;

  @NonNull
  public final TextView uvFgPwdSubmitTv;

  @NonNull
  public final LinearLayout uvFgPwdSwitchVersionLl;

  @NonNull
  public final TextView uvFgPwdSwitchVersionTv;

  @NonNull
  public final TextView uvFgPwdTv;

  @NonNull
  public final TextView uvFgVfCodeTv;

  @NonNull
  public final RadioButton uvTipSelectRb;

  private UserViewLoginPwdBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText uvFgPwdPhoneEt, @NonNull PasswordView uvFgPwdPwdEt,
      @NonNull TextView uvFgPwdSubmitTv, @NonNull LinearLayout uvFgPwdSwitchVersionLl,
      @NonNull TextView uvFgPwdSwitchVersionTv, @NonNull TextView uvFgPwdTv,
      @NonNull TextView uvFgVfCodeTv, @NonNull RadioButton uvTipSelectRb) {
    this.rootView = rootView;
    this.uvFgPwdPhoneEt = uvFgPwdPhoneEt;
    this.uvFgPwdPwdEt = uvFgPwdPwdEt;
    this.uvFgPwdSubmitTv = uvFgPwdSubmitTv;
    this.uvFgPwdSwitchVersionLl = uvFgPwdSwitchVersionLl;
    this.uvFgPwdSwitchVersionTv = uvFgPwdSwitchVersionTv;
    this.uvFgPwdTv = uvFgPwdTv;
    this.uvFgVfCodeTv = uvFgVfCodeTv;
    this.uvTipSelectRb = uvTipSelectRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. With true, inflate
    // would return parent, and bind would receive the container instead of the layout's own top
    // view.
    View root = inflater.inflate(R.layout.user_view_login_pwd, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewLoginPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.uv_fg_pwd_phone_et;
      // findChildViewById matches only views beneath rootView. The lookups run in a fixed order,
      // so when two ids are missing the error names the earlier one.
      ClearEditText uvFgPwdPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdPhoneEt == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_pwd_et;
      PasswordView uvFgPwdPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdPwdEt == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_submit_tv;
      TextView uvFgPwdSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdSubmitTv == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_switch_version_ll;
      LinearLayout uvFgPwdSwitchVersionLl = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdSwitchVersionLl == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_switch_version_tv;
      TextView uvFgPwdSwitchVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdSwitchVersionTv == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_tv;
      TextView uvFgPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdTv == null) {
        break missingId;
      }

      id = R.id.uv_fg_vf_code_tv;
      TextView uvFgVfCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (uvFgVfCodeTv == null) {
        break missingId;
      }

      id = R.id.uv_tip_select_rb;
      RadioButton uvTipSelectRb = ViewBindings.findChildViewById(rootView, id);
      if (uvTipSelectRb == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new UserViewLoginPwdBinding((FrameLayout) rootView, uvFgPwdPhoneEt, uvFgPwdPwdEt,
          uvFgPwdSubmitTv, uvFgPwdSwitchVersionLl, uvFgPwdSwitchVersionTv, uvFgPwdTv,
          uvFgVfCodeTv, uvTipSelectRb);
    }
    // Example: if uv_fg_pwd_pwd_et is absent, id still holds R.id.uv_fg_pwd_pwd_et.
    // getResourceName turns it into the package:id/entry form, giving "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
