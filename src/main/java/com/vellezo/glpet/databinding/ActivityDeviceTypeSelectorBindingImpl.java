/*
 * Binds the activity_device_type_selector layout to the eleven fields of its base class. The id
 * table gives each view a slot from 1 to 11, and mapBindings fills a 12-slot array with the root
 * LinearLayout in slot 0. The constructor passes the slots to the base in ascending order, then
 * tags the root and marks the binding dirty. No variables or observed fields exist, so rebinding
 * only sets and clears one dirty bit.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityDeviceTypeSelectorBindingImpl extends ActivityDeviceTypeSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no slot holds a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot n here feeds the base constructor's nth view parameter; for example, dts_tvOKAction
        // at slot 9 becomes dtsTvOKAction, the ninth.
        sViewsWithIds.put(R.id.dts_iv_Back, 1);
        sViewsWithIds.put(R.id.dts_main_title, 2);
        sViewsWithIds.put(R.id.dts_tv_content_vam01_checkbox, 3);
        sViewsWithIds.put(R.id.dts_tv_content_vam01_container, 4);
        sViewsWithIds.put(R.id.dts_tv_content_vam01_tip, 5);
        sViewsWithIds.put(R.id.dts_tv_content_vampro_checkbox, 6);
        sViewsWithIds.put(R.id.dts_tv_content_vampro_container, 7);
        sViewsWithIds.put(R.id.dts_tv_content_vampro_tip, 8);
        sViewsWithIds.put(R.id.dts_tvOKAction, 9);
        sViewsWithIds.put(R.id.dts_viewVam01, 10);
        // Slot 11 is the highest, hence the array length of 12 below.
        sViewsWithIds.put(R.id.dts_viewVampro, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceTypeSelectorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceTypeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual class; a ToggleButton slot holding another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ToggleButton) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.ToggleButton) bindings[5]
                , (android.widget.ToggleButton) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.ToggleButton) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
        );
        // The cast requires the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so no rebind is requested before the fields and tags are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the all-ones start value to one bit for the whole binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is the only state touched by a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
