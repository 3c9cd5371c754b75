/*
 * Gives typed access to the views of the dialog_show_tip layout: title, content, left and right
 * texts, a middle divider and a ScrollView. inflate builds the tree and can attach it to a parent,
 * then bind resolves each child by ID and builds the object only when all of them are found. The
 * root LinearLayout is exposed both through getRoot and as mainAtContainer, and both refer to one
 * view.
 */
package com.project.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.R;

public final class DialogShowTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTipContentTv;

  @NonNull
  public final TextView dialogTipLeftTv;

  @NonNull
  public final View dialogTipMiddleLine;

  @NonNull
  public final TextView dialogTipRightTv;

  @NonNull
  public final TextView dialogTipTitleTv;

  @NonNull
  public final LinearLayout mainAtContainer;

  /**
   * Found by ID like the text views, so the layout must give its ScrollView the id scrollView, or
   * binding fails.
   */
  @NonNull
  public final ScrollView scrollView;

  private DialogShowTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTipContentTv, @NonNull TextView dialogTipLeftTv,
      @NonNull View dialogTipMiddleLine, @NonNull TextView dialogTipRightTv,
      @NonNull TextView dialogTipTitleTv, @NonNull LinearLayout mainAtContainer,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.dialogTipContentTv = dialogTipContentTv;
    this.dialogTipLeftTv = dialogTipLeftTv;
    this.dialogTipMiddleLine = dialogTipMiddleLine;
    this.dialogTipRightTv = dialogTipRightTv;
    this.dialogTipTitleTv = dialogTipTitleTv;
    this.mainAtContainer = mainAtContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true reaches addView on null and throws, so callers that
    // attach must supply the container.
    View root = inflater.inflate(R.layout.dialog_show_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTipBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that finds nothing jumps past the constructor call with id left at that
    // lookup's ID. The order below decides which ID is reported: if dialog_tip_title_tv and
    // scrollView are both missing, only dialog_tip_title_tv appears in the error.
    missingId: {
      id = R.id.dialog_tip_content_tv;
      TextView dialogTipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_tip_left_tv;
      TextView dialogTipLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipLeftTv == null) {
        break missingId;
      }

      id = R.id.dialog_tip_middle_line;
      View dialogTipMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipMiddleLine == null) {
        break missingId;
      }

      id = R.id.dialog_tip_right_tv;
      TextView dialogTipRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipRightTv == null) {
        break missingId;
      }

      id = R.id.dialog_tip_title_tv;
      TextView dialogTipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipTitleTv == null) {
        break missingId;
      }

      // Taken from the root before the scrollView lookup, so a root of the wrong type fails here
      // with ClassCastException even when scrollView is also missing.
      LinearLayout mainAtContainer = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogShowTipBinding((LinearLayout) rootView, dialogTipContentTv, dialogTipLeftTv,
          dialogTipMiddleLine, dialogTipRightTv, dialogTipTitleTv, mainAtContainer, scrollView);
    }
    // Reached only through a break, so the message always names the one ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
