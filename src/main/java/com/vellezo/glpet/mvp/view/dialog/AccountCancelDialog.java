/*
 * Shows a centered confirm/cancel dialog and, on confirm, reports to an optional listener. The
 * base class drives it: initView binds the buttons and fonts, and initOnStart sizes the window to
 * 76% of the screen width with a 0.4 dim. Each button swaps its icon to the same drawable, plays a
 * bounce on the tapped view, and dismisses only after a 125 ms delay. The confirm path then calls
 * onAccountCancel, while the cancel path only dismisses. A listener must be set through
 * setListener before the tap for the callback to fire.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

public class AccountCancelDialog extends BaseDialogX {
    private TextView tvConfirm;
    private TextView tvCancel;
      private TextView tvTitle;
    /**
     * Null until setListener is called; the confirm handler checks for null, so with no listener a
     * confirm tap just dismisses.
     */
    private OnAccountCancelListener listener;

    @Override
    protected int setStyle() {
        return R.style.DialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_account_cancel_flat;
    }

    @Override
    protected void config(Dialog dialog) {
        
    }

    @Override
    protected void initView(View view) {
        tvConfirm = view.findViewById(R.id.tvConfirm);
        tvCancel = view.findViewById(R.id.tvCancel);
           tvTitle = view.findViewById(R.id.tvTitle);
        // One medium typeface is built once and shared by the title and both buttons.
        Typeface typeface = TextStyleUtils.createTypeface(requireContext(),"pingfang_medium.ttf");
         tvTitle.setTypeface(TextStyleUtils.createTypeface(getActivity(), "pmzdbtt2.ttf"));
        tvTitle.setTypeface(typeface);
        tvConfirm.setTypeface(typeface);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_confirm_icon).setBackgroundResource(R.drawable.flat_dialog_positive_icon);
                XBounceUtil.startXBounce(v);
                // Without the 125 ms delay the dialog would close as the bounce starts; the
                // listener runs after dismiss, so it must not rely on this dialog's views.
                new Handler().postDelayed(() -> {
                    dismiss();
                    if (listener != null) {
                        listener.onAccountCancel();
                    }
                }, 125);
            }
        });
        tvCancel.setTypeface(typeface);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel icon gets the same drawable that the confirm handler uses.
                view.findViewById(R.id.tv_cancel_icon).setBackgroundResource(R.drawable.flat_dialog_positive_icon);
                XBounceUtil.startXBounce(v);
                // Cancel only dismisses; no listener method is called on this path.
                new Handler().postDelayed(() -> {
                    dismiss();
                }, 125);
            }
        });
    }

    @Override
    protected void initOnStart() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.4f;
        // The width is 76% of the screen width in pixels, truncated by the int cast: on a 1080 px
        // screen, 1080 * 0.76 = 820.8, stored as 820.
        attributes.width = (int) (getScreenWidth() * 0.76f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
    }

    public void setListener(OnAccountCancelListener listener) {
        this.listener = listener;
    }

    public interface OnAccountCancelListener {
        void onAccountCancel();
    }

    /**
     * Reads the default display's width in pixels through the window service; it uses getContext,
     * so it needs the dialog attached to a host.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
