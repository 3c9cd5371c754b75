/*
 * Binds the issue_fragment_list layout: a LinearLayout root holding two TextViews, a
 * CustomRefreshLayout, a RecyclerView and a plain View. bind casts the root first, then finds the
 * five descendants by ID in a fixed order. It creates the binding only when all five are present;
 * the first absent ID ends the search and is reported in a NullPointerException. inflate builds
 * the tree from the layout resource and delegates to bind, so both entry points share the same
 * checks.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.issuemodule.R;

public final class IssueFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by ID. bind fills it with the root, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TextView issueFgAddTv;

  @NonNull
  public final TextView issueFgEmptyTv;

  @NonNull
  public final CustomRefreshLayout issueFgListCrl;

  @NonNull
  public final RecyclerView issueFgListRv;

  /**
   * Typed only as View, so any view class carrying the topRl ID satisfies bind.
   */
  @NonNull
  public final View topRl;

  private IssueFragmentListBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout fragmentContainer, @NonNull final TextView issueFgAddTv,
      @NonNull final TextView issueFgEmptyTv, @NonNull final CustomRefreshLayout issueFgListCrl,
      @NonNull final RecyclerView issueFgListRv, @NonNull final View topRl) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.issueFgAddTv = issueFgAddTv;
    this.issueFgEmptyTv = issueFgEmptyTv;
    this.issueFgListCrl = issueFgListCrl;
    this.issueFgListRv = issueFgListRv;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueFragmentListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueFragmentListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.issue_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueFragmentListBinding bind(@NonNull final View rootView) {
    // The root itself serves as the fragment container.
    final LinearLayout linearLayout = (LinearLayout) rootView;

    // When a view is missing, id still holds the ID that was looked up last.
    int id;
    missingId: {
      // Order matters only for reporting. If both TextViews are absent, id is left at
      // R.id.issue_fg_add_tv and the empty-text ID is never checked.
      id = R.id.issue_fg_add_tv;
      final TextView issueFgAddTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAddTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_empty_tv;
      final TextView issueFgEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgEmptyTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_list_crl;
      final CustomRefreshLayout issueFgListCrl = ViewBindings.findChildViewById(rootView, id);
      if (issueFgListCrl == null) {
        break missingId;
      }

      id = R.id.issue_fg_list_rv;
      // The RecyclerView is only located here. No adapter or layout manager is set in this class.
      final RecyclerView issueFgListRv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgListRv == null) {
        break missingId;
      }

      id = R.id.topRl;
      final View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // rootView and linearLayout are one object, so the first two constructor arguments always
      // match.
      return new IssueFragmentListBinding((LinearLayout) rootView, linearLayout, issueFgAddTv, issueFgEmptyTv, issueFgListCrl, issueFgListRv, topRl);
    }
    // Built from whichever ID id held at the break, as a name of the form package:id/entry.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
