/*
 * Declares the data-binding type for the chat_qa_activity layout, exposing its WebView. The
 * inflate and bind overloads that take no component supply DataBindingUtil's default component.
 * They forward to the deprecated overloads, which call the ViewDataBinding helpers with this
 * layout's id.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;

@SuppressWarnings("all")
public abstract class ChatQaActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Only the WebView is held here; the root, the component and the local field count are passed to
   * ViewDataBinding.
   */
  protected ChatQaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ChatQaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatQaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_qa_activity and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ChatQaActivityBinding>inflateInternal(inflater, R.layout.chat_qa_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatQaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatQaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ChatQaActivityBinding>inflateInternal(inflater, R.layout.chat_qa_activity, null, false, component);
  }

  public static ChatQaActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatQaActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for this layout id, which is cast here
    // to this type.
    return (ChatQaActivityBinding)bind(component, view, R.layout.chat_qa_activity);
  }
}
