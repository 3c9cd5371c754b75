/*
 * Concrete binding for activity_gallery. A static table maps each child id to an array slot, the
 * public constructor lets mapBindings fill a 27-slot array from the inflated tree, and the private
 * constructor casts slots 1 to 26 into the parent's fields and keeps slot 0 as the root
 * LinearLayout. After tagging the root it schedules a bind, but with no variables or observed
 * fields, executeBindings only clears the dirty flag.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order; adding a view needs a new
        // put, a larger count in the public constructor and a matching argument in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery_main_title, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.ivGalleryAll, 4);
        sViewsWithIds.put(R.id.ivGalleryAllNo, 5);
        // For example, iv_gallery_allselect_toggle goes to slot 6, which the private constructor
        // casts to ToggleButton and passes as ivGalleryAllselectToggle.
        sViewsWithIds.put(R.id.iv_gallery_allselect_toggle, 6);
        sViewsWithIds.put(R.id.iv_gallery_select_toggle, 7);
        sViewsWithIds.put(R.id.iv_retrun, 8);
        sViewsWithIds.put(R.id.ivSave, 9);
        sViewsWithIds.put(R.id.ll_make, 10);
        sViewsWithIds.put(R.id.ll_no_file, 11);
        sViewsWithIds.put(R.id.rvDatas, 12);
        sViewsWithIds.put(R.id.rv_gallery_datas, 13);
        sViewsWithIds.put(R.id.rv_gallery_datas_getting_container, 14);
        sViewsWithIds.put(R.id.rv_gallery_datas_getting_tip, 15);
        sViewsWithIds.put(R.id.rv_gallery_datas_getting_tip_icon, 16);
        sViewsWithIds.put(R.id.rv_gallery_nodatas_tip, 17);
        sViewsWithIds.put(R.id.rv_gallery_nodatas_tip_container, 18);
        sViewsWithIds.put(R.id.rv_gallery_operate_delete, 19);
        sViewsWithIds.put(R.id.rv_gallery_operate_delete_icon, 20);
        sViewsWithIds.put(R.id.rv_gallery_operate_delete_wrapper, 21);
        sViewsWithIds.put(R.id.rv_gallery_operate_save, 22);
        sViewsWithIds.put(R.id.rv_gallery_operate_save_icon, 23);
        sViewsWithIds.put(R.id.rv_gallery_operate_save_wrapper, 24);
        sViewsWithIds.put(R.id.rv_gallery_operates_container, 25);
        sViewsWithIds.put(R.id.tv_ga_select, 26);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGalleryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 ids above; a smaller count would leave no room for the
        // highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout; a mismatch fails with
        // ClassCastException as soon as the binding is created.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.ToggleButton) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.widget.TextView) bindings[26]
        );
        // Slot 0 is always the root; its tag is cleared once mapping is done, and setRootTag then
        // records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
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
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with zero local fields registered in the super call, no change notice ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only this method sets the flag to zero; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
