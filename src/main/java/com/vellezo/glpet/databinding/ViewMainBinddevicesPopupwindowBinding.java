/*
 * Binds the view_main_binddevices_popupwindow layout, whose RelativeLayout root is exposed twice,
 * as the private root and as mainBinddevicesPopupwindowContainer, alongside one ConstraintLayout
 * child. inflate builds the tree and bind checks the single child before constructing the binding.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class ViewMainBinddevicesPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout mainBinddevicesPopupwindowContainer;

  @NonNull
  public final ConstraintLayout mainBinddevicesPopupwindowContentContainer;

  private ViewMainBinddevicesPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainBinddevicesPopupwindowContainer,
      @NonNull ConstraintLayout mainBinddevicesPopupwindowContentContainer) {
    this.rootView = rootView;
    this.mainBinddevicesPopupwindowContainer = mainBinddevicesPopupwindowContainer;
    this.mainBinddevicesPopupwindowContentContainer = mainBinddevicesPopupwindowContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBinddevicesPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBinddevicesPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the next step adds the root to parent only for attachToParent
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_main_binddevices_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBinddevicesPopupwindowBinding bind(@NonNull View rootView) {
    // Casting the root first means a root of another type throws ClassCastException before the
    // child lookup runs.
    RelativeLayout mainBinddevicesPopupwindowContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The only required child; if it is absent the block is left and the error names
      // main_binddevices_popupwindow_content_container.
      id = R.id.main_binddevices_popupwindow_content_container;
      ConstraintLayout mainBinddevicesPopupwindowContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBinddevicesPopupwindowContentContainer == null) {
        break missingId;
      }

      return new ViewMainBinddevicesPopupwindowBinding((RelativeLayout) rootView,
          mainBinddevicesPopupwindowContainer, mainBinddevicesPopupwindowContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
