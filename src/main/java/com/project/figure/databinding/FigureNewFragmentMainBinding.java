/*
 * Abstract data binding for figure_new_fragment_main: it holds the layout's views as final fields
 * and the FigureViewModel variable mVm, while a subclass supplies setVm and the code that pushes
 * view-model values into the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id; the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.figure.FigureViewModel;
import com.project.figure.R;
import com.project.figure.weidgt.GenderSwitch;
import com.project.figure.weidgt.NoDataView;

public abstract class FigureNewFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView emptyView;

  @NonNull
  public final GenderSwitch ffFgMainGenderBt;

  @NonNull
  public final FullProgressBar ffFgMainLoadLl;

  @NonNull
  public final ImageView ffFgMainNextIv;

  @NonNull
  public final ImageView ffFgMainPreIv;

  @NonNull
  public final TextView ffFgMainSubmitTv;

  @NonNull
  public final ViewPager ffFgMainViewpager;

  @NonNull
  public final TextView ffMainDeleteTv;

  @NonNull
  public final RelativeLayout topRl;

  @Bindable
  protected FigureViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * FigureNewFragmentMainBindingImpl passes 4.
   */
  protected FigureNewFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView emptyView, GenderSwitch ffFgMainGenderBt, FullProgressBar ffFgMainLoadLl,
      ImageView ffFgMainNextIv, ImageView ffFgMainPreIv, TextView ffFgMainSubmitTv,
      ViewPager ffFgMainViewpager, TextView ffMainDeleteTv, RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ffFgMainGenderBt = ffFgMainGenderBt;
    this.ffFgMainLoadLl = ffFgMainLoadLl;
    this.ffFgMainNextIv = ffFgMainNextIv;
    this.ffFgMainPreIv = ffFgMainPreIv;
    this.ffFgMainSubmitTv = ffFgMainSubmitTv;
    this.ffFgMainViewpager = ffFgMainViewpager;
    this.ffMainDeleteTv = ffMainDeleteTv;
    this.topRl = topRl;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable FigureViewModel vm);

  @Nullable
  public FigureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FigureNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FigureNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FigureNewFragmentMainBinding>inflateInternal(inflater, R.layout.figure_new_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FigureNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FigureNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<FigureNewFragmentMainBinding>inflateInternal(inflater, R.layout.figure_new_fragment_main, null, false, component);
  }

  public static FigureNewFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FigureNewFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is resolved by the registered mapper; this module's DataBinderMapperImpl
    // throws IllegalArgumentException for a root whose tag does not match.
    return (FigureNewFragmentMainBinding)bind(component, view, R.layout.figure_new_fragment_main);
  }
}
