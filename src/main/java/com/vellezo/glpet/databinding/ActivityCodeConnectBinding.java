/*
 * Abstract binding base for R.layout.activity_code_connect, with one TextView field, tvCodeTitle.
 * Static inflate and bind helpers return the generated subclass. Helpers without a component
 * argument forward to the deprecated versions with DataBindingUtil's default component.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_code_connect.
 */
public abstract class ActivityCodeConnectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCodeTitle;


  /**
   * The TextView is fixed at construction; ActivityCodeConnectBindingImpl passes the view mapped
   * to slot 1.
   */
  protected ActivityCodeConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCodeTitle = tvCodeTitle;
  }

  @NonNull
  public static ActivityCodeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's id; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityCodeConnectBinding>inflateInternal(inflater, R.layout.activity_code_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<ActivityCodeConnectBinding>inflateInternal(inflater, R.layout.activity_code_connect, null, false, component);
  }

  public static ActivityCodeConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of this layout and casts the result to this type.
    return (ActivityCodeConnectBinding)bind(component, view, R.layout.activity_code_connect);
  }
}
