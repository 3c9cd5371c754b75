/*
 * Binds the views of the user_fragment_mine_fd_item layout, rooted at a LinearLayout, to typed
 * fields. inflate inflates the layout and passes the root to bind. bind casts the root and looks
 * up five child views by ID in order. It then either builds the instance or throws a
 * NullPointerException naming the first ID not found.
 */
package com.project.mine.databinding;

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

import com.project.mine.R;

public final class UserFragmentMineFdItemBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. fragmentContainer holds the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView mmFdQuestionIv;

  @NonNull
  public final TextView mmFdQuestionTv;

  @NonNull
  public final RelativeLayout mmFdReplyRl;

  @NonNull
  public final TextView mmFdReplyTv;

  private UserFragmentMineFdItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView left,
      @NonNull ImageView mmFdQuestionIv, @NonNull TextView mmFdQuestionTv,
      @NonNull RelativeLayout mmFdReplyRl, @NonNull TextView mmFdReplyTv) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.left = left;
    this.mmFdQuestionIv = mmFdQuestionIv;
    this.mmFdQuestionTv = mmFdQuestionTv;
    this.mmFdReplyRl = mmFdReplyRl;
    this.mmFdReplyTv = mmFdReplyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineFdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineFdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.user_fragment_mine_fd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineFdItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that failed. For
    // example, with mm_fd_question_tv absent, id ends as R.id.mm_fd_question_tv and both reply
    // lookups are skipped.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any lookup
      // runs.
      LinearLayout fragmentContainer = (LinearLayout) rootView;
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.mm_fd_question_iv;
      ImageView mmFdQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (mmFdQuestionIv == null) {
        break missingId;
      }

      id = R.id.mm_fd_question_tv;
      TextView mmFdQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (mmFdQuestionTv == null) {
        break missingId;
      }

      id = R.id.mm_fd_reply_rl;
      RelativeLayout mmFdReplyRl = ViewBindings.findChildViewById(rootView, id);
      if (mmFdReplyRl == null) {
        break missingId;
      }

      id = R.id.mm_fd_reply_tv;
      TextView mmFdReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (mmFdReplyTv == null) {
        break missingId;
      }

      // The constructor gets the root twice, once as rootView and once as fragmentContainer, both
      // the same object.
      return new UserFragmentMineFdItemBinding((LinearLayout) rootView, fragmentContainer, left,
          mmFdQuestionIv, mmFdQuestionTv, mmFdReplyRl, mmFdReplyTv);
    }
    // Turns the ID left by the break into its full package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
