/*
 * Declares the data-binding type for the chat_net_error_fragment layout, exposing its back icon,
 * error icon, refresh text and error text. The inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component. Every overload ends in a ViewDataBinding helper
 * with this layout's id. Callers get typed view fields without looking up ids themselves.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;

@SuppressWarnings("all")
public abstract class ChatNetErrorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView netErrorBackIv;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorRefreshTv;

  @NonNull
  public final TextView netErrorTv;

  /**
   * The component, root and local field count go to ViewDataBinding; the four views arrive already
   * resolved and are stored unchanged.
   */
  protected ChatNetErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView netErrorBackIv, ImageView netErrorIv, TextView netErrorRefreshTv,
      TextView netErrorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netErrorBackIv = netErrorBackIv;
    this.netErrorIv = netErrorIv;
    this.netErrorRefreshTv = netErrorRefreshTv;
    this.netErrorTv = netErrorTv;
  }

  @NonNull
  public static ChatNetErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatNetErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_net_error_fragment and returns its binding cast to
    // this type; attachToRoot controls whether the view is added to root.
    return ViewDataBinding.<ChatNetErrorFragmentBinding>inflateInternal(inflater, R.layout.chat_net_error_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatNetErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatNetErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ChatNetErrorFragmentBinding>inflateInternal(inflater, R.layout.chat_net_error_fragment, null, false, component);
  }

  public static ChatNetErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatNetErrorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with the component, the view and this layout's id, then
    // casts the result to this type.
    return (ChatNetErrorFragmentBinding)bind(component, view, R.layout.chat_net_error_fragment);
  }
}
