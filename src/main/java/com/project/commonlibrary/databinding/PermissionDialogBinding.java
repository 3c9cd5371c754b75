/*
 * Gives typed access to the views of the permission_dialog layout: a title, a content text, a
 * bottom LinearLayout and left and right TextViews. inflate builds the tree and can attach it to a
 * parent, then bind looks up all five children under the LinearLayout root. The constructor is
 * private, so a PermissionDialogBinding can only come from bind, which returns one only after
 * every lookup has succeeded.
 */
package com.project.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container with its own ID, unlike the root; bind must find it as a descendant of the
   * root.
   */
  @NonNull
  public final LinearLayout llBottomOperation;

  @NonNull
  public final TextView permissionDialogContent;

  @NonNull
  public final TextView permissionDialogTitle;

  @NonNull
  public final TextView rtvLeft;

  @NonNull
  public final TextView rtvRight;

  private PermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomOperation, @NonNull TextView permissionDialogContent,
      @NonNull TextView permissionDialogTitle, @NonNull TextView rtvLeft,
      @NonNull TextView rtvRight) {
    this.rootView = rootView;
    this.llBottomOperation = llBottomOperation;
    this.permissionDialogContent = permissionDialogContent;
    this.permissionDialogTitle = permissionDialogTitle;
    this.rtvLeft = rtvLeft;
    this.rtvRight = rtvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; actual attachment is decided by attachToParent on
    // the next line.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the first
    // view the layout lacks. For example, if permission_dialog_title is missing, the
    // ll_bottom_operation and permission_dialog_content lookups succeed, and the error names
    // permission_dialog_title.
    missingId: {
      id = R.id.ll_bottom_operation;
      LinearLayout llBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperation == null) {
        break missingId;
      }

      id = R.id.permission_dialog_content;
      TextView permissionDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialogContent == null) {
        break missingId;
      }

      id = R.id.permission_dialog_title;
      TextView permissionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialogTitle == null) {
        break missingId;
      }

      id = R.id.rtv_left;
      TextView rtvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rtvLeft == null) {
        break missingId;
      }

      id = R.id.rtv_right;
      TextView rtvRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvRight == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here.
      return new PermissionDialogBinding((LinearLayout) rootView, llBottomOperation,
          permissionDialogContent, permissionDialogTitle, rtvLeft, rtvRight);
    }
    // Builds a message naming the missing view's full resource ID, and throws it as a
    // NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
