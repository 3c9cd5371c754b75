/*
 * Wraps the views of the figure_switch_gender_item layout: a LinearLayout root and three
 * ImageViews found inside it. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks the three children up in a fixed order and fails on the first one absent. The
 * root is kept twice, as the private root returned by getRoot and as the public genderSwitch
 * field.
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.figure.R;

public final class FigureSwitchGenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView female;

  @NonNull
  public final LinearLayout genderSwitch;

  @NonNull
  public final ImageView male;

  @NonNull
  public final ImageView switchImg;

  private FigureSwitchGenderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView female,
      @NonNull LinearLayout genderSwitch, @NonNull ImageView male, @NonNull ImageView switchImg) {
    this.rootView = rootView;
    this.female = female;
    this.genderSwitch = genderSwitch;
    this.male = male;
    this.switchImg = switchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FigureSwitchGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FigureSwitchGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root by the parent's
    // layout params; addView below then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.figure_switch_gender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FigureSwitchGenderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found; if
    // only male is absent, female succeeds and the exception names male.
    missingId: {
      id = R.id.female;
      ImageView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      // genderSwitch is not looked up: it is the root view itself, so genderSwitch and getRoot()
      // return the same LinearLayout, and a root of any other type fails this cast with
      // ClassCastException.
      LinearLayout genderSwitch = (LinearLayout) rootView;

      id = R.id.male;
      ImageView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.switch_img;
      ImageView switchImg = ViewBindings.findChildViewById(rootView, id);
      if (switchImg == null) {
        break missingId;
      }

      return new FigureSwitchGenderItemBinding((LinearLayout) rootView, female, genderSwitch,
          male, switchImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
