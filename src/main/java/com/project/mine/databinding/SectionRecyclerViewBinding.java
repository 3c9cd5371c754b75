/*
 * Wraps the section_recycler_view layout, whose root is a RecyclerView, in a typed holder. The
 * root and the sectionRecyclerView field are the same view, so bind only checks for null and casts
 * the root. Both inflate methods create the view detached and then bind it.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.project.mine.R;

public final class SectionRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  private SectionRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView sectionRecyclerView) {
    this.rootView = rootView;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent supply the layout params; the explicit
    // addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.section_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRecyclerViewBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is "rootView", before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a RecyclerView, or this cast throws ClassCastException; no child
    // lookup is done.
    RecyclerView sectionRecyclerView = (RecyclerView) rootView;

    // The same instance fills both constructor arguments, so getRoot and sectionRecyclerView
    // always return the same view.
    return new SectionRecyclerViewBinding((RecyclerView) rootView, sectionRecyclerView);
  }
}
