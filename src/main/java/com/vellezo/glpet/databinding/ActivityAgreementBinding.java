/*
 * Gives typed references to the agreement layout's two back images and its web view, plus static
 * factories that inflate or bind that layout through the data binding library. The overloads that
 * take no component pass DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts call ViewDataBinding with the layout resource fixed to activity_agreement.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgreementBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView webViewAgreement;

  /**
   * A subclass passes in the views it located. The fields are final and set once here, so the
   * references stay the same for the life of the binding.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreementBack, ImageView ivBack, WebView webViewAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreementBack = ivAgreementBack;
    this.ivBack = ivBack;
    this.webViewAgreement = webViewAgreement;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_agreement into root, attaching it only when attachToRoot
    // is true, and returns the binding mapped to that layout.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_agreement, since bind
    // resolves the binding from that layout id.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
