/*
 * Declares the views of the fragment_account layout as final fields of an abstract data binding.
 * The data-binding library creates the concrete instance: it maps the inflated tree and passes
 * each view into the protected constructor. The static inflate and bind methods only choose a
 * layout id, a parent and a component, then hand them to ViewDataBinding, so every path ends in
 * the library's handling of R.layout.fragment_account. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the component overloads are deprecated.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;
import com.vellezo.glpet.utils.RoundImageView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flAccountAbout;

  @NonNull
  public final LinearLayout flAccountCancel;

  @NonNull
  public final TextView flAccountCancelLabel;

  @NonNull
  public final LinearLayout flAccountContact;

  @NonNull
  public final TextView flAccountContactLabel;

  @NonNull
  public final LinearLayout flAccountContentContainerHorizontal;

  @NonNull
  public final LinearLayout flAccountFq;

  @NonNull
  public final LinearLayout flAccountPwd;

  @NonNull
  public final LinearLayout flAccountShare;

  @NonNull
  public final FrameLayout flAccountSignOut;

  @NonNull
  public final ImageView ivAccountAbout;

  @NonNull
  public final TextView ivAccountAboutLabel;

  /**
   * This field has the app's own RoundImageView type and not a framework ImageView, so code that
   * reads it gets that class.
   */
  @NonNull
  public final RoundImageView ivAccountAvatar;

  @NonNull
  public final ImageButton ivAccountAvatarDefaultPick;

  @NonNull
  public final ImageView ivAccountCancel;

  @NonNull
  public final ImageView ivAccountChangePwd;

  @NonNull
  public final TextView ivAccountChangePwdLabel;

  @NonNull
  public final ImageView ivAccountContact;

  @NonNull
  public final ImageView ivAccountFq;

  @NonNull
  public final TextView ivAccountFqLabel;

  @NonNull
  public final ImageView ivAccountShare;

  @NonNull
  public final TextView ivAccountShareLabel;

  @NonNull
  public final TextView ivAccountSignOutLabel;

  @NonNull
  public final TextView tvAccountEmail;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Subclasses must pass the views in this exact parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; FragmentAccountBindingImpl passes 0.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flAccountAbout, LinearLayout flAccountCancel, TextView flAccountCancelLabel,
      LinearLayout flAccountContact, TextView flAccountContactLabel,
      LinearLayout flAccountContentContainerHorizontal, LinearLayout flAccountFq,
      LinearLayout flAccountPwd, LinearLayout flAccountShare, FrameLayout flAccountSignOut,
      ImageView ivAccountAbout, TextView ivAccountAboutLabel, RoundImageView ivAccountAvatar,
      ImageButton ivAccountAvatarDefaultPick, ImageView ivAccountCancel, ImageView ivAccountChangePwd,
      TextView ivAccountChangePwdLabel, ImageView ivAccountContact, ImageView ivAccountFq,
      TextView ivAccountFqLabel, ImageView ivAccountShare, TextView ivAccountShareLabel,
      TextView ivAccountSignOutLabel, TextView tvAccountEmail, TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAccountAbout = flAccountAbout;
    this.flAccountCancel = flAccountCancel;
    this.flAccountCancelLabel = flAccountCancelLabel;
    this.flAccountContact = flAccountContact;
    this.flAccountContactLabel = flAccountContactLabel;
    this.flAccountContentContainerHorizontal = flAccountContentContainerHorizontal;
    this.flAccountFq = flAccountFq;
    this.flAccountPwd = flAccountPwd;
    this.flAccountShare = flAccountShare;
    this.flAccountSignOut = flAccountSignOut;
    this.ivAccountAbout = ivAccountAbout;
    this.ivAccountAboutLabel = ivAccountAboutLabel;
    this.ivAccountAvatar = ivAccountAvatar;
    this.ivAccountAvatarDefaultPick = ivAccountAvatarDefaultPick;
    this.ivAccountCancel = ivAccountCancel;
    this.ivAccountChangePwd = ivAccountChangePwd;
    this.ivAccountChangePwdLabel = ivAccountChangePwdLabel;
    this.ivAccountContact = ivAccountContact;
    this.ivAccountFq = ivAccountFq;
    this.ivAccountFqLabel = ivAccountFqLabel;
    this.ivAccountShare = ivAccountShare;
    this.ivAccountShareLabel = ivAccountShareLabel;
    this.ivAccountSignOutLabel = ivAccountSignOutLabel;
    this.tvAccountEmail = tvAccountEmail;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and passes root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account and binds it; the type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attaching.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from fragment_account, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a subclass of this class for R.layout.fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
