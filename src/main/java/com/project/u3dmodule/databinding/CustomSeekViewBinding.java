/*
 * Binds the custom_seek_view layout: a LinearLayout root with a SeekBar and a title TextView. Both
 * inflate overloads feed the inflated root to bind, which looks up the bar and then the title by
 * id and throws a NullPointerException naming the first missing one.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.u3dmodule.R;

public final class CustomSeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar customSeekBarSb;

  @NonNull
  public final TextView customSeekTitleTv;

  /**
   * Private; only bind calls it, with both views already found.
   */
  private CustomSeekViewBinding(@NonNull LinearLayout rootView, @NonNull SeekBar customSeekBarSb,
      @NonNull TextView customSeekTitleTv) {
    this.rootView = rootView;
    this.customSeekBarSb = customSeekBarSb;
    this.customSeekTitleTv = customSeekTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the item root for bind; a true attachToParent with a null parent
    // throws at the addView below.
    View root = inflater.inflate(R.layout.custom_seek_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSeekViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.custom_seek_bar_sb;
      SeekBar customSeekBarSb = ViewBindings.findChildViewById(rootView, id);
      if (customSeekBarSb == null) {
        break missingId;
      }

      id = R.id.custom_seek_title_tv;
      // Reached only when the SeekBar exists, so a missing title alone gives a message naming
      // custom_seek_title_tv.
      TextView customSeekTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customSeekTitleTv == null) {
        break missingId;
      }

      // Cast fails with ClassCastException for a non-LinearLayout root.
      return new CustomSeekViewBinding((LinearLayout) rootView, customSeekBarSb, customSeekTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
