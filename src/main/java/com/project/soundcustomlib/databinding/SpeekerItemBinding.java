/*
 * Binds the speeker_item layout's three views, a mask image, a circular avatar and a name label,
 * to final fields under a FrameLayout root. Both inflate overloads funnel into bind. bind resolves
 * the children in the order mask, avatar, name and builds the binding only when all three are
 * present; otherwise it reports the first missing one.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.CircleImageView;
import com.project.soundcustomlib.R;

public final class SpeekerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final CircleImageView speekerAvatar;

  @NonNull
  public final TextView speekerName;

  private SpeekerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView maskView,
      @NonNull CircleImageView speekerAvatar, @NonNull TextView speekerName) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.speekerAvatar = speekerAvatar;
    this.speekerName = speekerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeekerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeekerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own root. Adding it afterwards when
    // asked gives the same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.speeker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeekerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.speeker_avatar;
      // findChildViewById is generic, so if the view with this id is not a CircleImageView, the
      // assignment fails with ClassCastException rather than yielding null.
      CircleImageView speekerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (speekerAvatar == null) {
        break missingId;
      }

      id = R.id.speeker_name;
      TextView speekerName = ViewBindings.findChildViewById(rootView, id);
      if (speekerName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. getRoot then hands back the same
      // object.
      return new SpeekerItemBinding((FrameLayout) rootView, maskView, speekerAvatar, speekerName);
    }
    // Here id names whichever of the three views was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
