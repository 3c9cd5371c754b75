/*
 * Declares the data-binding type for user_fragment_forget_pwd: seven view fields (container, top
 * view, a clickable text, the code and phone inputs, two password inputs) plus two bindable
 * variables, a ForgetPwdViewModel and the fragment's ClickProxy. The setters are abstract so the
 * subclass can mark its dirty flags and schedule a rebind on each set. The getters return whatever
 * was last set, or null before any set. The factories route to inflateInternal or the base bind
 * with this layout ID, and overloads without a component use the default one.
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
import com.project.login.fragment.ForgetPwdFragment;
import com.project.login.viewModel.ForgetPwdViewModel;
import com.project.login.widget.PasswordView;

public abstract class UserFragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View topRl;

  @NonNull
  public final TextView uvFgForgetPwdClickTv;

  @NonNull
  public final ClearEditText uvFgForgetPwdVerCodeEt;

  @NonNull
  public final ClearEditText uvFgPwdPhoneEt;

  @NonNull
  public final PasswordView uvFgPwdSetPwdEt1;

  @NonNull
  public final PasswordView uvFgPwdSetPwdEt2;

  @Bindable
  protected ForgetPwdViewModel mVm;

  /**
   * Read by the click callbacks when a tap happens, so a replaced ClickProxy takes effect without
   * reattaching listeners.
   */
  @Bindable
  protected ForgetPwdFragment.ClickProxy mClick;

  protected UserFragmentForgetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, View topRl,
      TextView uvFgForgetPwdClickTv, ClearEditText uvFgForgetPwdVerCodeEt,
      ClearEditText uvFgPwdPhoneEt, PasswordView uvFgPwdSetPwdEt1, PasswordView uvFgPwdSetPwdEt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.topRl = topRl;
    this.uvFgForgetPwdClickTv = uvFgForgetPwdClickTv;
    this.uvFgForgetPwdVerCodeEt = uvFgForgetPwdVerCodeEt;
    this.uvFgPwdPhoneEt = uvFgPwdPhoneEt;
    this.uvFgPwdSetPwdEt1 = uvFgPwdSetPwdEt1;
    this.uvFgPwdSetPwdEt2 = uvFgPwdSetPwdEt2;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies BR.vm and requests a rebind, so
   * the text bound to vm.vercode refreshes on the next binding pass.
   */
  public abstract void setVm(@Nullable ForgetPwdViewModel vm);

  @Nullable
  public ForgetPwdViewModel getVm() {
    return mVm;
  }

  /**
   * Setting this changes no view; it only decides which object handles later taps.
   */
  public abstract void setClick(@Nullable ForgetPwdFragment.ClickProxy click);

  @Nullable
  public ForgetPwdFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static UserFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentForgetPwdBinding>inflateInternal(inflater, R.layout.user_fragment_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root.
    return ViewDataBinding.<UserFragmentForgetPwdBinding>inflateInternal(inflater, R.layout.user_fragment_forget_pwd, null, false, component);
  }

  public static UserFragmentForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding to create; the cast narrows the general
    // return type.
    return (UserFragmentForgetPwdBinding)bind(component, view, R.layout.user_fragment_forget_pwd);
  }
}
