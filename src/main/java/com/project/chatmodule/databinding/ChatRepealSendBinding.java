/*
 * Gives typed access to the views of chat_repeal_send, whose LinearLayout root holds a
 * RelativeLayout, a ChatVoiceItemTextView and two TextViews. inflate creates the tree and passes
 * the root to bind. bind finds the four children by id in a fixed order and throws, naming the
 * first missing id, before any binding object exists, so a returned instance has every field set.
 * chatItMsgMainLl is the root itself, not a separate child.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;

/**
 * Chat Repeal Send Layout ViewBinding
 */
public final class ChatRepealSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chatItMessageRl;

  @NonNull
  public final TextView chatItMessageTimeTv;

  @NonNull
  public final ChatVoiceItemTextView chatItMessageTv;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the cast root here instead
   * of finding a child.
   */
  @NonNull
  public final LinearLayout chatItMsgMainLl;

  @NonNull
  public final TextView chatItReadTv;

  private ChatRepealSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chatItMessageRl, @NonNull TextView chatItMessageTimeTv,
      @NonNull ChatVoiceItemTextView chatItMessageTv, @NonNull LinearLayout chatItMsgMainLl,
      @NonNull TextView chatItReadTv) {
    this.rootView = rootView;
    this.chatItMessageRl = chatItMessageRl;
    this.chatItMessageTimeTv = chatItMessageTimeTv;
    this.chatItMessageTv = chatItMessageTv;
    this.chatItMsgMainLl = chatItMsgMainLl;
    this.chatItReadTv = chatItReadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRepealSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is detached and has no layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRepealSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes against it, while
    // attaching is left to the explicit addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_repeal_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRepealSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chat_it_message_rl;
      // findChildViewById searches only the views beneath rootView, and its result is cast to the
      // declared type, so a view under this id of another class fails with ClassCastException
      // rather than the missing-view error.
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

      // This cast needs no lookup, so id is not changed; a root that is not a LinearLayout fails
      // here with ClassCastException, after three lookups have passed.
      LinearLayout chatItMsgMainLl = (LinearLayout) rootView;

      id = R.id.chat_it_read_tv;
      TextView chatItReadTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItReadTv == null) {
        break missingId;
      }

      return new ChatRepealSendBinding((LinearLayout) rootView, chatItMessageRl,
          chatItMessageTimeTv, chatItMessageTv, chatItMsgMainLl, chatItReadTv);
    }
    // Reached only through a break. For example, if chat_it_message_time_tv is absent, the first
    // lookup succeeds, the second sets id and breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
