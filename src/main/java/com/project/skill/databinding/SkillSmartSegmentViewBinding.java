/*
 * Binds the skill_smart_segment_view layout, a LinearLayout root holding a TextView, two
 * RelativeLayouts and a second TextView, and exposes them as final fields. Both inflate overloads
 * end in bind. bind looks up the four children in order and throws a NullPointerException naming
 * the first one missing instead of returning a partial binding.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;

public final class SkillSmartSegmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skillFgDateTv;

  @NonNull
  public final RelativeLayout skillFgJzRl;

  @NonNull
  public final RelativeLayout skillFgNzRl;

  @NonNull
  public final TextView tvUnbind;

  private SkillSmartSegmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skillFgDateTv, @NonNull RelativeLayout skillFgJzRl,
      @NonNull RelativeLayout skillFgNzRl, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.skillFgDateTv = skillFgDateTv;
    this.skillFgJzRl = skillFgJzRl;
    this.skillFgNzRl = skillFgNzRl;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSmartSegmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSmartSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the next step attaches the root when asked.
    View root = inflater.inflate(R.layout.skill_smart_segment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSmartSegmentViewBinding bind(@NonNull View rootView) {
    int id;
    // skill_fg_jz_rl and skill_fg_nz_rl share the RelativeLayout type, so only their ids keep them
    // apart; if skill_fg_nz_rl is missing, id is left at it and the message names it.
    missingId: {
      id = R.id.skill_fg_date_tv;
      TextView skillFgDateTv = ViewBindings.findChildViewById(rootView, id);
      if (skillFgDateTv == null) {
        break missingId;
      }

      id = R.id.skill_fg_jz_rl;
      RelativeLayout skillFgJzRl = ViewBindings.findChildViewById(rootView, id);
      if (skillFgJzRl == null) {
        break missingId;
      }

      id = R.id.skill_fg_nz_rl;
      RelativeLayout skillFgNzRl = ViewBindings.findChildViewById(rootView, id);
      if (skillFgNzRl == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Constructor order matters for the two RelativeLayouts: swapping them would still compile
      // but bind each field to the other's view.
      return new SkillSmartSegmentViewBinding((LinearLayout) rootView, skillFgDateTv, skillFgJzRl,
          skillFgNzRl, tvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
