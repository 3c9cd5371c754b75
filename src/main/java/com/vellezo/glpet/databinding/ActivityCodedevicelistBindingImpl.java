/*
 * Concrete binding for activity_codedevicelist: it walks the inflated tree once with mapBindings,
 * hands the found views to the abstract parent, and wraps one optional nested view in a
 * TitleLayoutWhiteBinding. The layout has no variables, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit and never changes a view.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityCodedevicelistBindingImpl extends ActivityCodedevicelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array: tv_choose_pattern lands in slot 2
        // and fl_choose_code in slot 3, while slots 0 and 1 are not in this id table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_pattern, 2);
        sViewsWithIds.put(R.id.fl_choose_code, 3);
    }
    // included title layout, null when not present
    @Nullable
    private final TitleLayoutWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityCodedevicelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 must exceed the highest slot used, here 3, or the cast of
        // bindings[3] below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCodedevicelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[3] is passed first as flChooseCode and bindings[2] second as tvChoosePattern.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = bindings[1] != null ? TitleLayoutWhiteBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Mapping is finished here, so the root's tag is cleared; setRootTag then stores this
        // binding on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Leaves the binding with one pending rebind, replacing the all-ones initial flags with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, since invalidateAll may run on any thread while
        // executeBindings runs on the UI thread.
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
        boolean variableSet = true;
            // No variables are declared, so every id is reported as accepted and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; with no variables there is no view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
