/*
 * Gives typed handles to the chat_copy_delete_view layout. Its root FrameLayout is also exposed as
 * adFfMainRl, and two TextViews are looked up by id. bind builds the binding only when both
 * children exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class ChatCopyDeleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the root's layout id name.
   */
  @NonNull
  public final FrameLayout adFfMainRl;

  @NonNull
  public final TextView copyDeleteCopyCl;

  @NonNull
  public final TextView copyDeleteDeleteCl;

  private ChatCopyDeleteViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFfMainRl,
      @NonNull TextView copyDeleteCopyCl, @NonNull TextView copyDeleteDeleteCl) {
    this.rootView = rootView;
    this.adFfMainRl = adFfMainRl;
    this.copyDeleteCopyCl = copyDeleteCopyCl;
    this.copyDeleteDeleteCl = copyDeleteDeleteCl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCopyDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCopyDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added with addView. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_copy_delete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCopyDeleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root, so no lookup is done. A root of another type throws ClassCastException,
      // not the missing-view exception.
      FrameLayout adFfMainRl = (FrameLayout) rootView;

      // The copy view is checked first, so when both TextViews are absent the error names
      // copy_delete_copy_cl.
      id = R.id.copy_delete_copy_cl;
      TextView copyDeleteCopyCl = ViewBindings.findChildViewById(rootView, id);
      if (copyDeleteCopyCl == null) {
        break missingId;
      }

      id = R.id.copy_delete_delete_cl;
      TextView copyDeleteDeleteCl = ViewBindings.findChildViewById(rootView, id);
      if (copyDeleteDeleteCl == null) {
        break missingId;
      }

      return new ChatCopyDeleteViewBinding((FrameLayout) rootView, adFfMainRl, copyDeleteCopyCl,
          copyDeleteDeleteCl);
    }
    // Only reached through a break, so id is always set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
