/*
 * Abstract holder for the city layout's views, exposed as final non-null fields that a subclass
 * constructor fills once. The static inflate methods build the view tree from
 * R.layout.o2o_city_activity and return its binding; bind returns the binding of a tree already
 * built from that layout. The overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.project.citypickerlibrary.view.SideIndexBar;
import com.project.o2omodule.R;

/**
 * Binding for R.layout.o2o_city_activity. The city list with its index bar, the located city and the hot cities.
 */
public abstract class O2oCityActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView currCityNameTv;

  @NonNull
  public final GridView hotGridView;

  @NonNull
  public final SideIndexBar letterSideBar;

  @NonNull
  public final LinearLayout localLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textLetterTv;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding. The view
   * arguments come in field-name order, not layout order, and a subclass must pass them in exactly
   * this order, because each one is stored by position.
   */
  protected O2oCityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView currCityNameTv, GridView hotGridView, SideIndexBar letterSideBar, LinearLayout localLl, RecyclerView recyclerView, TextView textLetterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.currCityNameTv = currCityNameTv;
    this.hotGridView = hotGridView;
    this.letterSideBar = letterSideBar;
    this.localLl = localLl;
    this.recyclerView = recyclerView;
    this.textLetterTv = textLetterTv;
  }

  @NonNull
  public static O2oCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new tree is left unattached, and the caller must add it to a window
    // or view itself.
    return ViewDataBinding.<O2oCityActivityBinding>inflateInternal(inflater, R.layout.o2o_city_activity, null, false, component);
  }

  @NonNull
  public static O2oCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new top view its layout params; when attachToRoot is true, the tree is also
    // added to root.
    return ViewDataBinding.<O2oCityActivityBinding>inflateInternal(inflater, R.layout.o2o_city_activity, root, attachToRoot, component);
  }

  public static O2oCityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static O2oCityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from this layout; the binding is looked up by the
    // layout id.
    return (O2oCityActivityBinding)bind(component, view, R.layout.o2o_city_activity);
  }
}
