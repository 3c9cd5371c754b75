/*
 * Typed access to the views of the unpair layout through six final fields, set once by the
 * constructor that ActivityUnpairBindingImpl calls with views cast from its mapped bindings array.
 * inflate builds the layout and wraps it, and bind wraps a view already inflated from it. The
 * forms without a component fill in DataBindingUtil's default component before reaching
 * ViewDataBinding.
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
 * Binding for R.layout.activity_unpair.
 */
public abstract class ActivityUnpairBinding extends ViewDataBinding {
  /**
   * tvUnpair and unpairBack are typed only as View, so callers get only View methods from them;
   * the other four are TextViews.
   */
  @NonNull
  public final View tvUnpair;

  @NonNull
  public final TextView tvUnpairAction;

  @NonNull
  public final TextView tvUnpairDeviceId;

  @NonNull
  public final TextView tvUnpairId;

  @NonNull
  public final TextView tvUnpairTitle;

  @NonNull
  public final View unpairBack;


  /**
   * Arguments follow slots 1 to 6 of the Impl's bindings array; _localFieldCount is zero for this
   * layout, which has no observed fields.
   */
  protected ActivityUnpairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvUnpair,
      TextView tvUnpairAction,
      TextView tvUnpairDeviceId,
      TextView tvUnpairId,
      TextView tvUnpairTitle,
      View unpairBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnpair = tvUnpair;
    this.tvUnpairAction = tvUnpairAction;
    this.tvUnpairDeviceId = tvUnpairDeviceId;
    this.tvUnpairId = tvUnpairId;
    this.tvUnpairTitle = tvUnpairTitle;
    this.unpairBack = unpairBack;
  }

  @NonNull
  public static ActivityUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnpairBinding>inflateInternal(inflater, R.layout.activity_unpair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnpairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached, so the caller adds it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityUnpairBinding>inflateInternal(inflater, R.layout.activity_unpair, null, false, component);
  }

  public static ActivityUnpairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnpairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnpairBinding)bind(component, view, R.layout.activity_unpair);
  }
}
