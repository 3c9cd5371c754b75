/*
 * Shows a feed-record screen containing a bar chart. The base activity takes the layout id and the
 * view binding from this class. initViews then looks up the chart view by id and builds a list of
 * six bar entries for it.
 */
package com.vellezo.glpet.mvp.view.activity.data;

import android.view.LayoutInflater;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvvmActivity;
import com.vellezo.glpet.databinding.ActivityFeedrecordBinding;

import java.util.ArrayList;

public class FeedRecordActivity extends BaseMvvmActivity<ActivityFeedrecordBinding> {
    private BarChart barChart1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedrecord;
    }

    @Override
    protected void initViews() {
        // The cast only works if the view with id Bar_chat1 in the layout is a BarChart; any other
        // view type there throws ClassCastException when the screen opens.
        barChart1 = (BarChart) findViewById(R.id.Bar_chat1);
        showBarChartAlong();
    }

    @Override
    protected ActivityFeedrecordBinding bindView(LayoutInflater inflater) {
        return ActivityFeedrecordBinding.inflate(inflater);
    }

    @Override
    protected void initDatas() {

    }

    /**
     * 构造柱状图数据（尚未设置到图表上）
     */
    private void showBarChartAlong() {
        // Each BarEntry pairs an x position with a y value. The list therefore holds x values 1 to
        // 6 with heights 80, 50, 60, 60, 70 and 80.
        ArrayList<BarEntry> weekentry = new ArrayList<>();
        weekentry.add(new BarEntry(1, 80));
        weekentry.add(new BarEntry(2, 50));
        weekentry.add(new BarEntry(3, 60));
        weekentry.add(new BarEntry(4, 60));
        weekentry.add(new BarEntry(5, 70));
        weekentry.add(new BarEntry(6, 80));
    }
}
