/*
 * Gives access to the views of the activity_update_pwd layout, one public final field per view,
 * each set once in the constructor. Callers obtain an instance only through the static inflate and
 * bind methods, since the class is abstract and its constructor is protected. The overloads that
 * take no component pass DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts either inflate the layout through ViewDataBinding.inflateInternal or wrap an
 * existing view through ViewDataBinding.bind, both keyed by R.layout.activity_update_pwd.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;
import com.vellezo.glpet.widget.NumberInputPlane;
import com.vellezo.glpet.widget.PrivateInputView4;
import com.vellezo.glpet.widget.PrivateInputView6;

public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTip;

  @NonNull
  public final PrivateInputView6 confirmCodeInput;

  @NonNull
  public final PrivateInputView4 confirmCodeInput4;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountySelect;

  @NonNull
  public final ImageView ivMatchTip;

  @NonNull
  public final LinearLayout llAccountPlane;

  @NonNull
  public final LinearLayout llCountySelect;

  @NonNull
  public final NumberInputPlane numberPlane;

  @NonNull
  public final CardView numberPlaneHolder;

  @NonNull
  public final TextView signInAccountTip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGetCodeAction;

  @NonNull
  public final TextView tvSignInTip;

  @NonNull
  public final TextView tvTitleMain;

  /**
   * The fields prefixed with up form a second set of country selector, account, code and title
   * views, alongside the unprefixed set declared above.
   */
  @NonNull
  public final LinearLayout upCountySelect;

  @NonNull
  public final EditText upEtAccount;

  @NonNull
  public final EditText upEtConfirmCode;

  @NonNull
  public final ToggleButton upEtConfirmcodeIcon;

  @NonNull
  public final ImageView upIvBack;

  @NonNull
  public final ImageView upIvCountySelect;

  @NonNull
  public final ImageView upIvMatchTip;

  @NonNull
  public final TextView upTvCountry;

  @NonNull
  public final TextView upTvGetCode;

  @NonNull
  public final TextView upTvNextAction;

  @NonNull
  public final TextView upTvTitleMain;

  @NonNull
  public final View upViewAccount;

  @NonNull
  public final View upViewConfirmCode;

  @NonNull
  public final View viewAccount;

  /**
   * Each view argument is stored in the field of the same name without a null check, so a subclass
   * must pass the views in exactly this parameter order. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTip, PrivateInputView6 confirmCodeInput,
      PrivateInputView4 confirmCodeInput4, EditText etAccount, ImageView ivBack,
      ImageView ivCountySelect, ImageView ivMatchTip, LinearLayout llAccountPlane,
      LinearLayout llCountySelect, NumberInputPlane numberPlane, CardView numberPlaneHolder,
      TextView signInAccountTip, TextView tvCountry, TextView tvGetCodeAction,
      TextView tvSignInTip, TextView tvTitleMain, LinearLayout upCountySelect,
      EditText upEtAccount, EditText upEtConfirmCode, ToggleButton upEtConfirmcodeIcon,
      ImageView upIvBack, ImageView upIvCountySelect, ImageView upIvMatchTip, TextView upTvCountry,
      TextView upTvGetCode, TextView upTvNextAction, TextView upTvTitleMain, View upViewAccount,
      View upViewConfirmCode, View viewAccount) {
    // Java requires this call before any field assignment; it hands the component, root view and
    // local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTip = accountTip;
    this.confirmCodeInput = confirmCodeInput;
    this.confirmCodeInput4 = confirmCodeInput4;
    this.etAccount = etAccount;
    this.ivBack = ivBack;
    this.ivCountySelect = ivCountySelect;
    this.ivMatchTip = ivMatchTip;
    this.llAccountPlane = llAccountPlane;
    this.llCountySelect = llCountySelect;
    this.numberPlane = numberPlane;
    this.numberPlaneHolder = numberPlaneHolder;
    this.signInAccountTip = signInAccountTip;
    this.tvCountry = tvCountry;
    this.tvGetCodeAction = tvGetCodeAction;
    this.tvSignInTip = tvSignInTip;
    this.tvTitleMain = tvTitleMain;
    this.upCountySelect = upCountySelect;
    this.upEtAccount = upEtAccount;
    this.upEtConfirmCode = upEtConfirmCode;
    this.upEtConfirmcodeIcon = upEtConfirmcodeIcon;
    this.upIvBack = upIvBack;
    this.upIvCountySelect = upIvCountySelect;
    this.upIvMatchTip = upIvMatchTip;
    this.upTvCountry = upTvCountry;
    this.upTvGetCode = upTvGetCode;
    this.upTvNextAction = upTvNextAction;
    this.upTvTitleMain = upTvTitleMain;
    this.upViewAccount = upViewAccount;
    this.upViewConfirmCode = upViewConfirmCode;
    this.viewAccount = viewAccount;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root
    // of the inflated tree.
    return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, null, false, component);
  }

  /**
   * Use this overload when the layout should be measured against a parent; attachToRoot decides
   * whether the new tree is also added to that parent.
   */
  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of an activity_update_pwd
   * layout, using the default component.
   */
  public static ActivityUpdatePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being an
    // ActivityUpdatePwdBinding.
    return (ActivityUpdatePwdBinding)bind(component, view, R.layout.activity_update_pwd);
  }
}
