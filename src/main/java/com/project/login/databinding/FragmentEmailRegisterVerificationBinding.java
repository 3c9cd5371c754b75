/*
 * Typed handles to the views of fragment_email_register_verification, for code that uses view
 * binding instead of findViewById. inflate inflates the layout detached, adds it to the parent if
 * asked, and passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the instance only after all of them are found. The fields are final, so the handles stay fixed
 * for the binding's life.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.baselibrary.widget.VerificationCodeInput;
import com.project.login.R;

/**
 * View binding for fragment_email_register_verification, with a LinearLayout root. All seven
 * child views are required, and bind throws if any one is absent.
 */
public final class FragmentEmailRegisterVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uvEmailConfirmTv;

  @NonNull
  public final ImageView uvEmailFgPwdShowIv;

  @NonNull
  public final EditText uvEmailFgPwdPwdEt;

  @NonNull
  public final VerificationCodeInput uvEmailRgCodeInputVt;

  @NonNull
  public final TextView uvEmailRgCodePhoneTv;

  @NonNull
  public final TextView uvEmailRgCountTv;

  @NonNull
  public final TextView uvEmailRgResendTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentEmailRegisterVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uvEmailConfirmTv, @NonNull ImageView uvEmailFgPwdShowIv,
      @NonNull EditText uvEmailFgPwdPwdEt, @NonNull VerificationCodeInput uvEmailRgCodeInputVt,
      @NonNull TextView uvEmailRgCodePhoneTv, @NonNull TextView uvEmailRgCountTv,
      @NonNull TextView uvEmailRgResendTv) {
    this.rootView = rootView;
    this.uvEmailConfirmTv = uvEmailConfirmTv;
    this.uvEmailFgPwdShowIv = uvEmailFgPwdShowIv;
    this.uvEmailFgPwdPwdEt = uvEmailFgPwdPwdEt;
    this.uvEmailRgCodeInputVt = uvEmailRgCodeInputVt;
    this.uvEmailRgCodePhoneTv = uvEmailRgCodePhoneTv;
    this.uvEmailRgCountTv = uvEmailRgCountTv;
    this.uvEmailRgResendTv = uvEmailRgResendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the layout's own root rather than the parent; parent
    // still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_email_register_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailRegisterVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any missing view jump straight to the shared throw below, with id
    // holding the id that failed.
    missingId: {
      // id is set before each lookup so the error names the first view not found, such as the
      // confirm text if it is absent.
      id = R.id.uv_email_confirm_tv;
      // findChildViewById searches the root's descendants; null means no view with this id is in
      // the inflated layout.
      TextView uvEmailConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (uvEmailConfirmTv == null) {
        break missingId;
      }

      id = R.id.uv_email_fg_pwd_show_iv;
      ImageView uvEmailFgPwdShowIv = ViewBindings.findChildViewById(rootView, id);
      if (uvEmailFgPwdShowIv == null) {
        break missingId;
      }

      id = R.id.uv_email_fg_pwd_pwd_et;
      EditText uvEmailFgPwdPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (uvEmailFgPwdPwdEt == null) {
        break missingId;
      }

      id = R.id.uv_email_rg_code_input_vt;
      VerificationCodeInput uvEmailRgCodeInputVt = ViewBindings.findChildViewById(rootView, id);
      if (uvEmailRgCodeInputVt == null) {
        break missingId;
      }

      id = R.id.uv_email_rg_code_phone_tv;
      TextView uvEmailRgCodePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (uvEmailRgCodePhoneTv == null) {
        break missingId;
      }

      id = R.id.uv_email_rg_count_tv;
      TextView uvEmailRgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (uvEmailRgCountTv == null) {
        break missingId;
      }

      id = R.id.uv_email_rg_resend_tv;
      TextView uvEmailRgResendTv = ViewBindings.findChildViewById(rootView, id);
      if (uvEmailRgResendTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentEmailRegisterVerificationBinding((LinearLayout) rootView, uvEmailConfirmTv,
          uvEmailFgPwdShowIv, uvEmailFgPwdPwdEt, uvEmailRgCodeInputVt, uvEmailRgCodePhoneTv,
          uvEmailRgCountTv, uvEmailRgResendTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
