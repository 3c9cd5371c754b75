/*
 * Holds typed references to the views of the address_list_fragment layout: an empty-state text
 * view, a RecyclerView, the CustomRefreshLayout, and the included header wrapped as an
 * O2oTopLayoutBinding. inflate creates the tree, and bind finds the four children by id, failing
 * on the first one absent. Only after all four are found does bind build the instance, so every
 * field of a binding is non-null.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.o2omodule.R;

public final class AddressListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * This header uses O2oTopLayoutBinding, a different nested binding type from the text header
   * used by the add and select screens.
   */
  @NonNull
  public final O2oTopLayoutBinding topRL;

  private AddressListFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recycleView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull O2oTopLayoutBinding topRL) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.topRL = topRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree is attached only if attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.address_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, and id always holds the one just tried, so a failure reports
    // the earliest missing view in this order.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topRL;
      // The included header is found as a plain View and then handed to O2oTopLayoutBinding.bind,
      // which reads the inner views from it.
      View topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }
      O2oTopLayoutBinding binding_topRL = O2oTopLayoutBinding.bind(topRL);

      // The root is cast to LinearLayout, so a tree with a different root type fails here with
      // ClassCastException.
      return new AddressListFragmentBinding((LinearLayout) rootView, emptyView, recycleView,
          refreshLayout, binding_topRL);
    }
    // The missing id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
