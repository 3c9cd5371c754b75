/*
 * Dialog base that keeps its constructing context and lets subclasses switch the theme of the
 * dialog's context or make a given view visible.
 */
package com.project.commonlibrary.loadpw;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class BaseDialog extends Dialog {
    private Context mActivity;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mActivity = context;
    }

    public void setStyleId(int styleId) {
        getContext().setTheme(styleId);
    }

    protected void setTopPadding(View view) {

        view.setVisibility(View.VISIBLE);
    }

}
