/*
 * Abstract binding type for fragment_choose_version that callers inflate or bind;
 * FragmentChooseVersionBindingImpl supplies the binding logic. The three views are public final
 * fields, set once in the constructor and fixed for the binding's life. Each overload without a
 * component passes DataBindingUtil's default component to the matching deprecated overload that
 * takes it as Object.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.login.R;

/**
 * Holds the views of fragment_choose_version: the backend list and the Next and Back buttons. The
 * layout declares no variables.
 */
public abstract class FragmentChooseVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
   */
  protected FragmentChooseVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView next, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent follows LayoutInflater's meaning: true adds the inflated layout to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<FragmentChooseVersionBinding>inflateInternal(inflater, R.layout.fragment_choose_version, root, attachToParent, component);
  }

  @NonNull
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout params are applied and the view is not attached.
    return ViewDataBinding.<FragmentChooseVersionBinding>inflateInternal(inflater, R.layout.fragment_choose_version, null, false, component);
  }

  public static FragmentChooseVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChooseVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast holds only if that view came from
    // fragment_choose_version.
    return (FragmentChooseVersionBinding)bind(component, view, R.layout.fragment_choose_version);
  }
}
