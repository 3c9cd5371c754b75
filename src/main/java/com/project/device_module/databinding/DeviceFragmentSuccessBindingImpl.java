/*
 * Builds the device_fragment_success holder from an inflated tree. A static table gives each of
 * seven view ids a slot number. mapBindings walks the tree into an eight-slot array, and the
 * private constructor casts each slot into the matching base-class field. executeBindings updates
 * no views, so the dirty flag only records whether a rebind is still pending: construction sets
 * it, and executeBindings clears it.
 */
package com.project.device_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public class DeviceFragmentSuccessBindingImpl extends DeviceFragmentSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes registered, the error page is located by its id like any other view and
        // is only wrapped afterwards.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 always holds the root view. For example,
        // device_fg_pb maps to slot 7, which the constructor casts to ProgressBar and passes as
        // deviceFgPb.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.device_error_view, 2);
        sViewsWithIds.put(R.id.device_fg_tip_tv, 3);
        sViewsWithIds.put(R.id.device_fg_pwd_tv, 4);
        sViewsWithIds.put(R.id.device_fg_bt_rl, 5);
        sViewsWithIds.put(R.id.device_fg_btn_tv, 6);
        sViewsWithIds.put(R.id.device_fg_pb, 7);
    }

    public DeviceFragmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root plus the seven ids in the table. Adding an id to the table
        // without raising this number would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            // the error page is an included layout, bound from its root view
            , bindings[2] != null ? CustomErrorPageBinding.bind((View) bindings[2]) : null
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (View) bindings[1]
            );
        // Clears whatever tag the root carried before setRootTag stores this binding on it, so the
        // view can later be traced back to this instance.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, so one bit is enough here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not run since the last invalidation.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writing the long under the same lock as invalidateAll keeps hasPendingBindings from
            // reading a half-written value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
