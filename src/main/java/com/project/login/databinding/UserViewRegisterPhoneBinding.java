/*
 * Gives typed access to the four widgets of the phone-entry register layout under a LinearLayout
 * root. inflate produces user_view_register_phone and hands it to bind. bind finds the get-code
 * text, phone field, radio button and tip text by id in that order and returns a binding only when
 * all four exist; otherwise it throws with the missing id's name.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

public final class UserViewRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uvRgGetCodeTv;

  @NonNull
  public final ClearEditText uvRgPhoneEt;

  @NonNull
  public final RadioButton uvRgPhoneSelectRb;

  @NonNull
  public final TextView uvRgTipMsgTv;

  private UserViewRegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uvRgGetCodeTv, @NonNull ClearEditText uvRgPhoneEt,
      @NonNull RadioButton uvRgPhoneSelectRb, @NonNull TextView uvRgTipMsgTv) {
    this.rootView = rootView;
    this.uvRgGetCodeTv = uvRgGetCodeTv;
    this.uvRgPhoneEt = uvRgPhoneEt;
    this.uvRgPhoneSelectRb = uvRgPhoneSelectRb;
    this.uvRgTipMsgTv = uvRgTipMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. When
    // attachToParent is true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_view_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRegisterPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.uv_rg_get_code_tv;
      TextView uvRgGetCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (uvRgGetCodeTv == null) {
        break missingId;
      }

      id = R.id.uv_rg_phone_et;
      ClearEditText uvRgPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (uvRgPhoneEt == null) {
        break missingId;
      }

      id = R.id.uv_rg_phone_select_rb;
      RadioButton uvRgPhoneSelectRb = ViewBindings.findChildViewById(rootView, id);
      if (uvRgPhoneSelectRb == null) {
        break missingId;
      }

      id = R.id.uv_rg_tip_msg_tv;
      TextView uvRgTipMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (uvRgTipMsgTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new UserViewRegisterPhoneBinding((LinearLayout) rootView, uvRgGetCodeTv, uvRgPhoneEt,
          uvRgPhoneSelectRb, uvRgTipMsgTv);
    }
    // Example: with uv_rg_phone_select_rb missing, the first two lookups pass and id is left at
    // that radio button's id. Its full resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
