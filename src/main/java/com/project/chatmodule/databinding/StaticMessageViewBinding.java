/*
 * Binds the static_message_view layout: a FrameLayout root holding an empty-state text, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads pass the root to bind, which finds
 * the three children in order and builds the instance, or throws naming the first one missing. No
 * field aliases the root, so it is reachable only through getRoot.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StaticMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatEmptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id anywhere under the root, so bind does not depend on how the three children are
   * nested.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private StaticMessageViewBinding(@NonNull FrameLayout rootView, @NonNull TextView chatEmptyTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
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
  public static StaticMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached just when attachToParent is
    // true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.static_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null from any lookup leaves this labeled block, skipping the constructor. id then names
    // that view for the exception.
    missingId: {
      id = R.id.chatEmptyTv;
      TextView chatEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, otherwise ClassCastException is
      // thrown instead of the missing-view message.
      return new StaticMessageViewBinding((FrameLayout) rootView, chatEmptyTv, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
