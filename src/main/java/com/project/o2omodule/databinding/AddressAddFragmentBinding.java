/*
 * Holds typed references to the views of the address_add_fragment layout, whose root is a
 * LinearLayout, so callers reach each text field, icon row and the header without doing their own
 * id lookups. The inflate overloads build the view tree and pass it to bind. bind looks up every
 * required child by id, wraps the included header topRL in its own O2oTopTextLayoutBinding, and
 * only then calls the private constructor. Because bind is the constructor's sole caller and
 * throws on any missing view, every public field of a returned instance is set and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.o2omodule.R;
import com.project.o2omodule.widget.TagMangerLayout;

public final class AddressAddFragmentBinding implements ViewBinding {
  /**
   * The layout root, narrowed to LinearLayout by the cast in bind; getRoot hands it out for
   * callers that need the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLabTv;

  @NonNull
  public final TextView addressLabTv;

  @NonNull
  public final TextView addressRealTv;

  @NonNull
  public final RelativeLayout addressRl;

  @NonNull
  public final TextView contactLabTv;

  @NonNull
  public final ClearEditText contactNameEt;

  @NonNull
  public final ClearEditText detailEt;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final LinearLayout manLl;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final TextView phoneLabTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView switchIv;

  @NonNull
  public final LinearLayout switchLl;

  @NonNull
  public final TagMangerLayout tagManagerLy;

  /**
   * The header is exposed as a nested binding rather than as separate fields of this class, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topRL;

  @NonNull
  public final ImageView womenIv;

  @NonNull
  public final LinearLayout womenLl;

  /**
   * Private so that instances come only from bind, after every lookup has passed; the arguments
   * are stored exactly as given, with no further checks.
   */
  private AddressAddFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addLabTv,
      @NonNull TextView addressLabTv, @NonNull TextView addressRealTv,
      @NonNull RelativeLayout addressRl, @NonNull TextView contactLabTv,
      @NonNull ClearEditText contactNameEt, @NonNull ClearEditText detailEt, @NonNull TextView mTv,
      @NonNull ImageView manIv, @NonNull LinearLayout manLl, @NonNull ImageView nextIv,
      @NonNull ClearEditText phoneEt, @NonNull TextView phoneLabTv, @NonNull TextView submitTv,
      @NonNull ImageView switchIv, @NonNull LinearLayout switchLl,
      @NonNull TagMangerLayout tagManagerLy, @NonNull O2oTopTextLayoutBinding topRL,
      @NonNull ImageView womenIv, @NonNull LinearLayout womenLl) {
    this.rootView = rootView;
    this.addLabTv = addLabTv;
    this.addressLabTv = addressLabTv;
    this.addressRealTv = addressRealTv;
    this.addressRl = addressRl;
    this.contactLabTv = contactLabTv;
    this.contactNameEt = contactNameEt;
    this.detailEt = detailEt;
    this.mTv = mTv;
    this.manIv = manIv;
    this.manLl = manLl;
    this.nextIv = nextIv;
    this.phoneEt = phoneEt;
    this.phoneLabTv = phoneLabTv;
    this.submitTv = submitTv;
    this.switchIv = switchIv;
    this.switchLl = switchLl;
    this.tagManagerLy = tagManagerLy;
    this.topRL = topRL;
    this.womenIv = womenIv;
    this.womenLl = womenLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned tree is detached and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static AddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; attachToParent true needs a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static AddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from the parent's type without adding the root yet; the add, if requested, happens
    // separately below.
    View root = inflater.inflate(R.layout.address_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, bind throws even though the tree has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; the root must be a LinearLayout, or the cast at
   * the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static AddressAddFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores id before its lookup, so a null result that breaks out of this labelled
    // block leaves id naming the missing view. For example, if addLabTv is found but addressLabTv
    // is not, id stays R.id.addressLabTv. Views are checked in field order, so the first absent
    // one in that order is the one reported.
    missingId: {
      id = R.id.addLabTv;
      TextView addLabTv = ViewBindings.findChildViewById(rootView, id);
      if (addLabTv == null) {
        break missingId;
      }

      id = R.id.addressLabTv;
      TextView addressLabTv = ViewBindings.findChildViewById(rootView, id);
      if (addressLabTv == null) {
        break missingId;
      }

      id = R.id.addressRealTv;
      TextView addressRealTv = ViewBindings.findChildViewById(rootView, id);
      if (addressRealTv == null) {
        break missingId;
      }

      id = R.id.addressRl;
      RelativeLayout addressRl = ViewBindings.findChildViewById(rootView, id);
      if (addressRl == null) {
        break missingId;
      }

      id = R.id.contactLabTv;
      TextView contactLabTv = ViewBindings.findChildViewById(rootView, id);
      if (contactLabTv == null) {
        break missingId;
      }

      id = R.id.contactNameEt;
      ClearEditText contactNameEt = ViewBindings.findChildViewById(rootView, id);
      if (contactNameEt == null) {
        break missingId;
      }

      id = R.id.detailEt;
      ClearEditText detailEt = ViewBindings.findChildViewById(rootView, id);
      if (detailEt == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.manIv;
      ImageView manIv = ViewBindings.findChildViewById(rootView, id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.manLl;
      LinearLayout manLl = ViewBindings.findChildViewById(rootView, id);
      if (manLl == null) {
        break missingId;
      }

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      ClearEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneLabTv;
      TextView phoneLabTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.switchIv;
      ImageView switchIv = ViewBindings.findChildViewById(rootView, id);
      if (switchIv == null) {
        break missingId;
      }

      id = R.id.switchLl;
      LinearLayout switchLl = ViewBindings.findChildViewById(rootView, id);
      if (switchLl == null) {
        break missingId;
      }

      id = R.id.tagManagerLy;
      TagMangerLayout tagManagerLy = ViewBindings.findChildViewById(rootView, id);
      if (tagManagerLy == null) {
        break missingId;
      }

      id = R.id.topRL;
      // The include is fetched as a plain View and only its presence is checked here; reading its
      // inner views is left to O2oTopTextLayoutBinding.bind on the next step.
      View topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }
      O2oTopTextLayoutBinding binding_topRL = O2oTopTextLayoutBinding.bind(topRL);

      id = R.id.womenIv;
      ImageView womenIv = ViewBindings.findChildViewById(rootView, id);
      if (womenIv == null) {
        break missingId;
      }

      id = R.id.womenLl;
      LinearLayout womenLl = ViewBindings.findChildViewById(rootView, id);
      if (womenLl == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups found their views; the root cast and the nested
      // header binding are passed in constructor order.
      return new AddressAddFragmentBinding((LinearLayout) rootView, addLabTv, addressLabTv,
          addressRealTv, addressRl, contactLabTv, contactNameEt, detailEt, mTv, manIv, manLl,
          nextIv, phoneEt, phoneLabTv, submitTv, switchIv, switchLl, tagManagerLy, binding_topRL,
          womenIv, womenLl);
    }
    // Converts the numeric id left by the failed step into its full resource name (package, type
    // and entry), so the message names the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
