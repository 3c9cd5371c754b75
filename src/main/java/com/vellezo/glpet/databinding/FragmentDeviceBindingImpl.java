/*
 * Implements the fragment_device binding. A static table gives each view ID a slot in an array of
 * 25, and mapBindings fills that array from the inflated tree once. The constructor then hands the
 * slots to FragmentDeviceBinding in parameter order. The layout declares no variables or
 * expressions, so the dirty flag only records whether a rebind was requested: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

import eightbitlab.com.blurview.BlurView;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view resource ID and each value is that view's slot in the bindings array;
        // slot 0 is kept for the root, so these slots run from 1 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDeviceBg, 1);
        sViewsWithIds.put(R.id.ivBattery, 2);
        sViewsWithIds.put(R.id.tvDeviceId, 3);
        sViewsWithIds.put(R.id.ivBatteryBg, 4);
        sViewsWithIds.put(R.id.tvStart, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.tvPairAction, 7);
        sViewsWithIds.put(R.id.iv_pair_tip, 8);
        sViewsWithIds.put(R.id.tvPairingTip, 9);
        sViewsWithIds.put(R.id.groupDeviceReady, 10);
        sViewsWithIds.put(R.id.groupDeviceStart, 11);
        sViewsWithIds.put(R.id.mt_device_top_toolbar, 12);
        sViewsWithIds.put(R.id.device_tab_top_banner_container, 13);
        sViewsWithIds.put(R.id.ivDeviceSetting, 14);
        sViewsWithIds.put(R.id.returnAllDevices, 15);
        sViewsWithIds.put(R.id.mt_device_vam01, 16);
        sViewsWithIds.put(R.id.mt_device_vampro, 17);
        sViewsWithIds.put(R.id.mt_device_bind_action_container, 18);
        sViewsWithIds.put(R.id.mt_device_bind_action_button, 19);
        sViewsWithIds.put(R.id.mt_device_bind_action_tip, 20);
        sViewsWithIds.put(R.id.mt_device_enter_action_container, 21);
        sViewsWithIds.put(R.id.mt_device_enter_action_button, 22);
        sViewsWithIds.put(R.id.mt_device_enter_action_tip, 23);
        sViewsWithIds.put(R.id.progressMaskBlurView, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each cast takes its slot from the table above:
        // bindings[13] is device_tab_top_banner_container because that ID was put at 13, and it
        // goes first to match the first super parameter.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (Group) bindings[10]
            , (Group) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (Button) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[20]
            , (Button) bindings[22]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (BlurView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings read. setRootTag then stores this
        // binding on the root so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // There are no variables, so every ID returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view property is set from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
