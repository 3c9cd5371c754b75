/*
 * Binds the user_view_set_pwd_two layout, a LinearLayout root holding one PasswordView and one
 * TextView, to final fields. inflate loads the layout and delegates to bind, which looks up both
 * children by id. bind either returns a binding with both set or throws, naming the first missing
 * one.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.login.R;
import com.project.login.widget.PasswordView;

public final class UserViewSetPwdTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordView uvFgPwdPwdView;

  @NonNull
  public final TextView uvFgPwdSubmitPwdTv;

  private UserViewSetPwdTwoBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordView uvFgPwdPwdView, @NonNull TextView uvFgPwdSubmitPwdTv) {
    this.rootView = rootView;
    this.uvFgPwdPwdView = uvFgPwdPwdView;
    this.uvFgPwdSubmitPwdTv = uvFgPwdSubmitPwdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewSetPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewSetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params from parent; addView
    // then attaches it, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_view_set_pwd_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewSetPwdTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If the PasswordView is missing, the TextView is never looked up, and id still holds
    // R.id.uv_fg_pwd_pwd_view when the error path runs.
    missingId: {
      id = R.id.uv_fg_pwd_pwd_view;
      PasswordView uvFgPwdPwdView = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdPwdView == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_submit_pwd_tv;
      TextView uvFgPwdSubmitPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdSubmitPwdTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new UserViewSetPwdTwoBinding((LinearLayout) rootView, uvFgPwdPwdView,
          uvFgPwdSubmitPwdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
