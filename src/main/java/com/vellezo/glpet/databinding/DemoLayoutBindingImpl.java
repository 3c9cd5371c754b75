/*
 * Concrete binding for R.layout.demo_layout. mapBindings collects the layout's views into a
 * 19-slot array, and the private constructor casts each slot and hands it to DemoLayoutBinding.
 * The layout has no variables or observed fields, so rebinding tracks a single dirty bit.
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is set. Every read and write after construction
 * happens inside synchronized(this).
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class DemoLayoutBindingImpl extends DemoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.fl_month, 3);
        sViewsWithIds.put(R.id.llLine, 4);
        sViewsWithIds.put(R.id.tvYear1, 5);
        sViewsWithIds.put(R.id.tvYear2, 6);
        sViewsWithIds.put(R.id.tvYear3, 7);
        sViewsWithIds.put(R.id.tvYear5, 8);
        sViewsWithIds.put(R.id.tvYear6, 9);
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.llYearContent, 11);
        sViewsWithIds.put(R.id.tvRecordSelectMonth, 12);
        sViewsWithIds.put(R.id.fl_month0, 13);
        sViewsWithIds.put(R.id.tvRecordSelectMonth0, 14);
        sViewsWithIds.put(R.id.fl_week, 15);
        sViewsWithIds.put(R.id.myLineCharView, 16);
        sViewsWithIds.put(R.id.fl_week0, 17);
        sViewsWithIds.put(R.id.tvRecordSelectWeek0, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DemoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 19 is the 18 mapped IDs plus the root. Mapping must happen inside the
        // this(...) argument because a delegating constructor call has to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DemoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.vellezo.glpet.utils.ui.MyLineChartView) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, setRootTag attaches this binding to root, and invalidateAll
        // queues the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
