/*
 * Reads one attribute from the context's theme as a color, a boolean or a Drawable. Each method
 * wraps the attribute id in a one-element array, obtains a TypedArray, reads index 0 and recycles
 * the array before returning.
 */
package com.project.picturelibrary.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class AttrsUtils {

    /**
     * 获取主题中定义的属性值(颜色)
     * @param context 上下文引用对象
     * @param attrId 属性Id
     * @return 成功返回获取成功的属性值，如果获取失败则返回color.white颜色值。
     */
    public static int getTypeValueColor(Context context,int attrId){

        int color;

        TypedValue typedValue = new TypedValue();

        int[] attribute = new int[]{attrId};

        // A new TypedValue has resourceId 0, so no style resource is passed and the attribute
        // resolves from the context's theme alone.
        TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);

        // Index 0 is the only attribute requested. If it is unset or is not a color, Color.WHITE
        // is returned.
        color = array.getColor(0, Color.WHITE);

        // The value is read before recycling, because the array must not be used after this call.
        array.recycle();

        return color;

    }

    /**
     * 获取主题中定义的属性值（Boolean）
     * @param context 上下文引用对象
     * @param attrId 属性Id
     * @return 属性值对应的boolean值
     */
    public static boolean getTypeValueBoolean(Context context,int attrId){
        boolean falg;
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{attrId};
        TypedArray a = context.obtainStyledAttributes(typedValue.resourceId, attribute);
        // An unset attribute gives false.
        falg = a.getBoolean(0, false);
        a.recycle();
        return falg;
    }

    /**
     * 获取主题中定义好的发布按钮弹窗界面图标
     * @param context 上下文引用对象
     * @param attrId 属性Id
     * @return 图标Drawable对象
     */
    public static Drawable getTypeValuePopWindowImg(Context context,int attrId){
        Drawable drawable;
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{attrId};
        TypedArray a = context.obtainStyledAttributes(typedValue.resourceId, attribute);
        drawable = a.getDrawable(0);
        a.recycle();
        return drawable;
    }

}
