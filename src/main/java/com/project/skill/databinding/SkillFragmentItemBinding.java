/*
 * Binds the skill_fragment_item layout, whose root must be a FrameLayout holding a RecyclerView, a
 * CustomRefreshLayout, a ProgressBar and a TextView, and exposes those four as public final
 * fields. Both inflate overloads end in bind. bind resolves the four children in declaration order
 * and only then constructs the binding, so a returned instance never has a null field. A missing
 * child stops the sequence with a NullPointerException that carries that child's resource name.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.skill.R;

public final class SkillFragmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView skillFgItemRv;

  @NonNull
  public final CustomRefreshLayout skillFgItemSrl;

  @NonNull
  public final ProgressBar skillFgPb;

  @NonNull
  public final TextView skillFgTipTv;

  private SkillFragmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView skillFgItemRv, @NonNull CustomRefreshLayout skillFgItemSrl,
      @NonNull ProgressBar skillFgPb, @NonNull TextView skillFgTipTv) {
    this.rootView = rootView;
    this.skillFgItemRv = skillFgItemRv;
    this.skillFgItemSrl = skillFgItemSrl;
    this.skillFgPb = skillFgPb;
    this.skillFgTipTv = skillFgTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only supplies layout params during inflation;
    // attachment, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.skill_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view; if skill_fg_pb is missing,
    // the RecyclerView and refresh layout were found, the tip text is never searched, and id still
    // equals skill_fg_pb when control leaves the block.
    missingId: {
      id = R.id.skill_fg_item_rv;
      RecyclerView skillFgItemRv = ViewBindings.findChildViewById(rootView, id);
      if (skillFgItemRv == null) {
        break missingId;
      }

      id = R.id.skill_fg_item_srl;
      CustomRefreshLayout skillFgItemSrl = ViewBindings.findChildViewById(rootView, id);
      if (skillFgItemSrl == null) {
        break missingId;
      }

      id = R.id.skill_fg_pb;
      ProgressBar skillFgPb = ViewBindings.findChildViewById(rootView, id);
      if (skillFgPb == null) {
        break missingId;
      }

      id = R.id.skill_fg_tip_tv;
      TextView skillFgTipTv = ViewBindings.findChildViewById(rootView, id);
      if (skillFgTipTv == null) {
        break missingId;
      }

      return new SkillFragmentItemBinding((FrameLayout) rootView, skillFgItemRv, skillFgItemSrl,
          skillFgPb, skillFgTipTv);
    }
    // Reached only through a break, so id always names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
