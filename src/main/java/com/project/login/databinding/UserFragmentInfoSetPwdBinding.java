/*
 * View binding for user_fragment_info_set_pwd, a LinearLayout root that is also exposed as
 * fragmentContainer, with typed references to two password views, the top view, a code input, two
 * row layouts and three text views. inflate creates the layout detached, adds it to the parent
 * only on request, then calls bind. bind looks up each child by ID in a fixed order, recording the
 * ID before each lookup; the first absent view breaks out of the labeled block, and the recorded
 * ID becomes the resource name in a NullPointerException. The constructor runs only after every
 * lookup succeeds, so each looked-up field is non-null.
 */
package com.project.login.databinding;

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

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;
import com.project.login.widget.PasswordViewTwo;

public final class UserFragmentInfoSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordViewTwo confirmPwdRl;

  /**
   * Same object as rootView, set by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final PasswordViewTwo pwd;

  @NonNull
  public final View topRl;

  @NonNull
  public final ClearEditText userFgInfoPwdCodeEt;

  @NonNull
  public final RelativeLayout userFgInfoPwdCodeRl;

  @NonNull
  public final TextView userFgInfoPwdGetCodeTv;

  @NonNull
  public final RelativeLayout userFgInfoPwdPhoneRl;

  @NonNull
  public final TextView userFgInfoPwdPhoneTv;

  @NonNull
  public final TextView userFgInfoPwdSubmitTv;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private UserFragmentInfoSetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordViewTwo confirmPwdRl, @NonNull LinearLayout fragmentContainer,
      @NonNull PasswordViewTwo pwd, @NonNull View topRl, @NonNull ClearEditText userFgInfoPwdCodeEt,
      @NonNull RelativeLayout userFgInfoPwdCodeRl, @NonNull TextView userFgInfoPwdGetCodeTv,
      @NonNull RelativeLayout userFgInfoPwdPhoneRl, @NonNull TextView userFgInfoPwdPhoneTv,
      @NonNull TextView userFgInfoPwdSubmitTv) {
    this.rootView = rootView;
    this.confirmPwdRl = confirmPwdRl;
    this.fragmentContainer = fragmentContainer;
    this.pwd = pwd;
    this.topRl = topRl;
    this.userFgInfoPwdCodeEt = userFgInfoPwdCodeEt;
    this.userFgInfoPwdCodeRl = userFgInfoPwdCodeRl;
    this.userFgInfoPwdGetCodeTv = userFgInfoPwdGetCodeTv;
    this.userFgInfoPwdPhoneRl = userFgInfoPwdPhoneRl;
    this.userFgInfoPwdPhoneTv = userFgInfoPwdPhoneTv;
    this.userFgInfoPwdSubmitTv = userFgInfoPwdSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentInfoSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentInfoSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand means bind receives the layout root, not the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.user_fragment_info_set_pwd, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentInfoSetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the constructor and goes to the error path with id still
    // set.
    missingId: {
      id = R.id.confirm_pwd_rl;
      PasswordViewTwo confirmPwdRl = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdRl == null) {
        break missingId;
      }

      // The cast sits among the lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.pwd;
      PasswordViewTwo pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.top_rl;
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_code_et;
      ClearEditText userFgInfoPwdCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPwdCodeEt == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_code_rl;
      RelativeLayout userFgInfoPwdCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPwdCodeRl == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_get_code_tv;
      TextView userFgInfoPwdGetCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPwdGetCodeTv == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_phone_rl;
      RelativeLayout userFgInfoPwdPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPwdPhoneRl == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_phone_tv;
      TextView userFgInfoPwdPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPwdPhoneTv == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_submit_tv;
      TextView userFgInfoPwdSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPwdSubmitTv == null) {
        break missingId;
      }

      // rootView and fragmentContainer are passed the same view.
      return new UserFragmentInfoSetPwdBinding((LinearLayout) rootView, confirmPwdRl,
          fragmentContainer, pwd, topRl, userFgInfoPwdCodeEt, userFgInfoPwdCodeRl,
          userFgInfoPwdGetCodeTv, userFgInfoPwdPhoneRl, userFgInfoPwdPhoneTv, userFgInfoPwdSubmitTv);
    }
    // Example: if top_rl is absent, id still holds R.id.top_rl, and getResourceName yields its
    // full name in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
