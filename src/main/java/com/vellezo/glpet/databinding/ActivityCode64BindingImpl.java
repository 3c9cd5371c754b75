/*
 * Generated implementation for activity_code64. mapBindings fills a sixteen-slot array from the
 * root and the fifteen views with ids. The private constructor casts slots 1 to 15, in order, into
 * the base fields, and the binding marks itself dirty. executeBindings only resets that flag,
 * because the layout binds no variables.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityCode64BindingImpl extends ActivityCode64Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id slots 1 to 15 follow the order of the base constructor's parameters; slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv_bt_agree, 2);
        sViewsWithIds.put(R.id.iv_bt_agree_container, 3);
        sViewsWithIds.put(R.id.iv_bt_agree_icon, 4);
        sViewsWithIds.put(R.id.ivCode, 5);
        sViewsWithIds.put(R.id.iv_gif, 6);
        sViewsWithIds.put(R.id.iv_main_title, 7);
        sViewsWithIds.put(R.id.ivQRCode, 8);
        sViewsWithIds.put(R.id.iv_vam_gif, 9);
        sViewsWithIds.put(R.id.tv_bt_agree_tip, 10);
        sViewsWithIds.put(R.id.tv_btCode_title, 11);
        sViewsWithIds.put(R.id.tv_bt_complete, 12);
        sViewsWithIds.put(R.id.tv_bt_next, 13);
        sViewsWithIds.put(R.id.tv_plz1, 14);
        sViewsWithIds.put(R.id.tv_plz2, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCode64BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers the root plus fifteen ids. Adding an id means raising this count and
        // adding a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCode64BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class, for example slot 4 must be a ToggleButton, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.ToggleButton) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // The root is the LinearLayout in slot 0, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever flags remain with one bit; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
