/*
 * Holds typed references to ten views of the R.layout.o2o_poi_activity layout, among them a map
 * view, a ClearEditText input and a RecyclerView, plus the binding of an included top bar. It also
 * offers static methods to inflate or bind that layout. The overloads without a component argument
 * fetch the default binding component and pass it to deprecated overloads. Those work through
 * ViewDataBinding and return the framework's concrete subclass for this layout id.
 */
package com.project.o2omodule.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.project.commonlibrary.widget.ClearEditText;
import com.project.o2omodule.R;

public abstract class O2oPoiActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final ClearEditText editInputEt;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView labHintTv;

  @NonNull
  public final RelativeLayout locationErrorRl;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetLocationTv;

  /**
   * The field is spelled topRL with a capital L, unlike topRl in the order screens, so code
   * reaching the bar must use this exact name.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topRL;

  /**
   * Parameters follow alphabetical field order; several share the TextView type, so a subclass
   * must keep this exact order to wire each field correctly.
   */
  protected O2oPoiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView cityNameTv, ClearEditText editInputEt, LinearLayout editLl,
      TextView labHintTv, RelativeLayout locationErrorRl, ImageView locationIv, MapView mapView,
      RecyclerView recyclerView, TextView resetLocationTv, O2oTopTextLayoutBinding topRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.cityNameTv = cityNameTv;
    this.editInputEt = editInputEt;
    this.editLl = editLl;
    this.labHintTv = labHintTv;
    this.locationErrorRl = locationErrorRl;
    this.locationIv = locationIv;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.resetLocationTv = resetLocationTv;
    this.topRL = topRL;
  }

  @NonNull
  public static O2oPoiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oPoiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached tree, and the inflater ignores its root layout_ attributes
    // instead of applying them.
    return ViewDataBinding.<O2oPoiActivityBinding>inflateInternal(inflater, R.layout.o2o_poi_activity, null, false, component);
  }

  @NonNull
  public static O2oPoiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oPoiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<O2oPoiActivityBinding>inflateInternal(inflater, R.layout.o2o_poi_activity, root, attachToRoot, component);
  }

  public static O2oPoiActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static O2oPoiActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the framework returning the concrete subclass registered for this layout
    // id.
    return (O2oPoiActivityBinding)bind(component, view, R.layout.o2o_poi_activity);
  }
}
