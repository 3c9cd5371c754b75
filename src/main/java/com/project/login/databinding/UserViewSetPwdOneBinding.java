/*
 * Maps the user_view_set_pwd_one layout, a LinearLayout root holding two TextViews and two
 * ClearEditText fields, onto final typed fields. Either inflate overload loads the layout and
 * passes its root to bind. bind resolves the four children by id in declaration order and throws
 * on the first one that is absent. An instance exists only once every view was found, and getRoot
 * returns the same root view that bind received.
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

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

public final class UserViewSetPwdOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uvFgPwdClickTv;

  @NonNull
  public final TextView uvFgPwdNextTv;

  @NonNull
  public final ClearEditText uvFgPwdPhoneEt;

  @NonNull
  public final ClearEditText uvFgPwdVerCodeEt;

  private UserViewSetPwdOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uvFgPwdClickTv, @NonNull TextView uvFgPwdNextTv,
      @NonNull ClearEditText uvFgPwdPhoneEt, @NonNull ClearEditText uvFgPwdVerCodeEt) {
    this.rootView = rootView;
    this.uvFgPwdClickTv = uvFgPwdClickTv;
    this.uvFgPwdNextTv = uvFgPwdNextTv;
    this.uvFgPwdPhoneEt = uvFgPwdPhoneEt;
    this.uvFgPwdVerCodeEt = uvFgPwdVerCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewSetPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewSetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater take the root's layout params from
    // it; attaching happens only through addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.user_view_set_pwd_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewSetPwdOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order decides which id is reported when several are missing: a layout lacking
    // both uv_fg_pwd_next_tv and uv_fg_pwd_ver_code_et reports uv_fg_pwd_next_tv, because its
    // lookup runs first and breaks out.
    missingId: {
      id = R.id.uv_fg_pwd_click_tv;
      TextView uvFgPwdClickTv = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdClickTv == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_next_tv;
      TextView uvFgPwdNextTv = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdNextTv == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_phone_et;
      ClearEditText uvFgPwdPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdPhoneEt == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_ver_code_et;
      ClearEditText uvFgPwdVerCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (uvFgPwdVerCodeEt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new UserViewSetPwdOneBinding((LinearLayout) rootView, uvFgPwdClickTv, uvFgPwdNextTv,
          uvFgPwdPhoneEt, uvFgPwdVerCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
