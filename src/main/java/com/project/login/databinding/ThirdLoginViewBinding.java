/*
 * Binds the third_login_view layout, whose root is a FrameLayout, to typed references for two
 * image views and one text view. inflate creates the layout without attaching it, adds it to the
 * parent only on request, and passes the root to bind. bind looks up the three children by ID in a
 * fixed order and builds the binding only if all are found; the first missing one ends the lookups
 * and raises a NullPointerException naming that resource.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.login.R;

public final class ThirdLoginViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView ulTv;

  @NonNull
  public final ImageView wechatLogin;

  private ThirdLoginViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView qqLogin,
      @NonNull TextView ulTv, @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.qqLogin = qqLogin;
    this.ulTv = ulTv;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means bind receives the
    // layout root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.third_login_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLoginViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.qq_login;
      ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.ul_tv;
      TextView ulTv = ViewBindings.findChildViewById(rootView, id);
      if (ulTv == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ThirdLoginViewBinding((FrameLayout) rootView, qqLogin, ulTv, wechatLogin);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
