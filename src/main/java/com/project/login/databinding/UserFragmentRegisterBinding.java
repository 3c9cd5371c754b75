/*
 * Declares typed handles for the five views of the register screen and the static entry points
 * that produce them. Callers either inflate R.layout.user_fragment_register or bind a view that
 * already exists. Both paths go through ViewDataBinding, which builds the concrete subclass and
 * passes the looked-up views into the protected constructor. The class exposes no bindable
 * variables, so the handles are fixed once construction ends.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.widget.EmailRegisterVerificationView;
import com.project.login.widget.RegisterPhoneView;
import com.project.login.widget.RegisterPwdView;
import com.project.login.widget.RegisterVerificationView;

public abstract class UserFragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final View topRl;

  @NonNull
  public final EmailRegisterVerificationView uvEmailRgVerificationTv;

  @NonNull
  public final RegisterPhoneView uvRgPhoneTv;

  @NonNull
  public final RegisterPwdView uvRgPwdTv;

  @NonNull
  public final RegisterVerificationView uvRgVerificationTv;

  /**
   * Receives views the concrete subclass has already looked up, so the parameter order must match
   * the casts in that subclass's constructor call.
   */
  protected UserFragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topRl, EmailRegisterVerificationView uvEmailRgVerificationTv, RegisterPhoneView uvRgPhoneTv,
      RegisterPwdView uvRgPwdTv, RegisterVerificationView uvRgVerificationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRl = topRl;
    this.uvEmailRgVerificationTv = uvEmailRgVerificationTv;
    this.uvRgPhoneTv = uvRgPhoneTv;
    this.uvRgPwdTv = uvRgPwdTv;
    this.uvRgVerificationTv = uvRgVerificationTv;
  }

  @NonNull
  public static UserFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need none of their own, then resolves
    // to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UserFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so every overload builds its result from user_fragment_register,
    // the same as the parentless variant further down.
    return ViewDataBinding.<UserFragmentRegisterBinding>inflateInternal(inflater, R.layout.user_fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UserFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<UserFragmentRegisterBinding>inflateInternal(inflater, R.layout.user_fragment_register, null, false, component);
  }

  @NonNull
  public static UserFragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static UserFragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast narrows that general result
    // to this type.
    return (UserFragmentRegisterBinding)bind(component, view, R.layout.user_fragment_register);
  }
}
