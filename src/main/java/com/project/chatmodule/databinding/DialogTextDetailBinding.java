/*
 * Binds the dialog_text_detail layout: a FrameLayout root holding a scroll view, the detail and
 * title texts, a close image, and copy, save and share actions. Inflating goes through bind, which
 * requires all seven children to exist. It checks them in a fixed order and throws on the first
 * one missing. The root is exposed both through getRoot and through testDetailDialog.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class DialogTextDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatDetail;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView dialogTextCopy;

  @NonNull
  public final TextView dialogTextSave;

  @NonNull
  public final TextView dialogTextShare;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout testDetailDialog;

  private DialogTextDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView chatDetail,
      @NonNull ImageView close, @NonNull TextView detailTitle, @NonNull TextView dialogTextCopy,
      @NonNull TextView dialogTextSave, @NonNull TextView dialogTextShare,
      @NonNull ScrollView scrollView, @NonNull FrameLayout testDetailDialog) {
    this.rootView = rootView;
    this.chatDetail = chatDetail;
    this.close = close;
    this.detailTitle = detailTitle;
    this.dialogTextCopy = dialogTextCopy;
    this.dialogTextSave = dialogTextSave;
    this.dialogTextShare = dialogTextShare;
    this.scrollView = scrollView;
    this.testDetailDialog = testDetailDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws. With false the root
    // is returned unattached but sized by the parent's layout params.
    View root = inflater.inflate(R.layout.dialog_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written. If both close and dialog_text_share were missing, the
    // message would name close, because it is checked first.
    missingId: {
      id = R.id.chat_detail;
      TextView chatDetail = ViewBindings.findChildViewById(rootView, id);
      if (chatDetail == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.dialog_text_copy;
      TextView dialogTextCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextCopy == null) {
        break missingId;
      }

      id = R.id.dialog_text_save;
      TextView dialogTextSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextSave == null) {
        break missingId;
      }

      id = R.id.dialog_text_share;
      TextView dialogTextShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextShare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup is done for this field. It is the root cast to FrameLayout, so it and rootView
      // are one object.
      FrameLayout testDetailDialog = (FrameLayout) rootView;

      // Both casts act on the same view. A root that is not a FrameLayout throws
      // ClassCastException before the constructor runs.
      return new DialogTextDetailBinding((FrameLayout) rootView, chatDetail, close, detailTitle,
          dialogTextCopy, dialogTextSave, dialogTextShare, scrollView, testDetailDialog);
    }
    // This is reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
