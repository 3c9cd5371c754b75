/*
 * Abstract binding base for R.layout.activity_code64. It holds fifteen final view references, each
 * typed ImageView, TextView, ToggleButton or plain View. Static helpers inflate the layout or bind
 * an existing root view. Each helper without a component argument forwards to the deprecated
 * variant with DataBindingUtil's default component, and the result is the subclass chosen for this
 * layout.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_code64.
 */
public abstract class ActivityCode64Binding extends ViewDataBinding {
  /**
   * ivBack, ivBtAgreeContainer and tvBtNext are plain View, so only View methods such as click
   * listeners apply to them. The other fields keep their widget type.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final ImageView ivBtAgree;

  @NonNull
  public final View ivBtAgreeContainer;

  /**
   * A ToggleButton, so it keeps a checked state that the caller can read.
   */
  @NonNull
  public final ToggleButton ivBtAgreeIcon;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGif;

  /**
   * ivMainTitle is a TextView, not an ImageView; go by its type.
   */
  @NonNull
  public final TextView ivMainTitle;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivVamGif;

  @NonNull
  public final TextView tvBtAgreeTip;

  @NonNull
  public final TextView tvBtCodeTitle;

  @NonNull
  public final TextView tvBtComplete;

  @NonNull
  public final View tvBtNext;

  @NonNull
  public final TextView tvPlz1;

  @NonNull
  public final TextView tvPlz2;


  /**
   * Argument order decides which view lands in which field. ActivityCode64BindingImpl passes
   * bindings 1 to 15 in this order.
   */
  protected ActivityCode64Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBack,
      ImageView ivBtAgree,
      View ivBtAgreeContainer,
      ToggleButton ivBtAgreeIcon,
      ImageView ivCode,
      ImageView ivGif,
      TextView ivMainTitle,
      ImageView ivQRCode,
      ImageView ivVamGif,
      TextView tvBtAgreeTip,
      TextView tvBtCodeTitle,
      TextView tvBtComplete,
      View tvBtNext,
      TextView tvPlz1,
      TextView tvPlz2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBtAgree = ivBtAgree;
    this.ivBtAgreeContainer = ivBtAgreeContainer;
    this.ivBtAgreeIcon = ivBtAgreeIcon;
    this.ivCode = ivCode;
    this.ivGif = ivGif;
    this.ivMainTitle = ivMainTitle;
    this.ivQRCode = ivQRCode;
    this.ivVamGif = ivVamGif;
    this.tvBtAgreeTip = tvBtAgreeTip;
    this.tvBtCodeTitle = tvBtCodeTitle;
    this.tvBtComplete = tvBtComplete;
    this.tvBtNext = tvBtNext;
    this.tvPlz1 = tvPlz1;
    this.tvPlz2 = tvPlz2;
  }

  @NonNull
  public static ActivityCode64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCode64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the layout by R.layout.activity_code64; attachToRoot true also adds
    // the result to root.
    return ViewDataBinding.<ActivityCode64Binding>inflateInternal(inflater, R.layout.activity_code64, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCode64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCode64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and has no container layout params.
    return ViewDataBinding.<ActivityCode64Binding>inflateInternal(inflater, R.layout.activity_code64, null, false, component);
  }

  public static ActivityCode64Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCode64Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout.
    return (ActivityCode64Binding)bind(component, view, R.layout.activity_code64);
  }
}
