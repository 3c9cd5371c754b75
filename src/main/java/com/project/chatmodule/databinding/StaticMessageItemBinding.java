/*
 * Binds the static_message_item layout, a RelativeLayout root holding answer, ask and time texts
 * and an image. bind checks the three texts, then casts the root, and then checks the image. Only
 * a fully resolved set of views is passed to the constructor. chatItMsgMainLl is the root itself,
 * not a child.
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

public final class StaticMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterHomeAnswerTv;

  @NonNull
  public final TextView adapterHomeAskTv;

  @NonNull
  public final TextView adapterHomeTimeTv;

  /**
   * Holds the same RelativeLayout as rootView, set from the cast in bind.
   */
  @NonNull
  public final RelativeLayout chatItMsgMainLl;

  @NonNull
  public final ImageView left;

  private StaticMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterHomeAnswerTv, @NonNull TextView adapterHomeAskTv,
      @NonNull TextView adapterHomeTimeTv, @NonNull RelativeLayout chatItMsgMainLl,
      @NonNull ImageView left) {
    this.rootView = rootView;
    this.adapterHomeAnswerTv = adapterHomeAnswerTv;
    this.adapterHomeAskTv = adapterHomeAskTv;
    this.adapterHomeTimeTv = adapterHomeTimeTv;
    this.chatItMsgMainLl = chatItMsgMainLl;
    this.left = left;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so one inflate call serves both attached
    // and detached use.
    View root = inflater.inflate(R.layout.static_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks to the throw below with id naming that view.
    missingId: {
      id = R.id.adapter_home_answer_tv;
      TextView adapterHomeAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAnswerTv == null) {
        break missingId;
      }

      id = R.id.adapter_home_ask_tv;
      TextView adapterHomeAskTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAskTv == null) {
        break missingId;
      }

      id = R.id.adapter_home_time_tv;
      TextView adapterHomeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeTimeTv == null) {
        break missingId;
      }

      // This cast runs before the left lookup. A root that is not a RelativeLayout throws
      // ClassCastException here even when left is also missing.
      RelativeLayout chatItMsgMainLl = (RelativeLayout) rootView;

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as chatItMsgMainLl.
      return new StaticMessageItemBinding((RelativeLayout) rootView, adapterHomeAnswerTv,
          adapterHomeAskTv, adapterHomeTimeTv, chatItMsgMainLl, left);
    }
    // The message names the first missing view in lookup order: answer, ask, time, then left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
