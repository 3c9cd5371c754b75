/*
 * Gives typed access to the views of the dialog_show_edit layout: an edit field, a tip text, left
 * and right texts and a divider between them. inflate builds the tree from the layout and can
 * attach it to a parent, then bind looks up each child by ID under the root. A binding exists only
 * after every lookup has succeeded; otherwise bind throws and no object is built. getRoot and
 * mainAtContainer return the same LinearLayout.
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
import com.project.commonlibrary.widget.ClearEditText;

public final class DialogShowEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText dialogSaveNameEt;

  @NonNull
  public final TextView dialogSaveTipTv;

  @NonNull
  public final TextView dialogTipLeftTv;

  @NonNull
  public final View dialogTipMiddleLine;

  @NonNull
  public final TextView dialogTipRightTv;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mainAtContainer;

  private DialogShowEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText dialogSaveNameEt, @NonNull TextView dialogSaveTipTv,
      @NonNull TextView dialogTipLeftTv, @NonNull View dialogTipMiddleLine,
      @NonNull TextView dialogTipRightTv, @NonNull LinearLayout mainAtContainer) {
    this.rootView = rootView;
    this.dialogSaveNameEt = dialogSaveNameEt;
    this.dialogSaveTipTv = dialogSaveTipTv;
    this.dialogTipLeftTv = dialogTipLeftTv;
    this.dialogTipMiddleLine = dialogTipMiddleLine;
    this.dialogTipRightTv = dialogTipRightTv;
    this.mainAtContainer = mainAtContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // letting the inflater attach, but bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_show_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowEditBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block, and id still holds that
    // lookup's ID. The lookups run in the order below and stop at the first failure, so the error
    // names only the first missing view. For example, if both dialog_save_tip_tv and
    // dialog_tip_right_tv are absent, the message names dialog_save_tip_tv.
    missingId: {
      id = R.id.dialog_save_name_et;
      ClearEditText dialogSaveNameEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveNameEt == null) {
        break missingId;
      }

      id = R.id.dialog_save_tip_tv;
      TextView dialogSaveTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveTipTv == null) {
        break missingId;
      }

      id = R.id.dialog_tip_left_tv;
      TextView dialogTipLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipLeftTv == null) {
        break missingId;
      }

      id = R.id.dialog_tip_middle_line;
      View dialogTipMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipMiddleLine == null) {
        break missingId;
      }

      id = R.id.dialog_tip_right_tv;
      TextView dialogTipRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipRightTv == null) {
        break missingId;
      }

      // Needs no lookup, because the container is the root; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout mainAtContainer = (LinearLayout) rootView;

      return new DialogShowEditBinding((LinearLayout) rootView, dialogSaveNameEt, dialogSaveTipTv,
          dialogTipLeftTv, dialogTipMiddleLine, dialogTipRightTv, mainAtContainer);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
