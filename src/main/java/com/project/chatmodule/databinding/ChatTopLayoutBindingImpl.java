/*
 * Concrete binding for chat_top_layout with no variables or observable fields, so its binding work
 * reduces to keeping dirty flags. The static table maps the two image view ids to slots 1 and 2 of
 * the array that mapBindings fills, with slot 0 holding the root. The private constructor hands
 * those slots to the parent's fields, tags the root, and marks everything dirty. executeBindings
 * then only clears the flags.
 */
package com.project.chatmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;

public class ChatTopLayoutBindingImpl extends ChatTopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_color_left_iv, 1);
        sViewsWithIds.put(R.id.top_color_right_iv, 2);
    }

    private final RelativeLayout rootLayout;

    public ChatTopLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two mapped image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the inflated root carries; setRootTag then stores this binding on root so
        // a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by this object's lock because hasPendingBindings and executeBindings read
            // and reset the same flags.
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
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No local fields were registered (the constructor passes 0), so every id falls to
            // default and returns false.
            default: return false;
        }
    }
}
