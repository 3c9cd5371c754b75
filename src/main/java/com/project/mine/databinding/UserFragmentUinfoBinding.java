/*
 * Gives typed access to the views of the user_fragment_uinfo layout. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up eleven child views by ID and constructs the binding only
 * when all of them are found. The private constructor just stores the views, and getRoot returns
 * the root FrameLayout.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class UserFragmentUinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root view for both arguments.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final LinearLayout manLl;

  @NonNull
  public final TextView nTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final EditText userFgInfoNiceEt;

  @NonNull
  public final RelativeLayout userFgInfoPhoneRl;

  @NonNull
  public final TextView userFgInfoPhoneTv;

  @NonNull
  public final RelativeLayout userFgInfoPwdRl;

  @NonNull
  public final TextView userFgInfoPwdTv;

  @NonNull
  public final ImageView womenIv;

  @NonNull
  public final LinearLayout womenLl;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null as
   * annotated.
   */
  private UserFragmentUinfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView manIv,
      @NonNull LinearLayout manLl, @NonNull TextView nTv, @NonNull TextView saveTv,
      @NonNull EditText userFgInfoNiceEt, @NonNull RelativeLayout userFgInfoPhoneRl,
      @NonNull TextView userFgInfoPhoneTv, @NonNull RelativeLayout userFgInfoPwdRl,
      @NonNull TextView userFgInfoPwdTv, @NonNull ImageView womenIv,
      @NonNull LinearLayout womenLl) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.manIv = manIv;
    this.manLl = manLl;
    this.nTv = nTv;
    this.saveTv = saveTv;
    this.userFgInfoNiceEt = userFgInfoNiceEt;
    this.userFgInfoPhoneRl = userFgInfoPhoneRl;
    this.userFgInfoPhoneTv = userFgInfoPhoneTv;
    this.userFgInfoPwdRl = userFgInfoPwdRl;
    this.userFgInfoPwdTv = userFgInfoPwdTv;
    this.womenIv = womenIv;
    this.womenLl = womenLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static UserFragmentUinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that the returned view is the layout root
    // rather than the parent, while the parent is still used to build layout params. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_uinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUinfoBinding bind(@NonNull View rootView) {
    // The root itself serves as the container, so this cast throws ClassCastException when the
    // given view is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each break skips the return and falls to the error path below. Because the lookups run in a
    // fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.manIv;
      // findChildViewById searches the root's descendants, so a view may sit at any depth of the
      // layout.
      ImageView manIv = ViewBindings.findChildViewById(rootView, id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.manLl;
      LinearLayout manLl = ViewBindings.findChildViewById(rootView, id);
      if (manLl == null) {
        break missingId;
      }

      id = R.id.n_tv;
      TextView nTv = ViewBindings.findChildViewById(rootView, id);
      if (nTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.user_fg_info_nice_et;
      EditText userFgInfoNiceEt = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoNiceEt == null) {
        break missingId;
      }

      id = R.id.user_fg_info_phone_rl;
      RelativeLayout userFgInfoPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPhoneRl == null) {
        break missingId;
      }

      id = R.id.user_fg_info_phone_tv;
      TextView userFgInfoPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPhoneTv == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_rl;
      RelativeLayout userFgInfoPwdRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPwdRl == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_tv;
      TextView userFgInfoPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgInfoPwdTv == null) {
        break missingId;
      }

      id = R.id.womenIv;
      ImageView womenIv = ViewBindings.findChildViewById(rootView, id);
      if (womenIv == null) {
        break missingId;
      }

      id = R.id.womenLl;
      LinearLayout womenLl = ViewBindings.findChildViewById(rootView, id);
      if (womenLl == null) {
        break missingId;
      }

      return new UserFragmentUinfoBinding((FrameLayout) rootView, fragmentContainer, manIv, manLl,
          nTv, saveTv, userFgInfoNiceEt, userFgInfoPhoneRl, userFgInfoPhoneTv, userFgInfoPwdRl,
          userFgInfoPwdTv, womenIv, womenLl);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
