/*
 * Builds the concrete u3dcreate_activity binding by finding each view in the inflated tree and
 * passing it to the abstract parent. A static table maps 13 view ids to slots 1 to 13 of a
 * 14-entry array that mapBindings fills from the root. Slot 0 is the root LinearLayout, kept
 * privately in mboundView0 because the parent exposes no field for it. With no variables or
 * observed fields, rebinding only clears mDirtyFlags, which is read and written under
 * synchronized(this).
 */
package com.project.u3dmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.u3dmodule.R;

public class U3dcreateActivityBindingImpl extends U3dcreateActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built.
        sIncludes = null;
        // For example R.id.select_fg_role_viewpager maps to 11, so bindings[11] becomes
        // selectFgRoleViewpager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_fg_back_iv, 1);
        sViewsWithIds.put(R.id.select_fg_sex_ll, 2);
        sViewsWithIds.put(R.id.select_fg_man_rl, 3);
        sViewsWithIds.put(R.id.select_fg_man_iv, 4);
        sViewsWithIds.put(R.id.select_fg_man_tv, 5);
        sViewsWithIds.put(R.id.select_fg_woman_rl, 6);
        sViewsWithIds.put(R.id.select_fg_woman_iv, 7);
        sViewsWithIds.put(R.id.select_fg_woman_tv, 8);
        sViewsWithIds.put(R.id.select_fg_sex_submit_tv, 9);
        sViewsWithIds.put(R.id.select_fg_role_ll, 10);
        sViewsWithIds.put(R.id.select_fg_role_viewpager, 11);
        sViewsWithIds.put(R.id.select_fg_role_vpi, 12);
        sViewsWithIds.put(R.id.select_fg_submit_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public U3dcreateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 entries are the 13 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private U3dcreateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table; select_fg_sex_ll at 2 becomes selectFgSexLl and
        // select_fg_submit_tv at 13 becomes selectFgSubmitTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.project.u3dmodule.widget.SelectRoleRoleView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.project.u3dmodule.widget.ViewPagerIndicator) bindings[12]
            , (com.project.u3dmodule.widget.SelectRoleSexView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root itself, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write to the flag.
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
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing bindings just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
