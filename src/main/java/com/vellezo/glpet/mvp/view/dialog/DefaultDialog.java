/*
 * A Builder collects string resource ids and a listener, and build copies them into a new dialog.
 * When the view is created, initView shows or hides the title and the cancel button by whether
 * their id is set, fills in the texts, and wires both buttons to dismiss and then call the
 * listener. On start the window is sized to 80% of the screen width, with wrapped height.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;
import com.vellezo.glpet.databinding.DialogDefaultBinding;

/**
 * Confirmation dialog: optional title, a message, a confirm button and, when its text is given, a
 * cancel button. Built with {@link Builder}.
 */
public class DefaultDialog extends BaseDialogX {
    /**
     * These four are string resource ids; 0 means not set, and each text is applied only when its
     * id is positive.
     */
    private int title;
    private int tipsContent;
    private int nextText;
    private int cancelText;
    /**
     * May be null; both buttons then only dismiss.
     */
    private OnSureClickListener onSureClickListener;

    @Override
    protected int setStyle() {
        return R.style.DialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_default;
    }

    @Override
    protected void config(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView(View view) {
        DialogDefaultBinding binding = DialogDefaultBinding.bind(view);
        binding.tvDefaultTitle.setVisibility(title > 0 ? View.VISIBLE : View.GONE);
        if (title > 0) {
            binding.tvDefaultTitle.setText(title);
        }
        // With no content id, the layout's own text stays.
        if (tipsContent > 0) {
            binding.tvDefaultContent.setText(tipsContent);
        }
        // The confirm button is always shown, falling back to R.string.dialog_sure when nextText
        // is 0.
        binding.tvDefaultSure.setText(nextText > 0 ? nextText : R.string.dialog_sure);
        binding.tvDefaultCancel.setVisibility(cancelText > 0 ? View.VISIBLE : View.GONE);
        if (cancelText > 0) {
            binding.tvDefaultCancel.setText(cancelText);
        }
        // Dismissal is requested first and sure is called afterwards, so the listener runs once
        // the dialog is on its way out.
        binding.tvDefaultSure.setOnClickListener(v -> {
            dismiss();
            if (onSureClickListener != null) {
                onSureClickListener.sure();
            }
        });
        // Same order for cancel. This button is hidden when cancelText is 0, so cancel can fire
        // only when a cancel text was given.
        binding.tvDefaultCancel.setOnClickListener(v -> {
            dismiss();
            if (onSureClickListener != null) {
                onSureClickListener.cancel();
            }
        });
    }

    @Override
    protected void initOnStart() {
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // Width is 80% of the screen: on a display 1080 pixels wide, 864 pixels.
        attributes.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(attributes);
    }

    public interface OnSureClickListener {
        void sure();

        void cancel();
    }

    /**
     * Fluent builder: every setter returns the builder, and values never set stay 0 or null, which
     * the dialog treats as absent.
     */
    public static class Builder {
        private int title;
        private int tipsContent;
        private int nextText;
        private int cancelText;
        private OnSureClickListener onSureClickListener;

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder tipsContent(int tipsContent) {
            this.tipsContent = tipsContent;
            return this;
        }

        public Builder nextText(int nextText) {
            this.nextText = nextText;
            return this;
        }

        public Builder cancelText(int cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder onSureClickListener(OnSureClickListener listener) {
            this.onSureClickListener = listener;
            return this;
        }

        public DefaultDialog build() {
            // Each build gives a fresh dialog, with the builder's values copied into its private
            // fields.
            DefaultDialog dialog = new DefaultDialog();
            dialog.title = title;
            dialog.tipsContent = tipsContent;
            dialog.nextText = nextText;
            dialog.cancelText = cancelText;
            dialog.onSureClickListener = onSureClickListener;
            return dialog;
        }
    }
}
