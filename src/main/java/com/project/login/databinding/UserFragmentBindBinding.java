/*
 * Declares the data-binding type for user_fragment_bind, with the container, the top view and the
 * password-setup view as final fields set once by the constructor. Every static factory goes
 * through ViewDataBinding: the inflate overloads call inflateInternal with this layout ID, and the
 * bind overloads hand an existing view to the base bind. Overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(). The type declares no bindable variables.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.widget.UserViewSetPwdOneView;

public abstract class UserFragmentBindBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final View topRl;

  @NonNull
  public final UserViewSetPwdOneView userViewSetPwdOneView;

  /**
   * _localFieldCount sizes the base class's slots for observed fields; the concrete subclass
   * passes 0.
   */
  protected UserFragmentBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentContainer, View topRl,
      UserViewSetPwdOneView userViewSetPwdOneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.topRl = topRl;
    this.userViewSetPwdOneView = userViewSetPwdOneView;
  }

  @NonNull
  public static UserFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, root and attachToRoot go straight to inflateInternal, so
    // attaching is handled by the inflater.
    return ViewDataBinding.<UserFragmentBindBinding>inflateInternal(inflater, R.layout.user_fragment_bind, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<UserFragmentBindBinding>inflateInternal(inflater, R.layout.user_fragment_bind, null, false, component);
  }

  public static UserFragmentBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding to create for the view; the cast narrows
    // its general return type.
    return (UserFragmentBindBinding)bind(component, view, R.layout.user_fragment_bind);
  }
}
