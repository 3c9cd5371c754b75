/*
 * Wraps the skill_fragment_details layout, whose root must be a LinearLayout, and exposes its five
 * required child views as final fields so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all five are found; otherwise it throws a NullPointerException naming the
 * first absent id. getRoot returns the root so a fragment can hand it back as its view.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;
import com.project.skill.widget.SkillItemView;

public final class SkillFragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkillItemView skillFgDtAddSit;

  @NonNull
  public final TextView skillFgDtFullTv;

  @NonNull
  public final ImageView skillFgDtIconIv;

  @NonNull
  public final TextView skillFgDtKgLabel;

  @NonNull
  public final TextView skillFgDtNameTv;

  private SkillFragmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SkillItemView skillFgDtAddSit, @NonNull TextView skillFgDtFullTv,
      @NonNull ImageView skillFgDtIconIv, @NonNull TextView skillFgDtKgLabel,
      @NonNull TextView skillFgDtNameTv) {
    this.rootView = rootView;
    this.skillFgDtAddSit = skillFgDtAddSit;
    this.skillFgDtFullTv = skillFgDtFullTv;
    this.skillFgDtIconIv = skillFgDtIconIv;
    this.skillFgDtKgLabel = skillFgDtKgLabel;
    this.skillFgDtNameTv = skillFgDtNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the parent
    // while attachment is handled here; when attachToParent is true the parent must be non-null or
    // addView cannot run.
    View root = inflater.inflate(R.layout.skill_fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFragmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the lookup that failed, so the code
    // after the block can report it; for example, if skill_fg_dt_full_tv is absent,
    // skill_fg_dt_add_sit has already passed and the message names skill_fg_dt_full_tv.
    missingId: {
      id = R.id.skill_fg_dt_add_sit;
      SkillItemView skillFgDtAddSit = ViewBindings.findChildViewById(rootView, id);
      if (skillFgDtAddSit == null) {
        break missingId;
      }

      id = R.id.skill_fg_dt_full_tv;
      TextView skillFgDtFullTv = ViewBindings.findChildViewById(rootView, id);
      if (skillFgDtFullTv == null) {
        break missingId;
      }

      id = R.id.skill_fg_dt_icon_iv;
      ImageView skillFgDtIconIv = ViewBindings.findChildViewById(rootView, id);
      if (skillFgDtIconIv == null) {
        break missingId;
      }

      id = R.id.skill_fg_dt_kg_label;
      TextView skillFgDtKgLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillFgDtKgLabel == null) {
        break missingId;
      }

      id = R.id.skill_fg_dt_name_tv;
      TextView skillFgDtNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillFgDtNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new SkillFragmentDetailsBinding((LinearLayout) rootView, skillFgDtAddSit,
          skillFgDtFullTv, skillFgDtIconIv, skillFgDtKgLabel, skillFgDtNameTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
