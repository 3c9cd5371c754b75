/*
 * Shows a centered confirm/cancel dialog for deleting a gallery image and reports either choice to
 * an optional listener. initView binds the title and both buttons to one shared medium typeface
 * and wires their clicks, and initOnStart sizes the window to 76% of the screen width with a 0.4
 * dim. Both buttons follow the same steps: swap the icon, bounce the tapped view, wait 125 ms,
 * dismiss, then call the matching listener method. The listener comes from setListener and is
 * checked for null on each tap, so without one the dialog still closes.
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

public class GalleryImageDeleteDialog extends BaseDialogX {
    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView tvTitle;
    /**
     * Null until setListener is called; both handlers check it, so with none set a tap only
     * dismisses the dialog.
     */
    private OnGalleryImageDeleteListener listener;

    @Override
    protected int setStyle() {
        return R.style.DialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gallery_image_delete_flat;
    }

    @Override
    protected void config(Dialog dialog) {
        
    }

    @Override
    protected void initView(View view) {
        tvConfirm = view.findViewById(R.id.tvConfirm);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvTitle = view.findViewById(R.id.tvTitle);
        // Built once and applied to the title and both buttons, so all three share one font.
        Typeface typeface = TextStyleUtils.createTypeface(requireContext(),"pingfang_medium.ttf");
        tvTitle.setTypeface(TextStyleUtils.createTypeface(getActivity(), "pmzdbtt2.ttf"));
        tvTitle.setTypeface(typeface);
        tvConfirm.setTypeface(typeface);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_confirm_icon).setBackgroundResource(R.drawable.flat_dialog_positive_icon);
                XBounceUtil.startXBounce(v);
                // The 125 ms delay gives the bounce time to show; dismiss runs before
                // onGalleryImageDeleted, so the callback runs with the dialog already closing.
                new Handler().postDelayed(() -> {
                    dismiss();
                    if (listener != null) {
                        listener.onGalleryImageDeleted();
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
                // Unlike a plain dismiss, cancel also reports, through
                // onGalleryImageDeleteCancelled, after the same 125 ms delay.
                new Handler().postDelayed(() -> {
                    dismiss();
                    if (listener != null) {
                        listener.onGalleryImageDeleteCancelled();
                    }
                }, 125);
            }
        });
    }

    @Override
    protected void initOnStart() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.4f;
        // 76% of the screen width in pixels, truncated: on a 720 px screen, 720 * 0.76 = 547.2,
        // stored as 547.
        attributes.width = (int) (getScreenWidth() * 0.76f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
    }

    public void setListener(OnGalleryImageDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * One callback per button, so an implementer must handle both the delete and the cancel
     * outcome.
     */
    public interface OnGalleryImageDeleteListener {
        void onGalleryImageDeleted();
        void onGalleryImageDeleteCancelled();
    }

    /**
     * Returns the default display's width in pixels; it uses getContext, so the dialog must be
     * attached.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
