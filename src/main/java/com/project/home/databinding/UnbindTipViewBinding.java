/*
 * Wraps the unbind_tip_view layout, whose root is one TextView. Both inflating and wrapping an
 * existing view pass through bind, which checks that the view is non-null and is a TextView.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.home.R;

public final class UnbindTipViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView unbindTip;

  private UnbindTipViewBinding(@NonNull TextView rootView, @NonNull TextView unbindTip) {
    this.rootView = rootView;
    this.unbindTip = unbindTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unbind_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindTipViewBinding bind(@NonNull View rootView) {
    // A null view fails fast here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView1 = (TextView) rootView;

    // The same TextView is passed twice, so unbindTip and getRoot refer to one view, and text set
    // through either appears on it.
    return new UnbindTipViewBinding(rootView1, rootView1);
  }
}
