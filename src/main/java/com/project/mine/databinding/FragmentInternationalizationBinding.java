/*
 * Wraps the fragment_internationalization layout: a LinearLayout root with a RecyclerView and a
 * top view, both required. Either inflate creates a new tree and binds it, or bind wraps a tree
 * the caller already has.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class FragmentInternationalizationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final View topRl;

  private FragmentInternationalizationBinding(LinearLayout rootView, RecyclerView recyclerView,
      View topRl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topRl = topRl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentInternationalizationBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the root is left detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentInternationalizationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_internationalization, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up recyclerView, then top_rl; a missing view sends control past the return to the throw,
   * with id still holding that view's resource ID.
   */
  public static FragmentInternationalizationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_rl;
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException, not the missing-ID error.
      return new FragmentInternationalizationBinding((LinearLayout) rootView, recyclerView, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
