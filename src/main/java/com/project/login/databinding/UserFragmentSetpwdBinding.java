/*
 * Declares typed handles for the set-password layout and holds its one bindable variable, a
 * ForgetPwdViewModel kept in mVm. Inflate and bind calls go through ViewDataBinding, which builds
 * the concrete subclass. That subclass supplies the four views, including the first step as a
 * nested binding, and implements setVm. getVm returns whatever setVm last stored, or null before
 * any call.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.viewModel.ForgetPwdViewModel;
import com.project.login.widget.UserViewSetPwdTwoView;

public abstract class UserFragmentSetpwdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final View topRl;

  /**
   * Nested binding for the included first-step layout, built from that layout's root view rather
   * than from a single widget.
   */
  @NonNull
  public final UserViewSetPwdOneBinding userSetPwdOneLayout;

  @NonNull
  public final UserViewSetPwdTwoView userSetPwdTwoLayout;

  /**
   * Written only by the subclass's setVm and read back through getVm.
   */
  @Bindable
  protected ForgetPwdViewModel mVm;

  protected UserFragmentSetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentContainer, View topRl, UserViewSetPwdOneBinding userSetPwdOneLayout,
      UserViewSetPwdTwoView userSetPwdTwoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.topRl = topRl;
    this.userSetPwdOneLayout = userSetPwdOneLayout;
    this.userSetPwdTwoLayout = userSetPwdTwoLayout;
  }

  /**
   * Abstract, so the concrete subclass decides what assignment does; in the shown subclass it only
   * stores the value.
   */
  public abstract void setVm(@Nullable ForgetPwdViewModel vm);

  @Nullable
  public ForgetPwdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserFragmentSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UserFragmentSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and both use
    // user_fragment_setpwd as the layout.
    return ViewDataBinding.<UserFragmentSetpwdBinding>inflateInternal(inflater, R.layout.user_fragment_setpwd, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UserFragmentSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentSetpwdBinding>inflateInternal(inflater, R.layout.user_fragment_setpwd, null, false, component);
  }

  @NonNull
  public static UserFragmentSetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static UserFragmentSetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of ViewDataBinding.bind to this type.
    return (UserFragmentSetpwdBinding)bind(component, view, R.layout.user_fragment_setpwd);
  }
}
