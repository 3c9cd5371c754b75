/*
 * Binds the chat_page_item layout, whose root is a PageItemView and which references no child
 * views. inflate creates the layout and passes it on. bind checks the root for null, casts it, and
 * wraps it.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.chatmodule.R;
import com.project.chatmodule.widget.PageItemView;

@SuppressWarnings("all")
public final class ChatPageItemBinding implements ViewBinding {
  @NonNull
  private final PageItemView rootView;

  private ChatPageItemBinding(@NonNull PageItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPageItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there are no child lookups that could fail; a null root
    // is reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PageItemView makes this cast throw a ClassCastException.
    return new ChatPageItemBinding((PageItemView) rootView);
  }
}
