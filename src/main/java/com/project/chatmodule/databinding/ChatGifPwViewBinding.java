/*
 * Binds the chat_gif_pw_view layout: a RelativeLayout root holding a background view and a GIF
 * image view. bind resolves the two children by id in a fixed order and reuses the root itself as
 * adFfMainRl before building the instance. inflate only creates the layout and delegates to bind,
 * so both entry points share the same checks and error messages.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

@SuppressWarnings("all")
public final class ChatGifPwViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View adFfContentBgView;

  /**
   * Refers to the same RelativeLayout as rootView; this field is public, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout adFfMainRl;

  @NonNull
  public final ImageView chatGifIv;

  private ChatGifPwViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View adFfContentBgView, @NonNull RelativeLayout adFfMainRl,
      @NonNull ImageView chatGifIv) {
    this.rootView = rootView;
    this.adFfContentBgView = adFfContentBgView;
    this.adFfMainRl = adFfMainRl;
    this.chatGifIv = chatGifIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGifPwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGifPwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_gif_pw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGifPwViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first missing one leaves its id in id and breaks out,
      // so only that view is reported even when later ones are also absent.
      id = R.id.ad_ff_content_bg_view;
      View adFfContentBgView = ViewBindings.findChildViewById(rootView, id);
      if (adFfContentBgView == null) {
        break missingId;
      }

      // Taken from the root rather than from a lookup, so it cannot be missing; a root that is not
      // a RelativeLayout fails here, but only after the background view has been found.
      RelativeLayout adFfMainRl = (RelativeLayout) rootView;

      id = R.id.chat_gif_iv;
      ImageView chatGifIv = ViewBindings.findChildViewById(rootView, id);
      if (chatGifIv == null) {
        break missingId;
      }

      return new ChatGifPwViewBinding((RelativeLayout) rootView, adFfContentBgView, adFfMainRl,
          chatGifIv);
    }
    // Converts the id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
