/*
 * Statistics screen for the logged-in user, which requests yearly and weekly data for the user's
 * mid as soon as it initializes. The week result fills a line chart with values capped at 120 and
 * alternating colors. The year result builds one inflated bar view per entry, with height
 * proportional to the count capped at 200, inside llYearContent. An empty or null result from
 * either call shows the placeholder frames instead.
 */
package com.vellezo.glpet.mvp.view.activity.guide;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.DemoLayoutBinding;
import com.vellezo.glpet.mvp.contract.DemoContract;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.WeekModel;
import com.vellezo.glpet.mvp.model.YearModel;
import com.vellezo.glpet.mvp.persenter.DemoPresenter;
import com.vellezo.glpet.utils.Utils;
import com.vellezo.glpet.utils.ui.MyLineChartView;

public class DemoActivity extends BaseMvpActivity<DemoLayoutBinding, DemoContract.View, DemoContract.Presenter> implements DemoContract.View {
    private static final String TAG = "DemoAct";
    private MyLineChartView myLineChartView;
    private LinearLayout llYearContent,llLine;
    ImageView ivBack;
    /**
     * Read when the activity object is constructed, so a login must already exist before this
     * screen is created.
     */
    LoginBean loginBean = Utils.getLoginNews();
    @Override
    protected DemoLayoutBinding bindView(LayoutInflater inflater) {
        return DemoLayoutBinding.inflate(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_layout;
    }

    @Override
    protected DemoContract.Presenter initPresenter() {
        mPresenter = new DemoPresenter();
        mPresenter.attachView(this);
        return mPresenter;
    }

    @Override
    protected void initViews() {

        ivBack=findViewById(R.id.ivBack);
    }

    @Override
    protected void initDatas() {
        // These views are looked up before the presenter calls because both success callbacks
        // write into them.
        myLineChartView = findViewById(R.id.myLineCharView);
        llYearContent = findViewById(R.id.llYearContent);
        llLine = findViewById(R.id.llLine);
        mPresenter.getYearData(this,loginBean.data.mid);
        mPresenter.getWeekData(this,loginBean.data.mid);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void showError(int errorCode, String msg) {

    }

    @Override
    public void getWeekRecent7DaysDataSus(WeekModel base) {

    }

    @Override
    public void getWeekDataSus(YearModel base) {
        // Null and empty data take the same path, which shows the "0" placeholder frames and hides
        // the chart frames.
        if (base.getData() == null || base.getData().size() == 0){
            binding.flWeek0.setVisibility(View.VISIBLE);
            binding.flWeek.setVisibility(View.INVISIBLE);
            binding.flMonth.setVisibility(View.INVISIBLE);
            binding.flMonth0.setVisibility(View.VISIBLE);
        }else{
            // The three arrays run in parallel, with index i describing one point.
            String[] bottomLabels = new String[base.getData().size()];
            String[] colors = new String[base.getData().size()];
            int[] values = new int[base.getData().size()];

            for (int i = 0; i < base.getData().size(); i++) {
                // Bottom labels are 1-based positions, so 7 entries give the labels 1 to 7.
                bottomLabels[i] = String.valueOf(i + 1);
                // Even indices use the mint color and odd indices use the yellow color.
                colors[i] = i % 2 == 0 ? "#8EEFD5" : "#FDCB00";
                // Counts are capped to match the top axis label, so a count of 150 is drawn as
                // 120.
                if (base.getData().get(i).getCount() > 120){
                    values[i] = 120;
                }else{
                    values[i] = base.getData().get(i).getCount();
                }
            }
            // The left axis is fixed at five ticks from 0 to 120 in steps of 30.
            myLineChartView.setLayoutData(new String[]{"0", "30", "60", "90", "120"}, bottomLabels, colors, values);

        }
    }

    @Override
    public void getYearDataSus(YearModel base) {
        if (base.getData() == null || base.getData().size() == 0){
            binding.flMonth.setVisibility(View.INVISIBLE);
            binding.flMonth0.setVisibility(View.VISIBLE);
            binding.flWeek0.setVisibility(View.VISIBLE);
            binding.flWeek.setVisibility(View.INVISIBLE);
        }else{
            // Old bars are cleared first so that a repeated callback does not append a second set.
            llYearContent.removeAllViews();
            // Each bar is one sixth of the row width after removing 20dp; for example, 620px with
            // 20dp at 40px gives 96px. This relies on llLine already being measured, because
            // before layout the measured size is 0.
            int width1 = (llLine.getMeasuredWidth() - SizeUtils.dp2px(20)) / 6;
            // Bars may use four fifths of the row height, and dd is pixels per count on a
            // 200-count scale; for example, 500px gives 400px and dd = 2.0.
            double height1 = llLine.getMeasuredHeight() / 5.0 * 4.0;
            double dd = height1 / 200;
            for (int i = 0; i < base.getData().size(); i++) {
                int daNum = base.getData().get(i).getCount();
                int height = 0;
                // Counts above 200 are clamped to full height; with dd = 2.0, a count of 50 gives
                // 100px and a count of 300 gives 400px.
                if (daNum > 200){
                    height = (int) (dd * 200);
                }else{
                    height = (int) (dd * daNum);
                }

                Log.i(TAG, i+" = 高度: "+height);
                // An extra 50dp is added on top of the scaled height to leave room for the item's
                // text.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width1, height + SizeUtils.dp2px(50));
                layoutParams.gravity = Gravity.BOTTOM; // 设置底部对齐

                // 创建柱状条
                @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.ll_yaer_layout,null);
                TextView tvItemNum = view.findViewById(R.id.tvItemNum);
                tvItemNum.setText(""+base.getData().get(i).getCount());
                TextView tvItemYear = view.findViewById(R.id.tvItemYear);
                // Only the last two characters of the month string are shown, for example "03". A
                // month string shorter than two characters throws StringIndexOutOfBoundsException.
                tvItemYear.setText(base.getData().get(i).getMonth().substring(base.getData().get(i).getMonth().length()-2));
                View viewItemYear = view.findViewById(R.id.viewItemYear);
                llYearContent.addView(view,layoutParams);
            }
        }

    }

    @Override
    public void inTokenError() {

    }

    @Override
    public void inTokenExpire() {

    }
}
