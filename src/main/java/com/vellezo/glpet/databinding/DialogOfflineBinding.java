/*
 * Binds the dialog_offline layout: two image views, a nested RelativeLayout, the shared
 * tv_default_* texts and a tv_offline text, all under a RelativeLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind checks the seven children by id in declaration
 * order and builds the instance only when every one is present. A missing child ends in an
 * exception that names it, rather than in a partly filled binding.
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

public final class DialogOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivOfflinePic;

  /**
   * This RelativeLayout sits inside the root and is distinct from the rootView that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlTitle1;

  @NonNull
  public final TextView tvDefaultCancel;

  @NonNull
  public final TextView tvDefaultContent;

  @NonNull
  public final TextView tvDefaultSure;

  @NonNull
  public final TextView tvOffline;

  private DialogOfflineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOffline,
      @NonNull ImageView ivOfflinePic, @NonNull RelativeLayout rlTitle1,
      @NonNull TextView tvDefaultCancel, @NonNull TextView tvDefaultContent,
      @NonNull TextView tvDefaultSure, @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.ivOffline = ivOffline;
    this.ivOfflinePic = ivOfflinePic;
    this.rlTitle1 = rlTitle1;
    this.tvDefaultCancel = tvDefaultCancel;
    this.tvDefaultContent = tvDefaultContent;
    this.tvDefaultSure = tvDefaultSure;
    this.tvOffline = tvOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is the layout root; otherwise bind would receive the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_offline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Seven lookups run in field order. If both iv_offlinePic and tv_offline are absent,
      // iv_offlinePic is named because its step runs earlier.
      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_offlinePic;
      ImageView ivOfflinePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflinePic == null) {
        break missingId;
      }

      id = R.id.rl_title1;
      RelativeLayout rlTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle1 == null) {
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

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // All seven views were found. The cast requires a RelativeLayout root.
      return new DialogOfflineBinding((RelativeLayout) rootView, ivOffline, ivOfflinePic, rlTitle1,
          tvDefaultCancel, tvDefaultContent, tvDefaultSure, tvOffline);
    }
    // getResourceName turns the failed id into a full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
