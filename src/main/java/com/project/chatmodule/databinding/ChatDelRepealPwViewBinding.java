/*
 * Gives typed handles to the chat_del_repeal_pw_view layout. Its root LinearLayout is also exposed
 * as adFfMainRl, and two TextViews are looked up by id. bind builds the binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class ChatDelRepealPwViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the root's layout id name.
   */
  @NonNull
  public final LinearLayout adFfMainRl;

  @NonNull
  public final TextView chatDelTv;

  @NonNull
  public final TextView chatRepealTv;

  private ChatDelRepealPwViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adFfMainRl, @NonNull TextView chatDelTv,
      @NonNull TextView chatRepealTv) {
    this.rootView = rootView;
    this.adFfMainRl = adFfMainRl;
    this.chatDelTv = chatDelTv;
    this.chatRepealTv = chatRepealTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDelRepealPwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDelRepealPwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added with addView. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_del_repeal_pw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDelRepealPwViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root, so no lookup is done. The root must be a LinearLayout, otherwise
      // ClassCastException is thrown.
      LinearLayout adFfMainRl = (LinearLayout) rootView;

      // The delete view is checked before the repeal view, so when both are absent the error names
      // chat_del_tv.
      id = R.id.chat_del_tv;
      TextView chatDelTv = ViewBindings.findChildViewById(rootView, id);
      if (chatDelTv == null) {
        break missingId;
      }

      id = R.id.chat_repeal_tv;
      TextView chatRepealTv = ViewBindings.findChildViewById(rootView, id);
      if (chatRepealTv == null) {
        break missingId;
      }

      return new ChatDelRepealPwViewBinding((LinearLayout) rootView, adFfMainRl, chatDelTv,
          chatRepealTv);
    }
    // id names the lookup that failed. getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
