/*
 * Binds the share-screen layout to typed view fields. A static table gives each view id a slot in
 * a 16-slot array, mapBindings fills that array from the root, and the constructor casts the slots
 * into the superclass fields. No variables or observable fields are declared, so the dirty flag
 * only tracks whether a binding pass is pending. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.project.u3dmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.u3dmodule.R;

public class U3dshareActivtyBindingImpl extends U3dshareActivtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 15 come from this table. Slot 0 is not listed here, yet the constructor reads
        // it as a RelativeLayout. A new view therefore needs an unused index here and a matching
        // cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.common_top_back_iv, 2);
        sViewsWithIds.put(R.id.ff_share_close_iv, 3);
        sViewsWithIds.put(R.id.ll_u3d, 4);
        sViewsWithIds.put(R.id.ff_share_pic_img, 5);
        sViewsWithIds.put(R.id.ff_share_take_rl, 6);
        sViewsWithIds.put(R.id.ff_share_fun_rl, 7);
        sViewsWithIds.put(R.id.ff_share_save_tv, 8);
        sViewsWithIds.put(R.id.ff_share_share_tv, 9);
        sViewsWithIds.put(R.id.ff_share_view_rl, 10);
        sViewsWithIds.put(R.id.ff_share_wx_tv, 11);
        sViewsWithIds.put(R.id.ff_share_wxp_tv, 12);
        sViewsWithIds.put(R.id.ff_share_qq_tv, 13);
        sViewsWithIds.put(R.id.ff_share_down_close_iv, 14);
        sViewsWithIds.put(R.id.pb_full_u3d, 15);
    }

    public U3dshareActivtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be larger than the highest index in the table, 15, because each index names
        // a slot of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private U3dshareActivtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. Each cast must
        // match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (FullProgressBar) bindings[15]
            , (RelativeLayout) bindings[1]
            );
        this.mainAtContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing the value, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
