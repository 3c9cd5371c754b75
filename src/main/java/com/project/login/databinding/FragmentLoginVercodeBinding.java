/*
 * Declares the typed handle to the fragment_login_vercode layout. It holds eight view references
 * fixed at construction and two bindable variables: a view model and a click proxy. The concrete
 * subclass stores both variables and reacts to them. Callers get an instance from one of the
 * static inflate or bind methods, all of which end in ViewDataBinding with the same layout
 * resource, and then hand over the variables through setVm and setClick. The getters only read the
 * protected fields, so each returns null until its setter has run.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.fragment.LoginVerCodeFragment;
import com.project.login.viewModel.LoginVercodeViewModel;
import com.project.login.widget.ThirdLoginView;
import com.project.login.widget.VerCodeLoginView;

public abstract class FragmentLoginVercodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPwd;

  @NonNull
  public final TextView lgNewUserRegTv;

  @NonNull
  public final RelativeLayout loginMain;

  @NonNull
  public final VerCodeLoginView loginVerificationView;

  @NonNull
  public final TextView returnAllDevices;

  @NonNull
  public final ThirdLoginView thirdLoginView;

  @NonNull
  public final TextView uvFgTipMsgTv;

  @NonNull
  public final RadioButton uvFgTipSelectRb;

  /**
   * Written by the concrete subclass's setVm and read back by getVm.
   */
  @Bindable
  protected LoginVercodeViewModel mVm;

  /**
   * Receiver of the two click callbacks; it stays null until setClick runs, and the click handlers
   * check for null before calling it.
   */
  @Bindable
  protected LoginVerCodeFragment.ClickProxy mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding unchanged.
   */
  protected FragmentLoginVercodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPwd, TextView lgNewUserRegTv, RelativeLayout loginMain,
      VerCodeLoginView loginVerificationView, TextView returnAllDevices,
      ThirdLoginView thirdLoginView, TextView uvFgTipMsgTv, RadioButton uvFgTipSelectRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPwd = forgotPwd;
    this.lgNewUserRegTv = lgNewUserRegTv;
    this.loginMain = loginMain;
    this.loginVerificationView = loginVerificationView;
    this.returnAllDevices = returnAllDevices;
    this.thirdLoginView = thirdLoginView;
    this.uvFgTipMsgTv = uvFgTipMsgTv;
    this.uvFgTipSelectRb = uvFgTipSelectRb;
  }

  /**
   * Left abstract so the subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable LoginVercodeViewModel vm);

  @Nullable
  public LoginVercodeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LoginVerCodeFragment.ClickProxy click);

  @Nullable
  public LoginVerCodeFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Fills in the default binding component from DataBindingUtil; with attachToParent true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentLoginVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_login_vercode and returns the binding that ViewDataBinding
    // creates for that layout.
    return ViewDataBinding.<FragmentLoginVercodeBinding>inflateInternal(inflater, R.layout.fragment_login_vercode, root, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the result is detached and no container layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentLoginVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToParent false leaves the new view unattached for the caller to
    // place.
    return ViewDataBinding.<FragmentLoginVercodeBinding>inflateInternal(inflater, R.layout.fragment_login_vercode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentLoginVercodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginVercodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.fragment_login_vercode is of this type.
    return (FragmentLoginVercodeBinding)bind(component, view, R.layout.fragment_login_vercode);
  }
}
