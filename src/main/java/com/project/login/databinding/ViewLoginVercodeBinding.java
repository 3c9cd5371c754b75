/*
 * Binds the view_login_vercode layout, whose root is a FrameLayout, to six final fields: four
 * TextViews and two ClearEditText inputs. Both inflate overloads feed the inflated root into bind.
 * bind resolves each child by id in a fixed order and returns a binding only when all six are
 * found; otherwise it throws with the resource name of the first one missing. getRoot returns that
 * FrameLayout typed as such, so callers need no cast.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

public final class ViewLoginVercodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id user_view_login_pwd_rl must be a TextView or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView userViewLoginPwdRl;

  @NonNull
  public final TextView uvLvcClickTv;

  @NonNull
  public final TextView uvLvcLoginTipTv;

  @NonNull
  public final TextView uvLvcLoginTv;

  @NonNull
  public final ClearEditText uvLvcPhoneEt;

  @NonNull
  public final ClearEditText uvLvcVerCodeEt;

  private ViewLoginVercodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView userViewLoginPwdRl, @NonNull TextView uvLvcClickTv,
      @NonNull TextView uvLvcLoginTipTv, @NonNull TextView uvLvcLoginTv,
      @NonNull ClearEditText uvLvcPhoneEt, @NonNull ClearEditText uvLvcVerCodeEt) {
    this.rootView = rootView;
    this.userViewLoginPwdRl = userViewLoginPwdRl;
    this.uvLvcClickTv = uvLvcClickTv;
    this.uvLvcLoginTipTv = uvLvcLoginTipTv;
    this.uvLvcLoginTv = uvLvcLoginTv;
    this.uvLvcPhoneEt = uvLvcPhoneEt;
    this.uvLvcVerCodeEt = uvLvcVerCodeEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from it without
    // attaching; the addView below does the attaching and throws NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_login_vercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginVercodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id naming the view just searched. Example:
    // if the first three TextViews are found but uv_lvc_login_tv is not, the remaining two lookups
    // are skipped and the error names uv_lvc_login_tv.
    missingId: {
      id = R.id.user_view_login_pwd_rl;
      TextView userViewLoginPwdRl = ViewBindings.findChildViewById(rootView, id);
      if (userViewLoginPwdRl == null) {
        break missingId;
      }

      id = R.id.uv_lvc_click_tv;
      TextView uvLvcClickTv = ViewBindings.findChildViewById(rootView, id);
      if (uvLvcClickTv == null) {
        break missingId;
      }

      id = R.id.uv_lvc_login_tip_tv;
      TextView uvLvcLoginTipTv = ViewBindings.findChildViewById(rootView, id);
      if (uvLvcLoginTipTv == null) {
        break missingId;
      }

      id = R.id.uv_lvc_login_tv;
      TextView uvLvcLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (uvLvcLoginTv == null) {
        break missingId;
      }

      id = R.id.uv_lvc_phone_et;
      ClearEditText uvLvcPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (uvLvcPhoneEt == null) {
        break missingId;
      }

      id = R.id.uv_lvc_ver_code_et;
      ClearEditText uvLvcVerCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (uvLvcVerCodeEt == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, unlike the LinearLayout roots of the other
      // bindings; a different root type throws ClassCastException here.
      return new ViewLoginVercodeBinding((FrameLayout) rootView, userViewLoginPwdRl, uvLvcClickTv,
          uvLvcLoginTipTv, uvLvcLoginTv, uvLvcPhoneEt, uvLvcVerCodeEt);
    }
    // getResourceName turns the stored id into a package:id/entry string, so the exception message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
