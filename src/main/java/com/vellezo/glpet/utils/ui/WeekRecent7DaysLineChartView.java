/*
 * Draws a white line chart of daily values: setLayoutData stores the label, colour and value
 * arrays and requests a redraw. onDraw then runs three passes in a fixed order over shared fields.
 * The Y pass sizes the vertical steps and sets lineLeftPadding. The X pass uses that padding to
 * place the bottom labels. The line pass resets the padding to a seventh of the width, builds one
 * path through the values and draws a coloured dot with its number at each vertex.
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

import com.blankj.utilcode.util.SizeUtils;

public class WeekRecent7DaysLineChartView extends View {
    private static final String TAG1 = "文字";

    private Paint textPaint;
    private Paint linePaint;

    private float unitHeight;
    private float unitWidth;


    private float lineLeftPadding;
    private Path linePath;
    private Paint charLinePaint;

    private String[] unitHeightNum = null;
    private String[] stageStr = null;
    private int[] stageNum=null;
    String[] strings = null;

    /**
     * Largest Y-axis value seen by the int overload. It only grows, so it carries over between
     * calls, and 0 makes the line pass fall back to 16 steps.
     */
    private int heightLineMaxHeight = 0;

    private static final String TAG = "WeekRecent7DaysLineChartView";
    public WeekRecent7DaysLineChartView(Context context) {
        super(context);
        initPaint();
    }

    public WeekRecent7DaysLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public WeekRecent7DaysLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    /**
     * The arrays are stored as given, not copied. bottomData and textColor need an entry for each
     * value in data. This overload leaves heightLineMaxHeight unchanged.
     */
    public void setLayoutData(String[] leftText, String[] bottomData, String[] textColor, int[] data) {
        unitHeightNum = leftText;
        stageStr = bottomData;
        stageNum = data;
        strings = textColor;
        // 渲染
        invalidate();
        Log.i(TAG, "setLayoutData: ");
    }

    /**
     * Converts the axis ints to strings and tracks their maximum for vertical scaling. It fills
     * blank bottom labels and white dot colours, so only the line, dots and values show.
     */
    public void setLayoutData(int[] leftInt, int[] data) {
        String[] leftText = new String[leftInt.length];
        for (int i = 0; i < leftInt.length; i++) {
            leftText[i] = String.valueOf(leftInt[i]);
            if (heightLineMaxHeight < leftInt[i]) {
                heightLineMaxHeight = leftInt[i];
            }
        }
        String[] bottomData = new String[data.length];
        String[] textColor = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            bottomData[i] = "";
            textColor[i] = "#FFFFFF";
        }
        unitHeightNum = leftText;
        stageStr = bottomData;
        stageNum = data;
        strings = textColor;
        // 渲染
        invalidate();
        Log.i(TAG, "setLayoutData: ");
    }

    private void initPaint() {
        //文字画笔
        textPaint = new Paint();
        // This is only the starting size: drawYText switches it to 10sp, which then also applies
        // to the X labels and the point values.
        textPaint.setTextSize(40);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FFFFFF"));

        //基准线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
        linePaint.setColor(Color.parseColor("#FFFFFF"));

        //折线画笔
        charLinePaint = new Paint();
        charLinePaint.setAntiAlias(true);
        charLinePaint.setStyle(Paint.Style.FILL);

        //折线
        linePath = new Path();


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawYText(canvas);
        drawXText(canvas);
        drawLinePath(canvas);
    }

    private void drawYText(Canvas canvas) {
        if (unitHeightNum == null) {
            return;
        }
        int startHeight = getHeight() - 80;//底部刻度值
        //获取均匀划分后的高度值
        unitHeight = (getHeight() / unitHeightNum.length - 10);

        //计算出最大值文字的高度值
        Rect rect = new Rect();
        String maxHeightText = unitHeightNum[unitHeightNum.length -1];
        textPaint.getTextBounds(maxHeightText, 0, maxHeightText.length(), rect);
        //绘制基准线文字与基准线
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextSize(SizeUtils.sp2px(10));
        Log.i(TAG, "drawYText: 绘制Y轴文字及基准线");
        for (String s : unitHeightNum) {
            canvas.drawText(
                    "",
                    0,
                    startHeight,
                    textPaint);

            //计算右侧的刻度是左侧刻度的间隔值
            lineLeftPadding = (getWidth() - 70) / 7;
            startHeight -= unitHeight;//向上增加一个等分值
        }
    }

    private void drawXText(Canvas canvas) {
        if (stageNum == null) {
            return;
        }
        //先画x轴文字
        //左侧第二个值的起点位置（累加次数v的起点）
        float startLeft = lineLeftPadding;
        Log.i(TAG1, "drawXText: 绘制X轴文字");
        //draw x text
        for (int i = 0; i < stageNum.length; i++) {
            Log.i(TAG1, i+"drawXText: "+startLeft * i);
            canvas.drawText(
                    stageStr[i],
                    startLeft * (i+1),
                    getHeight() - 20,
                    textPaint);
        }

    }

    private void drawLinePath(Canvas canvas) {
        if (stageNum == null) {
            return;
        }
        //左侧第一个值的起点位置（累加次数v的起点）
        float startLeft =   getWidth() / 7;

        // Overwrites the Y pass's padding, so the dot loop below and the next frame's X labels
        // start from width/7.
        lineLeftPadding =   getWidth() / 7;
        linePath.reset();
        Log.i(TAG, "start: "+linePath);

        Log.i(TAG, "drawLinePath: 绘制折线");
        //画折线
        int startHeight = getHeight() - 20;
        Log.i(TAG, "总共高度: "+startHeight);
        int heightStep =(heightLineMaxHeight == 0?16:heightLineMaxHeight);
        // Both operands are ints, so the step is truncated: a height of 400 gives startHeight 380
        // and (380 - 30) / 16 = 21. A value of 8 then plots at y = 380 - 168 = 212.
        double stepHeight = (startHeight - 30) / heightStep;
        Log.i(TAG, "每份高度: "+stepHeight);
        for (int i = 0; i < stageNum.length; i++) {
            float startX = startLeft + unitWidth / 2;
            Log.i(TAG, i + "   "+"当前: 宽度   " + startX);
            float startY = (float) (startHeight - stepHeight * stageNum[i]);
            Log.i(TAG, i + "   "+"当前: 高度   " +  startY);
            // With unitWidth at 0, startX is width/7 for every point, and both branches place
            // point i at startX * (i + 0.5): a width of 700 gives x = 50, 150, 250 and so on.
            if (i == 0) {
                linePath.moveTo(startX * (i + 1) / 2, startY);
            }else {
                linePath.lineTo(startX * (i + 0) + startX / 2, startY);
            }
            startLeft += unitWidth;
        }
        Log.i(TAG, "drawLinePath: "+linePath);
        charLinePaint.setStyle(Paint.Style.STROKE);
        charLinePaint.setStrokeWidth(4f);
        charLinePaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPath(linePath, charLinePaint);
        //绘制折点及其右则文字

        //每个点的起点宽度位置（左侧第一个X轴点的宽度）
         startLeft = lineLeftPadding;
        for (int i = 0; i < stageNum.length; i++) {
            float startX = startLeft + unitWidth / 2;
            float startY = (float) (startHeight - stepHeight * stageNum[i]);
            //绘制圆点
            charLinePaint.setStyle(Paint.Style.FILL);
            // parseColor throws IllegalArgumentException for an unrecognised colour string.
            charLinePaint.setColor(Color.parseColor(strings[i]));

            if (i == 0) {
               // Uses the same x formula as the path, so each dot sits on its vertex, with its
               // value 10 px to the right and 5 px up.
               float startX1 = startX * (i + 1)/2;
                canvas.drawCircle(startX1, startY, 8, charLinePaint);
                //圆点右侧文字
                canvas.drawText(
                        String.valueOf(stageNum[i]),
                        startX1 + 10,
                        startY-5 , textPaint);
            }else {
                float startX1 = startX * (i + 0) + (startX)/2;
                canvas.drawCircle(startX1, startY, 8, charLinePaint);
                //圆点右侧文字
                canvas.drawText(
                        String.valueOf(stageNum[i]),
                        startX1 + 10,
                        startY-5 , textPaint);
            }


            startLeft += unitWidth;
        }
    }
}
