/*
 * Binds the custom_color_menu_view layout: a LinearLayout root holding a RecyclerView and a
 * SeekBar. inflate passes the new root to bind, which finds both by id, checking the RecyclerView
 * first, and throws a NullPointerException naming the first missing one.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.u3dmodule.R;

public final class CustomColorMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customColorMenuRv;

  @NonNull
  public final SeekBar customColorMenuSb;

  /**
   * Private; bind calls it only after both lookups succeed, so neither field is null.
   */
  private CustomColorMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customColorMenuRv, @NonNull SeekBar customColorMenuSb) {
    this.rootView = rootView;
    this.customColorMenuRv = customColorMenuRv;
    this.customColorMenuSb = customColorMenuSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomColorMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomColorMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this root, not the parent; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_color_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomColorMenuViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each break leaves the block with id still set to the failed lookup; if both views are
    // missing, custom_color_menu_rv is the one named.
    missingId: {
      id = R.id.custom_color_menu_rv;
      RecyclerView customColorMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (customColorMenuRv == null) {
        break missingId;
      }

      id = R.id.custom_color_menu_sb;
      SeekBar customColorMenuSb = ViewBindings.findChildViewById(rootView, id);
      if (customColorMenuSb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomColorMenuViewBinding((LinearLayout) rootView, customColorMenuRv,
          customColorMenuSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
