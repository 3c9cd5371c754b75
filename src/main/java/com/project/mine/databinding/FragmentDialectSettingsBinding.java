/*
 * Wraps the fragment_dialect_settings layout, whose LinearLayout root holds a RecyclerView and a
 * top view. The binding exposes both once bind has found them by ID, and inflate produces the view
 * tree and passes it on to bind.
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

public final class FragmentDialectSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  public final View topRl;

  private FragmentDialectSettingsBinding(LinearLayout rootView, RecyclerView recyclerView,
      View topRl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topRl = topRl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDialectSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDialectSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attachment is a separate addView
    // call that fails on a null parent.
    View view = inflater.inflate(R.layout.fragment_dialect_settings, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FragmentDialectSettingsBinding bind(View rootView) {
    int id;
    // Leaving the block keeps in id the resource of the view not found, which getResourceName
    // turns into the message.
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

      return new FragmentDialectSettingsBinding((LinearLayout) rootView, recyclerView, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
