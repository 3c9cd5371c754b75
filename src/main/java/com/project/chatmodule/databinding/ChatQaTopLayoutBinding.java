/*
 * Wraps a view tree inflated from chat_qa_top_layout in an object that holds typed references to
 * its root and to one required image child. The inflate overloads create the views and pass the
 * root to bind, or a caller can hand an existing root straight to bind. bind finds the child once,
 * so later access needs no lookups, and it fails at once with a named error if the child is
 * absent.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

/**
 * Chat Question & Answer Top Layout ViewBinding
 */
public final class ChatQaTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking a view up
   * by id.
   */
  @NonNull
  public final RelativeLayout commonTopRl;

  @NonNull
  public final ImageView topColorLeftIv;

  private ChatQaTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonTopRl, @NonNull ImageView topColorLeftIv) {
    this.rootView = rootView;
    this.commonTopRl = commonTopRl;
    this.topColorLeftIv = topColorLeftIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatQaTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatQaTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself while the parent still
    // supplies layout parameters; the addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_qa_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatQaTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout commonTopRl = (RelativeLayout) rootView;

    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.top_color_left_iv;
      ImageView topColorLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (topColorLeftIv == null) {
        break missingId;
      }

      return new ChatQaTopLayoutBinding((RelativeLayout) rootView, commonTopRl, topColorLeftIv);
    }
    // getResourceName turns the numeric id into package:id/entry form, so a missing image gives a
    // message ending in ":id/top_color_left_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
