/*
 * Abstract holder for the movie list layout's views, exposed as final non-null fields that a
 * subclass constructor sets once. topRl is not a view but the binding of an included layout, so
 * its own views are reached through it. inflate builds the tree from R.layout.o2o_movie_activity
 * and returns its binding, and bind wraps a tree already built from that layout. The overloads
 * without a component pass DataBindingUtil's default component on.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.o2omodule.R;

/**
 * Binding for R.layout.o2o_movie_activity. The movie ticket list.
 */
public abstract class O2oMovieActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final O2oTopTextLayoutBinding topRl;

  /**
   * The parameters after _localFieldCount follow field-name order, and a subclass passes its views
   * and the nested binding in exactly that order.
   */
  protected O2oMovieActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recyclerView, CustomRefreshLayout refreshLayout, O2oTopTextLayoutBinding topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topRl = topRl;
  }

  @NonNull
  public static O2oMovieActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oMovieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new tree unattached for the caller to add.
    return ViewDataBinding.<O2oMovieActivityBinding>inflateInternal(inflater, R.layout.o2o_movie_activity, null, false, component);
  }

  @NonNull
  public static O2oMovieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oMovieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new top view its layout params, and attachToRoot true also adds the tree to
    // root.
    return ViewDataBinding.<O2oMovieActivityBinding>inflateInternal(inflater, R.layout.o2o_movie_activity, root, attachToRoot, component);
  }

  public static O2oMovieActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static O2oMovieActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the lookup goes by the layout id.
    return (O2oMovieActivityBinding)bind(component, view, R.layout.o2o_movie_activity);
  }
}
