/*
 * Binds the chat_word_list_item layout, whose root is a LeftDeleteItemLayout, to typed fields for
 * its image, name text, content row and delete text. Both inflate overloads end in bind, which
 * finds each child by id and then calls the private constructor, so an instance exists only when
 * every view was found. The root is reachable twice, through getRoot and through wordItemLayout.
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
import com.project.chatmodule.ui.wordlist.LeftDeleteItemLayout;

public final class ChatWordListItemBinding implements ViewBinding {
  @NonNull
  private final LeftDeleteItemLayout rootView;

  @NonNull
  public final ImageView chatWordImg;

  @NonNull
  public final TextView chatWordName;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView delete;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final LeftDeleteItemLayout wordItemLayout;

  private ChatWordListItemBinding(@NonNull LeftDeleteItemLayout rootView,
      @NonNull ImageView chatWordImg, @NonNull TextView chatWordName,
      @NonNull LinearLayout contentView, @NonNull TextView delete,
      @NonNull LeftDeleteItemLayout wordItemLayout) {
    this.rootView = rootView;
    this.chatWordImg = chatWordImg;
    this.chatWordName = chatWordName;
    this.contentView = contentView;
    this.delete = delete;
    this.wordItemLayout = wordItemLayout;
  }

  @Override
  @NonNull
  public LeftDeleteItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it. False stops the
    // inflater from attaching, and addView does that when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_word_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWordListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that
    // failed, and success returns from inside the block.
    missingId: {
      id = R.id.chat_word_img;
      ImageView chatWordImg = ViewBindings.findChildViewById(rootView, id);
      if (chatWordImg == null) {
        break missingId;
      }

      id = R.id.chat_word_name;
      TextView chatWordName = ViewBindings.findChildViewById(rootView, id);
      if (chatWordName == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // A root that is not a LeftDeleteItemLayout fails here with ClassCastException, not the
      // missing-view exception.
      LeftDeleteItemLayout wordItemLayout = (LeftDeleteItemLayout) rootView;

      return new ChatWordListItemBinding((LeftDeleteItemLayout) rootView, chatWordImg,
          chatWordName, contentView, delete, wordItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
