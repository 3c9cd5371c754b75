/*
 * Declares typed references to the views of R.layout.activity_about, plus static entry points that
 * return a binding for that layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view hierarchy that is already
 * inflated. In every case the result is a concrete subclass; ActivityAboutBindingImpl builds one
 * by looking up the views and passing them to the protected constructor here. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the deprecated ones take the
 * component directly.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMainTitle;

  @NonNull
  public final RelativeLayout flAboutProtocol;

  @NonNull
  public final RelativeLayout flAboutUpdate;

  @NonNull
  public final RelativeLayout flFirmwareVersion;

  @NonNull
  public final ImageView ivAboutProtocol;

  /**
   * This field holds a TextView, as do ivAboutUpdateLabel, ivFirmwareVersionLabel and
   * ivFirmwareVersionValue.
   */
  @NonNull
  public final TextView ivAboutProtocolLabel;

  @NonNull
  public final ImageView ivAboutUpdate;

  @NonNull
  public final TextView ivAboutUpdateLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirmwareVersion;

  @NonNull
  public final TextView ivFirmwareVersionLabel;

  @NonNull
  public final TextView ivFirmwareVersionValue;

  @NonNull
  public final LinearLayout llFirmwareVersionContainer;

  @NonNull
  public final TextView tvVersion;

  /**
   * The first three arguments go straight to ViewDataBinding. The views are stored by parameter
   * position, so a subclass that passes them in a different order would attach the wrong view to a
   * field or fail with a ClassCastException where it casts.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMainTitle, RelativeLayout flAboutProtocol, RelativeLayout flAboutUpdate,
      RelativeLayout flFirmwareVersion, ImageView ivAboutProtocol, TextView ivAboutProtocolLabel,
      ImageView ivAboutUpdate, TextView ivAboutUpdateLabel, ImageView ivBack,
      ImageView ivFirmwareVersion, TextView ivFirmwareVersionLabel, TextView ivFirmwareVersionValue,
      LinearLayout llFirmwareVersionContainer, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMainTitle = aboutMainTitle;
    this.flAboutProtocol = flAboutProtocol;
    this.flAboutUpdate = flAboutUpdate;
    this.flFirmwareVersion = flFirmwareVersion;
    this.ivAboutProtocol = ivAboutProtocol;
    this.ivAboutProtocolLabel = ivAboutProtocolLabel;
    this.ivAboutUpdate = ivAboutUpdate;
    this.ivAboutUpdateLabel = ivAboutUpdateLabel;
    this.ivBack = ivBack;
    this.ivFirmwareVersion = ivFirmwareVersion;
    this.ivFirmwareVersionLabel = ivFirmwareVersionLabel;
    this.ivFirmwareVersionValue = ivFirmwareVersionValue;
    this.llFirmwareVersionContainer = llFirmwareVersionContainer;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflation, so with attachToRoot true the
    // inflated layout is added under root.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching. LayoutInflater then has no parent from which to
    // build the layout parameters of the top view.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_about, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected static bind returns the base type, so the cast narrows it. A
    // view not inflated from this layout id fails here rather than later.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
