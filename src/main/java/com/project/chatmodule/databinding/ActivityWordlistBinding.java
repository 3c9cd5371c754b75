/*
 * Declares the binding for the activity_wordlist layout, holding four of its views as final
 * fields. It declares no bindable variables, unlike the ppt and word bindings, so it only gives
 * typed access to views. The static inflate and bind overloads supply the default binding
 * component. They delegate to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_wordlist.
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
import androidx.recyclerview.widget.RecyclerView;

import com.project.chatmodule.R;

public abstract class ActivityWordlistBinding extends ViewDataBinding {
  public final ImageView commonTopBackIv;

  public final TextView commonTopTitleTv;

  public final TextView noDocumentsTv;

  public final RecyclerView recyclerView;

  /**
   * The subclass passes the views found in the inflated tree; being final, they stay fixed for the
   * binding's life.
   */
  protected ActivityWordlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonTopBackIv, TextView commonTopTitleTv, TextView noDocumentsTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopBackIv = commonTopBackIv;
    this.commonTopTitleTv = commonTopTitleTv;
    this.noDocumentsTv = noDocumentsTv;
    this.recyclerView = recyclerView;
  }

  public static ActivityWordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params to the
    // inflated tree.
    return ViewDataBinding.<ActivityWordlistBinding>inflateInternal(inflater, R.layout.activity_wordlist, root, attachToRoot, component);
  }

  public static ActivityWordlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the result unattached.
    return ViewDataBinding.<ActivityWordlistBinding>inflateInternal(inflater, R.layout.activity_wordlist, null, false, component);
  }

  public static ActivityWordlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_wordlist.
    return (ActivityWordlistBinding)bind(component, view, R.layout.activity_wordlist);
  }
}
