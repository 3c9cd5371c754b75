/*
 * Abstract binding for fragment_login_pwd; FragmentLoginPwdBindingImpl fills the view fields and
 * implements setVm and setClick. Callers set click, and vm, after inflating. getVm and getClick
 * return whatever was set last, or null before that. The inflate and bind overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.fragment.LoginPwdFragment;
import com.project.login.viewModel.LoginPwdViewModel;
import com.project.login.widget.ThirdLoginView;

/**
 * Holds the views of fragment_login_pwd and two bindable variables, the view model and the click
 * proxy. The password form itself is the included user_view_login_pwd.
 */
public abstract class FragmentLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPwd;

  @NonNull
  public final TextView lgNewUserRegTv;

  @NonNull
  public final TextView returnAllDevices;

  @NonNull
  public final ThirdLoginView thirdLoginView;

  /**
   * A nested binding: the included form's views are fields of that binding, not of this one.
   */
  @NonNull
  public final UserViewLoginPwdBinding userFgLoginPwdLayout;

  @NonNull
  public final TextView uvFgTipMsgTv;

  @NonNull
  public final RadioButton uvFgTipSelectRb;

  /**
   * Backs the vm layout variable, set through setVm or setVariable with BR.vm.
   */
  @Bindable
  protected LoginPwdViewModel mVm;

  /**
   * Receives the forgot-password and all-devices clicks through the concrete binding's listeners.
   */
  @Bindable
  protected LoginPwdFragment.ClickProxy mClick;

  protected FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPwd, TextView lgNewUserRegTv, TextView returnAllDevices,
      ThirdLoginView thirdLoginView, UserViewLoginPwdBinding userFgLoginPwdLayout,
      TextView uvFgTipMsgTv, RadioButton uvFgTipSelectRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPwd = forgotPwd;
    this.lgNewUserRegTv = lgNewUserRegTv;
    this.returnAllDevices = returnAllDevices;
    this.thirdLoginView = thirdLoginView;
    this.userFgLoginPwdLayout = userFgLoginPwdLayout;
    this.uvFgTipMsgTv = uvFgTipMsgTv;
    this.uvFgTipSelectRb = uvFgTipSelectRb;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable LoginPwdViewModel vm);

  @Nullable
  public LoginPwdViewModel getVm() {
    return mVm;
  }

  /**
   * The concrete binding stores it and marks itself dirty; the listeners read it at the moment of
   * each click.
   */
  public abstract void setClick(@Nullable LoginPwdFragment.ClickProxy click);

  @Nullable
  public LoginPwdFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_login_pwd and returns the binding made for it.
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, root, attachToParent, component);
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated detached and without container layout params.
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, null, false, component);
  }

  public static FragmentLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated root; the cast holds only if that view's layout
    // is fragment_login_pwd.
    return (FragmentLoginPwdBinding)bind(component, view, R.layout.fragment_login_pwd);
  }
}
