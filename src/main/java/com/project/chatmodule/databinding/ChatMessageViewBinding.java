/*
 * Binds the chat_message_view layout, a FrameLayout root containing an empty-state TextView, a
 * ChatRecyclerView and a SmartRefreshLayout. bind looks these views up by id in a fixed order and
 * constructs the binding only when all three exist. inflate creates the layout and always routes
 * through bind. Callers then reach the list and its refresh container through the public fields.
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
import com.project.chatmodule.ui.ChatRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class ChatMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatEmptyTv;

  @NonNull
  public final ChatRecyclerView recyclerView;

  /**
   * Refresh container type from the SmartRefresh library; like the other children it is required,
   * and a layout without it cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ChatMessageViewBinding(@NonNull FrameLayout rootView, @NonNull TextView chatEmptyTv,
      @NonNull ChatRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.chatEmptyTv = chatEmptyTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // the view is added to parent only on request.
    View root = inflater.inflate(R.layout.chat_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both recyclerView and
    // smartRefreshLayout are absent, only recyclerView is named, because the block breaks at the
    // first miss.
    missingId: {
      id = R.id.chatEmptyTv;
      TextView chatEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ChatRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every required child has been found.
      return new ChatMessageViewBinding((FrameLayout) rootView, chatEmptyTv, recyclerView,
          smartRefreshLayout);
    }
    // Builds the message from the resource name of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
