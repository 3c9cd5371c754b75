package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

/**
 * The type Ll yaer layout binding.
 */
public final class LlYaerLayoutBinding implements ViewBinding {
    /**
     * The root is a LinearLayout holding three required children. viewItemYear is typed as a plain
     * View, so any kind of view with that id is accepted.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Tv item num.
     */
    @NonNull
    public final TextView tvItemNum;

    /**
     * The Tv item year.
     */
    @NonNull
    public final TextView tvItemYear;

    /**
     * The View item year.
     */
    @NonNull
    public final View viewItemYear;

    private LlYaerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemNum,
            @NonNull TextView tvItemYear, @NonNull View viewItemYear) {
        this.rootView = rootView;
        this.tvItemNum = tvItemNum;
        this.tvItemYear = tvItemYear;
        this.viewItemYear = viewItemYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate ll yaer layout binding.
     *
     * @param inflater the inflater
     * @return the ll yaer layout binding
     */
    @NonNull
    public static LlYaerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate ll yaer layout binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the ll yaer layout binding
     */
    @NonNull
    public static LlYaerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent still supplies layout params, then added explicitly.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ll_yaer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind ll yaer layout binding.
     *
     * @param rootView the root view
     * @return the ll yaer layout binding
     */
    @NonNull
    public static LlYaerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first absent view. id then holds that view's
        // id for the message.
        missingId: {
            id = R.id.tvItemNum;
            TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNum == null) {
                break missingId;
            }

            id = R.id.tvItemYear;
            TextView tvItemYear = ViewBindings.findChildViewById(rootView, id);
            if (tvItemYear == null) {
                break missingId;
            }

            id = R.id.viewItemYear;
            View viewItemYear = ViewBindings.findChildViewById(rootView, id);
            if (viewItemYear == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new LlYaerLayoutBinding((LinearLayout) rootView, tvItemNum, tvItemYear, viewItemYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
