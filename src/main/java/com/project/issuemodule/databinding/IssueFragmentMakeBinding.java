/*
 * Binds the issue_fragment_make layout: a LinearLayout root with twenty-two required descendants,
 * including two EditTexts, several TextViews and ImageViews, nested layouts, and three views of
 * the ChatVoiceItemTextView and ChatAnimImageView types. inflate builds the tree and passes the
 * root to bind, which looks up every descendant by ID in declaration order. It returns an instance
 * only after all twenty-two are found. The first absent ID stops the search and is reported in a
 * NullPointerException, so every public field of a returned binding is non-null.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class IssueFragmentMakeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatVoiceItemTextView adapterHomeAnswerTv;

  @NonNull
  public final TextView adapterHomeAskTv;

  @NonNull
  public final ImageView commonTopBackIv;

  @NonNull
  public final TextView commonTopTitleTv;

  /**
   * One of two EditTexts, the other being issueFgQEt. Both are bound the same way as the plain
   * views.
   */
  @NonNull
  public final EditText issueFgAEt;

  @NonNull
  public final RelativeLayout issueFgAVrl;

  @NonNull
  public final ChatAnimImageView issueFgAnimIv;

  /**
   * Declared as TextView, so the view carrying issue_fg_del_iv must be a TextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView issueFgDelIv;

  @NonNull
  public final EditText issueFgQEt;

  @NonNull
  public final TextView issueFgTypeTv;

  @NonNull
  public final ImageView issueFgUserDIv;

  @NonNull
  public final ImageView issueFgUserQIv;

  /**
   * The second ChatVoiceItemTextView field alongside adapterHomeAnswerTv. Each is bound to a
   * distinct ID.
   */
  @NonNull
  public final ChatVoiceItemTextView issueFgVcTv;

  @NonNull
  public final TextView issueFgVoiceTv;

  @NonNull
  public final TextView issueFmgAddTv;

  @NonNull
  public final TextView issueFmgQuestionTv;

  @NonNull
  public final TextView issueFmgReplyTv;

  @NonNull
  public final TextView issueHintLabTv;

  @NonNull
  public final LinearLayout issueRightLl;

  /**
   * Typed only as View, so any view class with the issueVoiceLayout ID passes bind.
   */
  @NonNull
  public final View issueVoiceLayout;

  @NonNull
  public final ImageView left;

  /**
   * Typed as FrameLayout here, while the list layout's binding types its topRl as View. The two
   * use different resource IDs, top_rl and topRl.
   */
  @NonNull
  public final FrameLayout topRl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IssueFragmentMakeBinding(@NonNull final LinearLayout rootView,
      @NonNull final ChatVoiceItemTextView adapterHomeAnswerTv,
      @NonNull final TextView adapterHomeAskTv, @NonNull final ImageView commonTopBackIv,
      @NonNull final TextView commonTopTitleTv, @NonNull final EditText issueFgAEt,
      @NonNull final RelativeLayout issueFgAVrl, @NonNull final ChatAnimImageView issueFgAnimIv,
      @NonNull final TextView issueFgDelIv, @NonNull final EditText issueFgQEt,
      @NonNull final TextView issueFgTypeTv, @NonNull final ImageView issueFgUserDIv,
      @NonNull final ImageView issueFgUserQIv, @NonNull final ChatVoiceItemTextView issueFgVcTv,
      @NonNull final TextView issueFgVoiceTv, @NonNull final TextView issueFmgAddTv,
      @NonNull final TextView issueFmgQuestionTv, @NonNull final TextView issueFmgReplyTv,
      @NonNull final TextView issueHintLabTv, @NonNull final LinearLayout issueRightLl,
      @NonNull final View issueVoiceLayout, @NonNull final ImageView left,
      @NonNull final FrameLayout topRl) {
    this.rootView = rootView;
    this.adapterHomeAnswerTv = adapterHomeAnswerTv;
    this.adapterHomeAskTv = adapterHomeAskTv;
    this.commonTopBackIv = commonTopBackIv;
    this.commonTopTitleTv = commonTopTitleTv;
    this.issueFgAEt = issueFgAEt;
    this.issueFgAVrl = issueFgAVrl;
    this.issueFgAnimIv = issueFgAnimIv;
    this.issueFgDelIv = issueFgDelIv;
    this.issueFgQEt = issueFgQEt;
    this.issueFgTypeTv = issueFgTypeTv;
    this.issueFgUserDIv = issueFgUserDIv;
    this.issueFgUserQIv = issueFgUserQIv;
    this.issueFgVcTv = issueFgVcTv;
    this.issueFgVoiceTv = issueFgVoiceTv;
    this.issueFmgAddTv = issueFmgAddTv;
    this.issueFmgQuestionTv = issueFmgQuestionTv;
    this.issueFmgReplyTv = issueFmgReplyTv;
    this.issueHintLabTv = issueHintLabTv;
    this.issueRightLl = issueRightLl;
    this.issueVoiceLayout = issueVoiceLayout;
    this.left = left;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueFragmentMakeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueFragmentMakeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater's attachToRoot stays false so the LinearLayout root itself comes back.
    // attachToParent true requires a non-null parent, since addView is then called on it.
    final View root = inflater.inflate(R.layout.issue_fragment_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueFragmentMakeBinding bind(@NonNull final View rootView) {
    // When a view is missing, id still holds the ID that was looked up last.
    int id;
    missingId: {
      // Twenty-two lookups run top to bottom. Example: if the first two IDs resolve but
      // common_top_back_iv does not, id ends as R.id.common_top_back_iv, and the remaining
      // nineteen are never searched.
      id = R.id.adapter_home_answer_tv;
      final ChatVoiceItemTextView adapterHomeAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAnswerTv == null) {
        break missingId;
      }

      id = R.id.adapter_home_ask_tv;
      final TextView adapterHomeAskTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAskTv == null) {
        break missingId;
      }

      id = R.id.common_top_back_iv;
      final ImageView commonTopBackIv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackIv == null) {
        break missingId;
      }

      id = R.id.common_top_title_tv;
      final TextView commonTopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopTitleTv == null) {
        break missingId;
      }

      // The declared EditText type fixes the cast. A plain TextView with this ID fails with
      // ClassCastException, not the missing-ID error.
      id = R.id.issue_fg_a_et;
      final EditText issueFgAEt = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAEt == null) {
        break missingId;
      }

      id = R.id.issue_fg_a_vrl;
      final RelativeLayout issueFgAVrl = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAVrl == null) {
        break missingId;
      }

      id = R.id.issue_fg_anim_iv;
      final ChatAnimImageView issueFgAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAnimIv == null) {
        break missingId;
      }

      // Each found view is kept in a local, and the constructor runs only after the last check
      // passes.
      id = R.id.issue_fg_del_iv;
      final TextView issueFgDelIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgDelIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_q_et;
      final EditText issueFgQEt = ViewBindings.findChildViewById(rootView, id);
      if (issueFgQEt == null) {
        break missingId;
      }

      id = R.id.issue_fg_type_tv;
      final TextView issueFgTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgTypeTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_user_d_iv;
      final ImageView issueFgUserDIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgUserDIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_user_q_iv;
      final ImageView issueFgUserQIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgUserQIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_vc_tv;
      final ChatVoiceItemTextView issueFgVcTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgVcTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_voice_tv;
      final TextView issueFgVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgVoiceTv == null) {
        break missingId;
      }

      id = R.id.issue_fmg_add_tv;
      final TextView issueFmgAddTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFmgAddTv == null) {
        break missingId;
      }

      id = R.id.issue_fmg_question_tv;
      final TextView issueFmgQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFmgQuestionTv == null) {
        break missingId;
      }

      id = R.id.issue_fmg_reply_tv;
      final TextView issueFmgReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFmgReplyTv == null) {
        break missingId;
      }

      // This ID and issueVoiceLayout are camelCase while most are snake_case. Each R.id name must
      // match the layout's android:id exactly, or this line does not compile.
      id = R.id.issueHintLabTv;
      final TextView issueHintLabTv = ViewBindings.findChildViewById(rootView, id);
      if (issueHintLabTv == null) {
        break missingId;
      }

      id = R.id.issue_right_ll;
      final LinearLayout issueRightLl = ViewBindings.findChildViewById(rootView, id);
      if (issueRightLl == null) {
        break missingId;
      }

      id = R.id.issueVoiceLayout;
      final View issueVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueVoiceLayout == null) {
        break missingId;
      }

      // The ID named left also appears in issue_dialog_fragment. Each binding searches only below
      // its own root, so the two do not clash.
      id = R.id.left;
      final ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // Last lookup. When only top_rl is absent, the message names it.
      id = R.id.top_rl;
      final FrameLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextViews, so a swap
      // between them would compile and silently bind the wrong view to a field.
      return new IssueFragmentMakeBinding((LinearLayout) rootView, adapterHomeAnswerTv,
          adapterHomeAskTv, commonTopBackIv, commonTopTitleTv, issueFgAEt, issueFgAVrl,
          issueFgAnimIv, issueFgDelIv, issueFgQEt, issueFgTypeTv, issueFgUserDIv, issueFgUserQIv,
          issueFgVcTv, issueFgVoiceTv, issueFmgAddTv, issueFmgQuestionTv, issueFmgReplyTv,
          issueHintLabTv, issueRightLl, issueVoiceLayout, left, topRl);
    }
    // Reached only via a break. getResourceName yields package:id/entry for the ID that failed.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
