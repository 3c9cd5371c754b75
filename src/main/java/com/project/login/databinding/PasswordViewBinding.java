/*
 * View-binding handle for the password_view layout: a FrameLayout root holding a ClearEditText and
 * an ImageView. inflate never attaches while inflating; it adds the view to the parent itself when
 * asked and then hands the root to bind. bind looks up each required child by ID and either builds
 * the binding or throws an exception naming the first ID it could not find.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

public final class PasswordViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText password;

  @NonNull
  public final ImageView pwdShowIv;

  private PasswordViewBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText password,
      @NonNull ImageView pwdShowIv) {
    this.rootView = rootView;
    this.password = password;
    this.pwdShowIv = pwdShowIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; attaching happens separately so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the ID that failed, and control skips the
    // return and reaches the error path.
    missingId: {
      id = R.id.password;
      ClearEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Reached only when password was found, so a failure here names pwd_show_iv.
      id = R.id.pwd_show_iv;
      ImageView pwdShowIv = ViewBindings.findChildViewById(rootView, id);
      if (pwdShowIv == null) {
        break missingId;
      }

      // The cast requires the root of password_view to be a FrameLayout.
      return new PasswordViewBinding((FrameLayout) rootView, password, pwdShowIv);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
