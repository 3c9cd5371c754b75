/*
 * Wraps the dialog_select_pic layout: a LinearLayout root with three TextViews for cancel, photo
 * and take options. inflate builds the tree, optionally adding it to a parent, and bind finds all
 * three children by ID. bind throws a NullPointerException naming the first missing child, so all
 * three TextView fields in a returned binding are non-null.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class DialogSelectPicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogSelectCancelTv;

  public final TextView dialogSelectPhotoTv;

  public final TextView dialogSelectTakeTv;

  private DialogSelectPicBinding(LinearLayout rootView, TextView dialogSelectCancelTv,
      TextView dialogSelectPhotoTv, TextView dialogSelectTakeTv) {
    this.rootView = rootView;
    this.dialogSelectCancelTv = dialogSelectCancelTv;
    this.dialogSelectPhotoTv = dialogSelectPhotoTv;
    this.dialogSelectTakeTv = dialogSelectTakeTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSelectPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters; when attachToParent
   * is true the view is then added as the parent's last child, which needs a non-null parent.
   */
  public static DialogSelectPicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static DialogSelectPicBinding bind(View rootView) {
    int id;
    missingId: {
      // The order fixes which ID is reported: if cancel and take are both absent, the message
      // names dialog_select_cancel_tv.
      id = R.id.dialog_select_cancel_tv;
      TextView dialogSelectCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_select_photo_tv;
      TextView dialogSelectPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPhotoTv == null) {
        break missingId;
      }

      id = R.id.dialog_select_take_tv;
      TextView dialogSelectTakeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectTakeTv == null) {
        break missingId;
      }

      return new DialogSelectPicBinding((LinearLayout) rootView, dialogSelectCancelTv,
          dialogSelectPhotoTv, dialogSelectTakeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
