/*
 * Holds typed references to the views of the chat_emoji_item layout, whose root is itself an
 * EmojiItemView. Callers either inflate the layout or pass an already inflated root to bind. bind
 * looks up each required child by id once and wraps them in a new instance. The three-argument
 * inflate always routes through bind, so both paths apply the same checks.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.project.chatmodule.widget.EmojiItemView;

/**
 * emoji item
 */
@SuppressWarnings("all")
public final class ChatEmojiItemBinding implements ViewBinding {
  @NonNull
  private final EmojiItemView rootView;

  /**
   * Same object as rootView: the layout root is also the item's main container, so both fields
   * point at one view.
   */
  @NonNull
  public final EmojiItemView adFfMainRl;

  @NonNull
  public final ImageView chatEmojiIv;

  @NonNull
  public final TextView chatEmojiNameTv;

  private ChatEmojiItemBinding(@NonNull EmojiItemView rootView, @NonNull EmojiItemView adFfMainRl,
      @NonNull ImageView chatEmojiIv, @NonNull TextView chatEmojiNameTv) {
    this.rootView = rootView;
    this.adFfMainRl = adFfMainRl;
    this.chatEmojiIv = chatEmojiIv;
    this.chatEmojiNameTv = chatEmojiNameTv;
  }

  @Override
  @NonNull
  public EmojiItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater builds layout params for parent without
    // adding the view; attachment happens separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiItemBinding bind(@NonNull View rootView) {
    // The root is cast directly instead of being searched for, so a root that is not an
    // EmojiItemView fails here with a ClassCastException before any lookup.
    EmojiItemView adFfMainRl = (EmojiItemView) rootView;

    int id;
    // Each lookup stores its id before searching, so on a break id names the first missing view;
    // for example, if chat_emoji_iv is found but chat_emoji_name_tv is not, the error names
    // chat_emoji_name_tv.
    missingId: {
      id = R.id.chat_emoji_iv;
      ImageView chatEmojiIv = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiIv == null) {
        break missingId;
      }

      id = R.id.chat_emoji_name_tv;
      TextView chatEmojiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiNameTv == null) {
        break missingId;
      }

      return new ChatEmojiItemBinding((EmojiItemView) rootView, adFfMainRl, chatEmojiIv,
          chatEmojiNameTv);
    }
    // Reached only through a break; resolves the recorded numeric id to its resource name so the
    // exception message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
