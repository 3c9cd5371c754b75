/*
 * Binds the user_fragment_new_fun layout, rooted at a LinearLayout, exposing the root and one
 * ViewPager found by ID. The inflate overloads pass the inflated root to bind. bind casts the
 * root, looks up the pager, and either returns a new instance or throws a NullPointerException
 * naming the pager's ID.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.project.mine.R;

public final class UserFragmentNewFunBinding implements ViewBinding {
  /**
   * The same LinearLayout as fragmentContainer, and the view getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ViewPager userFgNewFunVp;

  private UserFragmentNewFunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull ViewPager userFgNewFunVp) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.userFgNewFunVp = userFgNewFunVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentNewFunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentNewFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. addView then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_new_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentNewFunBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    // With a single lookup, id can only hold R.id.user_fg_new_fun_vp when the block is left by
    // break.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the pager lookup
      // runs.
      LinearLayout fragmentContainer = (LinearLayout) rootView;
      id = R.id.user_fg_new_fun_vp;
      ViewPager userFgNewFunVp = ViewBindings.findChildViewById(rootView, id);
      if (userFgNewFunVp == null) {
        break missingId;
      }

      return new UserFragmentNewFunBinding((LinearLayout) rootView, fragmentContainer,
          userFgNewFunVp);
    }
    // Expands the ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
