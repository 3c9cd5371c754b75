/*
 * Wraps the issue_activity layout, whose FrameLayout root is also the only view exposed, as
 * fragmentContainer. inflate builds the layout and passes it to bind, which does no child lookups
 * and only casts the root, so it has no missing-ID case.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.issuemodule.R;

public final class IssueActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private IssueActivityBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the FrameLayout root is returned. addView attaches it only on
    // request, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.issue_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueActivityBinding bind(@NonNull final View rootView) {
    // Checks the argument despite the annotation, failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and rootView are the same object. A root that is not a FrameLayout throws
    // ClassCastException.
    final FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new IssueActivityBinding((FrameLayout) rootView, fragmentContainer);
  }
}
