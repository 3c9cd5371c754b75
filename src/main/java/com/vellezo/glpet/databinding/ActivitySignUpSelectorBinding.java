/*
 * Gives typed access to the views of the sign-up selector layout through ten final fields, one per
 * view id, set once by the constructor that ActivitySignUpSelectorBindingImpl calls after mapping
 * the inflated tree. The static inflate methods inflate the layout and wrap it, and bind wraps a
 * view already inflated from it. Both routes end in ViewDataBinding, and the forms without a
 * component fill in DataBindingUtil's default component. The layout declares no variables, so
 * these fields are the binding's whole API.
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
 * Binding for R.layout.activity_sign_up_selector.
 */
public abstract class ActivitySignUpSelectorBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor; susIvBack and the two containers are
   * typed only as View, so callers get no widget-specific methods from them.
   */
  @NonNull
  public final View susIvBack;

  @NonNull
  public final View susTvContentEmailContainer;

  @NonNull
  public final ToggleButton susTvContentEmailIcon;

  @NonNull
  public final ToggleButton susTvContentEmailLabel;

  @NonNull
  public final View susTvContentPhoneContainer;

  @NonNull
  public final ToggleButton susTvContentPhoneIcon;

  @NonNull
  public final ToggleButton susTvContentPhoneLabel;

  @NonNull
  public final TextView susTvContentTip;

  @NonNull
  public final TextView susTvOKAction;

  @NonNull
  public final TextView susTvTitleMain;


  /**
   * Only subclasses call this, passing the views in the slot order of their bindings array;
   * _localFieldCount is the number of observed fields the binding tracks, and the Impl passes zero
   * for this layout.
   */
  protected ActivitySignUpSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View susIvBack,
      View susTvContentEmailContainer,
      ToggleButton susTvContentEmailIcon,
      ToggleButton susTvContentEmailLabel,
      View susTvContentPhoneContainer,
      ToggleButton susTvContentPhoneIcon,
      ToggleButton susTvContentPhoneLabel,
      TextView susTvContentTip,
      TextView susTvOKAction,
      TextView susTvTitleMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.susIvBack = susIvBack;
    this.susTvContentEmailContainer = susTvContentEmailContainer;
    this.susTvContentEmailIcon = susTvContentEmailIcon;
    this.susTvContentEmailLabel = susTvContentEmailLabel;
    this.susTvContentPhoneContainer = susTvContentPhoneContainer;
    this.susTvContentPhoneIcon = susTvContentPhoneIcon;
    this.susTvContentPhoneLabel = susTvContentPhoneLabel;
    this.susTvContentTip = susTvContentTip;
    this.susTvOKAction = susTvOKAction;
    this.susTvTitleMain = susTvTitleMain;
  }

  @NonNull
  public static ActivitySignUpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout take its LayoutParams from root without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpSelectorBinding>inflateInternal(inflater, R.layout.activity_sign_up_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root view is detached, ready for
    // setContentView or a manual add.
    return ViewDataBinding.<ActivitySignUpSelectorBinding>inflateInternal(inflater, R.layout.activity_sign_up_selector, null, false, component);
  }

  public static ActivitySignUpSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding from the layout id given here, which selects this binding
    // class, so the cast holds for views inflated from this layout.
    return (ActivitySignUpSelectorBinding)bind(component, view, R.layout.activity_sign_up_selector);
  }
}
