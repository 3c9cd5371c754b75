/*
 * Binds the views of the user_fragment_mine_about layout, whose root is a LinearLayout, to typed
 * public fields. The inflate overloads inflate that layout and pass its root to bind. bind casts
 * the root, looks up twelve child views by ID in a fixed order, and builds the instance from them
 * through the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming that ID instead of returning a partly filled binding.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class UserFragmentMineAboutBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and fragmentContainer refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * Typed as plain View, so bind accepts any view class that carries the top_rl ID, and callers
   * need a cast to use subtype methods.
   */
  @NonNull
  public final View topRl;

  @NonNull
  public final ImageView userFgAboutLogoIv;

  @NonNull
  public final TextView userFgAboutMsgTv;

  @NonNull
  public final RelativeLayout userFgAboutNewsRl;

  @NonNull
  public final RelativeLayout userFgAboutSignoutRl;

  @NonNull
  public final RelativeLayout userFgAboutTelRl;

  @NonNull
  public final TextView userFgAboutTelTv;

  @NonNull
  public final TextView userFgAboutVersionTv;

  @NonNull
  public final RelativeLayout userFgAboutWeChatRl;

  @NonNull
  public final TextView userFgAboutWeChatTv;

  @NonNull
  public final RelativeLayout userFgAboutWeiBoRl;

  @NonNull
  public final TextView userFgAboutWeiBoTv;

  private UserFragmentMineAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull View topRl,
      @NonNull ImageView userFgAboutLogoIv, @NonNull TextView userFgAboutMsgTv,
      @NonNull RelativeLayout userFgAboutNewsRl, @NonNull RelativeLayout userFgAboutSignoutRl,
      @NonNull RelativeLayout userFgAboutTelRl, @NonNull TextView userFgAboutTelTv,
      @NonNull TextView userFgAboutVersionTv, @NonNull RelativeLayout userFgAboutWeChatRl,
      @NonNull TextView userFgAboutWeChatTv, @NonNull RelativeLayout userFgAboutWeiBoRl,
      @NonNull TextView userFgAboutWeiBoTv) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.topRl = topRl;
    this.userFgAboutLogoIv = userFgAboutLogoIv;
    this.userFgAboutMsgTv = userFgAboutMsgTv;
    this.userFgAboutNewsRl = userFgAboutNewsRl;
    this.userFgAboutSignoutRl = userFgAboutSignoutRl;
    this.userFgAboutTelRl = userFgAboutTelRl;
    this.userFgAboutTelTv = userFgAboutTelTv;
    this.userFgAboutVersionTv = userFgAboutVersionTv;
    this.userFgAboutWeChatRl = userFgAboutWeChatRl;
    this.userFgAboutWeChatTv = userFgAboutWeChatTv;
    this.userFgAboutWeiBoRl = userFgAboutWeiBoRl;
    this.userFgAboutWeiBoTv = userFgAboutWeiBoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. parent only supplies layout parameters, and
    // attachment happens by hand below.
    View root = inflater.inflate(R.layout.user_fragment_mine_about, parent, false);
    // parent must be non-null whenever attachToParent is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Each id assignment comes before its lookup, so the value left in id after a break names the
    // view that failed. For example, with user_fg_about_tel_tv absent, id ends as
    // R.id.user_fg_about_tel_tv and the five later lookups are skipped.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view can be reported.
      LinearLayout fragmentContainer = (LinearLayout) rootView;
      id = R.id.top_rl;
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_logo_iv;
      ImageView userFgAboutLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutLogoIv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_msg_tv;
      TextView userFgAboutMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutMsgTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_news_rl;
      RelativeLayout userFgAboutNewsRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutNewsRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_signout_rl;
      RelativeLayout userFgAboutSignoutRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutSignoutRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_tel_rl;
      RelativeLayout userFgAboutTelRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutTelRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_tel_tv;
      TextView userFgAboutTelTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutTelTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_version_tv;
      TextView userFgAboutVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutVersionTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_weChat_rl;
      RelativeLayout userFgAboutWeChatRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutWeChatRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_weChat_tv;
      TextView userFgAboutWeChatTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutWeChatTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_weiBo_rl;
      RelativeLayout userFgAboutWeiBoRl = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutWeiBoRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_weiBo_tv;
      TextView userFgAboutWeiBoTv = ViewBindings.findChildViewById(rootView, id);
      if (userFgAboutWeiBoTv == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. It is the same object already held in
      // fragmentContainer.
      return new UserFragmentMineAboutBinding((LinearLayout) rootView, fragmentContainer, topRl,
          userFgAboutLogoIv, userFgAboutMsgTv, userFgAboutNewsRl, userFgAboutSignoutRl,
          userFgAboutTelRl, userFgAboutTelTv, userFgAboutVersionTv, userFgAboutWeChatRl,
          userFgAboutWeChatTv, userFgAboutWeiBoRl, userFgAboutWeiBoTv);
    }
    // Reached only through a break. getResourceName expands the numeric ID into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the @NonNull results of bind and inflate hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
