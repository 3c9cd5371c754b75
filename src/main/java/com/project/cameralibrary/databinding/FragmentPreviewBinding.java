/*
 * Binds the fragment_preview layout to eight views: two background Views, three ImageButtons, a
 * ConstraintLayout Group, a ViewPager2 and the FrameLayout root. inflate creates the tree and bind
 * fetches the children one by one. The first absent ID stops the walk and throws a
 * NullPointerException with its resource name, so a returned binding never holds a null.
 * layoutRoot is not looked up but is the root itself, so layoutRoot and getRoot() return the same
 * FrameLayout.
 */
package com.project.cameralibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.project.cameralibrary.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnShare;

  /**
   * A ConstraintLayout Group: visibility and elevation set on it apply to every view it
   * references.
   */
  @NonNull
  public final Group groupPreviewActions;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * A ViewPager2 whose adapter is not set here; the binding only finds it.
   */
  @NonNull
  public final ViewPager2 pagerPhotos;

  private FragmentPreviewBinding(@NonNull FrameLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull ImageButton btnBack, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnShare, @NonNull Group groupPreviewActions,
      @NonNull FrameLayout layoutRoot, @NonNull ViewPager2 pagerPhotos) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.groupPreviewActions = groupPreviewActions;
    this.layoutRoot = layoutRoot;
    this.pagerPhotos = pagerPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which this method then
    // adds to parent itself when asked.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing. With both btnBack and
    // pagerPhotos absent, only btnBack is named.
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.groupPreviewActions;
      Group groupPreviewActions = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewActions == null) {
        break missingId;
      }

      // Assigned between lookups but cannot fail, except with a ClassCastException when the root
      // is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.pagerPhotos;
      ViewPager2 pagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pagerPhotos == null) {
        break missingId;
      }

      return new FragmentPreviewBinding((FrameLayout) rootView, bgBottom, bgTop, btnBack, btnDelete,
          btnShare, groupPreviewActions, layoutRoot, pagerPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
