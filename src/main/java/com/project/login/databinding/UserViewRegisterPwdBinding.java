/*
 * Gives typed access to the five widgets of the password step of registration under a LinearLayout
 * root: a tip text, a radio button, the password field, a show-password image and a submit text.
 * inflate builds user_view_register_pwd and passes it to bind, which looks up the widgets by id in
 * that order. The binding is created only when every lookup succeeds; the first absent id is
 * reported by name in a NullPointerException.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

public final class UserViewRegisterPwdBinding implements ViewBinding {
  /**
   * Not public; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uvFgTipMsgTv;

  @NonNull
  public final RadioButton uvRgSelectPwdRb;

  @NonNull
  public final ClearEditText uvRgSetPwdEt;

  @NonNull
  public final ImageView uvRgShowPwdIv;

  @NonNull
  public final TextView uvRgSubmitPwdTv;

  private UserViewRegisterPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uvFgTipMsgTv, @NonNull RadioButton uvRgSelectPwdRb,
      @NonNull ClearEditText uvRgSetPwdEt, @NonNull ImageView uvRgShowPwdIv,
      @NonNull TextView uvRgSubmitPwdTv) {
    this.rootView = rootView;
    this.uvFgTipMsgTv = uvFgTipMsgTv;
    this.uvRgSelectPwdRb = uvRgSelectPwdRb;
    this.uvRgSetPwdEt = uvRgSetPwdEt;
    this.uvRgShowPwdIv = uvRgShowPwdIv;
    this.uvRgSubmitPwdTv = uvRgSubmitPwdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRegisterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRegisterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's top view rather than parent. Attaching, when
    // asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_register_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRegisterPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.uv_fg_tip_msg_tv;
      TextView uvFgTipMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (uvFgTipMsgTv == null) {
        break missingId;
      }

      id = R.id.uv_rg_select_pwd_rb;
      RadioButton uvRgSelectPwdRb = ViewBindings.findChildViewById(rootView, id);
      if (uvRgSelectPwdRb == null) {
        break missingId;
      }

      id = R.id.uv_rg_set_pwd_et;
      ClearEditText uvRgSetPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (uvRgSetPwdEt == null) {
        break missingId;
      }

      id = R.id.uv_rg_show_pwd_iv;
      ImageView uvRgShowPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (uvRgShowPwdIv == null) {
        break missingId;
      }

      id = R.id.uv_rg_submit_pwd_tv;
      TextView uvRgSubmitPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (uvRgSubmitPwdTv == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new UserViewRegisterPwdBinding((LinearLayout) rootView, uvFgTipMsgTv, uvRgSelectPwdRb,
          uvRgSetPwdEt, uvRgShowPwdIv, uvRgSubmitPwdTv);
    }
    // Example: if uv_rg_show_pwd_iv is absent, the first three lookups succeed and id stays at
    // that image's id. getResourceName then yields its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
