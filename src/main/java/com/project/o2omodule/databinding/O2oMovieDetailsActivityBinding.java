/*
 * Abstract holder for the ticket details layout: sixteen TextViews and an ImageView as final
 * non-null fields, plus topRl, the binding of an included layout through which its own views are
 * reached. A subclass constructor sets every field once, and nothing here reassigns them. inflate
 * builds the view tree from R.layout.o2o_movie_details_activity and returns its binding, and bind
 * wraps a tree already built from that layout. The overloads without a component pass
 * DataBindingUtil's default component on.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.project.o2omodule.R;

/**
 * Binding for R.layout.o2o_movie_details_activity. One movie ticket: film, show, seats, code, cinema and order.
 */
public abstract class O2oMovieDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressOrderTv;

  @NonNull
  public final TextView hallNameTv;

  @NonNull
  public final TextView movieAddressShopTv;

  @NonNull
  public final TextView movieAddressTv;

  @NonNull
  public final ImageView movieImgIv;

  @NonNull
  public final TextView movieNameTv;

  @NonNull
  public final TextView movieNumLabTv;

  @NonNull
  public final TextView movieNumTv;

  @NonNull
  public final TextView moviePlayTimeTv;

  @NonNull
  public final TextView movieTicketCodeTv;

  @NonNull
  public final TextView movieTimeTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTotalPriceTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView seatTv;

  @NonNull
  public final TextView telShopTv;

  /**
   * Not a view but the binding of the included layout, so the included views are read as topRl's
   * own fields.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topRl;

  /**
   * The seventeen views and the nested binding come in field-name order. A subclass must pass them
   * in exactly this order, because each argument is stored by position, and since most of them are
   * TextViews, a swap would still compile.
   */
  protected O2oMovieDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressOrderTv, TextView hallNameTv, TextView movieAddressShopTv, TextView movieAddressTv, ImageView movieImgIv, TextView movieNameTv, TextView movieNumLabTv, TextView movieNumTv, TextView moviePlayTimeTv, TextView movieTicketCodeTv, TextView movieTimeTv, TextView orderNumTv, TextView orderTimeTv, TextView orderTotalPriceTv, TextView phoneTv, TextView seatTv, TextView telShopTv, O2oTopTextLayoutBinding topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOrderTv = addressOrderTv;
    this.hallNameTv = hallNameTv;
    this.movieAddressShopTv = movieAddressShopTv;
    this.movieAddressTv = movieAddressTv;
    this.movieImgIv = movieImgIv;
    this.movieNameTv = movieNameTv;
    this.movieNumLabTv = movieNumLabTv;
    this.movieNumTv = movieNumTv;
    this.moviePlayTimeTv = moviePlayTimeTv;
    this.movieTicketCodeTv = movieTicketCodeTv;
    this.movieTimeTv = movieTimeTv;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTotalPriceTv = orderTotalPriceTv;
    this.phoneTv = phoneTv;
    this.seatTv = seatTv;
    this.telShopTv = telShopTv;
    this.topRl = topRl;
  }

  @NonNull
  public static O2oMovieDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so the deprecated overload below does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oMovieDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new tree is left unattached for the caller to add.
    return ViewDataBinding.<O2oMovieDetailsActivityBinding>inflateInternal(inflater, R.layout.o2o_movie_details_activity, null, false, component);
  }

  @NonNull
  public static O2oMovieDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static O2oMovieDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new top view its layout params; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<O2oMovieDetailsActivityBinding>inflateInternal(inflater, R.layout.o2o_movie_details_activity, root, attachToRoot, component);
  }

  public static O2oMovieDetailsActivityBinding bind(@NonNull View view) {
    // Hands off with the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static O2oMovieDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from this layout; the binding is looked up by its layout
    // id.
    return (O2oMovieDetailsActivityBinding)bind(component, view, R.layout.o2o_movie_details_activity);
  }
}
