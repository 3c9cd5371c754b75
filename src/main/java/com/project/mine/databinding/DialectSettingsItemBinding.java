/*
 * Wraps the dialect_settings_item layout, a FrameLayout root containing name and right-side
 * TextViews. bind takes the root itself as ffDsFl, then finds the two TextViews by ID and throws
 * if either is missing. inflate creates the tree and delegates to bind.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class DialectSettingsItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the one root view.
   */
  public final FrameLayout ffDsFl;

  public final TextView ffDsName;

  public final TextView ffDsRight;

  private DialectSettingsItemBinding(FrameLayout rootView, FrameLayout ffDsFl, TextView ffDsName,
      TextView ffDsRight) {
    this.rootView = rootView;
    this.ffDsFl = ffDsFl;
    this.ffDsName = ffDsName;
    this.ffDsRight = ffDsRight;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialectSettingsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialectSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialect_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static DialectSettingsItemBinding bind(View rootView) {
    // The root is used directly rather than searched for, and this cast runs before any lookup, so
    // a root that is not a FrameLayout throws ClassCastException at once.
    FrameLayout ffDsFl = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.ff_ds_name;
      TextView ffDsName = ViewBindings.findChildViewById(rootView, id);
      if (ffDsName == null) {
        break missingId;
      }

      // Searched only after ff_ds_name is found, so when both are absent the message names
      // ff_ds_name.
      id = R.id.ff_ds_right;
      TextView ffDsRight = ViewBindings.findChildViewById(rootView, id);
      if (ffDsRight == null) {
        break missingId;
      }

      return new DialectSettingsItemBinding((FrameLayout) rootView, ffDsFl, ffDsName, ffDsRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
