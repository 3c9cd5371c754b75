/*
 * Picks random indices and animation ids for the Unity animations. getWeightRandom parses
 * "id_weight" strings and draws one id with a chance proportional to its weight. getPecentRandom
 * returns 1, 2 or 3 with fixed odds. getRandom returns a uniform index. The static rate fields
 * feed the private band draw in PercentageRandom.
 */
package com.project.unitymanagerlibrary;

import com.blankj.utilcode.util.LogUtils;

import java.util.Random;

public class RandomUtils {
    /**
     * Band widths for PercentageRandom; they sum to 1.0, giving cumulative bounds 0.5, 0.7, 0.85,
     * 0.95, 0.99 and 1.0.
     */
    public static double rate0 = 0.5;
    public static double rate1 = 0.2;
    public static double rate2 = 0.15;
    public static double rate3 = 0.1;
    public static double rate4 = 0.04;
    public static double rate5 = 0.01;


    /*
     * 随机概率柱
     */
    private int PercentageRandom() {
        double dValue = Math.random();
        if ((dValue >= 0) && (dValue <= rate0)) {
            return 0;
        }
        // Each band is tested against running sums of the rates, so a draw of 0.8 lands in (0.7,
        // 0.85] and returns 2. The result is -1 only when no band holds the draw.
        if ((dValue >= rate0) && (dValue <= (rate0 + rate1))) {
            return 1;
        }
        else if ((dValue >= (rate0 + rate1)) && (dValue <= (rate0 + rate1 + rate2))) {
            return 2;
        } else if ((dValue >= (rate0 + rate1 + rate2)) && (dValue <= (rate0 + rate1 + rate2 + rate3))) {
            return 3;
        } else if ((dValue >= (rate0 + rate1 + rate2 + rate3)) && (dValue <= (rate0 + rate1 + rate2 + rate3 + rate4))) {
            return 4;
        } else if ((dValue >= (rate0 + rate1 + rate2 + rate3 + rate4)) && (dValue <= (rate0 + rate1 + rate2 + rate3 + rate4 + rate5))) {
            return 5;
        }
        return -1;
    }


    public static int getPecentRandom(int AnimationLength, int[] weightArray) {

        int resultIndex = 1;
        // Only the length is compared, and the weight values never change the odds. A mismatch
        // keeps the default of 1.
        if (AnimationLength == weightArray.length) {
            Random random = new Random();
            int num = random.nextInt(100);
            // num is 0-99, so 1 has a 55% chance, 2 a 40% chance (55-94) and 3 a 5% chance.
            if (num < 55) {
                resultIndex = 1;
            } else if (num < 95) {
                resultIndex = 2;
            } else {
                resultIndex = 3;
            }


        }

        //返回随机索引
        return resultIndex;

    }


    public static int getRandom(int index) {
        Random random = new Random();
        // The result is uniform in 0..index-1, and a non-positive index makes nextInt throw
        // IllegalArgumentException.
        int result = random.nextInt(index);
        LogUtils.d("result=====" + result);
        return result;
    }


    /**
     * 功能：计算数组元素总和
     */
    private static double weightArraySum(double[] weightArray) {
        double sum = 0;
        for (double weight : weightArray) {
            sum += weight;
        }
        return sum;
    }


    /**
     * 根据动画权重概率随机下一个动作
     */
    public static int getWeightRandom(String[] _weightArray) {
        double last = 0;
        int length = _weightArray.length;
        double[] weightArray = new double[length];
        int[] animationsArr = new int[_weightArray.length];

        for (int i = 0; i < _weightArray.length; i++) {
            // Entries must look like "3_1.5"; a missing part or non-numeric text throws during
            // parsing.
            String[] arr = _weightArray[i].split("_");
            animationsArr[i] = Integer.parseInt(arr[0]);
            weightArray[i] = ((Double) Double.valueOf(arr[1])).doubleValue();
        }

        // A single entry is returned without its weight being read.
        if (animationsArr.length == 1) {
            return animationsArr[0];
        }

        double sum = weightArraySum(weightArray);
        LogUtils.d("weighsunm===" + sum);
        //遍历权重数组，生成随机数，存在则返回
        double draw = Math.random();
        // The draw is compared with cumulative weight ratios. With "3_1" and "7_3" the sum is 4,
        // so 0.2 ≤ 1/4 returns 3, while 0.6 reaches 4/4 and returns 7.
        for (int i = 0; i < length; i++) {
            last += weightArray[i];
            if (draw <= last / sum) {
                LogUtils.d("随机下一个动作 i===" + i);
                return animationsArr[i];

            }
        }
        // This line is reached when no ratio covers the draw, e.g. when the weights sum to zero
        // and every ratio is NaN. An empty input array throws here.
        LogUtils.d("随机下一个动作错误===" + 0);
        return animationsArr[0];
    }


}
