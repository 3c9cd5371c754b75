/*
 * Shows a centered confirmation dialog for signing out, built from a layout and styled with a
 * bundled font. Each button swaps its icon drawable and plays a bounce on the tapped view. After a
 * 125 ms delay on a posted handler, each button dismisses the dialog, and only the confirm path
 * then calls the registered listener. When the window starts, it is sized to 76% of the screen
 * width, wraps its content height and dims what lies behind it.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

/**
 * 描述：退出登录确认的dialog
 */
public class SignOutDialog extends BaseDialogX {

    @Override
    protected int setStyle() {
        return R.style.DialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_out_flat;
    }

    private TextView tvConfirm, tvCancel, tvTitle;

    /**
     * Receives the confirmed sign-out. It may stay null, and then confirming only closes the
     * dialog.
     */
    private OnSignOutListener listener;

    @Override
    protected void initView(final View view) {
        tvConfirm = view.findViewById(R.id.tvConfirm);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvTitle = view.findViewById(R.id.tvTitle);
        Typeface typeface = TextStyleUtils.createTypeface(requireContext(), "pingfang_medium.ttf");
        Typeface SC = TextStyleUtils.createTypeface(getActivity(), "pmzdbtt2.ttf");
        tvTitle.setTypeface(SC);
        tvTitle.setTypeface(typeface);
        tvConfirm.setTypeface(typeface);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_confirm_icon).setBackgroundResource(R.drawable.flat_dialog_positive_icon);
                XBounceUtil.startXBounce(v);
                // Dismissal and the callback wait 125 ms, so the icon swap and bounce play before
                // the dialog closes. The dialog is dismissed before the listener runs.
                new Handler().postDelayed(() -> {
                    dismiss();
                    if (listener != null) {
                        listener.onSignOut();
                    }
                }, 125);
            }
        });
        tvCancel.setTypeface(typeface);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_cancel_icon).setBackgroundResource(R.drawable.flat_dialog_positive_icon);
                XBounceUtil.startXBounce(v);
                new Handler().postDelayed(() -> {
                    dismiss();
                }, 125);
            }
        });
    }

    public void setListener(OnSignOutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initOnStart() {
        // Reads the window's current attributes, edits them and writes them back. This assumes
        // getDialog() and its window are non-null at this point.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f; // 设置背景层透明度
        // For a 1080-pixel-wide screen, 1080 * 0.76 = 820.8, which the cast truncates to 820
        // pixels.
        params.width = (int) (getScreenWidth() * 0.76f);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void config(Dialog dialog) {

    }

    public interface OnSignOutListener{
        void onSignOut();
    }

    @SuppressWarnings("deprecation")
    public int getScreenWidth() {
        // Width in raw pixels of the default display, read through the context's window service,
        // so the fragment must be attached to a context.
        WindowManager wm = (WindowManager)
                getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


}
