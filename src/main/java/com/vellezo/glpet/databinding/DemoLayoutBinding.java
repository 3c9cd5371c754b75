/*
 * Declares typed handles for the views of R.layout.demo_layout on top of ViewDataBinding and
 * leaves the rebind logic to a concrete subclass. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component. They forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with the layout ID. All eighteen view fields
 * are final and are assigned once by the protected constructor.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;
import com.vellezo.glpet.utils.ui.MyLineChartView;

public abstract class DemoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMonth;

    @NonNull
    public final FrameLayout flMonth0;

    @NonNull
    public final FrameLayout flWeek;

    @NonNull
    public final FrameLayout flWeek0;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llLine;

    @NonNull
    public final LinearLayout llYearContent;

    @NonNull
    public final MyLineChartView myLineCharView;

    @NonNull
    public final HorizontalScrollView sv;

    @NonNull
    public final TextView tvRecordSelectMonth;

    @NonNull
    public final TextView tvRecordSelectMonth0;

    @NonNull
    public final TextView tvRecordSelectWeek0;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYear1;

    @NonNull
    public final TextView tvYear2;

    @NonNull
    public final TextView tvYear3;

    @NonNull
    public final TextView tvYear5;

    @NonNull
    public final TextView tvYear6;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
     * arguments must come in exactly this order, because a subclass passes them positionally from
     * its bindings array.
     */
    protected DemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMonth, FrameLayout flMonth0, FrameLayout flWeek, FrameLayout flWeek0, ImageView ivBack,
            LinearLayout llLine, LinearLayout llYearContent, MyLineChartView myLineCharView, HorizontalScrollView sv,
            TextView tvRecordSelectMonth, TextView tvRecordSelectMonth0, TextView tvRecordSelectWeek0,
            TextView tvTitle, TextView tvYear1, TextView tvYear2, TextView tvYear3, TextView tvYear5,
            TextView tvYear6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMonth = flMonth;
        this.flMonth0 = flMonth0;
        this.flWeek = flWeek;
        this.flWeek0 = flWeek0;
        this.ivBack = ivBack;
        this.llLine = llLine;
        this.llYearContent = llYearContent;
        this.myLineCharView = myLineCharView;
        this.sv = sv;
        this.tvRecordSelectMonth = tvRecordSelectMonth;
        this.tvRecordSelectMonth0 = tvRecordSelectMonth0;
        this.tvRecordSelectWeek0 = tvRecordSelectWeek0;
        this.tvTitle = tvTitle;
        this.tvYear1 = tvYear1;
        this.tvYear2 = tvYear2;
        this.tvYear3 = tvYear3;
        this.tvYear5 = tvYear5;
        this.tvYear6 = tvYear6;
    }

    @NonNull
    public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. Whether the view is attached is decided
        // inside inflateInternal, not here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The type argument only fixes the return type. R.layout.demo_layout decides what is
        // inflated and which binding class is created.
        return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DemoLayoutBinding>inflateInternal(inflater, R.layout.demo_layout, null, false, component);
    }

    public static DemoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DemoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind helper with this layout's ID. The cast assumes the
        // helper returns the binding created for R.layout.demo_layout.
        return (DemoLayoutBinding)bind(component, view, R.layout.demo_layout);
    }
}
