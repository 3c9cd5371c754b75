/*
 * Declares the typed view fields of the activity_connected layout and the static entry points that
 * yield a binding for it. Each inflate overload fills in the default component and ends in
 * inflateInternal with that layout id, while bind wraps a view that is already inflated. The
 * concrete subclass passes the views to the protected constructor in the order declared here.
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
 * Binding for R.layout.activity_connected.
 */
public abstract class ActivityConnectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtCodeTitle;

  /**
   * Typed as a plain View, so callers who need a subclass's methods must cast it.
   */
  @NonNull
  public final View tvFinish;


  /**
   * _localFieldCount is how many observed fields the subclass tracks; ActivityConnectedBindingImpl
   * passes 0.
   */
  protected ActivityConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtCodeTitle,
      View tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtCodeTitle = tvBtCodeTitle;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static ActivityConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityConnectedBinding>inflateInternal(inflater, R.layout.activity_connected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityConnectedBinding>inflateInternal(inflater, R.layout.activity_connected, null, false, component);
  }

  public static ActivityConnectedBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_connected layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (ActivityConnectedBinding)bind(component, view, R.layout.activity_connected);
  }
}
