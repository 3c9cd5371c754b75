/*
 * Binds the skill_new_fragment_main layout, a FrameLayout root holding nine required views: a
 * MZBannerView, a SkillNestedScrollView, a TabLayout, a ViewPager, a FrameLayout, a LinearLayout,
 * two ImageViews and a TextView. Callers get the tree either through inflate, which ends in bind,
 * or by passing an existing root to bind directly. bind resolves the children in a fixed order and
 * constructs the instance only after all nine are found, so every public field is non-null. The
 * first absent id aborts binding with a NullPointerException carrying that id's resource name. The
 * fields are final, so a binding refers to the views of a single tree.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.skill.R;
import com.project.skill.widget.SkillNestedScrollView;
import com.zhouwei.mzbanner.MZBannerView;

public final class SkillNewFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MZBannerView mainAtBanner;

  @NonNull
  public final SkillNestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout skillFgTabLayout;

  @NonNull
  public final ViewPager skillFgViewpager;

  @NonNull
  public final FrameLayout skillMainTopLl;

  @NonNull
  public final LinearLayout tablePagerView;

  @NonNull
  public final ImageView topColorLeftIv;

  @NonNull
  public final ImageView topColorRightIv;

  @NonNull
  public final TextView topColorTitleTv;

  private SkillNewFragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull MZBannerView mainAtBanner, @NonNull SkillNestedScrollView nestedScrollView,
      @NonNull TabLayout skillFgTabLayout, @NonNull ViewPager skillFgViewpager,
      @NonNull FrameLayout skillMainTopLl, @NonNull LinearLayout tablePagerView,
      @NonNull ImageView topColorLeftIv, @NonNull ImageView topColorRightIv,
      @NonNull TextView topColorTitleTv) {
    this.rootView = rootView;
    this.mainAtBanner = mainAtBanner;
    this.nestedScrollView = nestedScrollView;
    this.skillFgTabLayout = skillFgTabLayout;
    this.skillFgViewpager = skillFgViewpager;
    this.skillMainTopLl = skillMainTopLl;
    this.tablePagerView = tablePagerView;
    this.topColorLeftIv = topColorLeftIv;
    this.topColorRightIv = topColorRightIv;
    this.topColorTitleTv = topColorTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attachment; the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only uses parent for layout params; when
    // attachToParent is true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.skill_new_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillNewFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run from the banner to the title text, and the first to return null breaks out
    // with id left at that lookup; for example, if table_pager_view is missing, the first five
    // lookups succeeded, the last three are skipped, and the exception names table_pager_view.
    missingId: {
      id = R.id.main_at_banner;
      MZBannerView mainAtBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainAtBanner == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      SkillNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.skill_fg_tab_layout;
      TabLayout skillFgTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillFgTabLayout == null) {
        break missingId;
      }

      id = R.id.skill_fg_viewpager;
      ViewPager skillFgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (skillFgViewpager == null) {
        break missingId;
      }

      id = R.id.skill_main_top_ll;
      FrameLayout skillMainTopLl = ViewBindings.findChildViewById(rootView, id);
      if (skillMainTopLl == null) {
        break missingId;
      }

      id = R.id.table_pager_view;
      LinearLayout tablePagerView = ViewBindings.findChildViewById(rootView, id);
      if (tablePagerView == null) {
        break missingId;
      }

      id = R.id.top_color_left_iv;
      ImageView topColorLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (topColorLeftIv == null) {
        break missingId;
      }

      id = R.id.top_color_right_iv;
      ImageView topColorRightIv = ViewBindings.findChildViewById(rootView, id);
      if (topColorRightIv == null) {
        break missingId;
      }

      id = R.id.top_color_title_tv;
      TextView topColorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topColorTitleTv == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order; swapping two views of the
      // same type, such as the two ImageViews, would still compile but bind each field to the
      // other view.
      return new SkillNewFragmentMainBinding((FrameLayout) rootView, mainAtBanner, nestedScrollView,
          skillFgTabLayout, skillFgViewpager, skillMainTopLl, tablePagerView, topColorLeftIv,
          topColorRightIv, topColorTitleTv);
    }
    // getResourceName gives the full package:type/entry form of the failed id, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
