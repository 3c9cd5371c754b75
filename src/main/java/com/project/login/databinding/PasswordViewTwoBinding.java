/*
 * View-binding handle for the password_view_two layout: a RelativeLayout root containing a
 * ClearEditText and an ImageView. inflate inflates without attaching, adds the root to the parent
 * only when attachToParent is true, and then binds it. bind checks the children in order and
 * throws for the first required ID that is absent, so it never returns a partly filled binding.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

public final class PasswordViewTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText pwdEditText;

  @NonNull
  public final ImageView pwdTwoShowIv;

  private PasswordViewTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText pwdEditText, @NonNull ImageView pwdTwoShowIv) {
    this.rootView = rootView;
    this.pwdEditText = pwdEditText;
    this.pwdTwoShowIv = pwdTwoShowIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.password_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordViewTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, skipping the
    // constructor call.
    missingId: {
      id = R.id.pwd_edit_text;
      ClearEditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      // Checked only after pwd_edit_text was found, so a failure here reports pwd_two_show_iv.
      id = R.id.pwd_two_show_iv;
      ImageView pwdTwoShowIv = ViewBindings.findChildViewById(rootView, id);
      if (pwdTwoShowIv == null) {
        break missingId;
      }

      // The cast requires the root of password_view_two to be a RelativeLayout.
      return new PasswordViewTwoBinding((RelativeLayout) rootView, pwdEditText, pwdTwoShowIv);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
