/*
 * Holds the back button, the CircleLinearLayout and the top bar of remind_circulation_activity as
 * final fields, and offers inflate and bind entry points. The plain overloads supply
 * DataBindingUtil's default component and pass on to the deprecated ones, which load or bind
 * R.layout.remind_circulation_activity through ViewDataBinding. A subclass supplies the views to
 * the protected constructor.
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
import com.project.remindmodule.R;
import com.project.remindmodule.widget.CircleLinearLayout;

/**
 * Binding for R.layout.remind_circulation_activity. The repeat days of a reminder.
 */
public abstract class RemindCirculationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Typed as the module's own CircleLinearLayout, so the layout must use that class for this view.
   */
  @NonNull
  public final CircleLinearLayout skillFgCircleRl;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * _localFieldCount is how many observed fields the subclass tracks.
   */
  protected RemindCirculationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, CircleLinearLayout skillFgCircleRl, RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.skillFgCircleRl = skillFgCircleRl;
    this.topRl = topRl;
  }

  @NonNull
  public static RemindCirculationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RemindCirculationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from one and stays detached.
    return ViewDataBinding.<RemindCirculationActivityBinding>inflateInternal(inflater, R.layout.remind_circulation_activity, null, false, component);
  }

  @NonNull
  public static RemindCirculationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RemindCirculationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<RemindCirculationActivityBinding>inflateInternal(inflater, R.layout.remind_circulation_activity, root, attachToRoot, component);
  }

  public static RemindCirculationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RemindCirculationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, which must come from remind_circulation_activity for the cast
    // to hold.
    return (RemindCirculationActivityBinding)bind(component, view, R.layout.remind_circulation_activity);
  }
}
