/*
 * Concrete binding for activity_battery_changing. A static table gives each of fourteen views a
 * slot in an array that mapBindings fills from the view tree, with slot 0 reserved for the root
 * ConstraintLayout. The constructor passes those slots to the parent in field order. The layout
 * binds no variables or observables, so the dirty-flag cycle only records that a rebind was
 * requested and then clears it. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings resets it to zero, after which hasPendingBindings reports false.
 */
package com.vellezo.glpet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityBatteryChangingBindingImpl extends ActivityBatteryChangingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array index. Indices 1 to 14 are the named views, and index 0
        // stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_main_title, 2);
        sViewsWithIds.put(R.id.tv_battery_changing_content_banner, 3);
        sViewsWithIds.put(R.id.tv_battery_changing_pathfinding_container, 4);
        sViewsWithIds.put(R.id.tv_battery_changing_pathfinding_tip, 5);
        sViewsWithIds.put(R.id.tv_battery_changing_pathfinding, 6);
        sViewsWithIds.put(R.id.tv_battery_changing_action, 7);
        sViewsWithIds.put(R.id.tv_battery_changing_action_label, 8);
        sViewsWithIds.put(R.id.tv_battery_changing_changing_container, 9);
        sViewsWithIds.put(R.id.tv_battery_changing_changing, 10);
        sViewsWithIds.put(R.id.tv_battery_changing_changing_tip, 11);
        sViewsWithIds.put(R.id.tv_battery_changing_end_container, 12);
        sViewsWithIds.put(R.id.tv_battery_changing_end_icon, 13);
        sViewsWithIds.put(R.id.tv_battery_changing_end_tip, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBatteryChangingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryChangingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices do not follow parameter order. For example, the action frame is bindings[7] but
        // the third view argument, so each cast must match the index given in the static table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then marks the root with this binding so a
        // later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. With no variables, one bit stands for the whole layout.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
