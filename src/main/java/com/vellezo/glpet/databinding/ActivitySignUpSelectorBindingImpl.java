/*
 * Concrete binding for the sign-up selector layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into an 11-slot array, with index 0 for the
 * root LinearLayout and 1 to 10 for the ids listed in sViewsWithIds. The private constructor then
 * casts those slots into the parent's fields. The layout has no variables or expressions, so the
 * dirty-flag cycle only records that a rebind is pending: invalidateAll sets a flag and requests a
 * rebind, and executeBindings just clears it.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivitySignUpSelectorBindingImpl extends ActivitySignUpSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The number given to each id is its slot in the bindings array and must match the order
        // of the parent constructor's view arguments. Adding a view means a new slot here, a
        // larger count in mapBindings and a new argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sus_iv_Back, 1);
        sViewsWithIds.put(R.id.sus_tv_content_email_container, 2);
        sViewsWithIds.put(R.id.sus_tv_content_email_icon, 3);
        sViewsWithIds.put(R.id.sus_tv_content_email_label, 4);
        sViewsWithIds.put(R.id.sus_tv_content_phone_container, 5);
        sViewsWithIds.put(R.id.sus_tv_content_phone_icon, 6);
        sViewsWithIds.put(R.id.sus_tv_content_phone_label, 7);
        sViewsWithIds.put(R.id.sus_tv_content_tip, 8);
        sViewsWithIds.put(R.id.sus_tvOKAction, 9);
        sViewsWithIds.put(R.id.sus_tvTitleMain, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignUpSelectorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ToggleButton) bindings[3]
                , (android.widget.ToggleButton) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.ToggleButton) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings read; setRootTag then stores this binding on the
        // root view so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used. The field starts with all bits set, so a binding is
            // pending from construction until executeBindings runs.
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
            // Nothing in the layout is bound, so clearing the flags is the whole update;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
