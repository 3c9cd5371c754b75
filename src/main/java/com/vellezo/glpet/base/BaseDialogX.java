/*
 * Template for DialogFragment screens, driven by the fragment lifecycle. onCreate applies a
 * no-title style, and onCreateDialog passes the new Dialog to config. onCreateView inflates
 * getLayoutId and hands the view to initView. onStart calls initOnStart only once both the dialog
 * and its window exist.
 */
package com.vellezo.glpet.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.vellezo.glpet.R;

/**
 * Dialog base: the subclass names its style and layout, sets up the dialog and its views, and
 * places the window once it is shown (initOnStart).
 */
public abstract class BaseDialogX extends DialogFragment {

    protected int setStyle() {
        return R.style.DialogFragment;
    }

    public abstract int getLayoutId();

    protected void config(Dialog dialog) {
    }

    protected abstract void initView(View view);

    protected void initOnStart() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built, because onCreateDialog reads the style. The
        // no-argument setStyle supplies the theme, which is R.style.DialogFragment unless a
        // subclass overrides it.
        setStyle(STYLE_NO_TITLE, setStyle());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        config(dialog);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment; the container only supplies layout
        // parameters.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            initOnStart();
        }
    }
}
