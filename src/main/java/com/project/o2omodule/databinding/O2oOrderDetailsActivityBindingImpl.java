/*
 * Concrete binding for the order details layout: one walk of the inflated tree yields an array of
 * 22 views, which the constructor casts and hands to the base class in its field order. A
 * dirty-flag word records pending work. Because the layout declares no variables, a bind pass only
 * resets that word.
 */
package com.project.o2omodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.o2omodule.R;
import com.project.o2omodule.widget.FoodListLayout;

public class O2oOrderDetailsActivityBindingImpl extends O2oOrderDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array; slot 0 is the root and these 21 ids
        // fill slots 1 to 21, hence the array size of 22 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRl, 1);
        sViewsWithIds.put(R.id.payStatusLabIv, 2);
        sViewsWithIds.put(R.id.payStatusTv, 3);
        sViewsWithIds.put(R.id.countDownTimeTv, 4);
        sViewsWithIds.put(R.id.foodLayout, 5);
        sViewsWithIds.put(R.id.isExpendLl, 6);
        sViewsWithIds.put(R.id.isExpendTv, 7);
        sViewsWithIds.put(R.id.isExpendIv, 8);
        sViewsWithIds.put(R.id.packedTv, 9);
        sViewsWithIds.put(R.id.deliveryTv, 10);
        sViewsWithIds.put(R.id.totalPayTv, 11);
        sViewsWithIds.put(R.id.discountsTv, 12);
        sViewsWithIds.put(R.id.telShopTv, 13);
        sViewsWithIds.put(R.id.deliveryDateTv, 14);
        sViewsWithIds.put(R.id.deliveryTimeTv, 15);
        sViewsWithIds.put(R.id.addressLabTv, 16);
        sViewsWithIds.put(R.id.addressTv, 17);
        sViewsWithIds.put(R.id.userNameTv, 18);
        sViewsWithIds.put(R.id.orderNumTv, 19);
        sViewsWithIds.put(R.id.telDisTv, 20);
        sViewsWithIds.put(R.id.orderTimeTv, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLl;

    public O2oOrderDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree for each id in sViewsWithIds and stores the view at its
        // slot; an id that is not found leaves that slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private O2oOrderDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots and parameter order differ: the first parameter, addressLabTv, takes
        // bindings[16], and the last, userNameTv, takes bindings[18]. A new view needs both a slot
        // above and a matching position here.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (FoodListLayout) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , bindings[1] != null ? O2oTopTextLayoutBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            );
        this.rootLl = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried while the tree was being mapped.
        this.rootLl.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, so this narrows the flags to bit 0 and
        // queues one bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings instead of running it during this call.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a pass only marks the binding clean; the lock matches the one
            // in invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
