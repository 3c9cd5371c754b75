/*
 * Concrete binding for the unpair layout. mapBindings fills a 7-slot array from the inflated tree,
 * with slot 0 holding the root LinearLayout and slots 1 to 6 holding the ids in sViewsWithIds. The
 * private constructor casts those slots into the parent's fields. With no variables or expressions
 * in the layout, invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityUnpairBindingImpl extends ActivityUnpairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the id's slot in the bindings array and must match the parent
        // constructor's argument order; the 7 passed to mapBindings is these six slots plus the
        // root.
        sViewsWithIds.put(R.id.tv_unpair, 1);
        sViewsWithIds.put(R.id.tv_unpair_action, 2);
        sViewsWithIds.put(R.id.tv_unpair_device_id, 3);
        sViewsWithIds.put(R.id.tv_unpair_id, 4);
        sViewsWithIds.put(R.id.tv_unpair_title, 5);
        sViewsWithIds.put(R.id.unpair_back, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnpairBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityUnpairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings read; setRootTag then stores this binding on the
        // root view for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole update, because nothing is bound; hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
