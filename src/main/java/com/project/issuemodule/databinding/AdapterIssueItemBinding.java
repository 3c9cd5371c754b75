/*
 * Gives typed access to the views of the adapter_issue_item layout: a RelativeLayout root, two
 * ImageViews and two TextViews. Callers either inflate the layout, which passes the new root to
 * bind, or hand an existing view straight to bind. bind looks up the four children by ID in
 * declaration order. It builds an instance only when all four are found, and otherwise throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.project.issuemodule.databinding;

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

import com.project.issuemodule.R;

public final class AdapterIssueItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adIssueDelIv;

  @NonNull
  public final ImageView adIssueLabelIv;

  @NonNull
  public final TextView adUserFdStatusTv;

  @NonNull
  public final TextView adUserFdTitleTv;

  private AdapterIssueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adIssueDelIv, @NonNull ImageView adIssueLabelIv,
      @NonNull TextView adUserFdStatusTv, @NonNull TextView adUserFdTitleTv) {
    this.rootView = rootView;
    this.adIssueDelIv = adIssueDelIv;
    this.adIssueLabelIv = adIssueLabelIv;
    this.adUserFdStatusTv = adUserFdStatusTv;
    this.adUserFdTitleTv = adUserFdTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, while parent still
    // shapes its layout params. Attaching is done separately below, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIssueItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was looked up last.
    int id;
    missingId: {
      // Example: if ad_issue_del_iv is found but ad_issue_label_iv is not, the block is left with
      // id equal to R.id.ad_issue_label_iv, and the two later IDs are never checked.
      id = R.id.ad_issue_del_iv;
      ImageView adIssueDelIv = ViewBindings.findChildViewById(rootView, id);
      if (adIssueDelIv == null) {
        break missingId;
      }

      id = R.id.ad_issue_label_iv;
      ImageView adIssueLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (adIssueLabelIv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_status_tv;
      TextView adUserFdStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdStatusTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_title_tv;
      TextView adUserFdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdTitleTv == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdapterIssueItemBinding((RelativeLayout) rootView, adIssueDelIv, adIssueLabelIv,
          adUserFdStatusTv, adUserFdTitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
