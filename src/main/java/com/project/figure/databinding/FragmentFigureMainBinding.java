/*
 * Wraps the views of the fragment_figure_main layout: a RelativeLayout root and twelve required
 * child views. These are a FullProgressBar, a ViewPager, two RelativeLayouts, two ImageViews and
 * six TextViews. The inflate overloads create the layout and pass its root to bind. bind resolves
 * every child by ID and builds the binding only when all twelve are found, so holders of a binding
 * can use each field without a null check.
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.figure.R;

public final class FragmentFigureMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullProgressBar ffFgMainLoadLl;

  @NonNull
  public final ImageView ffFgMainNextIv;

  @NonNull
  public final ImageView ffFgMainPreIv;

  @NonNull
  public final TextView ffFgMainSubmitTv;

  @NonNull
  public final ViewPager ffFgMainViewpager;

  @NonNull
  public final TextView ffMainAddTv;

  @NonNull
  public final TextView ffMainDeleteTv;

  @NonNull
  public final TextView ffMainFigureCustomTv;

  @NonNull
  public final TextView ffMainFigureShareTv;

  @NonNull
  public final RelativeLayout ffNetErrRl;

  @NonNull
  public final TextView ffSubmitTv;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the final
   * fields keep these references for the binding's lifetime.
   */
  private FragmentFigureMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FullProgressBar ffFgMainLoadLl, @NonNull ImageView ffFgMainNextIv,
      @NonNull ImageView ffFgMainPreIv, @NonNull TextView ffFgMainSubmitTv,
      @NonNull ViewPager ffFgMainViewpager, @NonNull TextView ffMainAddTv,
      @NonNull TextView ffMainDeleteTv, @NonNull TextView ffMainFigureCustomTv,
      @NonNull TextView ffMainFigureShareTv, @NonNull RelativeLayout ffNetErrRl,
      @NonNull TextView ffSubmitTv, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.ffFgMainLoadLl = ffFgMainLoadLl;
    this.ffFgMainNextIv = ffFgMainNextIv;
    this.ffFgMainPreIv = ffFgMainPreIv;
    this.ffFgMainSubmitTv = ffFgMainSubmitTv;
    this.ffFgMainViewpager = ffFgMainViewpager;
    this.ffMainAddTv = ffMainAddTv;
    this.ffMainDeleteTv = ffMainDeleteTv;
    this.ffMainFigureCustomTv = ffMainFigureCustomTv;
    this.ffMainFigureShareTv = ffMainFigureShareTv;
    this.ffNetErrRl = ffNetErrRl;
    this.ffSubmitTv = ffSubmitTv;
    this.topRl = topRl;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not taken from any
   * parent until it is added somewhere.
   */
  @NonNull
  public static FragmentFigureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFigureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_figure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFigureMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // Lookups run in the order listed and id is set before each one, so a break leaves id holding
    // the first ID not found; for example, if only ff_net_err_rl is absent, the nine lookups
    // before it succeed, the tenth breaks out, and the exception message names ff_net_err_rl.
    missingId: {
      id = R.id.ff_fg_main_load_ll;
      // findChildViewById is generic, so each result is assigned to its declared type without a
      // visible cast; a view of another type under this ID fails at the assignment with
      // ClassCastException.
      FullProgressBar ffFgMainLoadLl = ViewBindings.findChildViewById(rootView, id);
      if (ffFgMainLoadLl == null) {
        break missingId;
      }

      id = R.id.ff_fg_main_next_iv;
      ImageView ffFgMainNextIv = ViewBindings.findChildViewById(rootView, id);
      if (ffFgMainNextIv == null) {
        break missingId;
      }

      id = R.id.ff_fg_main_pre_iv;
      ImageView ffFgMainPreIv = ViewBindings.findChildViewById(rootView, id);
      if (ffFgMainPreIv == null) {
        break missingId;
      }

      id = R.id.ff_fg_main_submit_tv;
      TextView ffFgMainSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (ffFgMainSubmitTv == null) {
        break missingId;
      }

      id = R.id.ff_fg_main_viewpager;
      ViewPager ffFgMainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ffFgMainViewpager == null) {
        break missingId;
      }

      id = R.id.ff_main_add_tv;
      TextView ffMainAddTv = ViewBindings.findChildViewById(rootView, id);
      if (ffMainAddTv == null) {
        break missingId;
      }

      id = R.id.ff_main_delete_tv;
      TextView ffMainDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (ffMainDeleteTv == null) {
        break missingId;
      }

      id = R.id.ff_main_figure_custom_tv;
      TextView ffMainFigureCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (ffMainFigureCustomTv == null) {
        break missingId;
      }

      id = R.id.ff_main_figure_share_tv;
      TextView ffMainFigureShareTv = ViewBindings.findChildViewById(rootView, id);
      if (ffMainFigureShareTv == null) {
        break missingId;
      }

      id = R.id.ff_net_err_rl;
      RelativeLayout ffNetErrRl = ViewBindings.findChildViewById(rootView, id);
      if (ffNetErrRl == null) {
        break missingId;
      }

      id = R.id.ff_submit_tv;
      TextView ffSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (ffSubmitTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException instead of the missing-view exception.
      return new FragmentFigureMainBinding((RelativeLayout) rootView, ffFgMainLoadLl,
          ffFgMainNextIv, ffFgMainPreIv, ffFgMainSubmitTv, ffFgMainViewpager, ffMainAddTv,
          ffMainDeleteTv, ffMainFigureCustomTv, ffMainFigureShareTv, ffNetErrRl, ffSubmitTv,
          topRl);
    }
    // Reached only through a break, so id is always one of the twelve required IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
