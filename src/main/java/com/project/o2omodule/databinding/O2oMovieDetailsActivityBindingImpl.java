/*
 * Binds the movie order details layout. At construction every view with an id is found once by
 * slot number and handed to the parent's final fields, and the view under topRl is bound as its
 * own O2oTopTextLayoutBinding. The layout has no expressions and no observed fields, so the dirty
 * flag is the only state. invalidateAll sets the flag and requestRebind schedules executeBindings,
 * which clears it without writing to any view. hasPendingBindings reports whether the flag is
 * still set.
 */
package com.project.o2omodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.project.o2omodule.R;

public class O2oMovieDetailsActivityBindingImpl extends O2oMovieDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the array mapBindings returns; slot 0 is the root, so the
        // ids take slots 1 to 18.
        sViewsWithIds.put(R.id.topRl, 1);
        sViewsWithIds.put(R.id.movieImgIv, 2);
        sViewsWithIds.put(R.id.movieNameTv, 3);
        sViewsWithIds.put(R.id.movieTimeTv, 4);
        sViewsWithIds.put(R.id.moviePlayTimeTv, 5);
        sViewsWithIds.put(R.id.hallNameTv, 6);
        sViewsWithIds.put(R.id.seatTv, 7);
        sViewsWithIds.put(R.id.movieNumLabTv, 8);
        sViewsWithIds.put(R.id.movieNumTv, 9);
        sViewsWithIds.put(R.id.movieTicketCodeTv, 10);
        sViewsWithIds.put(R.id.movieAddressTv, 11);
        sViewsWithIds.put(R.id.movieAddressShopTv, 12);
        sViewsWithIds.put(R.id.telShopTv, 13);
        sViewsWithIds.put(R.id.phoneTv, 14);
        sViewsWithIds.put(R.id.orderNumTv, 15);
        sViewsWithIds.put(R.id.orderTimeTv, 16);
        sViewsWithIds.put(R.id.addressOrderTv, 17);
        sViewsWithIds.put(R.id.orderTotalPriceTv, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public O2oMovieDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private O2oMovieDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers: addressOrderTv is
        // slot 17, so bindings[17] goes first. Slot 1 is bound as the included top bar only when
        // that view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , bindings[1] != null ? O2oTopTextLayoutBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root carried a tag that let mapping find it; the tag is cleared once the view is in
        // hand, and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing to track for each view.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock keeps an invalidateAll on another thread
            // from slipping in between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
