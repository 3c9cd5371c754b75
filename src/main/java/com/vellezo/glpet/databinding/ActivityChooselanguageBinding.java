/*
 * Abstract binding base for R.layout.activity_chooselanguage. It holds nine views, set once by the
 * constructor, and static methods that inflate or attach that layout and return the generated
 * subclass. The inflate overloads without a component use DataBindingUtil's default component.
 * bind casts the result of ViewDataBinding.bind for the given view.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_chooselanguage.
 */
public abstract class ActivityChooselanguageBinding extends ViewDataBinding {
  /**
   * All nine fields are typed as plain View, so any widget-specific method needs a cast. Each is
   * final and set only in the constructor.
   */
  @NonNull
  public final View ivChooseCcn;

  @NonNull
  public final View ivChooseCen;

  @NonNull
  public final View ivChooseEcn;

  @NonNull
  public final View ivChooseEen;

  @NonNull
  public final View ivUnChooseCcn;

  @NonNull
  public final View ivUnChooseCen;

  @NonNull
  public final View ivUnChooseEcn;

  @NonNull
  public final View ivUnChooseEen;

  @NonNull
  public final View tvChooseLSure;


  /**
   * Parameter order must match the argument order in ActivityChooselanguageBindingImpl. All of
   * them are View, so swapping two still compiles.
   */
  protected ActivityChooselanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivChooseCcn,
      View ivChooseCen,
      View ivChooseEcn,
      View ivChooseEen,
      View ivUnChooseCcn,
      View ivUnChooseCen,
      View ivUnChooseEcn,
      View ivUnChooseEen,
      View tvChooseLSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseCcn = ivChooseCcn;
    this.ivChooseCen = ivChooseCen;
    this.ivChooseEcn = ivChooseEcn;
    this.ivChooseEen = ivChooseEen;
    this.ivUnChooseCcn = ivUnChooseCcn;
    this.ivUnChooseCen = ivUnChooseCen;
    this.ivUnChooseEcn = ivUnChooseEcn;
    this.ivUnChooseEen = ivUnChooseEen;
    this.tvChooseLSure = tvChooseLSure;
  }

  @NonNull
  public static ActivityChooselanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooselanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id; attachToRoot true also adds the inflated
    // root to root.
    return ViewDataBinding.<ActivityChooselanguageBinding>inflateInternal(inflater, R.layout.activity_chooselanguage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooselanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooselanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityChooselanguageBinding>inflateInternal(inflater, R.layout.activity_chooselanguage, null, false, component);
  }

  public static ActivityChooselanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooselanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id to pick the binding for the given root view.
    return (ActivityChooselanguageBinding)bind(component, view, R.layout.activity_chooselanguage);
  }
}
