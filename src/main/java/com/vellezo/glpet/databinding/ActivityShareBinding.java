/*
 * Holds typed references to the views of the activity_share layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to its component-taking overload, passing
 * DataBindingUtil.getDefaultComponent(). That overload hands R.layout.activity_share to
 * ViewDataBinding.inflateInternal or to the inherited bind. This abstract class only stores views:
 * ActivityShareBindingImpl finds them in the inflated tree and supplies them through the protected
 * constructor. Every field is final and assigned once there, so a binding keeps the same view
 * objects for its whole life.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.widget.refresh.SwipeRecyclerView;
import com.vellezo.glpet.widget.refresh.VerticalSwipeRefreshLayout;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Swipe-to-refresh container type taken from the app's own refresh widget package, not the
   * androidx one.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refresher;

  /**
   * Recycler type from the same app refresh package as refresher, typed here so callers reach its
   * own methods without a cast.
   */
  @NonNull
  public final SwipeRecyclerView rvDatas;

  /**
   * This container, its icon, its text and its bottom guideline are four separate fields; hiding
   * or showing the group is left to callers.
   */
  @NonNull
  public final ConstraintLayout rvNoDatasTipContainer;

  @NonNull
  public final Guideline rvNoDatasTipContainerBottom;

  @NonNull
  public final ImageView rvNoDatasTipIcon;

  @NonNull
  public final TextView rvShareNodatasTip;

  @NonNull
  public final ImageView slIvBack;

  @NonNull
  public final ImageView slIvShareAction;

  @NonNull
  public final ConstraintLayout slTvReception;

  @NonNull
  public final ImageView slTvReceptionBottom;

  @NonNull
  public final TextView slTvReceptionMini;

  @NonNull
  public final TextView slTvReceptionPlus;

  @NonNull
  public final ConstraintLayout slTvShare;

  @NonNull
  public final ImageView slTvShareBottom;

  @NonNull
  public final TextView slTvShareMini;

  @NonNull
  public final TextView slTvSharePlus;

  @NonNull
  public final ConstraintLayout slTvShareReceptionActionContainer;

  @NonNull
  public final TextView tvReception;

  @NonNull
  public final TextView tvShare;

  /**
   * Arguments arrive in a fixed order from the subclass, which casts each one from its bindings
   * array, so reordering these parameters means reordering those casts to match. _localFieldCount
   * tells the base class how many observable fields it tracks; ActivityShareBindingImpl passes 0.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideTab, ImageView ivBack, ImageView ivShare, VerticalSwipeRefreshLayout refresher,
      SwipeRecyclerView rvDatas, ConstraintLayout rvNoDatasTipContainer,
      Guideline rvNoDatasTipContainerBottom, ImageView rvNoDatasTipIcon,
      TextView rvShareNodatasTip, ImageView slIvBack, ImageView slIvShareAction,
      ConstraintLayout slTvReception, ImageView slTvReceptionBottom, TextView slTvReceptionMini,
      TextView slTvReceptionPlus, ConstraintLayout slTvShare, ImageView slTvShareBottom,
      TextView slTvShareMini, TextView slTvSharePlus,
      ConstraintLayout slTvShareReceptionActionContainer, TextView tvReception, TextView tvShare) {
    // The component, root view and field count go to ViewDataBinding before any view field is
    // assigned, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideTab = guideTab;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refresher = refresher;
    this.rvDatas = rvDatas;
    this.rvNoDatasTipContainer = rvNoDatasTipContainer;
    this.rvNoDatasTipContainerBottom = rvNoDatasTipContainerBottom;
    this.rvNoDatasTipIcon = rvNoDatasTipIcon;
    this.rvShareNodatasTip = rvShareNodatasTip;
    this.slIvBack = slIvBack;
    this.slIvShareAction = slIvShareAction;
    this.slTvReception = slTvReception;
    this.slTvReceptionBottom = slTvReceptionBottom;
    this.slTvReceptionMini = slTvReceptionMini;
    this.slTvReceptionPlus = slTvReceptionPlus;
    this.slTvShare = slTvShare;
    this.slTvShareBottom = slTvShareBottom;
    this.slTvShareMini = slTvShareMini;
    this.slTvSharePlus = slTvSharePlus;
    this.slTvShareReceptionActionContainer = slTvShareReceptionActionContainer;
    this.tvReception = tvReception;
    this.tvShare = tvShare;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.xxx, container, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_share through DataBindingUtil and returns the binding for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, com.vellezo.glpet.R.layout.activity_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.xxx, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, com.vellezo.glpet.R.layout.activity_share, null, false, component);
  }

  /**
   * For a view already inflated from activity_share, such as one set with setContentView; uses the
   * default component.
   */
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_share; a view from another layout does not
    // yield this type.
    return (ActivityShareBinding)bind(component, view, com.vellezo.glpet.R.layout.activity_share);
  }
}
