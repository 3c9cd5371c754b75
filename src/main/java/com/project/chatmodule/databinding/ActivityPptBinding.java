/*
 * Declares the abstract binding for the activity_ppt layout. It holds four view references that a
 * subclass resolves from the inflated tree, plus the bindable view-model and click-proxy
 * variables. The non-deprecated inflate and bind overloads pass the default binding component to
 * their deprecated twins. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_ppt, so every factory ends in the same layout. The concrete subclass fills the
 * view fields through the protected constructor.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;
import com.project.chatmodule.ui.ChatPptActivity;
import com.project.chatmodule.viewmodel.ChatPptViewModel;

public abstract class ActivityPptBinding extends ViewDataBinding {
  @Bindable
  protected ChatPptViewModel mVm;

  @Bindable
  protected ChatPptActivity.ClickProxy mClick;


  public abstract void setClick(@Nullable ChatPptActivity.ClickProxy click);


  public abstract void setVm(@Nullable ChatPptViewModel vm);


  public final LinearLayout chatPptActivitySave;

  public final LinearLayout chatWordActivityCopy;

  public final ImageView commonTopBackIv;

  public final WebView webView;

  /**
   * Stores the views handed in by the subclass. The fields are final, so a binding keeps the same
   * view references for its whole life.
   */
  protected ActivityPptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatPptActivitySave, LinearLayout chatWordActivityCopy,
      ImageView commonTopBackIv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPptActivitySave = chatPptActivitySave;
    this.chatWordActivityCopy = chatWordActivityCopy;
    this.commonTopBackIv = commonTopBackIv;
    this.webView = webView;
  }

  /**
   * Returns whatever was last passed to setVm, or null if nothing was set.
   */
  public ChatPptViewModel getVm() {
    return mVm;
  }

  public ChatPptActivity.ClickProxy getClick() {
    return mClick;
  }

  public static ActivityPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated tree stays detached.
    return ViewDataBinding.<ActivityPptBinding>inflateInternal(inflater, R.layout.activity_ppt, root, attachToRoot, component);
  }

  public static ActivityPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and gets no parent layout params.
    return ViewDataBinding.<ActivityPptBinding>inflateInternal(inflater, R.layout.activity_ppt, null, false, component);
  }

  public static ActivityPptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPptBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast only holds for a view inflated from activity_ppt.
    return (ActivityPptBinding)bind(component, view, R.layout.activity_ppt);
  }
}
