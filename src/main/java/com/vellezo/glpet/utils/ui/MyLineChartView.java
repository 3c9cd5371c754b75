/*
 * Draws a line chart with y-axis labels from the left-text array, x-axis labels under evenly
 * spaced columns, and a polyline through the data values with a coloured dot and the number at
 * each point. setLayoutData stores the four arrays and requests a redraw, and onDraw then runs the
 * Y, X and line passes in that order. The Y pass sets lineLeftPadding, the horizontal step the
 * other two passes multiply by column index, so it must run first; with no y labels set, that step
 * stays 0. All text shares textPaint, whose size the Y pass sets.
 */
package com.vellezo.glpet.utils.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 *    ClassName: MyLineChartView
 *    Desciption: 自定义折线图
 */
public class MyLineChartView extends View {
    private static final String TAG = "MyLineChartView";
    private static final String TAG1 = "文字";

    private String[] unitHeightNum = null;//左方y轴量化值 如[20，40，60，80,100,120]
    private int [] stageNum = null;//折线上当前阶段值 如[12,23,45,67,99,80,56]
    private String [] stageStr = null;//折线上当前阶段对应的星期x Str 如[周日,周一,……,周六]
    String [] strings = null ;//折线点颜色列表

    private Paint textPaint; // 坐标轴文字的画笔
    private Paint linePaint; //画线的画笔
    private Path linePath;
    private Paint charLinePaint;  // 折线统计图画笔
    private float unitWidth; // 横向轴占宽
    private float unitHeight; // 纵向轴占高
    private float lineLeftPadding;//每一阶段x坐标值

    public MyLineChartView(Context context) {
        super(context);
        initPaint();
    }

    public MyLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MyLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * The bottom-label and colour arrays are read at every index of the data array, so each must
     * be at least as long as data.
     */
    public void setLayoutData(String[] leftText, String[] bottomData, String[] textColor, int[] data) {
        this.unitHeightNum = leftText;
        this.stageStr = bottomData;
        this.stageNum = data;
        this.strings = textColor;
        invalidate();
        Log.i(TAG, "setLayoutData: ");
    }

    private void initPaint() {
        // 文字画笔
        textPaint = new Paint();
        textPaint.setTextSize(40);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#89B3DE"));

        // 直线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);//设置宽度2个像素
        linePaint.setColor(Color.parseColor("#89B3DE"));

        // 折线画笔
        charLinePaint = new Paint();
        charLinePaint.setAntiAlias(true);
        charLinePaint.setStyle(Paint.Style.FILL);

        // 路径
        linePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        drawYText(canvas);//绘制Y轴
        drawXText(canvas);//绘制X轴
        drawLinePath(canvas);//绘制折线
    }

    /**
     * 画Y轴上的文字 左标值
     * @param canvas 画布
     */
    private void drawYText(Canvas canvas) {
        if (unitHeightNum == null) return;

        //绘制y轴刻度线文字
        int y = getHeight() - 80;

        // The division is done in integers before the subtraction: a 680 px view with six labels
        // gives 113 - 10 = 103 px, so labels sit at y 600, 497, 394 and so on.
        unitHeight = (getHeight()/unitHeightNum.length)-10;// 按照y轴分隔数目和View的高度比例来设定每段高度占比

        Rect rect = new Rect();/* 确保最后一位不越界 取最后一位来进行基本度量*/
        String last = unitHeightNum[unitHeightNum.length-1];
        textPaint.getTextBounds(last, 0, last.length(), rect);
        textPaint.setColor(Color.parseColor("#89B3DE"));
        // The size is set before any text is drawn, so it also applies to the x labels and point
        // values drawn in the later passes.
        textPaint.setTextSize(SizeUtils.sp2px(9));
        Log.i(TAG, "drawYText: 绘制Y轴文字及基准线");
        for (String s : unitHeightNum) {
            //绘制y轴文字
            canvas.drawText(s, 0, y, textPaint);//0，y可作为文本起点基准位置

            // Seven columns span the width minus 70 px, in integer arithmetic: a 770 px view gives
            // a step of 100, which puts column i at x = 100 * (i + 1).
            lineLeftPadding = (getWidth() - 70) / 7;
            y -= unitHeight;
        }
    }

    /**
     * 画X上的文字
     * X轴数目取决于stageNum数组的length（数据源）
     * @param canvas 画布
     */
    private void drawXText(Canvas canvas) {
        if (stageNum == null) return;

        // 每一等份x坐标
        float xAxis = lineLeftPadding;
        Log.i(TAG1, "drawXText: 绘制X轴文字");
        for (int i = 0; i < stageNum.length; i++) {
            Log.i(TAG1, i+"drawXText: " + lineLeftPadding * i);
            canvas.drawText(stageStr[i], xAxis * (i+1), getHeight() - 20, textPaint);
        }

    }

    /**
     * 绘制折线
     * 折线数目取决于stageNum数组的length（数据源）
     *
     * @param canvas 画布
     */
    private void drawLinePath(Canvas canvas) {
        if (stageNum == null) return;
        Log.i(TAG, "start: " + linePath);
        Log.i(TAG, "drawLinePath: 绘制折线");
        // 清空上次绘制留下的路径
        linePath.reset();

        int totalHeight = getHeight() - 80;
        Log.i(TAG, "总共高度: " + totalHeight);
        // The integer division fixes the scale at 120 units over the plot height: with a 680 px
        // view, 600 / 120 = 5 px per unit, so a value of 60 lands at y 300 and a value of 120 at y
        // 0.
        double unitHeight_px = totalHeight / 120;
        Log.i(TAG, "每份高度: " + unitHeight_px);
        for (int i = 0; i < stageNum.length; i++) {
            float topAxis = (float) (totalHeight - (stageNum[i]*unitHeight_px));
            Log.i(TAG,i+"   当前: 高度   "+topAxis);
            if (i == 0) {//每段阶段 x坐标倍数
                linePath.moveTo(lineLeftPadding * (i+1), topAxis);
            } else {
                linePath.lineTo(lineLeftPadding * (i+1), topAxis);
            }
        }
        Log.i(TAG, "drawLinePath: " + linePath);
        charLinePaint.setStyle(Paint.Style.STROKE);
        charLinePaint.setStrokeWidth(4);
        charLinePaint.setColor(Color.parseColor("#89B3DE"));
        canvas.drawPath(linePath, charLinePaint);
        // 画折线点以及数字
        float x = lineLeftPadding;
        for (int j = 0; j < stageNum.length; j++) {
            // x+unitWidth/2此处取中间
            float circleX = x + unitWidth / 2;
            // The same mapping as the path vertices, so each dot sits at the height of its vertex.
            float circleY = (float) (totalHeight - (stageNum[j]*unitHeight_px));

            charLinePaint.setStyle(Paint.Style.FILL);
            charLinePaint.setColor(Color.parseColor(strings[j]));
            canvas.drawCircle(circleX * (j+1), circleY, 14, charLinePaint);

            // Each value is drawn 20 px left of and above its point.
            canvas.drawText("" + stageNum[j], (j+1) * x - 20, circleY - 20, textPaint);
            x += unitWidth;
        }
    }
}
