/*
 * Wraps the chat_header_view layout, a FrameLayout holding a single tip TextView. inflate builds
 * the layout, and bind locates headerTip by id, throwing a NullPointerException that names the id
 * when it is absent.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

@SuppressWarnings("all")
public final class ChatHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public and final so callers can set the header text directly; it is non-null in every instance
   * bind creates.
   */
  @NonNull
  public final TextView headerTip;

  private ChatHeaderViewBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTip) {
    this.rootView = rootView;
    this.headerTip = headerTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.chat_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block holds a single lookup; a break leaves id set to
    // R.id.headerTip for the error message.
    missingId: {
      id = R.id.headerTip;
      TextView headerTip = ViewBindings.findChildViewById(rootView, id);
      if (headerTip == null) {
        break missingId;
      }

      return new ChatHeaderViewBinding((FrameLayout) rootView, headerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
