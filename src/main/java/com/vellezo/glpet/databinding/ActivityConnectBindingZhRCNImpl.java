/*
 * Maps the views of its layout onto the fields of ActivityConnectBinding, slot for slot the same
 * as ActivityConnectBindingJaImpl. mapBindings fills a 17-slot array from the id table, and the
 * private constructor casts the slots into the base constructor's parameters. The root ScrollView
 * is then untagged, linked to this binding and marked dirty. With no variables and no observed
 * fields, the rebind cycle of invalidateAll, requestRebind and executeBindings only raises and
 * lowers one dirty bit under this object's lock.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Declares no variables and observes no fields, so binding only clears the dirty flag.
 */
public class ActivityConnectBindingZhRCNImpl extends ActivityConnectBinding  {

    /**
     * Null because the layout has no included layouts, so no slot holds a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * One table for every instance, built once at class load: view id to slot index in the
     * mapBindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 16. Slot 0 is the root ScrollView, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to the base constructor's second view parameter, not its first; see the
        // order below.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.cs_main_title, 2);
        sViewsWithIds.put(R.id.rl_connect_us, 3);
        sViewsWithIds.put(R.id.iv_connect_us, 4);
        sViewsWithIds.put(R.id.tv_cp1, 5);
        sViewsWithIds.put(R.id.tv_contact_phone_value, 6);
        sViewsWithIds.put(R.id.rl_website, 7);
        sViewsWithIds.put(R.id.iv_website, 8);
        sViewsWithIds.put(R.id.tv_website, 9);
        sViewsWithIds.put(R.id.tv_website_value, 10);
        sViewsWithIds.put(R.id.rl_wechat, 11);
        sViewsWithIds.put(R.id.iv_wechat, 12);
        sViewsWithIds.put(R.id.tv_wechat, 13);
        sViewsWithIds.put(R.id.v_guide, 14);
        sViewsWithIds.put(R.id.tv_wechat_value, 15);
        sViewsWithIds.put(R.id.tv_wechat_copy, 16);
    }
    /**
     * The root view in slot 0; the base class receives only slots 1 to 16.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root's tree, puts root in slot 0 and every view whose id is in
     * sViewsWithIds at that id's slot.
     */
    public ActivityConnectBindingZhRCNImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: sixteen ids plus the root. This count must stay above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConnectBindingZhRCNImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot numbers. For example, csMainTitle is slot 2
        // yet comes first, and vGuide is slot 14 yet comes last. A swapped index between
        // same-typed views still compiles.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Fails with ClassCastException if the layout's root is some other view type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag so it is not mapped again, then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so no rebind is requested before the fields and tags are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a concurrent hasPendingBindings or executeBindings sees a consistent
        // flag.
        synchronized(this) {
                // With no variables, one bit marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Follows the flag write, so the rebind it schedules sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, such as the initial all-ones or the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Neither argument is used; the result is the same for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs when the base class carries out a pending rebind; it takes the same lock as
        // invalidateAll.
        synchronized(this) {
            // Clearing the flag is all this does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
