/*
 * Typed binding for activity_fq that exposes one child view, ivBack, next to the root. Its inflate
 * and bind overloads hand R.layout.activity_fq to ViewDataBinding, the shorter ones supplying
 * DataBindingUtil's default component, and a subclass provides ivBack through the protected
 * constructor.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_fq.
 */
public abstract class ActivityFqBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so listeners and visibility work directly but widget-specific calls
   * need a cast.
   */
  @NonNull
  public final View ivBack;


  /**
   * ivBack is assigned once here and, being final, cannot be replaced; the annotation says it is
   * never null.
   */
  protected ActivityFqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityFqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFqBinding>inflateInternal(inflater, R.layout.activity_fq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result detached; add the root to a container before it
   * can show.
   */
  @NonNull
  public static ActivityFqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFqBinding>inflateInternal(inflater, R.layout.activity_fq, null, false, component);
  }

  public static ActivityFqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFqBinding)bind(component, view, R.layout.activity_fq);
  }
}
