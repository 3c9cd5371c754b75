/*
 * Declares the data-binding type for chat_top_layout, which exposes its two image views as fields
 * set by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Every bind overload ends in ViewDataBinding.bind, which returns the concrete subclass
 * the data binding library maps to the layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;

public abstract class ChatTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topColorLeftIv;

  @NonNull
  public final ImageView topColorRightIv;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout; the subclass passes 0.
   */
  protected ChatTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topColorLeftIv, ImageView topColorRightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topColorLeftIv = topColorLeftIv;
    this.topColorRightIv = topColorRightIv;
  }

  @NonNull
  public static ChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflater attaches the view
    // to root itself.
    return ViewDataBinding.<ChatTopLayoutBinding>inflateInternal(inflater, R.layout.chat_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; equivalent to the deprecated overload below
    // with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatTopLayoutBinding>inflateInternal(inflater, R.layout.chat_top_layout, null, false, component);
  }

  public static ChatTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for chat_top_layout; the view must
    // come from that layout for the cast to succeed.
    return (ChatTopLayoutBinding)bind(component, view, R.layout.chat_top_layout);
  }
}
