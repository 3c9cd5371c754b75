/*
 * Looks up the ten named child views of the order item layout and keeps typed references to them
 * plus the ConstraintLayout root, failing fast if any view is absent. The two inflate overloads
 * create the tree and then call bind, which is also the entry point for a view inflated elsewhere.
 * Unlike the data-binding classes beside it, this class keeps no dirty state and schedules no bind
 * passes; it only holds view references.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class O2oOrderItemAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final TextView orderTimeLabTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final RelativeLayout shopInfoRl;

  @NonNull
  public final ImageView shopLogoIv;

  @NonNull
  public final TextView shopNameTv;

  private O2oOrderItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull TextView foodNameTv, @NonNull View lineV,
      @NonNull TextView orderMoneyTv, @NonNull TextView orderTimeLabTv,
      @NonNull TextView orderTimeTv, @NonNull TextView payStatusTv,
      @NonNull RelativeLayout shopInfoRl, @NonNull ImageView shopLogoIv,
      @NonNull TextView shopNameTv) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.foodNameTv = foodNameTv;
    this.lineV = lineV;
    this.orderMoneyTv = orderMoneyTv;
    this.orderTimeLabTv = orderTimeLabTv;
    this.orderTimeTv = orderTimeTv;
    this.payStatusTv = payStatusTv;
    this.shopInfoRl = shopInfoRl;
    this.shopLogoIv = shopLogoIv;
    this.shopNameTv = shopNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static O2oOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes; pass the parent to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static O2oOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so root is the layout's
    // own root rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.o2o_order_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static O2oOrderItemAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing
    int id;
    // Each lookup that returns null breaks out of this block with id still naming the view that
    // was not found; only when all ten are found does the method return from inside the block.
    missingId: {
      id = R.id.bottomRl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.foodNameTv;
      TextView foodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.lineV;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.orderMoneyTv;
      TextView orderMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyTv == null) {
        break missingId;
      }

      id = R.id.orderTimeLabTv;
      TextView orderTimeLabTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLabTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.payStatusTv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.shopInfoRl;
      RelativeLayout shopInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoRl == null) {
        break missingId;
      }

      id = R.id.shopLogoIv;
      ImageView shopLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (shopLogoIv == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new O2oOrderItemAdapterBinding((ConstraintLayout) rootView, bottomRl, foodNameTv,
          lineV, orderMoneyTv, orderTimeLabTv, orderTimeTv, payStatusTv, shopInfoRl, shopLogoIv,
          shopNameTv);
    }
    // For example, if shopLogoIv is absent the checks stop there, and the message carries that
    // id's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
