/*
 * Concrete binding for activity_share. A static table maps each view id to a slot, mapBindings
 * walks the root view and fills a 23-slot array, and the private constructor casts each slot into
 * the matching parent field. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings touch no views. The only state is mDirtyFlags, read and
 * written under the lock on this: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view's resource id and value is its index in the bindings array. Index 0 is
        // left for the root ConstraintLayout, so the ids take 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.sl_iv_back, 2);
        sViewsWithIds.put(R.id.guideTab, 3);
        sViewsWithIds.put(R.id.tvShare, 4);
        sViewsWithIds.put(R.id.tvReception, 5);
        sViewsWithIds.put(R.id.sl_tv_share_reception_action_container, 6);
        sViewsWithIds.put(R.id.sl_iv_share_action, 7);
        sViewsWithIds.put(R.id.sl_tv_share, 8);
        sViewsWithIds.put(R.id.sl_tv_share_bottom, 9);
        sViewsWithIds.put(R.id.sl_tv_share_plus, 10);
        sViewsWithIds.put(R.id.sl_tv_share_mini, 11);
        sViewsWithIds.put(R.id.sl_tv_reception, 12);
        sViewsWithIds.put(R.id.sl_tv_reception_bottom, 13);
        sViewsWithIds.put(R.id.sl_tv_reception_plus, 14);
        sViewsWithIds.put(R.id.sl_tv_reception_mini, 15);
        sViewsWithIds.put(R.id.refresher, 16);
        sViewsWithIds.put(R.id.rvDatas, 17);
        sViewsWithIds.put(R.id.rv_no_datas_tip_container_bottom, 18);
        sViewsWithIds.put(R.id.rv_no_datas_tip_container, 19);
        sViewsWithIds.put(R.id.rv_no_datas_tip_icon, 20);
        sViewsWithIds.put(R.id.rv_share_nodatas_tip, 21);
        sViewsWithIds.put(R.id.ivShare, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the root slot plus 22 id-mapped views. Adding an id to sViewsWithIds
        // with index 23 would need this count raised, or the slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must sit at the parent constructor's position for that field. For example,
        // bindings[3] goes first as guideTab because sViewsWithIds maps R.id.guideTab to 3. The 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (com.vellezo.glpet.widget.refresh.VerticalSwipeRefreshLayout) bindings[16]
            , (com.vellezo.glpet.widget.refresh.SwipeRecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 always holds the root, which mapBindings fills without an entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag listed in the mapping below; the all-ones initial value
                // is replaced here.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id yet stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
