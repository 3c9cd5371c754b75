/*
 * Gives callers typed, final references to the thirteen named views of the u3dcreate_activity
 * layout, including a ViewPager with its ViewPagerIndicator and two custom selection views. A
 * concrete subclass supplies each view to the protected constructor, which stores them once. The
 * static inflate and bind factories create the binding for R.layout.u3dcreate_activity, and
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.u3dmodule.R;
import com.project.u3dmodule.widget.SelectRoleRoleView;
import com.project.u3dmodule.widget.SelectRoleSexView;
import com.project.u3dmodule.widget.ViewPagerIndicator;

/**
 * The layout's root view has no public field here; only views with ids are exposed.
 */
public abstract class U3dcreateActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectFgBackIv;

  @NonNull
  public final ImageView selectFgManIv;

  @NonNull
  public final LinearLayout selectFgManRl;

  @NonNull
  public final TextView selectFgManTv;

  @NonNull
  public final SelectRoleRoleView selectFgRoleLl;

  @NonNull
  public final ViewPager selectFgRoleViewpager;

  @NonNull
  public final ViewPagerIndicator selectFgRoleVpi;

  @NonNull
  public final SelectRoleSexView selectFgSexLl;

  @NonNull
  public final TextView selectFgSexSubmitTv;

  @NonNull
  public final TextView selectFgSubmitTv;

  @NonNull
  public final ImageView selectFgWomanIv;

  @NonNull
  public final LinearLayout selectFgWomanRl;

  @NonNull
  public final TextView selectFgWomanTv;

  /**
   * Parameters follow alphabetical field order; five TextViews, three ImageViews and two
   * LinearLayouts share types, so a swapped argument compiles but binds the wrong view.
   */
  protected U3dcreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectFgBackIv, ImageView selectFgManIv, LinearLayout selectFgManRl,
      TextView selectFgManTv, SelectRoleRoleView selectFgRoleLl, ViewPager selectFgRoleViewpager,
      ViewPagerIndicator selectFgRoleVpi, SelectRoleSexView selectFgSexLl,
      TextView selectFgSexSubmitTv, TextView selectFgSubmitTv, ImageView selectFgWomanIv,
      LinearLayout selectFgWomanRl, TextView selectFgWomanTv) {
    // Passes the observed field count up before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFgBackIv = selectFgBackIv;
    this.selectFgManIv = selectFgManIv;
    this.selectFgManRl = selectFgManRl;
    this.selectFgManTv = selectFgManTv;
    this.selectFgRoleLl = selectFgRoleLl;
    this.selectFgRoleViewpager = selectFgRoleViewpager;
    this.selectFgRoleVpi = selectFgRoleVpi;
    this.selectFgSexLl = selectFgSexLl;
    this.selectFgSexSubmitTv = selectFgSexSubmitTv;
    this.selectFgSubmitTv = selectFgSubmitTv;
    this.selectFgWomanIv = selectFgWomanIv;
    this.selectFgWomanRl = selectFgWomanRl;
    this.selectFgWomanTv = selectFgWomanTv;
  }

  /**
   * With a non-null root the tree uses root's layout params, and attachToRoot controls whether it
   * is also added to root.
   */
  @NonNull
  public static U3dcreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; every factory path reaches inflateInternal or the base bind
   * through an overload of this form.
   */
  @NonNull
  @Deprecated
  public static U3dcreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<U3dcreateActivityBinding>inflateInternal(inflater, R.layout.u3dcreate_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root.
   */
  @NonNull
  public static U3dcreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static U3dcreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached tree.
    return ViewDataBinding.<U3dcreateActivityBinding>inflateInternal(inflater, R.layout.u3dcreate_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from u3dcreate_activity rather than inflating one.
   */
  public static U3dcreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static U3dcreateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.u3dcreate_activity mapping to this binding type.
    return (U3dcreateActivityBinding)bind(component, view, R.layout.u3dcreate_activity);
  }
}
