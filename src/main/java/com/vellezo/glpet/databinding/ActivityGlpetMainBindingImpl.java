/*
 * Wires the main screen's inflated view tree into the fields of ActivityGlpetMainBinding. A static
 * table gives 20 child view ids their slots in the array that mapBindings fills, and the private
 * constructor casts each slot and hands it to the superclass. The layout has no variables or
 * observable fields, so the invalidateAll, requestRebind and executeBindings cycle only raises and
 * clears one dirty bit and never writes to a view.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityGlpetMainBindingImpl extends ActivityGlpetMainBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is never
     * listed because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id content is stored in slot 1, which the private constructor
        // casts to FrameLayout and passes as the first view argument.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.flAccount, 2);
        sViewsWithIds.put(R.id.flAlbum, 3);
        sViewsWithIds.put(R.id.flData, 4);
        sViewsWithIds.put(R.id.flDevice, 5);
        sViewsWithIds.put(R.id.iv_device, 6);
        sViewsWithIds.put(R.id.iv_device_fake, 7);
        sViewsWithIds.put(R.id.iv_tab_account, 8);
        sViewsWithIds.put(R.id.iv_tab_account_checked, 9);
        sViewsWithIds.put(R.id.iv_tab_album, 10);
        sViewsWithIds.put(R.id.iv_tab_album_checked, 11);
        sViewsWithIds.put(R.id.iv_tab_data, 12);
        sViewsWithIds.put(R.id.iv_tab_data_checked, 13);
        sViewsWithIds.put(R.id.iv_tab_device, 14);
        sViewsWithIds.put(R.id.iv_tab_device_checked, 15);
        sViewsWithIds.put(R.id.rv_main, 16);
        sViewsWithIds.put(R.id.tv_device_tip, 17);
        sViewsWithIds.put(R.id.tv_tab_account, 18);
        sViewsWithIds.put(R.id.tv_tab_album, 19);
        sViewsWithIds.put(R.id.tv_tab_device, 20);
    }

    public ActivityGlpetMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root in slot 0 plus the 20 listed ids in slots 1 to 20.
        // Adding an id to the table without raising this number would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityGlpetMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast also checks the view's class, so if the layout changes a view to another type,
        // construction fails with ClassCastException. The root from slot 0 is passed second,
        // between slots 1 and 2.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
        );
        // The root is exposed as drawerLayoutFake, so its tag is cleared through that field;
        // setRootTag then ties this binding to the root view.
        this.drawerLayoutFake.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones value the field starts with. A single bit is enough because
            // the layout has no variables, so any nonzero value just means a pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this object's flags are checked, since there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, since the constructor passed a local field count of 0,
        // so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes no view. Clearing the flags is all it does, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
