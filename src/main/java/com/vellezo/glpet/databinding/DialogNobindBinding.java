/*
 * Holds typed references to the dialog_nobind layout: an ImageView, a title text, and the
 * tv_default_* content, cancel and sure texts that dialog_default also uses. The inflate overloads
 * create the tree first. bind then looks each view up under the given root and returns an instance
 * only when all five exist, throwing with the missing id's name otherwise.
 */
package com.vellezo.glpet.databinding;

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

import com.vellezo.glpet.R;

public final class DialogNobindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This id is shared with DialogOfflineBinding's ivOffline, but each binding finds it only within
   * its own tree.
   */
  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final TextView tvDefaultCancel;

  @NonNull
  public final TextView tvDefaultContent;

  @NonNull
  public final TextView tvDefaultSure;

  @NonNull
  public final TextView tvOffTitle;

  private DialogNobindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOffline,
      @NonNull TextView tvDefaultCancel, @NonNull TextView tvDefaultContent,
      @NonNull TextView tvDefaultSure, @NonNull TextView tvOffTitle) {
    this.rootView = rootView;
    this.ivOffline = ivOffline;
    this.tvDefaultCancel = tvDefaultCancel;
    this.tvDefaultContent = tvDefaultContent;
    this.tvDefaultSure = tvDefaultSure;
    this.tvOffTitle = tvOffTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is what bind and its cast
    // expect.
    View root = inflater.inflate(R.layout.dialog_nobind, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks follow the field order, so a missing iv_offline is reported before any missing
      // text view.
      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.tv_default_cancel;
      TextView tvDefaultCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCancel == null) {
        break missingId;
      }

      id = R.id.tv_default_content;
      TextView tvDefaultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultContent == null) {
        break missingId;
      }

      id = R.id.tv_default_sure;
      TextView tvDefaultSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSure == null) {
        break missingId;
      }

      id = R.id.tv_off_title;
      TextView tvOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTitle == null) {
        break missingId;
      }

      // The cast expects dialog_nobind's top-level element to be a RelativeLayout.
      return new DialogNobindBinding((RelativeLayout) rootView, ivOffline, tvDefaultCancel,
          tvDefaultContent, tvDefaultSure, tvOffTitle);
    }
    // Converts the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
