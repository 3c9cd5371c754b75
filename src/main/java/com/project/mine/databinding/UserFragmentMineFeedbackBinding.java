/*
 * Binds the user_fragment_mine_feedback layout, rooted at a LinearLayout, to fields for a
 * TextView, a CustomRefreshLayout and a RecyclerView. The inflate overloads pass the inflated root
 * to bind. bind casts the root, looks up the three children by ID in order, and builds the
 * instance. If a child is not found, it throws a NullPointerException with the first missing ID.
 */
package com.project.mine.databinding;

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
import com.project.mine.R;

public final class UserFragmentMineFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as fragmentContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TextView userFmEmptyTv;

  @NonNull
  public final CustomRefreshLayout userFmListCrl;

  @NonNull
  public final RecyclerView userFmListRv;

  private UserFragmentMineFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull TextView userFmEmptyTv,
      @NonNull CustomRefreshLayout userFmListCrl, @NonNull RecyclerView userFmListRv) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.userFmEmptyTv = userFmEmptyTv;
    this.userFmListCrl = userFmListCrl;
    this.userFmListRv = userFmListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout parameters here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_mine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Setting id before each lookup leaves it naming the failed one after a break. If
    // user_fm_list_crl is absent, id ends as R.id.user_fm_list_crl and user_fm_list_rv is never
    // looked up.
    missingId: {
      // The cast happens before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout fragmentContainer = (LinearLayout) rootView;
      id = R.id.user_fm_empty_tv;
      TextView userFmEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (userFmEmptyTv == null) {
        break missingId;
      }

      id = R.id.user_fm_list_crl;
      CustomRefreshLayout userFmListCrl = ViewBindings.findChildViewById(rootView, id);
      if (userFmListCrl == null) {
        break missingId;
      }

      id = R.id.user_fm_list_rv;
      RecyclerView userFmListRv = ViewBindings.findChildViewById(rootView, id);
      if (userFmListRv == null) {
        break missingId;
      }

      return new UserFragmentMineFeedbackBinding((LinearLayout) rootView, fragmentContainer,
          userFmEmptyTv, userFmListCrl, userFmListRv);
    }
    // Reached only through a break. The resource name of id fills the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
