/*
 * Shown undismissable during a download. The downloader calls setProgress with each percentage and
 * onDownFinish at the end. After that, a tap on the dialog calls the open listener.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.view.View;

import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;
import com.vellezo.glpet.databinding.DialogProgressBinding;

/**
 * Download progress of an app update; when the download is done a tap on it opens the APK.
 */
public class ProgressDialog extends BaseDialogX {
    private DialogProgressBinding binding;
    private OnOpenAPKListener onOpenAPKListener;
    /**
     * Set by onDownFinish; until then, taps on the dialog do nothing.
     */
    private boolean finished;

    @Override
    protected int setStyle() {
        return R.style.DialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress;
    }

    @Override
    protected void config(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void initView(View view) {
        binding = DialogProgressBinding.bind(view);
        view.setOnClickListener(v -> {
            if (finished && onOpenAPKListener != null) {
                onOpenAPKListener.open();
            }
        });
    }

    public void setOnOpenAPKListener(OnOpenAPKListener onOpenAPKListener) {
        this.onOpenAPKListener = onOpenAPKListener;
    }

    public void setProgress(int percent, Long bytesWritten, Long total) {
        // Updates that arrive before the view is bound are dropped.
        if (binding == null) {
            return;
        }
        binding.viewDialogProgress.setProgress(percent);
        // Shows the whole percent: 42 gives "42%".
        binding.tvDialogProgress.setText(percent + "%");
    }

    public void onDownFinish() {
        // Set before the binding check, so a finish that arrives before the view exists still
        // enables the tap.
        finished = true;
        if (binding != null) {
            binding.viewDialogProgress.setProgress(100);
            // The label switches from the percentage to the confirm text.
            binding.tvDialogProgress.setText(R.string.dialog_sure);
        }
    }

    public interface OnOpenAPKListener {
        void open();
    }
}
