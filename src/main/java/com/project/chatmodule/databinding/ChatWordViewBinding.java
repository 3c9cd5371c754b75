/*
 * Binds the chat_word_view layout, a LinearLayout root holding one required title TextView. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up the title by id
 * and builds the instance or throws.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class ChatWordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text2WordTitle;

  private ChatWordViewBinding(@NonNull LinearLayout rootView, @NonNull TextView text2WordTitle) {
    this.rootView = rootView;
    this.text2WordTitle = text2WordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a failure here always names text2_word_title.
    missingId: {
      id = R.id.text2_word_title;
      TextView text2WordTitle = ViewBindings.findChildViewById(rootView, id);
      if (text2WordTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ChatWordViewBinding((LinearLayout) rootView, text2WordTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception can name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
