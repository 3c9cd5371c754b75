/*
 * Binds the test_activity layout: a RelativeLayout root with two ImageViews found by ID. inflate
 * creates the tree and hands its root to bind, which looks up issueAnimIv and then issueAnimIv2.
 * bind throws a NullPointerException naming the first absent ID instead of returning a partial
 * binding.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.issuemodule.R;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView issueAnimIv;

  @NonNull
  public final ImageView issueAnimIv2;

  private TestActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView issueAnimIv,
      @NonNull ImageView issueAnimIv2) {
    this.rootView = rootView;
    this.issueAnimIv = issueAnimIv;
    this.issueAnimIv2 = issueAnimIv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was looked up last.
    int id;
    missingId: {
      // Example: if issueAnimIv exists but issueAnimIv2 does not, the block exits with id equal to
      // R.id.issueAnimIv2, and that name is reported.
      id = R.id.issueAnimIv;
      ImageView issueAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (issueAnimIv == null) {
        break missingId;
      }

      id = R.id.issueAnimIv2;
      ImageView issueAnimIv2 = ViewBindings.findChildViewById(rootView, id);
      if (issueAnimIv2 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, matching getRoot. Any other root type throws
      // ClassCastException.
      return new TestActivityBinding((RelativeLayout) rootView, issueAnimIv, issueAnimIv2);
    }
    // Only a break reaches here. The numeric ID is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
