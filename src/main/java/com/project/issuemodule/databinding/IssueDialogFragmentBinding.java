/*
 * Binds the issue_dialog_fragment layout: a LinearLayout root plus six descendants, namely a
 * RelativeLayout, a ChatVoiceItemTextView, a TextView, a ChatAnimImageView and two ImageViews.
 * inflate creates the view tree and passes its root to bind. bind fetches each descendant by ID in
 * the order the fields are declared and returns an instance only when every one is present. The
 * first absent view ends the search and raises a NullPointerException naming that ID, so bind
 * never returns a partly filled binding.
 */
package com.project.issuemodule.databinding;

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

import com.project.componentlibrary.widget.ChatAnimImageView;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;
import com.project.issuemodule.R;

public final class IssueDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adapterHomeAnswerLl;

  @NonNull
  public final ChatVoiceItemTextView adapterHomeAnswerTv;

  @NonNull
  public final TextView adapterHomeAskTv;

  @NonNull
  public final ChatAnimImageView issueFgAnimIv;

  @NonNull
  public final ImageView issueFgUserDIv;

  @NonNull
  public final ImageView left;

  private IssueDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adapterHomeAnswerLl,
      @NonNull ChatVoiceItemTextView adapterHomeAnswerTv, @NonNull TextView adapterHomeAskTv,
      @NonNull ChatAnimImageView issueFgAnimIv, @NonNull ImageView issueFgUserDIv,
      @NonNull ImageView left) {
    this.rootView = rootView;
    this.adapterHomeAnswerLl = adapterHomeAnswerLl;
    this.adapterHomeAnswerTv = adapterHomeAnswerTv;
    this.adapterHomeAskTv = adapterHomeAskTv;
    this.issueFgAnimIv = issueFgAnimIv;
    this.issueFgUserDIv = issueFgUserDIv;
    this.left = left;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs as its argument. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.issue_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueDialogFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was looked up last.
    int id;
    missingId: {
      // Lookups search below rootView, one ID at a time, and stop at the first null.
      id = R.id.adapter_home_answer_ll;
      RelativeLayout adapterHomeAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAnswerLl == null) {
        break missingId;
      }

      id = R.id.adapter_home_answer_tv;
      // findChildViewById is generic, so the declared type decides the cast. A view with this ID
      // of another class throws ClassCastException rather than the missing-ID error.
      ChatVoiceItemTextView adapterHomeAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAnswerTv == null) {
        break missingId;
      }

      id = R.id.adapter_home_ask_tv;
      TextView adapterHomeAskTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAskTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_anim_iv;
      ChatAnimImageView issueFgAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAnimIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_user_d_iv;
      ImageView issueFgUserDIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgUserDIv == null) {
        break missingId;
      }

      // Checked last. If this is the only absent ID, id holds R.id.left when the block exits, and
      // the message names it.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching the getRoot return type.
      return new IssueDialogFragmentBinding((LinearLayout) rootView, adapterHomeAnswerLl,
          adapterHomeAnswerTv, adapterHomeAskTv, issueFgAnimIv, issueFgUserDIv, left);
    }
    // Only a break reaches here. The numeric ID becomes its full resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
