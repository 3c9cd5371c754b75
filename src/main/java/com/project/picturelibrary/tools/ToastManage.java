package com.project.picturelibrary.tools;

import android.content.Context;

import com.project.commonlibrary.CustomToast;

public final class ToastManage {

    /**
     * 显示Toast 短
     * @param context 上下文引用对象
     * @param str 信息
     */
    public static void s(Context context, String str) {

        // Every short message goes through the CustomToast singleton.
        CustomToast.INSTANCE.showMsg(context, str);

    }

}
