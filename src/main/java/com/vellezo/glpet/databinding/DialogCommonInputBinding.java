/*
 * Gives typed access to the views of the dialog_common_input layout: two text views, three
 * EditText fields, a LinearLayout field for each EditText, and llContent. Inflation ends in bind,
 * which resolves all nine children by id in a fixed order. bind either returns a fully populated
 * instance or throws naming the first missing id. Every field is final and is set once in the
 * private constructor.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class DialogCommonInputBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the view passed to bind, not a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogSureTv;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Each EditText has its own LinearLayout field (tutkDidLayout, tutkIdLayout, tutkPwdLayout), so
   * bind requires both views of every pair to exist.
   */
  @NonNull
  public final EditText tutkDid;

  @NonNull
  public final LinearLayout tutkDidLayout;

  @NonNull
  public final EditText tutkId;

  @NonNull
  public final LinearLayout tutkIdLayout;

  @NonNull
  public final EditText tutkPwd;

  @NonNull
  public final LinearLayout tutkPwdLayout;

  private DialogCommonInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancelTv, @NonNull TextView dialogSureTv,
      @NonNull LinearLayout llContent, @NonNull EditText tutkDid,
      @NonNull LinearLayout tutkDidLayout, @NonNull EditText tutkId,
      @NonNull LinearLayout tutkIdLayout, @NonNull EditText tutkPwd,
      @NonNull LinearLayout tutkPwdLayout) {
    this.rootView = rootView;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSureTv = dialogSureTv;
    this.llContent = llContent;
    this.tutkDid = tutkDid;
    this.tutkDidLayout = tutkDidLayout;
    this.tutkId = tutkId;
    this.tutkIdLayout = tutkIdLayout;
    this.tutkPwd = tutkPwd;
    this.tutkPwdLayout = tutkPwdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The nine lookups follow the constructor's argument order. A layout lacking both tutkId and
      // tutkPwd reports tutkId, because that step comes first.
      id = R.id.dialogCancelTv;
      TextView dialogCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelTv == null) {
        break missingId;
      }

      id = R.id.dialogSureTv;
      TextView dialogSureTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSureTv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tutkDid;
      EditText tutkDid = ViewBindings.findChildViewById(rootView, id);
      if (tutkDid == null) {
        break missingId;
      }

      id = R.id.tutkDidLayout;
      LinearLayout tutkDidLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutkDidLayout == null) {
        break missingId;
      }

      id = R.id.tutkId;
      EditText tutkId = ViewBindings.findChildViewById(rootView, id);
      if (tutkId == null) {
        break missingId;
      }

      id = R.id.tutkIdLayout;
      LinearLayout tutkIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutkIdLayout == null) {
        break missingId;
      }

      id = R.id.tutkPwd;
      EditText tutkPwd = ViewBindings.findChildViewById(rootView, id);
      if (tutkPwd == null) {
        break missingId;
      }

      id = R.id.tutkPwdLayout;
      LinearLayout tutkPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutkPwdLayout == null) {
        break missingId;
      }

      // All nine views were found. The cast fails unless the inflated root is a RelativeLayout.
      return new DialogCommonInputBinding((RelativeLayout) rootView, dialogCancelTv, dialogSureTv,
          llContent, tutkDid, tutkDidLayout, tutkId, tutkIdLayout, tutkPwd, tutkPwdLayout);
    }
    // This point is reached only through a break, so id names the view whose lookup returned null,
    // never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
