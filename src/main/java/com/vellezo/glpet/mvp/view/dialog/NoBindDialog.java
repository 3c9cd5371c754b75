/*
 * Shows a non-cancelable centered notice whose texts come from a Builder as string resource ids,
 * and routes taps to a listener. The Builder collects ids and a listener, and build hands itself
 * to the constructor, which copies them. initView applies nonzero ids over the layout's defaults,
 * shows the cancel button only when a cancel text is given, and wires the taps. Cancel reports
 * cancel; the close image and the main button both report missDialog. A tap dismisses only when a
 * listener is set, so with none the buttons do nothing.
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

public class NoBindDialog extends BaseDialogX {

    ImageView ivOffline;
    TextView tvOffline;
    TextView tvTitle;
    TextView tvContent;
    TextView tvCancel;
    TextView tvSure;

    /**
     * String resource ids; 0 means not given, and initView then leaves the layout's text in place.
     */
    private int tipsContent;
    private int nextText;
    private int cancelText;
    private OnSureClickListener listener;

    /**
     * Copies the content text, both button texts and the listener out of the Builder.
     */
    public NoBindDialog(Builder builder) {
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
        return R.layout.dialog_nobind;
    }

    @Override
    protected void initView(View view) {

        tvContent = view.findViewById(R.id.tv_default_content);
        tvCancel = view.findViewById(R.id.tv_default_cancel);
        tvSure = view.findViewById(R.id.tv_default_sure);
        tvTitle = view.findViewById(R.id.tv_default_title);
        tvOffline = view.findViewById(R.id.tv_off_title);
        ivOffline = view.findViewById(R.id.iv_offline);

        // A zero resource id keeps the layout's default text
        if (tipsContent != 0) {
            tvContent.setText(tipsContent);
        }
        if (nextText != 0) {
            tvSure.setText(nextText);
        }

        // dismiss sits inside the null check, so without a listener this tap leaves the dialog
        // open.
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
        // The cancel button is made visible only when a text id is given; otherwise it keeps the
        // layout's visibility.
        if (cancelText != 0) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
        }
        // The main button reports through missDialog, the same callback as the close image.
        tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.missDialog();
                dismiss();
            }
        });
        tvOffline.setTypeface(TextStyleUtils.createTypeface(getActivity(), "pmzdbtt2.ttf"));
    }

    @Override
    protected void config(Dialog dialog) {
        // Back presses and outside touches do not close the dialog, so only the wired taps dismiss
        // it.
        setCancelable(false);
    }

    @Override
    protected void initOnStart() {
        // Returns early when the fragment has no dialog, since there is no window to lay out.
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
        // Dims the content behind the dialog to half.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    /**
     * Replaces the listener that the Builder passed in, if any.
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
     * Each setter returns the Builder for chaining; ids left unset stay 0, which initView treats
     * as keeping the default text.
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
         * Each call creates a new dialog from the Builder's current values.
         */
        public NoBindDialog build() {
            return new NoBindDialog(this);
        }

    }

}
