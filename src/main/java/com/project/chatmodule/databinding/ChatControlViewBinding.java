/*
 * Gives typed handles to the chat_control_view layout. Its root FrameLayout is also exposed as
 * chatControlV. bind looks up the required children by id in order. At the first absent child it
 * leaves the labelled block with that child's id still in id and throws a NullPointerException
 * naming the resource, so a partly filled binding is never returned.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class ChatControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText chatContentEt;

  @NonNull
  public final FrameLayout chatControlV;

  @NonNull
  public final TextView chatSendTv;

  @NonNull
  public final View maskView;

  private ChatControlViewBinding(@NonNull FrameLayout rootView, @NonNull EditText chatContentEt,
      @NonNull FrameLayout chatControlV, @NonNull TextView chatSendTv, @NonNull View maskView) {
    this.rootView = rootView;
    this.chatContentEt = chatContentEt;
    this.chatControlV = chatControlV;
    this.chatSendTv = chatSendTv;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout
    // parameters, and attaching is done through addView. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the child that was not found, and the code after
    // the block reports that id.
    missingId: {
      id = R.id.chatContentEt;
      EditText chatContentEt = ViewBindings.findChildViewById(rootView, id);
      if (chatContentEt == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. A root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout chatControlV = (FrameLayout) rootView;

      id = R.id.chatSendTv;
      TextView chatSendTv = ViewBindings.findChildViewById(rootView, id);
      if (chatSendTv == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new ChatControlViewBinding((FrameLayout) rootView, chatContentEt, chatControlV,
          chatSendTv, maskView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
