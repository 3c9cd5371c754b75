/*
 * Binds the address_select_fragment layout, whose only required child is the included header
 * topRL, wrapped as an O2oTopTextLayoutBinding. inflate creates the tree and passes it to bind;
 * bind throws if the header is absent and otherwise builds the binding with the root cast to
 * LinearLayout.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class AddressSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final O2oTopTextLayoutBinding topRL;

  private AddressSelectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull O2oTopTextLayoutBinding topRL) {
    this.rootView = rootView;
    this.topRL = topRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, the only id this block can report on failure is R.id.topRL.
    missingId: {
      id = R.id.topRL;
      View topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }
      // The nested header binding is created from the include's root view; its own checks run
      // inside O2oTopTextLayoutBinding.bind.
      O2oTopTextLayoutBinding binding_topRL = O2oTopTextLayoutBinding.bind(topRL);

      // Any other views in this layout are not captured here; callers reach them through getRoot.
      return new AddressSelectFragmentBinding((LinearLayout) rootView, binding_topRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
