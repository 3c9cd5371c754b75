/*
 * Holds typed references to the views of the user_fragment_feedback layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and hand its root to bind. bind looks up
 * eleven child views by ID in a fixed order and passes them, with the root, to the private
 * constructor. If a lookup returns null, binding stops with a NullPointerException naming the
 * missing ID, so a caller gets either every field filled or no instance at all.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;
import com.project.mine.ui.widget.AddPicRelativeLayout;
import com.project.mine.ui.widget.AddPicViewGroupLayout;

public final class UserFragmentFeedbackBinding implements ViewBinding {
  /**
   * The root view handed to bind. getRoot returns it, and fragmentContainer points at the same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commonTopBackIv;

  @NonNull
  public final TextView commonTopRightTv;

  @NonNull
  public final TextView commonTopTitleTv;

  @NonNull
  public final ImageView ffFdAddPicIv;

  @NonNull
  public final EditText ffFdContentEt;

  @NonNull
  public final AddPicViewGroupLayout ffFdPicManagerVp;

  @NonNull
  public final AddPicRelativeLayout ffFdPicOneApl;

  @NonNull
  public final AddPicRelativeLayout ffFdPicThreeApl;

  @NonNull
  public final AddPicRelativeLayout ffFdPicTwoApl;

  @NonNull
  public final TextView ffFdSubmitTv;

  @NonNull
  public final TextView ffFdWatchNumTv;

  /**
   * This view is not looked up by ID. bind casts the root itself to FrameLayout, so this field and
   * rootView are one view.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private UserFragmentFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView commonTopBackIv, @NonNull TextView commonTopRightTv,
      @NonNull TextView commonTopTitleTv, @NonNull ImageView ffFdAddPicIv,
      @NonNull EditText ffFdContentEt, @NonNull AddPicViewGroupLayout ffFdPicManagerVp,
      @NonNull AddPicRelativeLayout ffFdPicOneApl, @NonNull AddPicRelativeLayout ffFdPicThreeApl,
      @NonNull AddPicRelativeLayout ffFdPicTwoApl, @NonNull TextView ffFdSubmitTv,
      @NonNull TextView ffFdWatchNumTv, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.commonTopBackIv = commonTopBackIv;
    this.commonTopRightTv = commonTopRightTv;
    this.commonTopTitleTv = commonTopTitleTv;
    this.ffFdAddPicIv = ffFdAddPicIv;
    this.ffFdContentEt = ffFdContentEt;
    this.ffFdPicManagerVp = ffFdPicManagerVp;
    this.ffFdPicOneApl = ffFdPicOneApl;
    this.ffFdPicThreeApl = ffFdPicThreeApl;
    this.ffFdPicTwoApl = ffFdPicTwoApl;
    this.ffFdSubmitTv = ffFdSubmitTv;
    this.ffFdWatchNumTv = ffFdWatchNumTv;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static UserFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. Passing parent only lets it build layout
    // parameters for the root, and attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.user_fragment_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child view is missing, bind throws while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static UserFragmentFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is set before every lookup so that, after a break, it still holds the ID that failed. The
    // lookups run in the order below, and only the first missing view is reported. For example, if
    // ff_fd_content_et is absent, id keeps R.id.ff_fd_content_et and the six lookups after it
    // never run.
    missingId: {
      id = R.id.common_top_back_iv;
      ImageView commonTopBackIv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackIv == null) {
        break missingId;
      }

      id = R.id.common_top_right_tv;
      TextView commonTopRightTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopRightTv == null) {
        break missingId;
      }

      id = R.id.common_top_title_tv;
      TextView commonTopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopTitleTv == null) {
        break missingId;
      }

      id = R.id.ff_fd_add_pic_iv;
      ImageView ffFdAddPicIv = ViewBindings.findChildViewById(rootView, id);
      if (ffFdAddPicIv == null) {
        break missingId;
      }

      id = R.id.ff_fd_content_et;
      EditText ffFdContentEt = ViewBindings.findChildViewById(rootView, id);
      if (ffFdContentEt == null) {
        break missingId;
      }

      id = R.id.ff_fd_pic_manager_vp;
      AddPicViewGroupLayout ffFdPicManagerVp = ViewBindings.findChildViewById(rootView, id);
      if (ffFdPicManagerVp == null) {
        break missingId;
      }

      id = R.id.ff_fd_pic_one_apl;
      AddPicRelativeLayout ffFdPicOneApl = ViewBindings.findChildViewById(rootView, id);
      if (ffFdPicOneApl == null) {
        break missingId;
      }

      id = R.id.ff_fd_pic_three_apl;
      AddPicRelativeLayout ffFdPicThreeApl = ViewBindings.findChildViewById(rootView, id);
      if (ffFdPicThreeApl == null) {
        break missingId;
      }

      id = R.id.ff_fd_pic_two_apl;
      AddPicRelativeLayout ffFdPicTwoApl = ViewBindings.findChildViewById(rootView, id);
      if (ffFdPicTwoApl == null) {
        break missingId;
      }

      id = R.id.ff_fd_submit_tv;
      TextView ffFdSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (ffFdSubmitTv == null) {
        break missingId;
      }

      id = R.id.ff_fd_watch_num_tv;
      TextView ffFdWatchNumTv = ViewBindings.findChildViewById(rootView, id);
      if (ffFdWatchNumTv == null) {
        break missingId;
      }

      // This cast comes after all the lookups, so a missing view is reported before a root that is
      // not a FrameLayout raises ClassCastException.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      return new UserFragmentFeedbackBinding((FrameLayout) rootView, commonTopBackIv,
          commonTopRightTv, commonTopTitleTv, ffFdAddPicIv, ffFdContentEt, ffFdPicManagerVp,
          ffFdPicOneApl, ffFdPicThreeApl, ffFdPicTwoApl, ffFdSubmitTv, ffFdWatchNumTv,
          fragmentContainer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:id/entry resource name, which the message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, which keeps the @NonNull results of bind
    // and both inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
