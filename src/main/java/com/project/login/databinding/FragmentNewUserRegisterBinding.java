/*
 * Typed handle to the fragment_new_user_register layout. It holds seven view references fixed at
 * construction and one bindable click proxy, which the concrete subclass stores through setClick.
 * The static inflate and bind overloads all end in ViewDataBinding with that layout resource; the
 * shorter forms fill in the default binding component from DataBindingUtil. getClick reads the
 * protected field and returns null until setClick has run.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;
import com.project.login.fragment.RegisterNewFragment;
import com.project.login.widget.PasswordView;

public abstract class FragmentNewUserRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView regGetCodeTv;

  @NonNull
  public final ClearEditText regPhoneEt;

  @NonNull
  public final ClearEditText regVerCodeEt;

  /**
   * Typed as plain View, so any view class placed under this ID fits.
   */
  @NonNull
  public final View topRl;

  @NonNull
  public final PasswordView uvFgPwdSetPwdEt1;

  @NonNull
  public final PasswordView uvFgPwdSetPwdEt2;

  /**
   * Receiver of the clicks forwarded by the subclass's listeners; null until setClick runs.
   */
  @Bindable
  protected RegisterNewFragment.ClickProxy mClick;

  /**
   * Receives views the subclass has already located and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected FragmentNewUserRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, TextView regGetCodeTv,
      ClearEditText regPhoneEt, ClearEditText regVerCodeEt, View topRl,
      PasswordView uvFgPwdSetPwdEt1, PasswordView uvFgPwdSetPwdEt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.regGetCodeTv = regGetCodeTv;
    this.regPhoneEt = regPhoneEt;
    this.regVerCodeEt = regVerCodeEt;
    this.topRl = topRl;
    this.uvFgPwdSetPwdEt1 = uvFgPwdSetPwdEt1;
    this.uvFgPwdSetPwdEt2 = uvFgPwdSetPwdEt2;
  }

  /**
   * Left abstract so the subclass can mark the binding dirty and request a rebind when the proxy
   * changes.
   */
  public abstract void setClick(@Nullable RegisterNewFragment.ClickProxy click);

  @Nullable
  public RegisterNewFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentNewUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_new_user_register and returns the binding that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<FragmentNewUserRegisterBinding>inflateInternal(inflater, R.layout.fragment_new_user_register, root, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the view is left detached and no container layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentNewUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToParent false returns an unattached view.
    return ViewDataBinding.<FragmentNewUserRegisterBinding>inflateInternal(inflater, R.layout.fragment_new_user_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentNewUserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewUserRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for R.layout.fragment_new_user_register is of this type.
    return (FragmentNewUserRegisterBinding)bind(component, view, R.layout.fragment_new_user_register);
  }
}
