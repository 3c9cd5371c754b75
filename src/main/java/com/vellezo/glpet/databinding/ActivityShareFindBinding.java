/*
 * Holds typed references to the views of the activity_share_find layout and offers static
 * factories to inflate that layout or attach to an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their component-taking twin, which calls
 * inflateInternal or the inherited bind with R.layout.activity_share_find.
 * ActivityShareFindBindingImpl locates the views and fills the final fields through the protected
 * constructor.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareFindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText sfEtAccount;

  @NonNull
  public final ImageView sfIvBack;

  @NonNull
  public final ImageView sfIvMatchTip;

  @NonNull
  public final TextView sfTiTitle;

  @NonNull
  public final TextView sfTvComplete;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View sfViewAccount;

  @NonNull
  public final TextView tiTitle;

  @NonNull
  public final TextView tvComplete;

  /**
   * Parameter order must match the cast order in ActivityShareFindBindingImpl, which takes each
   * argument from its bindings array.
   */
  protected ActivityShareFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, ImageView ivBack, EditText sfEtAccount, ImageView sfIvBack,
      ImageView sfIvMatchTip, TextView sfTiTitle, TextView sfTvComplete, View sfViewAccount,
      TextView tiTitle, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.ivBack = ivBack;
    this.sfEtAccount = sfEtAccount;
    this.sfIvBack = sfIvBack;
    this.sfIvMatchTip = sfIvMatchTip;
    this.sfTiTitle = sfTiTitle;
    this.sfTvComplete = sfTvComplete;
    this.sfViewAccount = sfViewAccount;
    this.tiTitle = tiTitle;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ActivityShareFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.xxx, container, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_share_find and returns its binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityShareFindBinding>inflateInternal(inflater, com.vellezo.glpet.R.layout.activity_share_find, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.xxx, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityShareFindBinding>inflateInternal(inflater, com.vellezo.glpet.R.layout.activity_share_find, null, false, component);
  }

  public static ActivityShareFindBinding bind(@NonNull View view) {
    // For a view already inflated from activity_share_find; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShareFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_share_find.
    return (ActivityShareFindBinding)bind(component, view, com.vellezo.glpet.R.layout.activity_share_find);
  }
}
