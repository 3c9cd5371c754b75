/*
 * Wraps the activity_mine layout, whose root FrameLayout is itself the fragment container. A
 * binding comes either from inflating a new view tree or from binding an existing root view.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.project.mine.R;

public final class ActivityMineBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view; no child
   * lookup is made.
   */
  public final FrameLayout fragmentContainer;

  private ActivityMineBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityMineBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given root is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityMineBinding((FrameLayout) rootView, fragmentContainer);
  }
}
