/*
 * Gives typed access to the views of the activity_record layout, including a
 * VerticalSwipeRefreshLayout and a SwipeRecyclerView from the app's widget.refresh package. It
 * offers static factories that inflate the layout or wrap a view already inflated from it. Calls
 * without a component use DataBindingUtil.getDefaultComponent(). The layout id is handed to
 * ViewDataBinding, which returns this binding type with its fields set once in the constructor.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;
import com.vellezo.glpet.widget.refresh.SwipeRecyclerView;
import com.vellezo.glpet.widget.refresh.VerticalSwipeRefreshLayout;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VerticalSwipeRefreshLayout refresher;

  @NonNull
  public final SwipeRecyclerView rvDatas;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken by position. tvRefresh and tvTitle share a type, so swapping them would
   * compile but would bind each field to the wrong TextView.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty, ImageView ivBack, VerticalSwipeRefreshLayout refresher,
      SwipeRecyclerView rvDatas, TextView tvRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.ivBack = ivBack;
    this.refresher = refresher;
    this.rvDatas = rvDatas;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding found for this layout id is of another type.
   */
  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
