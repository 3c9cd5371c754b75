/*
 * Wraps the item4 layout, a FrameLayout root with one required ImageView child, as a typed holder.
 * inflate builds the layout and delegates to bind, which throws a NullPointerException naming
 * ff_mm_screen_iv if that child is absent.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class MineRecyclerviewItem4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ffMmScreenIv;

  private MineRecyclerviewItem4Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ffMmScreenIv) {
    this.rootView = rootView;
    this.ffMmScreenIv = ffMmScreenIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerviewItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached; when attachToParent is true it is then added to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.mine_recyclerview_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerviewItem4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ff_mm_screen_iv;
      // This is the single lookup that can fail; id has already been set, so the error path can
      // name it.
      ImageView ffMmScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (ffMmScreenIv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new MineRecyclerviewItem4Binding((FrameLayout) rootView, ffMmScreenIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
