/*
 * Concrete binding for activity_devices_settings. It walks the inflated view tree once to fill the
 * parent class's view fields, and it has no variables or expressions, so its rebind cycle only
 * clears a dirty flag. The constructor maps views into a twelve-slot array and marks the binding
 * dirty through invalidateAll; requestRebind later drives executeBindings. mDirtyFlags is the only
 * state these methods share, and it is read and written under the instance lock.
 */
package com.vellezo.glpet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityDevicesSettingsBindingImpl extends ActivityDevicesSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the eleven ids take slots 1 to 11, which gives the
        // count of 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ds_iv_back, 1);
        sViewsWithIds.put(R.id.ds_main_title, 2);
        sViewsWithIds.put(R.id.ds_wifi_setting_item, 3);
        sViewsWithIds.put(R.id.ds_wifi_setting_item_icon, 4);
        sViewsWithIds.put(R.id.ds_wifi_setting_item_label, 5);
        sViewsWithIds.put(R.id.ds_devices_shared_item, 6);
        sViewsWithIds.put(R.id.ds_devices_shared_item_icon, 7);
        sViewsWithIds.put(R.id.ds_devices_shared_item_label, 8);
        sViewsWithIds.put(R.id.ds_unbind_item, 9);
        sViewsWithIds.put(R.id.ds_unbind_item_icon, 10);
        sViewsWithIds.put(R.id.ds_unbind_item_label, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDevicesSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDevicesSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent constructor's parameter order, not slot order: slot 6
        // (ds_devices_shared_item) goes first, and slots 1 and 2 go fourth and fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root view; setRootTag then stores this binding on the root
        // so the library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs before this constructor
        // body; invalidateAll replaces that value with 0x1.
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
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind; with a local
        // field count of 0 none are registered.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
