/*
 * Gives typed access to the chat_voice_send layout, a LinearLayout root exposed through eight
 * public view fields: an animated image, an error image, a message container, a
 * ChatVoiceItemTextView, time and read text views, the root itself and a progress bar. The inflate
 * overloads create the tree and pass its root to bind. bind finds seven children by id in a fixed
 * order, reuses the root for chatItMsgMainLl, and throws a NullPointerException naming the first
 * id it cannot find. A returned binding therefore holds no null view, and its final fields never
 * change.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatAnimImageView;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;

/**
 * Chat Voice Send Layout ViewBinding
 */
public final class ChatVoiceSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatAnimImageView chatItAnimIv;

  @NonNull
  public final ImageView chatItErrorIv;

  @NonNull
  public final RelativeLayout chatItMessageRl;

  @NonNull
  public final TextView chatItMessageTimeTv;

  @NonNull
  public final ChatVoiceItemTextView chatItMessageTv;

  /**
   * Not a separate child: bind assigns the root view itself, so this and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout chatItMsgMainLl;

  @NonNull
  public final TextView chatItReadTv;

  @NonNull
  public final ProgressBar chatItSendStPb;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private ChatVoiceSendBinding(@NonNull LinearLayout rootView,
      @NonNull ChatAnimImageView chatItAnimIv, @NonNull ImageView chatItErrorIv,
      @NonNull RelativeLayout chatItMessageRl, @NonNull TextView chatItMessageTimeTv,
      @NonNull ChatVoiceItemTextView chatItMessageTv, @NonNull LinearLayout chatItMsgMainLl,
      @NonNull TextView chatItReadTv, @NonNull ProgressBar chatItSendStPb) {
    this.rootView = rootView;
    this.chatItAnimIv = chatItAnimIv;
    this.chatItErrorIv = chatItErrorIv;
    this.chatItMessageRl = chatItMessageRl;
    this.chatItMessageTimeTv = chatItMessageTimeTv;
    this.chatItMessageTv = chatItMessageTv;
    this.chatItMsgMainLl = chatItMsgMainLl;
    this.chatItReadTv = chatItReadTv;
    this.chatItSendStPb = chatItSendStPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and its
    // layout parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; with
    // attachToParent true the addView below runs, so a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.chat_voice_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVoiceSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order; if both chat_it_message_rl and chat_it_send_st_pb are missing,
    // only the first is reported, because the block breaks on the first null.
    missingId: {
      id = R.id.chat_it_anim_iv;
      ChatAnimImageView chatItAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (chatItAnimIv == null) {
        break missingId;
      }

      id = R.id.chat_it_error_iv;
      ImageView chatItErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (chatItErrorIv == null) {
        break missingId;
      }

      id = R.id.chat_it_message_rl;
      RelativeLayout chatItMessageRl = ViewBindings.findChildViewById(rootView, id);
      if (chatItMessageRl == null) {
        break missingId;
      }

      id = R.id.chat_it_message_time_tv;
      TextView chatItMessageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItMessageTimeTv == null) {
        break missingId;
      }

      id = R.id.chat_it_message_tv;
      ChatVoiceItemTextView chatItMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItMessageTv == null) {
        break missingId;
      }

      // Cast of the root, which needs no id; a root that is not a LinearLayout throws
      // ClassCastException here, after five lookups have passed.
      LinearLayout chatItMsgMainLl = (LinearLayout) rootView;

      id = R.id.chat_it_read_tv;
      TextView chatItReadTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItReadTv == null) {
        break missingId;
      }

      id = R.id.chat_it_send_st_pb;
      // The last check; reaching the return below means all seven ids were found under rootView.
      ProgressBar chatItSendStPb = ViewBindings.findChildViewById(rootView, id);
      if (chatItSendStPb == null) {
        break missingId;
      }

      return new ChatVoiceSendBinding((LinearLayout) rootView, chatItAnimIv, chatItErrorIv,
          chatItMessageRl, chatItMessageTimeTv, chatItMessageTv, chatItMsgMainLl, chatItReadTv,
          chatItSendStPb);
    }
    // id still holds the value from the failing lookup, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
