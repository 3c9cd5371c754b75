/*
 * Holds typed references to one row of the address_item_adapter layout, whose root is a
 * RelativeLayout, exposing its detail, tag, name, phone and sex text views and the nextIv image.
 * inflate builds the row and passes it to bind. bind checks each of the six children by id in
 * field order and only then calls the private constructor, so a returned binding never holds a
 * null view. A new inflate creates a fresh tree each time, while bind can wrap a tree that already
 * exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;
import com.project.o2omodule.widget.TagTextView;

public final class AddressItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final TagTextView addressTagTv;

  @NonNull
  public final TextView nameTagTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView phoneTagTv;

  @NonNull
  public final TextView sexTagTv;

  /**
   * Only bind reaches this constructor, after all six lookups have succeeded.
   */
  private AddressItemAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressDetailTv, @NonNull TagTextView addressTagTv,
      @NonNull TextView nameTagTv, @NonNull ImageView nextIv, @NonNull TextView phoneTagTv,
      @NonNull TextView sexTagTv) {
    this.rootView = rootView;
    this.addressDetailTv = addressDetailTv;
    this.addressTagTv = addressTagTv;
    this.nameTagTv = nameTagTv;
    this.nextIv = nextIv;
    this.phoneTagTv = phoneTagTv;
    this.sexTagTv = sexTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For rows in a container, pass the container as parent with attachToParent false: the parent
   * then supplies layout params, and adding the row stays with the caller.
   */
  @NonNull
  public static AddressItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast to that type when the binding is built.
   */
  @NonNull
  public static AddressItemAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it still identifies the first absent
    // child; for example, a missing phoneTagTv reports R.id.phoneTagTv even though four views were
    // already found.
    missingId: {
      id = R.id.addressDetailTv;
      TextView addressDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTv == null) {
        break missingId;
      }

      id = R.id.addressTagTv;
      TagTextView addressTagTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTagTv == null) {
        break missingId;
      }

      id = R.id.nameTagTv;
      TextView nameTagTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTagTv == null) {
        break missingId;
      }

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.phoneTagTv;
      TextView phoneTagTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTagTv == null) {
        break missingId;
      }

      id = R.id.sexTagTv;
      TextView sexTagTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTagTv == null) {
        break missingId;
      }

      return new AddressItemAdapterBinding((RelativeLayout) rootView, addressDetailTv,
          addressTagTv, nameTagTv, nextIv, phoneTagTv, sexTagTv);
    }
    // getResourceName turns that id into a readable package, type and entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
