/*
 * Wraps the four text views of the dialog_default layout in typed fields. The inflate overloads
 * create the tree and defer to bind. bind finds the four children by id and builds the instance
 * only when all are present; otherwise it throws with the missing view's resource name.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class DialogDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDefaultCancel;

  @NonNull
  public final TextView tvDefaultContent;

  @NonNull
  public final TextView tvDefaultSure;

  @NonNull
  public final TextView tvDefaultTitle;

  private DialogDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDefaultCancel, @NonNull TextView tvDefaultContent,
      @NonNull TextView tvDefaultSure, @NonNull TextView tvDefaultTitle) {
    this.rootView = rootView;
    this.tvDefaultCancel = tvDefaultCancel;
    this.tvDefaultContent = tvDefaultContent;
    this.tvDefaultSure = tvDefaultSure;
    this.tvDefaultTitle = tvDefaultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs. A
    // non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_default, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The same ids appear in the dialog_nobind and dialog_offline bindings, but each lookup
      // searches only this rootView's tree.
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

      id = R.id.tv_default_title;
      TextView tvDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout.
      return new DialogDefaultBinding((RelativeLayout) rootView, tvDefaultCancel, tvDefaultContent,
          tvDefaultSure, tvDefaultTitle);
    }
    // getResourceName converts the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
