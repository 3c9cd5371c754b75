/*
 * Wraps the item3 layout, a FrameLayout holding two TextViews and two ImageViews, all of them
 * required. bind looks them up in a fixed order, stops at the first one that is absent, and throws
 * a NullPointerException naming it; otherwise it returns a binding with every field set. Both
 * inflate variants pass through bind, so they carry the same check.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class MineRecyclerviewItem3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ffMmVersionTv;

  @NonNull
  public final ImageView redDotIv;

  @NonNull
  public final ImageView right1;

  @NonNull
  public final TextView tipTv;

  private MineRecyclerviewItem3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView ffMmVersionTv, @NonNull ImageView redDotIv, @NonNull ImageView right1,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.ffMmVersionTv = ffMmVersionTv;
    this.redDotIv = redDotIv;
    this.right1 = right1;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerviewItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params; the view is added to parent only when attachToParent is
    // true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.mine_recyclerview_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerviewItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order. If ff_mm_version_tv and red_dot_iv are found but right1 is
    // not, id holds right1 at the break, and that name appears in the exception even though tip_tv
    // was never checked.
    missingId: {
      id = R.id.ff_mm_version_tv;
      TextView ffMmVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (ffMmVersionTv == null) {
        break missingId;
      }

      id = R.id.red_dot_iv;
      ImageView redDotIv = ViewBindings.findChildViewById(rootView, id);
      if (redDotIv == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // This point is reached only when all four lookups succeeded; the root must be a FrameLayout
      // for the cast to hold.
      return new MineRecyclerviewItem3Binding((FrameLayout) rootView, ffMmVersionTv, redDotIv,
          right1, tipTv);
    }
    // The resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
