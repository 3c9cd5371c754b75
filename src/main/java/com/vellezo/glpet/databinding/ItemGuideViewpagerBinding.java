/*
 * Binds the item_guide_viewpager layout, a ConstraintLayout root with eleven required children:
 * two FrameLayouts, four ImageViews, a Button, a GuideProgressBar and three TextViews. inflate
 * inflates the layout, optionally adds it to a parent and passes the root to bind. bind resolves
 * the children one by one in a fixed order. It returns a binding only when all are found;
 * otherwise it throws NullPointerException with the resource name of the first missing ID.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;
import com.vellezo.glpet.widget.GuideProgressBar;

/**
 * Final and built only through bind, so every field is non-null and fixed for the life of the
 * binding.
 */
public final class ItemGuideViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGuideAction;

  @NonNull
  public final FrameLayout flGuideActionHolder;

  @NonNull
  public final ImageView itemGuide;

  @NonNull
  public final ImageView ivGuideAction;

  @NonNull
  public final Button ivGuideActionEnter;

  @NonNull
  public final ImageView ivGuideActionNext;

  @NonNull
  public final ImageView ivGuideTitleBg;

  /**
   * The app's own GuideProgressBar widget; the text view tvProgress is a separate field.
   */
  @NonNull
  public final GuideProgressBar progress;

  @NonNull
  public final TextView tvGuideActionTip;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Parameter order must match the constructor call at the end of bind. Several parameters share a
   * type, so a swap would compile but would put the wrong view in a field.
   */
  private ItemGuideViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGuideAction, @NonNull FrameLayout flGuideActionHolder,
      @NonNull ImageView itemGuide, @NonNull ImageView ivGuideAction,
      @NonNull Button ivGuideActionEnter, @NonNull ImageView ivGuideActionNext,
      @NonNull ImageView ivGuideTitleBg, @NonNull GuideProgressBar progress,
      @NonNull TextView tvGuideActionTip, @NonNull TextView tvGuideContent,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flGuideAction = flGuideAction;
    this.flGuideActionHolder = flGuideActionHolder;
    this.itemGuide = itemGuide;
    this.ivGuideAction = ivGuideAction;
    this.ivGuideActionEnter = ivGuideActionEnter;
    this.ivGuideActionNext = ivGuideActionNext;
    this.ivGuideTitleBg = ivGuideTitleBg;
    this.progress = progress;
    this.tvGuideActionTip = tvGuideActionTip;
    this.tvGuideContent = tvGuideContent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which is the view to attach or display.
    return rootView;
  }

  @NonNull
  public static ItemGuideViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays false even when attaching, so the view takes layout params from parent and is added
    // only once, on the next line; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideViewpagerBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. For
    // example, if fl_guide_action is found but fl_guide_action_holder is not, the loop stops at
    // the second check and the message names fl_guide_action_holder, even when later children are
    // also missing.
    missingId: {
      id = R.id.fl_guide_action;
      FrameLayout flGuideAction = ViewBindings.findChildViewById(rootView, id);
      if (flGuideAction == null) {
        break missingId;
      }

      id = R.id.fl_guide_action_holder;
      FrameLayout flGuideActionHolder = ViewBindings.findChildViewById(rootView, id);
      if (flGuideActionHolder == null) {
        break missingId;
      }

      id = R.id.item_guide;
      ImageView itemGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide_action;
      ImageView ivGuideAction = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideAction == null) {
        break missingId;
      }

      id = R.id.iv_guide_action_enter;
      // The lookup result is cast to Button on assignment, so a view of another class under this
      // ID fails with ClassCastException instead of being reported as missing.
      Button ivGuideActionEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideActionEnter == null) {
        break missingId;
      }

      id = R.id.iv_guide_action_next;
      ImageView ivGuideActionNext = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideActionNext == null) {
        break missingId;
      }

      id = R.id.iv_guide_title_bg;
      ImageView ivGuideTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTitleBg == null) {
        break missingId;
      }

      id = R.id.progress;
      // Same assignment cast for the GuideProgressBar type: the element under R.id.progress must
      // be that widget or a subclass of it.
      GuideProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_guide_action_tip;
      TextView tvGuideActionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideActionTip == null) {
        break missingId;
      }

      id = R.id.tv_guide_content;
      TextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast to ConstraintLayout, so
      // bind expects the root view of this layout.
      return new ItemGuideViewpagerBinding((ConstraintLayout) rootView, flGuideAction,
          flGuideActionHolder, itemGuide, ivGuideAction, ivGuideActionEnter, ivGuideActionNext,
          ivGuideTitleBg, progress, tvGuideActionTip, tvGuideContent, tvProgress);
    }
    // Runs only after a break, so the resource name belongs to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
