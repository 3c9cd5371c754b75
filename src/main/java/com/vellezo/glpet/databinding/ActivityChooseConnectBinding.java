/*
 * Holds the three views of the activity_choose_connect layout for the data binding library: two
 * FrameLayout containers and one TextView. The static inflate and bind overloads all pass this
 * layout id to ViewDataBinding, adding DataBindingUtil.getDefaultComponent() when none is
 * supplied. The protected constructor stores the views that a subclass has looked up.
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

public abstract class ActivityChooseConnectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChooseBt;

  @NonNull
  public final FrameLayout flChooseCode;

  @NonNull
  public final TextView tvChoosePattern;

  /**
   * The views must arrive in this exact order. Both FrameLayout arguments share a type, so
   * swapping them would still compile.
   */
  protected ActivityChooseConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChooseBt, FrameLayout flChooseCode,
      TextView tvChoosePattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChooseBt = flChooseBt;
    this.flChooseCode = flChooseCode;
    this.tvChoosePattern = tvChoosePattern;
  }

  @NonNull
  public static ActivityChooseConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseConnectBinding>inflateInternal(inflater, R.layout.activity_choose_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root is detached and has no
    // layout params from a container.
    return ViewDataBinding.<ActivityChooseConnectBinding>inflateInternal(inflater, R.layout.activity_choose_connect, null, false, component);
  }

  public static ActivityChooseConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so the view passed in must be the root of an
    // activity_choose_connect layout.
    return (ActivityChooseConnectBinding)bind(component, view, R.layout.activity_choose_connect);
  }
}
