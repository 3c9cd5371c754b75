/*
 * Binds the chat_text_send layout: a RelativeLayout root containing image views and text views,
 * which bind exposes as typed final fields. Instances come from inflate, which builds the tree and
 * forwards the root, or from bind called directly with an existing root. bind checks six child ids
 * in a fixed order and throws a NullPointerException naming the first missing one, so a
 * constructed binding never holds null views. chatItMsgMainLl is not a child but the root itself.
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

/**
 * Chat Text Send Layout ViewBinding
 */
public final class ChatTextSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatItErrorIv;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup by id.
   */
  @NonNull
  public final RelativeLayout chatItMsgMainLl;

  @NonNull
  public final TextView sendAnswer;

  @NonNull
  public final ImageView sendAvatar;

  @NonNull
  public final ImageView sendLeftAvatar;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final TextView sendTime;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ChatTextSendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatItErrorIv,
      @NonNull RelativeLayout chatItMsgMainLl, @NonNull TextView sendAnswer,
      @NonNull ImageView sendAvatar, @NonNull ImageView sendLeftAvatar,
      @NonNull TextView sendMessage, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.chatItErrorIv = chatItErrorIv;
    this.chatItMsgMainLl = chatItMsgMainLl;
    this.sendAnswer = sendAnswer;
    this.sendAvatar = sendAvatar;
    this.sendLeftAvatar = sendLeftAvatar;
    this.sendMessage = sendMessage;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root whose layout parameters are not
    // built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false so inflate returns
    // the layout root, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check stores its id before the lookup, so after a break id names the view that failed;
    // with send_avatar missing, chat_it_error_iv and send_answer pass and the error names
    // send_avatar.
    missingId: {
      id = R.id.chat_it_error_iv;
      ImageView chatItErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (chatItErrorIv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before send_answer
      // and the later ids are checked.
      RelativeLayout chatItMsgMainLl = (RelativeLayout) rootView;

      id = R.id.send_answer;
      TextView sendAnswer = ViewBindings.findChildViewById(rootView, id);
      if (sendAnswer == null) {
        break missingId;
      }

      id = R.id.send_avatar;
      ImageView sendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sendAvatar == null) {
        break missingId;
      }

      id = R.id.sendLeftAvatar;
      ImageView sendLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sendLeftAvatar == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      return new ChatTextSendBinding((RelativeLayout) rootView, chatItErrorIv, chatItMsgMainLl,
          sendAnswer, sendAvatar, sendLeftAvatar, sendMessage, sendTime);
    }
    // The message is "Missing required view with ID: " followed by the id's name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
