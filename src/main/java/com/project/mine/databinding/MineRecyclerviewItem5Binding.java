/*
 * Wraps the item5 layout, whose root TextView is also its only field, so getRoot and logoutTv
 * return the same view. bind performs no id lookup and fails only on a null view or on a root that
 * is not a TextView.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.mine.R;

public final class MineRecyclerviewItem5Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView logoutTv;

  private MineRecyclerviewItem5Binding(@NonNull TextView rootView, @NonNull TextView logoutTv) {
    this.rootView = rootView;
    this.logoutTv = logoutTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerviewItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.mine_recyclerview_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerviewItem5Binding bind(@NonNull View rootView) {
    // This explicit null check gives a named NullPointerException in place of a failure later, at
    // the cast or inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the logout text; a root that is not a TextView throws ClassCastException
    // here.
    TextView logoutTv = (TextView) rootView;

    return new MineRecyclerviewItem5Binding((TextView) rootView, logoutTv);
  }
}
