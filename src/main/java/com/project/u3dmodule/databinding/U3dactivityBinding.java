/*
 * Gives callers typed, final references to the views of the u3dactivity layout, so they reach them
 * as fields instead of searching by id. A concrete subclass hands each view to the protected
 * constructor, which stores it once. The static inflate and bind factories create the binding for
 * R.layout.u3dactivity, either by inflating a new tree or by attaching to an existing one.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that take one, so every path ends in inflateInternal or the base class bind.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.commonlibrary.widget.MyGridView;
import com.project.u3dmodule.R;
import com.project.u3dmodule.widget.MyColorSeekView;
import com.project.u3dmodule.widget.MyCustomContentView;
import com.project.u3dmodule.widget.MyCustomSeekView;
import com.project.u3dmodule.widget.MySubMenuView;

/**
 * Abstract because only the view fields and factories live here; the subclass that maps views and
 * runs bindings is chosen by the data binding runtime when a factory is called.
 */
public abstract class U3dactivityBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar colorSk;

  @NonNull
  public final ImageView commonTopBackIv;

  @NonNull
  public final TextView commonTopSaveTv;

  @NonNull
  public final RecyclerView ffBottomColorMenuRv;

  @NonNull
  public final MyColorSeekView ffBottomColorSeekMsv;

  @NonNull
  public final RelativeLayout ffBottomContentFl;

  @NonNull
  public final View ffBottomLineView;

  @NonNull
  public final LinearLayout ffBottomSubLl;

  @NonNull
  public final TextView ffClickDeleteTv;

  @NonNull
  public final ImageView ffClickOpenCloseIv;

  @NonNull
  public final MyGridView ffContentRv;

  @NonNull
  public final MyCustomContentView ffCustomView;

  @NonNull
  public final TextView ffMakeNewFigureTv;

  @NonNull
  public final RecyclerView ffMenuRv;

  @NonNull
  public final RelativeLayout ffP2aLl;

  @NonNull
  public final LinearLayout ffRightMenuLl;

  @NonNull
  public final MyCustomSeekView ffSeekView;

  @NonNull
  public final TextView ffSubMenuDeleteTv;

  @NonNull
  public final MySubMenuView ffSubMenuLl;

  @NonNull
  public final LinearLayout llU3d;

  @NonNull
  public final RelativeLayout mainAtContainer;

  @NonNull
  public final FullProgressBar pbFullU3d;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order, and several share a
   * type (four TextViews, three RelativeLayouts, two RecyclerViews), so a swapped argument still
   * compiles but wires the wrong view.
   */
  protected U3dactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar colorSk, ImageView commonTopBackIv, TextView commonTopSaveTv, RecyclerView ffBottomColorMenuRv,
      MyColorSeekView ffBottomColorSeekMsv, RelativeLayout ffBottomContentFl, View ffBottomLineView,
      LinearLayout ffBottomSubLl, TextView ffClickDeleteTv, ImageView ffClickOpenCloseIv,
      MyGridView ffContentRv, MyCustomContentView ffCustomView, TextView ffMakeNewFigureTv,
      RecyclerView ffMenuRv, RelativeLayout ffP2aLl, LinearLayout ffRightMenuLl,
      MyCustomSeekView ffSeekView, TextView ffSubMenuDeleteTv, MySubMenuView ffSubMenuLl,
      LinearLayout llU3d, RelativeLayout mainAtContainer, FullProgressBar pbFullU3d,
      ProgressBar pbar, RelativeLayout topRl) {
    // _localFieldCount goes to the base class, which sizes its table of observed fields from it
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSk = colorSk;
    this.commonTopBackIv = commonTopBackIv;
    this.commonTopSaveTv = commonTopSaveTv;
    this.ffBottomColorMenuRv = ffBottomColorMenuRv;
    this.ffBottomColorSeekMsv = ffBottomColorSeekMsv;
    this.ffBottomContentFl = ffBottomContentFl;
    this.ffBottomLineView = ffBottomLineView;
    this.ffBottomSubLl = ffBottomSubLl;
    this.ffClickDeleteTv = ffClickDeleteTv;
    this.ffClickOpenCloseIv = ffClickOpenCloseIv;
    this.ffContentRv = ffContentRv;
    this.ffCustomView = ffCustomView;
    this.ffMakeNewFigureTv = ffMakeNewFigureTv;
    this.ffMenuRv = ffMenuRv;
    this.ffP2aLl = ffP2aLl;
    this.ffRightMenuLl = ffRightMenuLl;
    this.ffSeekView = ffSeekView;
    this.ffSubMenuDeleteTv = ffSubMenuDeleteTv;
    this.ffSubMenuLl = ffSubMenuLl;
    this.llU3d = llU3d;
    this.mainAtContainer = mainAtContainer;
    this.pbFullU3d = pbFullU3d;
    this.pbar = pbar;
    this.topRl = topRl;
  }

  /**
   * With a non-null root, the inflated tree takes its layout params from root, and attachToRoot
   * decides whether it is also added to root.
   */
  @NonNull
  public static U3dactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the other overloads pass the default one here.
   */
  @NonNull
  @Deprecated
  public static U3dactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<U3dactivityBinding>inflateInternal(inflater, R.layout.u3dactivity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the XML root's layout params have nothing to resolve against
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static U3dactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static U3dactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add
    // itself.
    return ViewDataBinding.<U3dactivityBinding>inflateInternal(inflater, R.layout.u3dactivity, null, false, component);
  }

  /**
   * Binds to a view already inflated from u3dactivity instead of inflating a new one.
   */
  public static U3dactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static U3dactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast depends on R.layout.u3dactivity
    // mapping to this binding type.
    return (U3dactivityBinding)bind(component, view, R.layout.u3dactivity);
  }
}
