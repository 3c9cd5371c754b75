/*
 * Wraps the character_settings_item layout, a FrameLayout root with three TextViews and an
 * ImageView. Callers either inflate a fresh copy, optionally adding it to a parent, or bind an
 * existing view. Both routes end in bind, which resolves the four children and throws if any is
 * missing.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class CharacterSettingsItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView ffCsName;

  public final TextView ffCsTip;

  public final TextView ffCsType;

  public final ImageView right1;

  private CharacterSettingsItemBinding(FrameLayout rootView, TextView ffCsName, TextView ffCsTip,
      TextView ffCsType, ImageView right1) {
    this.rootView = rootView;
    this.ffCsName = ffCsName;
    this.ffCsTip = ffCsTip;
    this.ffCsType = ffCsType;
    this.right1 = right1;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CharacterSettingsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CharacterSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.character_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up name, tip, type and right1 in that order; for example, if only ff_cs_type is absent,
   * the first two lookups succeed, the block is left at the third, and the message carries
   * ff_cs_type's name from getResourceName.
   */
  public static CharacterSettingsItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ff_cs_name;
      TextView ffCsName = ViewBindings.findChildViewById(rootView, id);
      if (ffCsName == null) {
        break missingId;
      }

      id = R.id.ff_cs_tip;
      TextView ffCsTip = ViewBindings.findChildViewById(rootView, id);
      if (ffCsTip == null) {
        break missingId;
      }

      id = R.id.ff_cs_type;
      TextView ffCsType = ViewBindings.findChildViewById(rootView, id);
      if (ffCsType == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // surfaces as a ClassCastException rather than a missing-ID error.
      return new CharacterSettingsItemBinding((FrameLayout) rootView, ffCsName, ffCsTip, ffCsType,
          right1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
