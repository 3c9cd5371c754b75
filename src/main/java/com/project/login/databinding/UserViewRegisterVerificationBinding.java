/*
 * Holds typed references to the views of the user_view_register_verification layout: a
 * LinearLayout root with four TextViews and one VerificationCodeInput. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up each child by id in a fixed order and builds
 * an instance only when all five are found. The fields are final and set once in the private
 * constructor, so an instance never holds a null view.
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

import com.project.baselibrary.widget.VerificationCodeInput;
import com.project.login.R;

public final class UserViewRegisterVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uvConfirmTv;

  @NonNull
  public final VerificationCodeInput uvRgCodeInputVt;

  @NonNull
  public final TextView uvRgCodePhoneTv;

  @NonNull
  public final TextView uvRgCountTv;

  @NonNull
  public final TextView uvRgResendTv;

  private UserViewRegisterVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uvConfirmTv, @NonNull VerificationCodeInput uvRgCodeInputVt,
      @NonNull TextView uvRgCodePhoneTv, @NonNull TextView uvRgCountTv,
      @NonNull TextView uvRgResendTv) {
    this.rootView = rootView;
    this.uvConfirmTv = uvConfirmTv;
    this.uvRgCodeInputVt = uvRgCodeInputVt;
    this.uvRgCodePhoneTv = uvRgCodePhoneTv;
    this.uvRgCountTv = uvRgCountTv;
    this.uvRgResendTv = uvRgResendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any view tree, and the caller must add
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it
    // while attachment waits for the addView below; when attachToParent is true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_view_register_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRegisterVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still holding the id of the view that was not found.
    missingId: {
      id = R.id.uv_confirm_tv;
      TextView uvConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (uvConfirmTv == null) {
        break missingId;
      }

      id = R.id.uv_rg_code_input_vt;
      VerificationCodeInput uvRgCodeInputVt = ViewBindings.findChildViewById(rootView, id);
      if (uvRgCodeInputVt == null) {
        break missingId;
      }

      id = R.id.uv_rg_code_phone_tv;
      TextView uvRgCodePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (uvRgCodePhoneTv == null) {
        break missingId;
      }

      id = R.id.uv_rg_count_tv;
      TextView uvRgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (uvRgCountTv == null) {
        break missingId;
      }

      id = R.id.uv_rg_resend_tv;
      TextView uvRgResendTv = ViewBindings.findChildViewById(rootView, id);
      if (uvRgResendTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here even when all five children were found.
      return new UserViewRegisterVerificationBinding((LinearLayout) rootView, uvConfirmTv,
          uvRgCodeInputVt, uvRgCodePhoneTv, uvRgCountTv, uvRgResendTv);
    }
    // Example: if uv_confirm_tv is found but uv_rg_code_input_vt is not, id still holds
    // R.id.uv_rg_code_input_vt, and getResourceName turns it into a name of the form
    // package:id/uv_rg_code_input_vt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
