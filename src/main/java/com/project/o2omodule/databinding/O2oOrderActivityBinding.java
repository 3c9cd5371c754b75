/*
 * Exposes typed references to the four views of the R.layout.o2o_order_activity layout, and offers
 * static ways to inflate or bind that layout. Each way returns an instance of the concrete
 * subclass that the data-binding framework picks for this layout id. The overloads without a
 * component argument only fetch the default binding component and forward to the deprecated
 * overloads, which do the real work through ViewDataBinding. No method here writes to the views
 * after construction.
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

public abstract class O2oOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * Binding object of an included top bar layout rather than a plain view; the bar's inner views
   * are reached through its own fields.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topRl;

  /**
   * Only subclasses call this, passing views already located in the inflated tree; the fields are
   * final, so these references never change afterwards.
   */
  protected O2oOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, CustomRefreshLayout refreshLayout,
      O2oTopTextLayoutBinding topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topRl = topRl;
  }

  @NonNull
  public static O2oOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root's layout_
    // attributes are ignored by the inflater rather than applied.
    return ViewDataBinding.<O2oOrderActivityBinding>inflateInternal(inflater, R.layout.o2o_order_activity, null, false, component);
  }

  @NonNull
  public static O2oOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2oOrderActivityBinding>inflateInternal(inflater, R.layout.o2o_order_activity, root, attachToRoot, component);
  }

  public static O2oOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static O2oOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (O2oOrderActivityBinding)bind(component, view, R.layout.o2o_order_activity);
  }
}
