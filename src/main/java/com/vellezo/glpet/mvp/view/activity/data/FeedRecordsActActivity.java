/*
 * Shows a pet's feeding history as two charts: counts per month for the current year, and counts
 * for the last seven days. initPresenter attaches a DemoPresenter to this activity, and the
 * presenter's results come back through the DemoContract.View callbacks. initViews applies one
 * typeface and collects the axis and day labels into position-ordered lists. initDatas looks up
 * the chart containers and asks for year and seven-day data for the logged-in member. Each success
 * callback starts from a zero-filled template of months or days, overwrites matching entries with
 * server counts, works out five evenly spaced axis labels and then sizes the bars or line points
 * to them. The label lists from initViews must exist before either callback runs.
 */
package com.vellezo.glpet.mvp.view.activity.data;

import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityFeedRecordsActLayoutBinding;
import com.vellezo.glpet.mvp.contract.DemoContract;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.WeekModel;
import com.vellezo.glpet.mvp.model.YearModel;
import com.vellezo.glpet.mvp.persenter.DemoPresenter;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.Utils;
import com.vellezo.glpet.utils.ui.MyLineChartView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedRecordsActActivity extends BaseMvpActivity<ActivityFeedRecordsActLayoutBinding, DemoContract.View, DemoContract.Presenter> implements DemoContract.View {

    /**
     * These containers are looked up in initDatas and are null before it runs; getYearDataSus
     * reads them in its first drawing pass.
     */
    private LinearLayout llYearContent, llLine;
    private MyLineChartView myLineChartView;
    /**
     * This is read when the activity is constructed; initDatas dereferences loginBean.data.mid, so
     * a null result or null data throws there.
     */
    LoginBean loginBean = Utils.getLoginNews();
    private static final String TAG = "FeedRecordsActActivity";
    /**
     * The callbacks fill these lists by index. The two step lists must hold five labels to match
     * showSteps, and the day list must hold seven labels to match the seven-day template.
     */
    List<TextView> yearMonthsFeedStepsTextViewList, weekRecent7DaysFeedStepsTextViewList, weekRecent7DaysDaysTextViewList;

    @Override
    protected ActivityFeedRecordsActLayoutBinding bindView(LayoutInflater inflater) {
        return ActivityFeedRecordsActLayoutBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_records_act_layout;
    }

    @Override
    protected DemoContract.Presenter initPresenter() {
        // Attaching this activity as the view is what routes the presenter's results into
        // getYearDataSus, getWeekRecent7DaysDataSus and the error callbacks below.
        mPresenter = new DemoPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    protected void initViews() {
        Typeface typeface = TextStyleUtils.createTypeface(this, "pingfang_medium.ttf");
        TextView taskfishtitlePage = (TextView) findViewById(R.id.frs_main_title);
        taskfishtitlePage.setTypeface(typeface);

        // The year label comes from the device clock in the default locale, the same year used
        // later to build the month template, not from the returned data.
        binding.frYearMonthsRecordsSelectedYearTip.setText(String.valueOf(Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR)));
        binding.frYearMonthsRecordsSelectedYearTip.setTypeface(typeface);

        TextView weekRecentSevenDaysRecordsTipTV = (TextView) findViewById(R.id.fr_week_recent_7days_records_tip);
        weekRecentSevenDaysRecordsTipTV.setTypeface(typeface);

        // Adding order matters: label i receives showSteps[i], so Bottom1 shows 0 and Bottom5
        // shows the top of the scale.
        yearMonthsFeedStepsTextViewList = new ArrayList<>();
        yearMonthsFeedStepsTextViewList.add(binding.frTvYearBottom1);
        yearMonthsFeedStepsTextViewList.add(binding.frTvYearBottom2);
        yearMonthsFeedStepsTextViewList.add(binding.frTvYearBottom3);
        yearMonthsFeedStepsTextViewList.add(binding.frTvYearBottom4);
        yearMonthsFeedStepsTextViewList.add(binding.frTvYearBottom5);

        for (TextView tv : yearMonthsFeedStepsTextViewList) {
            tv.setTypeface(typeface);
        }

        weekRecent7DaysFeedStepsTextViewList = new ArrayList<>();
        weekRecent7DaysFeedStepsTextViewList.add(binding.frTvWeekBottom1);
        weekRecent7DaysFeedStepsTextViewList.add(binding.frTvWeekBottom2);
        weekRecent7DaysFeedStepsTextViewList.add(binding.frTvWeekBottom3);
        weekRecent7DaysFeedStepsTextViewList.add(binding.frTvWeekBottom4);
        weekRecent7DaysFeedStepsTextViewList.add(binding.frTvWeekBottom5);

        for (TextView tv : weekRecent7DaysFeedStepsTextViewList) {
            tv.setTypeface(typeface);
        }

        // Day labels are filled in template order, so Day1 shows the oldest date and Day7 shows
        // today.
        weekRecent7DaysDaysTextViewList = new ArrayList<>();
        weekRecent7DaysDaysTextViewList.add(binding.frTvWeekBottomDay1);
        weekRecent7DaysDaysTextViewList.add(binding.frTvWeekBottomDay2);
        weekRecent7DaysDaysTextViewList.add(binding.frTvWeekBottomDay3);
        weekRecent7DaysDaysTextViewList.add(binding.frTvWeekBottomDay4);
        weekRecent7DaysDaysTextViewList.add(binding.frTvWeekBottomDay5);
        weekRecent7DaysDaysTextViewList.add(binding.frTvWeekBottomDay6);
        weekRecent7DaysDaysTextViewList.add(binding.frTvWeekBottomDay7);

        for (TextView tv : weekRecent7DaysDaysTextViewList) {
            tv.setTypeface(typeface);
        }

    }

    @Override
    protected void initDatas() {
        //饲养历史年记录折线图初始化
        myLineChartView = (MyLineChartView) findViewById(R.id.myLineCharView);
        llYearContent = (LinearLayout) findViewById(R.id.llYearContent);
        llLine = (LinearLayout) findViewById(R.id.llLine);

        // Both requests use the same member id. The views looked up above must be assigned first,
        // because the result callbacks draw into them.
        mPresenter.getYearData(this, loginBean.data.mid);
        mPresenter.getWeekRecent7DaysData(this, loginBean.data.mid);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void getYearDataSus(YearModel months) {
        // With no months returned, the end state hides all four fl frames, the line and the bar
        // wrapper, leaving only the no-data container visible.
        if (months.getData() == null || months.getData().size() == 0) {

            binding.flMonth.setVisibility(View.INVISIBLE);
            binding.flMonth0.setVisibility(View.VISIBLE);
            binding.flWeek0.setVisibility(View.VISIBLE);
            binding.flWeek.setVisibility(View.INVISIBLE);

            binding.flMonth.setVisibility(View.GONE);
            binding.flMonth0.setVisibility(View.GONE);
            binding.flWeek0.setVisibility(View.GONE);
            binding.flWeek.setVisibility(View.GONE);

            binding.frYearLlLine.setVisibility(View.GONE);
            binding.frYearMonthsBarchartContainerWrapper.setVisibility(View.GONE);
            binding.frYearMonthsNodataContainer.setVisibility(View.VISIBLE);
        } else {

            // First pass, into llYearContent: six slots share llLine's measured width minus 20dp.
            // rate maps a count of 200 to four fifths of llLine's measured height; with a height
            // of 500px, rate = 500/5*4/200 = 2.0. Measured sizes are only meaningful after a
            // layout pass.
            llYearContent.removeAllViews();
            int width = (llLine.getMeasuredWidth() - SizeUtils.dp2px(20)) / 6;
            double rate = ((double) llLine.getMeasuredHeight() / 5 * 4 / 200);

            for (int i = 0; i < months.getData().size(); i++) {
                int yearCount = months.getData().get(i).getCount();
                // Counts are capped at 200. With rate 2.0, a count of 50 gives 100px and a count
                // of 300 gives 400px.
                int height = (int) (yearCount > 200 ? (rate * 200) : (rate * yearCount));
                Log.i(TAG, i + " = 高度: " + height);

                // Each item is its bar height plus 50dp tall and sits on the bottom edge, so bars
                // line up along a common baseline.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (height + SizeUtils.dp2px(50)));

                View view = LayoutInflater.from(FeedRecordsActActivity.this).inflate(R.layout.ll_yaer_layout, null);

                TextView tvItemNum = (TextView) view.findViewById(R.id.tvItemNum);
                tvItemNum.setText("" + months.getData().get(i).getCount());

                TextView tvItemYear = (TextView) view.findViewById(R.id.tvItemYear);
                // Keeps the last two characters of the month string, so a value ending in "-03" is
                // shown as "03".
                tvItemYear.setText(months.getData().get(i).getMonth().substring(months.getData().get(i).getMonth().length() - 2));

                View viewItemYear = (View) view.findViewById(R.id.viewItemYear);
                layoutParams.gravity = Gravity.BOTTOM;
                llYearContent.addView(view, layoutParams);
            }

            binding.frYearLlLine.setVisibility(View.VISIBLE);
            binding.frYearMonthsBarchartContainerWrapper.setVisibility(View.VISIBLE);
            binding.frYearMonthsNodataContainer.setVisibility(View.GONE);

            // Second pass: a full January-to-December chart for the current year, independent of
            // how many months the server returned.
            Calendar calendar = Calendar.getInstance(Locale.getDefault());

            // put 12 months data
            List<YearModel.DataBean> data = new ArrayList<>();
            // Every month of the current year starts at count 0, formatted with two digits (month
            // 3 becomes "<year>-03") so that equals can match the server strings. Inserting at
            // index 0 builds the list December-first, and the reverse below restores
            // January-first.
            for (int i = 0; i < 12; i++) {
                YearModel.DataBean model = new YearModel.DataBean();
                model.setCount(0);
                model.setMonth(calendar.get(Calendar.YEAR) + "-" + (i + 1 < 10 ? "0" + (i + 1) : (i + 1)));
                data.add(0, model);
            }

            // A server entry replaces the count of the template month with the identical string.
            // Entries from another year or in another format match nothing and are dropped. If a
            // month appears twice, the later entry wins.
            for (YearModel.DataBean a : months.getData()) {
                for (YearModel.DataBean b : data) {
                    if (a.getMonth().equals(b.getMonth())) {
                        b.setCount(a.getCount());
                        break;
                    }
                }
            }

            Collections.reverse(data);

            // maxSteps is a float, so the bar-height division below is done in floating point
            // rather than integer division.
            float maxSteps = 0;
            for (int i = 0; i < data.size(); i++) {
                maxSteps = Math.max(maxSteps, data.get(i).getCount());
            }
            int[] showSteps = null;
            if (0 < maxSteps) {
                showSteps = new int[5];
                int maxValue = (int) maxSteps;
                // The interval is max/4 rounded up, so the top label 4*interval is at least the
                // maximum. For example, max 10 gives 10%4 = 2, interval 3, labels 0, 3, 6, 9, 12.
                int interval = maxValue % 4 == 0 ? maxValue / 4 : (maxValue / 4 + 1);
                for (int i = 0; i < 5; i++) {
                    showSteps[i] = i * interval;
                }
            } else {
                // When every month is zero, the axis falls back to 0, 500, 1000, 1500, 2000.
                showSteps = new int[5];
                for (int i = 0; i < 5; i++) {
                    showSteps[i] = i * 500;
                }
            }

            for (int i = 0; i < showSteps.length; i++) {
                yearMonthsFeedStepsTextViewList.get(i).setText(String.valueOf(showSteps[i]));
            }

            binding.frYearMonthsBarchartContainer.removeAllViews();
            // The tallest bar may use the wrapper's measured height minus 44dp, which leaves room
            // for the count and month text.
            int maxHeightDp = binding.frYearMonthsBarchartContainerWrapper.getMeasuredHeight() - SizeUtils.dp2px(44);
            for (int i = 0; i < data.size(); i++) {
                // The top label is never below maxSteps, so the divisor is effectively the top
                // label. For example, a count of 6 with top 12 and 400px available gives 200px. In
                // the all-zero case the divisor is 2000, so there is no division by zero and every
                // height is 0.
                float height = (data.get(i).getCount() / Math.max(maxSteps, showSteps[showSteps.length - 1])) * maxHeightDp;
                Log.i(TAG, "item index = " + i + " 高度: " + height);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.gravity = Gravity.BOTTOM;

                View view = LayoutInflater.from(this).inflate(R.layout.feed_record_yaer_month_item_layout, null);

                TextView tvItemNum = (TextView) view.findViewById(R.id.tvItemNum);
                tvItemNum.setText(String.valueOf(data.get(i).getCount()));

                TextView tvItemYear = (TextView) view.findViewById(R.id.tvItemYear);
                // The month part is parsed as an int to drop the leading zero, so "03" is shown as
                // "3月". A month string without '-' throws here.
                tvItemYear.setText(Integer.parseInt(data.get(i).getMonth().split("-")[1]) + "月");

                View viewItemYear = (View) view.findViewById(R.id.viewItemYear);
                // A month with zero count hides its bar but still shows its number and month
                // label.
                viewItemYear.setVisibility(data.get(i).getCount() == 0 ? View.GONE : View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) viewItemYear.getLayoutParams();
                layoutParams1.height = (int) height;
                viewItemYear.setLayoutParams(layoutParams1);

                binding.frYearMonthsBarchartContainer.addView(view, layoutParams);
            }
        }
    }

    @Override
    public void getWeekDataSus(YearModel months) {
        if (months.getData() == null || months.getData().size() == 0) {

            binding.flWeek0.setVisibility(View.VISIBLE);
            binding.flWeek.setVisibility(View.INVISIBLE);

            binding.flMonth.setVisibility(View.INVISIBLE);
            binding.flMonth0.setVisibility(View.VISIBLE);
        } else {
            String[] textArray = {"0", "30", "60", "90", "120"};

            String[] daysArray = new String[months.getData().size()];
            String[] color = new String[months.getData().size()];
            int[] values = new int[months.getData().size()];

            for (int i = 0; i < months.getData().size(); i++) {
                daysArray[i] = String.valueOf(i + 1);
                color[i] = (i % 2 == 0) ? "#8EEFD5" : "#FDCB00";
                values[i] = Math.min(months.getData().get(i).getCount(), 120);
            }
            myLineChartView.setLayoutData(textArray, daysArray, color, values);
        }
    }

    @Override
    public void getWeekRecent7DaysDataSus(WeekModel weekModel) {
        // With no data, the line, the day labels and all four fl frames are hidden and only the
        // no-data container is shown.
        if (weekModel.getData() == null || weekModel.getData().size() == 0) {

            binding.flMonth.setVisibility(View.GONE);
            binding.flMonth0.setVisibility(View.GONE);
            binding.flWeek0.setVisibility(View.GONE);
            binding.flWeek.setVisibility(View.GONE);

            binding.frWeekLlLine.setVisibility(View.GONE);
            binding.frTvWeekBottomDays.setVisibility(View.GONE);
            binding.frWeekRecent7daysNodataContainer.setVisibility(View.VISIBLE);
        } else {
            binding.frWeekLlLine.setVisibility(View.VISIBLE);
            binding.frTvWeekBottomDays.setVisibility(View.VISIBLE);
            binding.frWeekRecent7daysNodataContainer.setVisibility(View.GONE);

            List<WeekModel.DataBean> originData = new ArrayList<>();

            // 策略，根据当前时间（十号，那么从四号到十号），通过模板构造一个时间跨度的数据，然后将接口返回的数据覆盖上去
            for (int i = 0; i < 7; i++) {
                WeekModel.DataBean recent7DaysModel = new WeekModel.DataBean();
                recent7DaysModel.setCount(0);
                // i*1000*60*60 is computed as an int before multiplying by 24L; for i up to 6 that
                // is at most 21,600,000, well within int range. Dates use the yyyy-MM-dd pattern
                // so they can be compared to server dates by equals.
                recent7DaysModel.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - i * 1000 * 60 * 60 * 24L)));
                originData.add(0, recent7DaysModel);
            }

            // Server dates outside the seven-day window match nothing and are ignored. If a date
            // is repeated, the later entry's count wins.
            for (WeekModel.DataBean a : weekModel.getData()) {
                for (WeekModel.DataBean b : originData) {
                    if (a.getDate().equals(b.getDate())) {
                        b.setCount(a.getCount());
                        break;
                    }
                }
            }

            String[] dateString = new String[originData.size()];
            int[] feedSteps = new int[originData.size()];
            int maxValue = 0;
            for (int i = 0; i < originData.size(); i++) {
                dateString[i] = originData.get(i).getDate();
                feedSteps[i] = originData.get(i).getCount();
                maxValue = Math.max(maxValue, originData.get(i).getCount());
            }

            int showSteps[] = null;
            if (maxValue > 0) {
                showSteps = new int[5];
                // The same round-up rule as the year chart: max 7 gives 7%4 = 3, interval 2,
                // labels 0, 2, 4, 6, 8.
                int interval = maxValue % 4 == 0 ? maxValue / 4 : (maxValue / 4 + 1);
                for (int i = 0; i < 5; i++) {
                    showSteps[i] = i * interval;
                }
            } else {
                showSteps = new int[5];
                // When every day is zero, the axis falls back to 0, 4, 8, 12, 16.
                for (int i = 0; i < 5; i++) {
                    showSteps[i] = i * 4;
                }
            }

            for (int i = 0; i < showSteps.length; i++) {
                weekRecent7DaysFeedStepsTextViewList.get(i).setText(String.valueOf(showSteps[i]));
            }

            for (int i = 0; i < dateString.length; i++) {
                // Shows only the text after the last '-', so a date ending in "-05" is labelled
                // "05". The seven template dates line up with the seven day labels.
                String date = dateString[i].split("-")[dateString[i].split("-").length - 1];
                weekRecent7DaysDaysTextViewList.get(i).setText(date);
            }

            // The chart receives the five axis values and seven counts, both oldest-to-newest or
            // low-to-high, and scales the points against them.
            binding.frWeekRecent7daysLineChartView.setLayoutData(showSteps, feedSteps);
        }
    }

    /**
     * Token and request failures have empty handlers, so the screen keeps whatever it was last
     * showing.
     */
    @Override
    public void inTokenError() {

    }

    @Override
    public void inTokenExpire() {

    }

    @Override
    public void showError(int errorCode, String msg) {

    }
}
