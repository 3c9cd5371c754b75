/*
 * Binds the widget_hint_layout layout, a LinearLayout root, to an icon ImageView and a TextView.
 * inflate creates the views and hands the root to bind. bind checks the icon first, then the text,
 * and constructs the binding only when both are present. The exception names whichever id failed
 * first.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class WidgetHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.iv_hint_icon; the text view is in field ivHintText, which is a TextView
   * despite the iv prefix.
   */
  @NonNull
  public final ImageView ivHintIcon;

  @NonNull
  public final TextView ivHintText;

  private WidgetHintLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHintIcon,
      @NonNull TextView ivHintText) {
    this.rootView = rootView;
    this.ivHintIcon = ivHintIcon;
    this.ivHintText = ivHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHintLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child that is missing.
    int id;
    missingId: {
      id = R.id.iv_hint_icon;
      ImageView ivHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_hint_text;
      TextView ivHintText = ViewBindings.findChildViewById(rootView, id);
      if (ivHintText == null) {
        break missingId;
      }

      // Both children exist here; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new WidgetHintLayoutBinding((LinearLayout) rootView, ivHintIcon, ivHintText);
    }
    // id is whichever lookup failed first, so a layout missing both children reports iv_hint_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
