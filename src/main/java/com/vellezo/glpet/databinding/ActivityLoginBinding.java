/*
 * Declares the binding type for the login layout, holding a ToggleButton, a TextView and two plain
 * views as final fields that the protected constructor sets once. Static inflate overloads load
 * R.layout.activity_login through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view. The versions without a component fall back to DataBindingUtil's default one.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as ToggleButton, so its checked state can be read straight from this field without a
   * cast.
   */
  @NonNull
  public final ToggleButton ivAgree;

  @NonNull
  public final TextView tvLoginAgree;

  /**
   * tvLoginCreate and tvLoginLogin are plain View, so TextView methods need a cast.
   */
  @NonNull
  public final View tvLoginCreate;

  @NonNull
  public final View tvLoginLogin;


  /**
   * The implementation passes its slots 1 to 4 in this parameter order, so the two lists must
   * change together.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton ivAgree,
      TextView tvLoginAgree,
      View tvLoginCreate,
      View tvLoginLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginCreate = tvLoginCreate;
    this.tvLoginLogin = tvLoginLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
