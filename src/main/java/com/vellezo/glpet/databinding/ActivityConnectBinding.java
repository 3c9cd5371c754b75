/*
 * Declares the public view handles for the activity_connect layout and static factories that
 * inflate it or attach to an already inflated tree. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with the layout resource, and every bind overload routes to the
 * base bind keyed by the same id, so the runtime chooses the concrete subclass that fills the
 * sixteen fields. The fields are set once in the constructor and read directly by callers
 * afterwards.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivityConnectBinding extends ViewDataBinding {
  @NonNull
  public final TextView csMainTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConnectUs;

  @NonNull
  public final ImageView ivWebsite;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout rlConnectUs;

  @NonNull
  public final RelativeLayout rlWebsite;

  @NonNull
  public final RelativeLayout rlWechat;

  /**
   * Holds the displayed value, while tvCp1 below is a separate TextView in the same group.
   */
  @NonNull
  public final TextView tvContactPhoneValue;

  @NonNull
  public final TextView tvCp1;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteValue;

  @NonNull
  public final TextView tvWechat;

  /**
   * Declared as ImageView despite the tv prefix, so callers must treat it as an image, not text.
   */
  @NonNull
  public final ImageView tvWechatCopy;

  @NonNull
  public final TextView tvWechatValue;

  /**
   * Typed as plain View, so only generic view operations apply without a cast.
   */
  @NonNull
  public final View vGuide;

  /**
   * Sixteen views are taken in alphabetical field order; a subclass must pass them in this order,
   * since swapping two of the same type, such as two TextViews, compiles but wires the wrong view.
   */
  protected ActivityConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView csMainTitle, ImageView ivBack, ImageView ivConnectUs, ImageView ivWebsite,
      ImageView ivWechat, RelativeLayout rlConnectUs, RelativeLayout rlWebsite,
      RelativeLayout rlWechat, TextView tvContactPhoneValue, TextView tvCp1, TextView tvWebsite,
      TextView tvWebsiteValue, TextView tvWechat, ImageView tvWechatCopy, TextView tvWechatValue,
      View vGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csMainTitle = csMainTitle;
    this.ivBack = ivBack;
    this.ivConnectUs = ivConnectUs;
    this.ivWebsite = ivWebsite;
    this.ivWechat = ivWechat;
    this.rlConnectUs = rlConnectUs;
    this.rlWebsite = rlWebsite;
    this.rlWechat = rlWechat;
    this.tvContactPhoneValue = tvContactPhoneValue;
    this.tvCp1 = tvCp1;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteValue = tvWebsiteValue;
    this.tvWechat = tvWechat;
    this.tvWechatCopy = tvWechatCopy;
    this.tvWechatValue = tvWechatValue;
    this.vGuide = vGuide;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // added to it.
    return ViewDataBinding.<ActivityConnectBinding>inflateInternal(inflater, R.layout.activity_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root, for example through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityConnectBinding>inflateInternal(inflater, R.layout.activity_connect, null, false, component);
  }

  public static ActivityConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The registered binding class for activity_connect is resolved by the runtime and narrowed
    // here by the cast.
    return (ActivityConnectBinding)bind(component, view, R.layout.activity_connect);
  }
}
