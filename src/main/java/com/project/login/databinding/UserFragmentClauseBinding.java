/*
 * View binding for user_fragment_clause, whose LinearLayout root is also exposed as
 * fragmentContainer, so both fields refer to the same view. inflate creates the layout detached,
 * adds it to the parent only on request, and passes the root to bind. bind needs just one child
 * lookup, top_rl, and throws a NullPointerException naming that resource if it is absent.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.login.R;

public final class UserFragmentClauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final View topRl;

  private UserFragmentClauseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull View topRl) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentClauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_clause, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentClauseBinding bind(@NonNull View rootView) {
    // The container is the root itself, found by casting rather than by lookup; a root that is not
    // a LinearLayout throws ClassCastException here.
    LinearLayout fragmentContainer = (LinearLayout) rootView;

    View topRl = ViewBindings.findChildViewById(rootView, R.id.top_rl);
    if (topRl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.top_rl);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and fragmentContainer receive the same object.
    return new UserFragmentClauseBinding((LinearLayout) rootView, fragmentContainer, topRl);
  }
}
