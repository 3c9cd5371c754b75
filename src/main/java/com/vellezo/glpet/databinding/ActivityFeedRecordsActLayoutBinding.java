/*
 * Declares typed references to the views of activity_feed_records_act_layout, including two of the
 * app's own chart view types, so screen code can reach each view without findViewById or casts.
 * Like the other binding classes here, it has no logic of its own: the inflate overloads go to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each with this
 * layout's id. Because the class is abstract, a subclass passes every view into the single
 * protected constructor. All fields are final and assigned only there, so a binding's references
 * never change once it is built.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;
import com.vellezo.glpet.utils.ui.MyLineChartView;
import com.vellezo.glpet.utils.ui.WeekRecent7DaysLineChartView;

public abstract class ActivityFeedRecordsActLayoutBinding extends ViewDataBinding {
  /**
   * flMonth, flMonth0, flWeek and flWeek0 are four separate FrameLayout fields, each bound to its
   * own view.
   */
  @NonNull
  public final FrameLayout flMonth;

  @NonNull
  public final FrameLayout flMonth0;

  @NonNull
  public final FrameLayout flWeek;

  @NonNull
  public final FrameLayout flWeek0;

  @NonNull
  public final FrameLayout frFlWeek;

  /**
   * frTvWeekBottom1 to frTvWeekBottom5 are five TextViews kept apart from the seven
   * frTvWeekBottomDay TextViews below; both runs are numbered from 1.
   */
  @NonNull
  public final TextView frTvWeekBottom1;

  @NonNull
  public final TextView frTvWeekBottom2;

  @NonNull
  public final TextView frTvWeekBottom3;

  @NonNull
  public final TextView frTvWeekBottom4;

  @NonNull
  public final TextView frTvWeekBottom5;

  @NonNull
  public final TextView frTvWeekBottomDay1;

  @NonNull
  public final TextView frTvWeekBottomDay2;

  @NonNull
  public final TextView frTvWeekBottomDay3;

  @NonNull
  public final TextView frTvWeekBottomDay4;

  @NonNull
  public final TextView frTvWeekBottomDay5;

  @NonNull
  public final TextView frTvWeekBottomDay6;

  @NonNull
  public final TextView frTvWeekBottomDay7;

  /**
   * Declared as a LinearLayout rather than a plain ViewGroup, so its LinearLayout methods can be
   * called without a cast.
   */
  @NonNull
  public final LinearLayout frTvWeekBottomDays;

  /**
   * frTvYearBottom1 to frTvYearBottom5 are five TextViews, the same count as the week bottom run
   * above.
   */
  @NonNull
  public final TextView frTvYearBottom1;

  @NonNull
  public final TextView frTvYearBottom2;

  @NonNull
  public final TextView frTvYearBottom3;

  @NonNull
  public final TextView frTvYearBottom4;

  @NonNull
  public final TextView frTvYearBottom5;

  @NonNull
  public final LinearLayout frWeekLlLine;

  /**
   * Typed as the app's WeekRecent7DaysLineChartView rather than View, so its own methods can be
   * called directly; a layout element of another class would fail the cast when the binding is
   * built.
   */
  @NonNull
  public final WeekRecent7DaysLineChartView frWeekRecent7daysLineChartView;

  /**
   * The frWeekRecent7days fields and the frYearMonths fields below share a shape: a nodata
   * ConstraintLayout, a nodata ImageView, a RecordDatas wrapper ConstraintLayout and a tip
   * TextView. The year set adds a FrameLayout container and a year-selected ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout frWeekRecent7daysNodataContainer;

  @NonNull
  public final ImageView frWeekRecent7daysNodataIcon;

  @NonNull
  public final ConstraintLayout frWeekRecent7daysRecordDatasContainerWrapper;

  @NonNull
  public final TextView frWeekRecent7daysRecordsTip;

  @NonNull
  public final LinearLayout frYearLlLine;

  @NonNull
  public final LinearLayout frYearMonthsBarchartContainer;

  /**
   * A HorizontalScrollView accepts only one direct child, so anything scrolled here must sit
   * inside that one child.
   */
  @NonNull
  public final HorizontalScrollView frYearMonthsBarchartContainerWrapper;

  @NonNull
  public final ConstraintLayout frYearMonthsNodataContainer;

  @NonNull
  public final ImageView frYearMonthsNodataIcon;

  @NonNull
  public final FrameLayout frYearMonthsRecordDatasContainer;

  @NonNull
  public final ConstraintLayout frYearMonthsRecordDatasContainerWrapper;

  @NonNull
  public final TextView frYearMonthsRecordsSelectedYearTip;

  @NonNull
  public final ConstraintLayout frYearMonthsRecordsYearSelectedContainer;

  @NonNull
  public final TextView frsMainTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a ConstraintLayout, not an ImageView, so image methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout ivBackWithTopToolbar;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llYearContent;

  /**
   * Typed as the app's MyLineChartView and reachable without a cast; note that the field is
   * spelled myLineCharView.
   */
  @NonNull
  public final MyLineChartView myLineCharView;

  /**
   * sv is a second HorizontalScrollView, separate from frYearMonthsBarchartContainerWrapper, and
   * it carries the same single-child rule.
   */
  @NonNull
  public final HorizontalScrollView sv;

  @NonNull
  public final TextView tvRecordSelectMonth;

  @NonNull
  public final TextView tvRecordSelectMonth0;

  @NonNull
  public final TextView tvRecordSelectWeek0;

  @NonNull
  public final TextView tvYear1;

  @NonNull
  public final TextView tvYear2;

  @NonNull
  public final TextView tvYear3;

  @NonNull
  public final TextView tvYear5;

  @NonNull
  public final TextView tvYear6;

  /**
   * A Guideline is a ConstraintLayout helper that only provides a position for constraints and is
   * not drawn, so moving it moves the views constrained to it.
   */
  @NonNull
  public final Guideline verticalHalfGuideline;

  /**
   * The parameters follow the field declaration order. Many share a type, so a subclass that
   * passes two TextViews in swapped order still compiles but ties each field to the wrong view.
   */
  protected ActivityFeedRecordsActLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMonth, FrameLayout flMonth0, FrameLayout flWeek,
      FrameLayout flWeek0, FrameLayout frFlWeek, TextView frTvWeekBottom1,
      TextView frTvWeekBottom2, TextView frTvWeekBottom3, TextView frTvWeekBottom4,
      TextView frTvWeekBottom5, TextView frTvWeekBottomDay1, TextView frTvWeekBottomDay2,
      TextView frTvWeekBottomDay3, TextView frTvWeekBottomDay4, TextView frTvWeekBottomDay5,
      TextView frTvWeekBottomDay6, TextView frTvWeekBottomDay7, LinearLayout frTvWeekBottomDays,
      TextView frTvYearBottom1, TextView frTvYearBottom2, TextView frTvYearBottom3,
      TextView frTvYearBottom4, TextView frTvYearBottom5, LinearLayout frWeekLlLine,
      WeekRecent7DaysLineChartView frWeekRecent7daysLineChartView,
      ConstraintLayout frWeekRecent7daysNodataContainer, ImageView frWeekRecent7daysNodataIcon,
      ConstraintLayout frWeekRecent7daysRecordDatasContainerWrapper,
      TextView frWeekRecent7daysRecordsTip, LinearLayout frYearLlLine,
      LinearLayout frYearMonthsBarchartContainer,
      HorizontalScrollView frYearMonthsBarchartContainerWrapper,
      ConstraintLayout frYearMonthsNodataContainer, ImageView frYearMonthsNodataIcon,
      FrameLayout frYearMonthsRecordDatasContainer,
      ConstraintLayout frYearMonthsRecordDatasContainerWrapper,
      TextView frYearMonthsRecordsSelectedYearTip,
      ConstraintLayout frYearMonthsRecordsYearSelectedContainer, TextView frsMainTitle,
      ImageView ivBack, ConstraintLayout ivBackWithTopToolbar, LinearLayout llLine,
      LinearLayout llYearContent, MyLineChartView myLineCharView, HorizontalScrollView sv,
      TextView tvRecordSelectMonth, TextView tvRecordSelectMonth0, TextView tvRecordSelectWeek0,
      TextView tvYear1, TextView tvYear2, TextView tvYear3, TextView tvYear5, TextView tvYear6,
      Guideline verticalHalfGuideline) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
    // view fields are set only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMonth = flMonth;
    this.flMonth0 = flMonth0;
    this.flWeek = flWeek;
    this.flWeek0 = flWeek0;
    this.frFlWeek = frFlWeek;
    this.frTvWeekBottom1 = frTvWeekBottom1;
    this.frTvWeekBottom2 = frTvWeekBottom2;
    this.frTvWeekBottom3 = frTvWeekBottom3;
    this.frTvWeekBottom4 = frTvWeekBottom4;
    this.frTvWeekBottom5 = frTvWeekBottom5;
    this.frTvWeekBottomDay1 = frTvWeekBottomDay1;
    this.frTvWeekBottomDay2 = frTvWeekBottomDay2;
    this.frTvWeekBottomDay3 = frTvWeekBottomDay3;
    this.frTvWeekBottomDay4 = frTvWeekBottomDay4;
    this.frTvWeekBottomDay5 = frTvWeekBottomDay5;
    this.frTvWeekBottomDay6 = frTvWeekBottomDay6;
    this.frTvWeekBottomDay7 = frTvWeekBottomDay7;
    this.frTvWeekBottomDays = frTvWeekBottomDays;
    this.frTvYearBottom1 = frTvYearBottom1;
    this.frTvYearBottom2 = frTvYearBottom2;
    this.frTvYearBottom3 = frTvYearBottom3;
    this.frTvYearBottom4 = frTvYearBottom4;
    this.frTvYearBottom5 = frTvYearBottom5;
    this.frWeekLlLine = frWeekLlLine;
    this.frWeekRecent7daysLineChartView = frWeekRecent7daysLineChartView;
    this.frWeekRecent7daysNodataContainer = frWeekRecent7daysNodataContainer;
    this.frWeekRecent7daysNodataIcon = frWeekRecent7daysNodataIcon;
    this.frWeekRecent7daysRecordDatasContainerWrapper = frWeekRecent7daysRecordDatasContainerWrapper;
    this.frWeekRecent7daysRecordsTip = frWeekRecent7daysRecordsTip;
    this.frYearLlLine = frYearLlLine;
    this.frYearMonthsBarchartContainer = frYearMonthsBarchartContainer;
    this.frYearMonthsBarchartContainerWrapper = frYearMonthsBarchartContainerWrapper;
    this.frYearMonthsNodataContainer = frYearMonthsNodataContainer;
    this.frYearMonthsNodataIcon = frYearMonthsNodataIcon;
    this.frYearMonthsRecordDatasContainer = frYearMonthsRecordDatasContainer;
    this.frYearMonthsRecordDatasContainerWrapper = frYearMonthsRecordDatasContainerWrapper;
    this.frYearMonthsRecordsSelectedYearTip = frYearMonthsRecordsSelectedYearTip;
    this.frYearMonthsRecordsYearSelectedContainer = frYearMonthsRecordsYearSelectedContainer;
    this.frsMainTitle = frsMainTitle;
    this.ivBack = ivBack;
    this.ivBackWithTopToolbar = ivBackWithTopToolbar;
    this.llLine = llLine;
    this.llYearContent = llYearContent;
    this.myLineCharView = myLineCharView;
    this.sv = sv;
    this.tvRecordSelectMonth = tvRecordSelectMonth;
    this.tvRecordSelectMonth0 = tvRecordSelectMonth0;
    this.tvRecordSelectWeek0 = tvRecordSelectWeek0;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
    this.tvYear3 = tvYear3;
    this.tvYear5 = tvYear5;
    this.tvYear6 = tvYear6;
    this.verticalHalfGuideline = verticalHalfGuideline;
  }

  @NonNull
  public static ActivityFeedRecordsActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the globally registered default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedRecordsActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged with this layout's id; the library builds the
    // binding over the inflated layout.
    return ViewDataBinding.<ActivityFeedRecordsActLayoutBinding>inflateInternal(inflater, R.layout.activity_feed_records_act_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedRecordsActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedRecordsActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root, and the root element
    // gets no parent LayoutParams at inflation time.
    return ViewDataBinding.<ActivityFeedRecordsActLayoutBinding>inflateInternal(inflater, R.layout.activity_feed_records_act_layout, null, false, component);
  }

  public static ActivityFeedRecordsActLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedRecordsActLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from this layout id and the result is cast here, so the
    // view passed in should be the root of activity_feed_records_act_layout.
    return (ActivityFeedRecordsActLayoutBinding)bind(component, view, R.layout.activity_feed_records_act_layout);
  }
}
