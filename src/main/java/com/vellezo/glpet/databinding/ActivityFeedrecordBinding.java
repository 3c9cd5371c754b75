/*
 * Inflates or binds the activity_feedrecord layout as a typed binding. All inflate and bind
 * overloads reach ViewDataBinding with R.layout.activity_feedrecord, and the shorter ones only add
 * DataBindingUtil's default component. It declares no child view fields, so callers work through
 * the root alone.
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
 * Binding for R.layout.activity_feedrecord.
 */
public abstract class ActivityFeedrecordBinding extends ViewDataBinding {

  /**
   * The field count passed up tells the base class how many observable fields to watch; the
   * concrete subclass passes it in.
   */
  protected ActivityFeedrecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityFeedrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedrecordBinding>inflateInternal(inflater, R.layout.activity_feedrecord, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root stays detached until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityFeedrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedrecordBinding>inflateInternal(inflater, R.layout.activity_feedrecord, null, false, component);
  }

  public static ActivityFeedrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view already inflated from activity_feedrecord; the base bind result is cast to
   * this type.
   */
  @Deprecated
  public static ActivityFeedrecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedrecordBinding)bind(component, view, R.layout.activity_feedrecord);
  }
}
