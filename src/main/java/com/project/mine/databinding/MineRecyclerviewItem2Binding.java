/*
 * Wraps the item2 layout, whose FrameLayout root doubles as the background view, together with one
 * required TextView child. inflate builds the layout and calls bind, which checks for the TextView
 * and throws if it is absent.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class MineRecyclerviewItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout item2BgView;

  @NonNull
  public final TextView item2Tv;

  private MineRecyclerviewItem2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout item2BgView, @NonNull TextView item2Tv) {
    this.rootView = rootView;
    this.item2BgView = item2BgView;
    this.item2Tv = item2Tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but not attached; addView runs only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_recyclerview_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerviewItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast and used directly as the background view, with no id lookup, so it can
      // never be the missing view reported below.
      FrameLayout itemBgView = (FrameLayout) rootView;

      id = R.id.item2_tv;
      // item2_tv is the only lookup that can fail here; when it does, id still holds its value for
      // the message.
      TextView item2Tv = ViewBindings.findChildViewById(rootView, id);
      if (item2Tv == null) {
        break missingId;
      }

      return new MineRecyclerviewItem2Binding((FrameLayout) rootView, itemBgView, item2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
