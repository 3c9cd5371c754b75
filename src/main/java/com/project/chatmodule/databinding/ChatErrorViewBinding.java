/*
 * Gives typed access to the icon and tip text of the chat_error_view layout, which is rooted at a
 * LinearLayout. inflate creates the layout and hands the root to bind. bind finds both children by
 * id and throws a NullPointerException naming whichever one is absent.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

@SuppressWarnings("all")
public final class ChatErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatVoiceLabelIv;

  @NonNull
  public final TextView chatVoiceTipTv;

  private ChatErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatVoiceLabelIv, @NonNull TextView chatVoiceTipTv) {
    this.rootView = rootView;
    this.chatVoiceLabelIv = chatVoiceLabelIv;
    this.chatVoiceTipTv = chatVoiceTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for it even though the view is not
    // attached here; attachment is decided by attachToParent below.
    View root = inflater.inflate(R.layout.chat_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call; id always holds the id
    // of the last lookup attempted, which is the one that failed.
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

      // The root is cast to LinearLayout only after both children are found, so a root of the
      // wrong type surfaces as a ClassCastException here, not as a missing-view error.
      return new ChatErrorViewBinding((LinearLayout) rootView, chatVoiceLabelIv, chatVoiceTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
