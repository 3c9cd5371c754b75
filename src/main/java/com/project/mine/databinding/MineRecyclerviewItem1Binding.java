/*
 * Wraps the item1 layout, a FrameLayout root with two required FrameLayout children, in a typed
 * holder. Both inflate methods build the layout and then go through bind, which looks up each
 * child by id and throws if one is absent, so a returned binding always has every field set.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class MineRecyclerviewItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffMmIssueRl;

  @NonNull
  public final FrameLayout ffMmMessageRl;

  private MineRecyclerviewItem1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffMmIssueRl, @NonNull FrameLayout ffMmMessageRl) {
    this.rootView = rootView;
    this.ffMmIssueRl = ffMmIssueRl;
    this.ffMmMessageRl = ffMmMessageRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the layout params resolve against parent
    // without adding the view; the method adds it afterwards if asked. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.mine_recyclerview_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerviewItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a step breaks out, id still names the view
    // that was missing. For example, if only ff_mm_message_rl is absent, id holds that value.
    missingId: {
      id = R.id.ff_mm_issue_rl;
      FrameLayout ffMmIssueRl = ViewBindings.findChildViewById(rootView, id);
      if (ffMmIssueRl == null) {
        break missingId;
      }

      id = R.id.ff_mm_message_rl;
      FrameLayout ffMmMessageRl = ViewBindings.findChildViewById(rootView, id);
      if (ffMmMessageRl == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast fails with ClassCastException.
      return new MineRecyclerviewItem1Binding((FrameLayout) rootView, ffMmIssueRl, ffMmMessageRl);
    }
    // The resource name is resolved only on the failure path, so the exception text can name the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
