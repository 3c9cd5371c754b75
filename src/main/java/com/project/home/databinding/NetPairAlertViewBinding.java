/*
 * Inflates or wraps the net_pair_alert_view layout and keeps typed references to its
 * RelativeLayout root, close image, radio button, type list and tip text. Both inflate overloads
 * end in bind, which looks up the four children by id in a fixed order. It builds the holder only
 * when every one is found, and otherwise throws, naming the first id that was missing.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.home.R;

public final class NetPairAlertViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RadioButton netPairRadio;

  @NonNull
  public final ListView netPairTypeList;

  @NonNull
  public final TextView tip;

  private NetPairAlertViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeView,
      @NonNull RadioButton netPairRadio, @NonNull ListView netPairTypeList,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.netPairRadio = netPairRadio;
    this.netPairTypeList = netPairTypeList;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetPairAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetPairAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. The view is
    // added below only on request, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.net_pair_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetPairAlertViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // at the missing view. For example, if close_view is found but net_pair_radio is not, the
    // exception message names net_pair_radio.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.net_pair_radio;
      RadioButton netPairRadio = ViewBindings.findChildViewById(rootView, id);
      if (netPairRadio == null) {
        break missingId;
      }

      id = R.id.net_pair_type_list;
      ListView netPairTypeList = ViewBindings.findChildViewById(rootView, id);
      if (netPairTypeList == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new NetPairAlertViewBinding((RelativeLayout) rootView, closeView, netPairRadio,
          netPairTypeList, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
