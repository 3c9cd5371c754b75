/*
 * Connects the POI activity layout to typed view fields. The static table maps view ids to slots
 * in the array that mapBindings fills from the root, and the private constructor casts those slots
 * into the superclass fields in its parameter order. The nested layouts in slots 2 and 3 are
 * wrapped in their own bindings. No variables or expressions are bound, so mDirtyFlags only
 * records a pending rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object lock.
 */
package com.project.o2omodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.o2omodule.R;

public class O2oPoiActivityBindingImpl extends O2oPoiActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array, for example cancelTv to
        // 8 and resetLocationTv to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRL, 2);
        sViewsWithIds.put(R.id.cityNameTv, 4);
        sViewsWithIds.put(R.id.editLl, 5);
        sViewsWithIds.put(R.id.labHintTv, 6);
        sViewsWithIds.put(R.id.editInputEt, 7);
        sViewsWithIds.put(R.id.cancelTv, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.locationIv, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.locationErrorRl, 12);
        sViewsWithIds.put(R.id.resetLocationTv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.project.o2omodule.databinding.O2oSearchLayoutBinding mboundView11;

    public O2oPoiActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is one more than the highest index used, 13, so every slot from 0 to
        // 13 can be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private O2oPoiActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order, so slot 8 (cancelTv) comes first. Slot 2 becomes an O2oTopTextLayoutBinding only
        // when present, and that bind throws if one of its required children is missing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.project.commonlibrary.widget.ClearEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.amap.api.maps.MapView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (bindings[2] != null) ? com.project.o2omodule.databinding.O2oTopTextLayoutBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 is wrapped privately in a search layout binding and is null when the view is
        // absent.
        this.mboundView11 = (bindings[3] != null) ? com.project.o2omodule.databinding.O2oSearchLayoutBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // This runs last so that the root tag and all fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else marks the binding dirty.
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
        // Nothing is stored; true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to, so the result is false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; just clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
