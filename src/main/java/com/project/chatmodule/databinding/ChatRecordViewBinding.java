/*
 * Holds typed references to the views of chat_record_view: the ChatVoiceLayout root plus one
 * ImageView and one TextView beneath it. inflate builds the tree and hands its root to bind. bind
 * looks up both children in order and throws a NullPointerException naming the first one absent.
 * The root is cast only after both lookups pass, so a root of another type fails with
 * ClassCastException instead.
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
import com.project.chatmodule.widget.ChatVoiceLayout;

/**
 * Chat Record View ViewBinding
 */
public final class ChatRecordViewBinding implements ViewBinding {
  @NonNull
  private final ChatVoiceLayout rootView;

  @NonNull
  public final ImageView chatVoiceLabelIv;

  @NonNull
  public final TextView chatVoiceTipTv;

  private ChatRecordViewBinding(@NonNull ChatVoiceLayout rootView,
      @NonNull ImageView chatVoiceLabelIv, @NonNull TextView chatVoiceTipTv) {
    this.rootView = rootView;
    this.chatVoiceLabelIv = chatVoiceLabelIv;
    this.chatVoiceTipTv = chatVoiceTipTv;
  }

  @Override
  @NonNull
  public ChatVoiceLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not built against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent; attaching is
    // done by the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecordViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, so if both children are missing the message names
    // chatVoiceLabelIv, the first one checked.
    missingId: {
      id = R.id.chatVoiceLabelIv;
      ImageView chatVoiceLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceLabelIv == null) {
        break missingId;
      }

      id = R.id.chatVoiceTipTv;
      TextView chatVoiceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceTipTv == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast to ChatVoiceLayout happens here and
      // nowhere earlier.
      return new ChatRecordViewBinding((ChatVoiceLayout) rootView, chatVoiceLabelIv, chatVoiceTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
