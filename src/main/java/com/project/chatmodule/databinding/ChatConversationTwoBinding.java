/*
 * Gives typed handles to the chat_conversation_two layout, whose root is a RelativeLayout. bind
 * finds eleven children by id in their declared order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException that names the first id it could not find.
 * text2Word is kept as an uninflated ViewStub, and the other fields are plain views plus one
 * ChatVoiceItemTextView.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;

public final class ChatConversationTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerAvatar;

  @NonNull
  public final TextView answering;

  @NonNull
  public final ImageView avatar;

  /**
   * A RelativeLayout child found by its own id. It is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout text2;

  /**
   * Looked up as a ChatVoiceItemTextView, so the layout must declare that exact view class for
   * this id.
   */
  @NonNull
  public final ChatVoiceItemTextView text2Answer;

  @NonNull
  public final TextView text2Ask;

  @NonNull
  public final ImageView text2Convert;

  @NonNull
  public final ImageView text2Copy;

  @NonNull
  public final ImageView text2Share;

  @NonNull
  public final TextView text2Time;

  /**
   * The field holds the stub itself. After the stub inflates, the inflated view replaces it in the
   * tree, so this reference does not point to the new content.
   */
  @NonNull
  public final ViewStub text2Word;

  private ChatConversationTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerAvatar, @NonNull TextView answering, @NonNull ImageView avatar,
      @NonNull RelativeLayout text2, @NonNull ChatVoiceItemTextView text2Answer,
      @NonNull TextView text2Ask, @NonNull ImageView text2Convert, @NonNull ImageView text2Copy,
      @NonNull ImageView text2Share, @NonNull TextView text2Time, @NonNull ViewStub text2Word) {
    this.rootView = rootView;
    this.answerAvatar = answerAvatar;
    this.answering = answering;
    this.avatar = avatar;
    this.text2 = text2;
    this.text2Answer = text2Answer;
    this.text2Ask = text2Ask;
    this.text2Convert = text2Convert;
    this.text2Copy = text2Copy;
    this.text2Share = text2Share;
    this.text2Time = text2Time;
    this.text2Word = text2Word;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConversationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConversationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_conversation_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConversationTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerAvatar;
      ImageView answerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (answerAvatar == null) {
        break missingId;
      }

      id = R.id.answering;
      TextView answering = ViewBindings.findChildViewById(rootView, id);
      if (answering == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.text2;
      RelativeLayout text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_answer;
      ChatVoiceItemTextView text2Answer = ViewBindings.findChildViewById(rootView, id);
      if (text2Answer == null) {
        break missingId;
      }

      id = R.id.text2_ask;
      TextView text2Ask = ViewBindings.findChildViewById(rootView, id);
      if (text2Ask == null) {
        break missingId;
      }

      id = R.id.text2_convert;
      ImageView text2Convert = ViewBindings.findChildViewById(rootView, id);
      if (text2Convert == null) {
        break missingId;
      }

      id = R.id.text2_copy;
      ImageView text2Copy = ViewBindings.findChildViewById(rootView, id);
      if (text2Copy == null) {
        break missingId;
      }

      id = R.id.text2_share;
      ImageView text2Share = ViewBindings.findChildViewById(rootView, id);
      if (text2Share == null) {
        break missingId;
      }

      id = R.id.text2_time;
      TextView text2Time = ViewBindings.findChildViewById(rootView, id);
      if (text2Time == null) {
        break missingId;
      }

      // The stub is found here only while it is still in the tree. Once inflated it has left its
      // parent, and this lookup then fails.
      id = R.id.text2_word;
      ViewStub text2Word = ViewBindings.findChildViewById(rootView, id);
      if (text2Word == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ChatConversationTwoBinding((RelativeLayout) rootView, answerAvatar, answering,
          avatar, text2, text2Answer, text2Ask, text2Convert, text2Copy, text2Share, text2Time,
          text2Word);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
