/*
 * View binding for the activity_ble_main layout. It holds a CoordinatorLayout root, a floating
 * action button and a toolbar. Both inflate overloads inflate the layout and then pass the root
 * view to bind. bind looks up each required child by ID and builds the binding only when all of
 * them are found. If any is missing, it throws with that view's resource name.
 */
package com.project.ble_pair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.ble_pair.R;

/**
 * The binding class for the activity_ble_main layout.
 */
 public final class ActivityBleMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBleMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
   public static ActivityBleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
   public static ActivityBleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates with attachToParent false and adds the view manually afterwards. This way the
     // returned root is always the inflated view itself, not the parent. When attachToParent is
     // true, parent must be non-null.
     final View rootView = inflater.inflate(R.layout.activity_ble_main, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
   public static ActivityBleMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found. The constructor is reached only if every lookup succeeds.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBleMainBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    // Converts the missing numeric ID into its resource name, so the exception message names the
    // view, e.g. the toolbar entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
