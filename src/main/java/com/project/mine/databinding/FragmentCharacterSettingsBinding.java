/*
 * Wraps the fragment_character_settings layout: a LinearLayout root with a RecyclerView and a top
 * view. bind finds both by ID and throws if either is absent; inflate creates the tree and hands
 * it to bind.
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

public final class FragmentCharacterSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so callers needing a specific widget type must cast it themselves.
   */
  public final View topRl;

  private FragmentCharacterSettingsBinding(LinearLayout rootView, RecyclerView recyclerView,
      View topRl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topRl = topRl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCharacterSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCharacterSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_character_settings, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The recyclerView lookup runs first, so when both children are missing the exception message
   * names recyclerView rather than top_rl.
   */
  public static FragmentCharacterSettingsBinding bind(View rootView) {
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

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException.
      return new FragmentCharacterSettingsBinding((LinearLayout) rootView, recyclerView, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
