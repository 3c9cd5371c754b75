/*
 * Binds the three views of a feed_record_yaer_month_item_layout row, two TextViews and a plain
 * View, to final fields through a chain: inflate builds the tree, bind looks up each child by id
 * and fails on the first one that is missing, and the constructor only stores the views.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class FeedRecordYaerMonthItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemYear;

  @NonNull
  public final View viewItemYear;

  private FeedRecordYaerMonthItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemNum, @NonNull TextView tvItemYear, @NonNull View viewItemYear) {
    this.rootView = rootView;
    this.tvItemNum = tvItemNum;
    this.tvItemYear = tvItemYear;
    this.viewItemYear = viewItemYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRecordYaerMonthItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRecordYaerMonthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so bind gets this layout's root. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.feed_record_yaer_month_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRecordYaerMonthItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break it names the absent view, for example
    // R.id.viewItemYear when only that view is missing.
    missingId: {
      id = R.id.tvItemNum;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tvItemYear;
      TextView tvItemYear = ViewBindings.findChildViewById(rootView, id);
      if (tvItemYear == null) {
        break missingId;
      }

      id = R.id.viewItemYear;
      View viewItemYear = ViewBindings.findChildViewById(rootView, id);
      if (viewItemYear == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new FeedRecordYaerMonthItemLayoutBinding((ConstraintLayout) rootView, tvItemNum,
          tvItemYear, viewItemYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
