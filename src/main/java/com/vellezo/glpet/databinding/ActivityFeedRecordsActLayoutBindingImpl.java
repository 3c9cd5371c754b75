/*
 * Connects the 54 views with ids in its layout, plus the root LinearLayout, to the fields of
 * ActivityFeedRecordsActLayoutBinding. mapBindings fills a 55-slot array using the id table, and
 * the private constructor casts slots 1 through 54 in order into the base constructor, so slot
 * numbers, array size and parameter list must all agree. The views range from frame and linear
 * layouts to two chart views from com.vellezo.glpet.utils.ui and a Guideline. Nothing is bound
 * from data: the rebind cycle only sets and clears one dirty bit.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityFeedRecordsActLayoutBindingImpl extends ActivityFeedRecordsActLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so each slot is a view from this layout's own tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 (fl_month, fl_month0, fl_week, fl_week0) are all cast to FrameLayout in the
        // constructor, as is fr_fl_week at slot 5.
        sViewsWithIds.put(R.id.fl_month, 1);
        sViewsWithIds.put(R.id.fl_month0, 2);
        sViewsWithIds.put(R.id.fl_week, 3);
        sViewsWithIds.put(R.id.fl_week0, 4);
        sViewsWithIds.put(R.id.fr_fl_week, 5);
        // fr_tvWeek_bottom_1 to fr_tvWeek_bottom_5 take slots 6 to 10 and are cast to TextView.
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_1, 6);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_2, 7);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_3, 8);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_4, 9);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_5, 10);
        // The seven day ids take slots 11 to 17 as TextViews; fr_tvWeek_bottom_days at slot 18 is
        // cast to LinearLayout instead.
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_day_1, 11);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_day_2, 12);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_day_3, 13);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_day_4, 14);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_day_5, 15);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_day_6, 16);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_day_7, 17);
        sViewsWithIds.put(R.id.fr_tvWeek_bottom_days, 18);
        // fr_tvYear_bottom_1 to fr_tvYear_bottom_5 take slots 19 to 23, all TextViews.
        sViewsWithIds.put(R.id.fr_tvYear_bottom_1, 19);
        sViewsWithIds.put(R.id.fr_tvYear_bottom_2, 20);
        sViewsWithIds.put(R.id.fr_tvYear_bottom_3, 21);
        sViewsWithIds.put(R.id.fr_tvYear_bottom_4, 22);
        sViewsWithIds.put(R.id.fr_tvYear_bottom_5, 23);
        sViewsWithIds.put(R.id.fr_week_llLine, 24);
        // Slot 25 must hold a WeekRecent7DaysLineChartView, a custom view the constructor casts to
        // by its full class name.
        sViewsWithIds.put(R.id.fr_week_recent_7days_lineChartView, 25);
        sViewsWithIds.put(R.id.fr_week_recent_7days_nodata_container, 26);
        sViewsWithIds.put(R.id.fr_week_recent_7days_nodata_icon, 27);
        sViewsWithIds.put(R.id.fr_week_recent_7days_record_datas_container_wrapper, 28);
        sViewsWithIds.put(R.id.fr_week_recent_7days_records_tip, 29);
        sViewsWithIds.put(R.id.fr_year_llLine, 30);
        // Slot 31 is a LinearLayout, slot 32 a HorizontalScrollView and slot 35 a FrameLayout; the
        // other containers in this run are ConstraintLayouts.
        sViewsWithIds.put(R.id.fr_year_months_barchart_container, 31);
        sViewsWithIds.put(R.id.fr_year_months_barchart_container_wrapper, 32);
        sViewsWithIds.put(R.id.fr_year_months_nodata_container, 33);
        sViewsWithIds.put(R.id.fr_year_months_nodata_icon, 34);
        sViewsWithIds.put(R.id.fr_year_months_record_datas_container, 35);
        sViewsWithIds.put(R.id.fr_year_months_record_datas_container_wrapper, 36);
        sViewsWithIds.put(R.id.fr_year_months_records_selected_year_tip, 37);
        sViewsWithIds.put(R.id.fr_year_months_records_year_selected_container, 38);
        // frs_main_title at slot 39 is a TextView; ivBack at 40 is an ImageView and
        // iv_back_with_top_toolbar at 41 a ConstraintLayout.
        sViewsWithIds.put(R.id.frs_main_title, 39);
        sViewsWithIds.put(R.id.ivBack, 40);
        sViewsWithIds.put(R.id.iv_back_with_top_toolbar, 41);
        sViewsWithIds.put(R.id.llLine, 42);
        sViewsWithIds.put(R.id.llYearContent, 43);
        // Slot 44 is cast to MyLineChartView, the second custom chart type.
        sViewsWithIds.put(R.id.myLineCharView, 44);
        // sv at slot 45 is cast to HorizontalScrollView.
        sViewsWithIds.put(R.id.sv, 45);
        sViewsWithIds.put(R.id.tvRecordSelectMonth, 46);
        sViewsWithIds.put(R.id.tvRecordSelectMonth0, 47);
        sViewsWithIds.put(R.id.tvRecordSelectWeek0, 48);
        // tvYear1 to tvYear3, tvYear5 and tvYear6 take slots 49 to 53 in that order, so tvYear5 is
        // slot 52.
        sViewsWithIds.put(R.id.tvYear1, 49);
        sViewsWithIds.put(R.id.tvYear2, 50);
        sViewsWithIds.put(R.id.tvYear3, 51);
        sViewsWithIds.put(R.id.tvYear5, 52);
        sViewsWithIds.put(R.id.tvYear6, 53);
        // Slot 54 is the highest, which is why the array below has 55 entries.
        sViewsWithIds.put(R.id.vertical_half_guideline, 54);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedRecordsActLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is 54 ids plus slot 0 for the root; an id given slot 55 or more would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private ActivityFeedRecordsActLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n feeds the nth view parameter; for example bindings[25] is the 25th and is cast to
        // WeekRecent7DaysLineChartView. Adding a view means a new table entry, a new argument at
        // the matching position, and raising the 55. A wrong cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (com.vellezo.glpet.utils.ui.WeekRecent7DaysLineChartView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.HorizontalScrollView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.FrameLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.ImageView) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[43]
                , (com.vellezo.glpet.utils.ui.MyLineChartView) bindings[44]
                , (android.widget.HorizontalScrollView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (androidx.constraintlayout.widget.Guideline) bindings[54]
        );
        // Slot 0 is the root; the cast requires the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field and tag is set, so the first rebind sees
        // a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole binding, since there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is touched, so the views keep whatever state other
            // code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
