/*
 * Gives typed access to six views of remind_activity through final fields, plus the usual ways to
 * obtain a binding: inflate the layout, alone or into a parent, or bind a view already inflated
 * from it. The plain overloads fill in DataBindingUtil's default component and defer to the
 * deprecated ones, which call into ViewDataBinding with R.layout.remind_activity.
 */
package com.project.remindmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.project.remindmodule.R;

/**
 * Binding for R.layout.remind_activity. The reminder list.
 */
public abstract class RemindActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonTopAddIv;

  @NonNull
  public final ImageView commonTopBackIv;

  @NonNull
  public final RelativeLayout skillFgRemindEmptyRl;

  @NonNull
  public final RecyclerView skillFgRemindRv;

  @NonNull
  public final SwipeRefreshLayout skillFgRemindSrl;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * The constructor is protected, and RemindActivityBindingImpl supplies the views, passing 0 for
   * _localFieldCount because nothing is observed. Its argument order differs from the layout's
   * slot numbers: commonTopAddIv comes from slot 3.
   */
  protected RemindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView commonTopAddIv, ImageView commonTopBackIv, RelativeLayout skillFgRemindEmptyRl, RecyclerView skillFgRemindRv, SwipeRefreshLayout skillFgRemindSrl, RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopAddIv = commonTopAddIv;
    this.commonTopBackIv = commonTopBackIv;
    this.skillFgRemindEmptyRl = skillFgRemindEmptyRl;
    this.skillFgRemindRv = skillFgRemindRv;
    this.skillFgRemindSrl = skillFgRemindSrl;
    this.topRl = topRl;
  }

  @NonNull
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither added to a parent nor given a parent's layout parameters.
    return ViewDataBinding.<RemindActivityBinding>inflateInternal(inflater, R.layout.remind_activity, null, false, component);
  }

  @NonNull
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters, and also becomes the parent when attachToRoot is true.
    return ViewDataBinding.<RemindActivityBinding>inflateInternal(inflater, R.layout.remind_activity, root, attachToRoot, component);
  }

  public static RemindActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RemindActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from remind_activity.
    return (RemindActivityBinding)bind(component, view, R.layout.remind_activity);
  }
}
