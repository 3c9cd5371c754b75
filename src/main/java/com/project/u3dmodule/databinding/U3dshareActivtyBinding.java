/*
 * Gives callers typed, final references to the views of the u3dshare_activty layout, so they reach
 * them as fields instead of looking them up by id. A concrete subclass passes each view to the
 * protected constructor, which stores it once. The static inflate and bind factories create the
 * binding for R.layout.u3dshare_activty, either by inflating a new tree or by attaching to an
 * existing one. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.u3dmodule.R;

/**
 * Abstract because mapping views out of the tree and running bindings belong to the subclass the
 * runtime builds for this layout.
 */
public abstract class U3dshareActivtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonTopBackIv;

  @NonNull
  public final ImageView ffShareCloseIv;

  @NonNull
  public final ImageView ffShareDownCloseIv;

  @NonNull
  public final RelativeLayout ffShareFunRl;

  @NonNull
  public final ImageView ffSharePicImg;

  @NonNull
  public final TextView ffShareQqTv;

  @NonNull
  public final TextView ffShareSaveTv;

  @NonNull
  public final TextView ffShareShareTv;

  @NonNull
  public final RelativeLayout ffShareTakeRl;

  @NonNull
  public final RelativeLayout ffShareViewRl;

  @NonNull
  public final TextView ffShareWxTv;

  @NonNull
  public final TextView ffShareWxpTv;

  @NonNull
  public final LinearLayout llU3d;

  @NonNull
  public final RelativeLayout mainAtContainer;

  @NonNull
  public final FullProgressBar pbFullU3d;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Arguments follow alphabetical field order; five TextViews, five RelativeLayouts and four
   * ImageViews share types, so a swapped argument still compiles but wires the wrong view.
   */
  protected U3dshareActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonTopBackIv, ImageView ffShareCloseIv, ImageView ffShareDownCloseIv,
      RelativeLayout ffShareFunRl, ImageView ffSharePicImg, TextView ffShareQqTv,
      TextView ffShareSaveTv, TextView ffShareShareTv, RelativeLayout ffShareTakeRl,
      RelativeLayout ffShareViewRl, TextView ffShareWxTv, TextView ffShareWxpTv,
      LinearLayout llU3d, RelativeLayout mainAtContainer, FullProgressBar pbFullU3d,
      RelativeLayout topRl) {
    // The base class receives the observed field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopBackIv = commonTopBackIv;
    this.ffShareCloseIv = ffShareCloseIv;
    this.ffShareDownCloseIv = ffShareDownCloseIv;
    this.ffShareFunRl = ffShareFunRl;
    this.ffSharePicImg = ffSharePicImg;
    this.ffShareQqTv = ffShareQqTv;
    this.ffShareSaveTv = ffShareSaveTv;
    this.ffShareShareTv = ffShareShareTv;
    this.ffShareTakeRl = ffShareTakeRl;
    this.ffShareViewRl = ffShareViewRl;
    this.ffShareWxTv = ffShareWxTv;
    this.ffShareWxpTv = ffShareWxpTv;
    this.llU3d = llU3d;
    this.mainAtContainer = mainAtContainer;
    this.pbFullU3d = pbFullU3d;
    this.topRl = topRl;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the tree is also
   * added to it.
   */
  @NonNull
  public static U3dshareActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and the other inflate overloads reach this one or its detached
   * twin.
   */
  @NonNull
  @Deprecated
  public static U3dshareActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<U3dshareActivtyBinding>inflateInternal(inflater, R.layout.u3dshare_activty, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static U3dshareActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static U3dshareActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attachToRoot yields a detached tree.
    return ViewDataBinding.<U3dshareActivtyBinding>inflateInternal(inflater, R.layout.u3dshare_activty, null, false, component);
  }

  /**
   * Attaches to a view already inflated from u3dshare_activty rather than inflating anew.
   */
  public static U3dshareActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static U3dshareActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.u3dshare_activty mapping to this binding type.
    return (U3dshareActivtyBinding)bind(component, view, R.layout.u3dshare_activty);
  }
}
