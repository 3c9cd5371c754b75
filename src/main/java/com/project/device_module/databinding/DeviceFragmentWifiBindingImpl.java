/*
 * Builds the device_fragment_wifi holder by mapping the inflated tree into an array of seven slots
 * and casting each slot into the field the base constructor expects. Slot 0 is the root, which
 * becomes fragmentContainer. The other six come from the id table. No view values are bound, so
 * the dirty flag only tracks whether a pass is pending between invalidateAll and executeBindings.
 */
package com.project.device_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.device_module.R;

public class DeviceFragmentWifiBindingImpl extends DeviceFragmentWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so every view is found directly by id.
        sIncludes = null;
        // Each id gets a fixed slot that the constructor reads by index. For instance,
        // dv_fg_wifi_pwd_et maps to 4, and bindings[4] becomes dvFgWifiPwdEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.dv_fg_wifi_ssid_et, 2);
        sViewsWithIds.put(R.id.fv_fg_show_wifi_list_iv, 3);
        sViewsWithIds.put(R.id.dv_fg_wifi_pwd_et, 4);
        sViewsWithIds.put(R.id.fv_fg_show_wifi_pwd_iv, 5);
        sViewsWithIds.put(R.id.dv_fg_go_qr_tv, 6);
    }

    public DeviceFragmentWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus the six ids, so it must change together with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ClearEditText) bindings[4]
            , (ClearEditText) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (View) bindings[1]
            );
        // Drops the root's previous tag before this binding is stored on it.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Starts the instance with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a concurrent invalidateAll or executeBindings is seen whole.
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
            // Nothing is written to the views. Clearing the flag is the only effect of a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
