/*
 * Typed view holder for chat_voice_item: a RelativeLayout root with a ChatAnimImageView, two
 * ImageViews and three TextViews beneath it. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds the six children by id in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id not found. Callers then read the public fields instead of calling findViewById.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatAnimImageView;

/**
 * Chat Voice Item Layout ViewBinding
 */
public final class ChatVoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAnimImageView voiceAnimIv;

  @NonNull
  public final TextView voiceAnswerTv;

  @NonNull
  public final TextView voiceAsk;

  @NonNull
  public final ImageView voiceAvatar;

  @NonNull
  public final ImageView voiceLeftAvatar;

  @NonNull
  public final TextView voiceTime;

  /**
   * Private so that every instance passes the checks in bind first.
   */
  private ChatVoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAnimImageView voiceAnimIv, @NonNull TextView voiceAnswerTv,
      @NonNull TextView voiceAsk, @NonNull ImageView voiceAvatar,
      @NonNull ImageView voiceLeftAvatar, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.voiceAnimIv = voiceAnimIv;
    this.voiceAnswerTv = voiceAnswerTv;
    this.voiceAsk = voiceAsk;
    this.voiceAvatar = voiceAvatar;
    this.voiceLeftAvatar = voiceLeftAvatar;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and with no container the inflater cannot build layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the new root itself even when a parent is
    // given; attaching is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first, so a break carries the failing id out of the block; if
    // voice_ask is missing, voice_anim_iv and voice_answer_tv are found and the error names
    // voice_ask.
    missingId: {
      id = R.id.voice_anim_iv;
      // The lookup's result is cast to the declared type, so a view under this id of another class
      // fails with ClassCastException rather than the missing-view error.
      ChatAnimImageView voiceAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimIv == null) {
        break missingId;
      }

      id = R.id.voice_answer_tv;
      TextView voiceAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnswerTv == null) {
        break missingId;
      }

      id = R.id.voice_ask;
      TextView voiceAsk = ViewBindings.findChildViewById(rootView, id);
      if (voiceAsk == null) {
        break missingId;
      }

      id = R.id.voice_avatar;
      ImageView voiceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (voiceAvatar == null) {
        break missingId;
      }

      id = R.id.voiceLeftAvatar;
      ImageView voiceLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (voiceLeftAvatar == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups; a root that is not a RelativeLayout
      // fails with ClassCastException.
      return new ChatVoiceItemBinding((RelativeLayout) rootView, voiceAnimIv, voiceAnswerTv,
          voiceAsk, voiceAvatar, voiceLeftAvatar, voiceTime);
    }
    // The resource name has the form package:id/entry, so the thrown message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
