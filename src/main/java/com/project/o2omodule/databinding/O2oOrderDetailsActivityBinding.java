/*
 * Holds typed references to the twenty views of the R.layout.o2o_order_details_activity layout,
 * plus the binding of an included top bar, and offers static methods that inflate or bind that
 * layout. Each overload without a component argument fetches the default binding component and
 * forwards to a deprecated overload. That overload inflates or binds through ViewDataBinding and
 * returns the framework's concrete subclass for this layout id. The fields are public and final,
 * and no method here writes to the views themselves.
 */
package com.project.o2omodule.databinding;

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

import com.project.o2omodule.R;
import com.project.o2omodule.widget.FoodListLayout;

public abstract class O2oOrderDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView countDownTimeTv;

  @NonNull
  public final TextView deliveryDateTv;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView discountsTv;

  /**
   * Declared as the module's own FoodListLayout, so callers can use that widget's methods without
   * casting.
   */
  @NonNull
  public final FoodListLayout foodLayout;

  @NonNull
  public final ImageView isExpendIv;

  @NonNull
  public final LinearLayout isExpendLl;

  @NonNull
  public final TextView isExpendTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView packedTv;

  @NonNull
  public final ImageView payStatusLabIv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView telDisTv;

  @NonNull
  public final TextView telShopTv;

  /**
   * A binding object for an included layout, not a view; the top bar's inner views are reached
   * through its fields.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topRl;

  @NonNull
  public final TextView totalPayTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. Most share the
   * TextView type, so a subclass that passes them in another order still compiles but wires each
   * field to the wrong view.
   */
  protected O2oOrderDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabTv, TextView addressTv, TextView countDownTimeTv,
      TextView deliveryDateTv, TextView deliveryTimeTv, TextView deliveryTv, TextView discountsTv,
      FoodListLayout foodLayout, ImageView isExpendIv, LinearLayout isExpendLl, TextView isExpendTv,
      TextView orderNumTv, TextView orderTimeTv, TextView packedTv, ImageView payStatusLabIv,
      TextView payStatusTv, TextView telDisTv, TextView telShopTv, O2oTopTextLayoutBinding topRl,
      TextView totalPayTv, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabTv = addressLabTv;
    this.addressTv = addressTv;
    this.countDownTimeTv = countDownTimeTv;
    this.deliveryDateTv = deliveryDateTv;
    this.deliveryTimeTv = deliveryTimeTv;
    this.deliveryTv = deliveryTv;
    this.discountsTv = discountsTv;
    this.foodLayout = foodLayout;
    this.isExpendIv = isExpendIv;
    this.isExpendLl = isExpendLl;
    this.isExpendTv = isExpendTv;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.packedTv = packedTv;
    this.payStatusLabIv = payStatusLabIv;
    this.payStatusTv = payStatusTv;
    this.telDisTv = telDisTv;
    this.telShopTv = telShopTv;
    this.topRl = topRl;
    this.totalPayTv = totalPayTv;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static O2oOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached, and the inflater ignores its layout_
    // attributes instead of applying them.
    return ViewDataBinding.<O2oOrderDetailsActivityBinding>inflateInternal(inflater, R.layout.o2o_order_details_activity, null, false, component);
  }

  @NonNull
  public static O2oOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<O2oOrderDetailsActivityBinding>inflateInternal(inflater, R.layout.o2o_order_details_activity, root, attachToRoot, component);
  }

  public static O2oOrderDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static O2oOrderDetailsActivityBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast relies on the framework returning the concrete subclass registered for this layout
    // id.
    return (O2oOrderDetailsActivityBinding)bind(component, view, R.layout.o2o_order_details_activity);
  }
}
