/*
 * Shows a non-cancelable centered offline notice whose texts come from a Builder as string
 * resource ids, and sends each tap to a listener. The Builder gathers ids and a listener, and
 * build passes itself to the constructor, which copies them. initView sets only nonzero ids over
 * the layout text, reveals the cancel button only when it has a text, and wires three taps. The
 * main button reports sure, cancel reports cancel, and the close image reports missDialog. Each
 * tap dismisses only when a listener is present.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;
import com.vellezo.glpet.utils.TextStyleUtils;

public class OfflineDialog extends BaseDialogX {

    ImageView ivOffline;
    TextView tvOffline;
    TextView tvTitle;
    TextView tvContent;
    TextView tvCancel;
    TextView tvSure;

    /**
     * String resource ids; 0 means not given and keeps the layout's own text.
     */
    private int tipsContent;
    private int nextText;
    private int cancelText;
    private OnSureClickListener listener;


    /**
     * Takes the content text, button texts and listener from the Builder.
     */
    public OfflineDialog(Builder builder) {

        this.tipsContent = builder.tipsContent;
        this.nextText = builder.nextText;
        this.cancelText = builder.cancelText;
        this.listener = builder.onSureClickListener;
    }

    @Override
    protected int setStyle() {
        return R.style.DialogFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_offline;
    }

    @Override
    protected void initView(View view) {

        tvContent = view.findViewById(R.id.tv_default_content);
        tvCancel = view.findViewById(R.id.tv_default_cancel);
        tvSure = view.findViewById(R.id.tv_default_sure);
        tvTitle = view.findViewById(R.id.tv_default_title);
        tvOffline = view.findViewById(R.id.tv_offline);
        ivOffline = view.findViewById(R.id.iv_offline);

        // A zero resource id keeps the layout's default text
        if (tipsContent != 0) {
            tvContent.setText(tipsContent);
        }
        if (nextText != 0) {
            tvSure.setText(nextText);
        }

        // The dismiss is inside the null check, so with no listener this tap does nothing.
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
                dismiss();
            }
        });
        ivOffline.setOnClickListener(v -> {
            if (listener != null) {
                listener.missDialog();
                dismiss();
            }
        });
        // The cancel button is shown only when a text id is given; otherwise it keeps the layout's
        // visibility.
        if (cancelText != 0) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
        }
        // The main button is the only one that reports sure.
        tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.sure();
                dismiss();
            }
        });
        // The offline title gets its own typeface, separate from the other texts.
        tvOffline.setTypeface(TextStyleUtils.createTypeface(getActivity(), "pmzdbtt2.ttf"));
    }

    @Override
    protected void config(Dialog dialog) {
        // Back presses and outside touches are ignored, so the dialog closes only through a
        // listener-backed tap.
        setCancelable(false);
    }

    @Override
    protected void initOnStart() {
        // Without a dialog there is no window to adjust, so this returns early.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = params.height;
        params.height = params.width;
        // Dims the content behind to half, a little more than the 0.4 of the menu-style dialogs.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    /**
     * Overrides the listener the Builder supplied.
     */
    public void setListener(OnSureClickListener listener) {
        this.listener = listener;
    }

    public interface OnSureClickListener {
        void sure();

        void cancel();

        void missDialog();
    }

    /**
     * Setters return the Builder for chaining; ids never set remain 0 and leave the layout
     * defaults in place.
     */
    public static class Builder {
        public Builder onSureClickListener(OnSureClickListener onSureClickListener) {
            this.onSureClickListener = onSureClickListener;
            return this;
        }

        private int title;
        private int cancelText;
        private int nextText;
        private int tipsContent;
        private OnSureClickListener onSureClickListener;

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder cancelText(int cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder nextText(int nextText) {
            this.nextText = nextText;
            return this;
        }

        public Builder tipsContent(int tipsContent) {
            this.tipsContent = tipsContent;
            return this;
        }

        /**
         * Builds a new dialog from the values set so far on each call.
         */
        public OfflineDialog build() {
            return new OfflineDialog(this);
        }

    }

}
