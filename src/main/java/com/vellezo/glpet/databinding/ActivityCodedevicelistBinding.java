/*
 * Holds typed references to the two id-bearing views of the activity_codedevicelist layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload funnels into ViewDataBinding.inflateInternal with that layout
 * resource, and every bind overload funnels into the base three-argument bind, so callers get the
 * concrete subclass from the data binding runtime instead of constructing it.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivityCodedevicelistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChooseCode;

  @NonNull
  public final TextView tvChoosePattern;

  /**
   * Views arrive already looked up by the subclass, so each field is final and set once;
   * _localFieldCount tells the base how many observable fields it must track.
   */
  protected ActivityCodedevicelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChooseCode, TextView tvChoosePattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChooseCode = flChooseCode;
    this.tvChoosePattern = tvChoosePattern;
  }

  @NonNull
  public static ActivityCodedevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodedevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodedevicelistBinding>inflateInternal(inflater, R.layout.activity_codedevicelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodedevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodedevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, so the caller
    // must attach it itself, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityCodedevicelistBinding>inflateInternal(inflater, R.layout.activity_codedevicelist, null, false, component);
  }

  public static ActivityCodedevicelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodedevicelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class registered for this layout id; the cast then narrows the
    // result to this abstract type.
    return (ActivityCodedevicelistBinding)bind(component, view, R.layout.activity_codedevicelist);
  }
}
