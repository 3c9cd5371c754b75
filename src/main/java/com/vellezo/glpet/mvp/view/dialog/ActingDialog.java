/*
 * Modal busy dialog with its own style and layout; neither a back press nor an outside touch
 * closes it, so only the code that showed it can dismiss it.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.view.View;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;

/**
 * Busy indicator shown while a request runs; it cannot be dismissed by the user.
 */
public class ActingDialog extends BaseDialogX {

    @Override
    protected int setStyle() {
        return R.style.DialogFragment1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_acting;
    }

    @Override
    protected void config(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void initView(View view) {
    }
}
