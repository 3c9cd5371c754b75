/*
 * Builds the about-layout binding in three steps. It maps view ids to slot indices, lets
 * mapBindings fill a slot array from the view tree, and passes the slots to ActivityAboutBinding
 * in that constructor's parameter order. The static block fills the id table once per class load.
 * Slot 0 holds the root ScrollView and slots 1 to 14 hold the mapped ids. The class holds no
 * variables or observable fields, so a binding pass does nothing except clear the dirty flag that
 * invalidateAll sets.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot index. The slots must match the
        // bindings[] reads in the private constructor; for example, R.id.iv_back maps to 1 and
        // ivBack is read from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.about_main_title, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.fl_about_update, 4);
        sViewsWithIds.put(R.id.iv_about_update, 5);
        sViewsWithIds.put(R.id.iv_about_update_label, 6);
        sViewsWithIds.put(R.id.ll_firmware_version_container, 7);
        sViewsWithIds.put(R.id.fl_firmware_version, 8);
        sViewsWithIds.put(R.id.iv_firmware_version, 9);
        sViewsWithIds.put(R.id.iv_firmware_version_label, 10);
        sViewsWithIds.put(R.id.iv_firmware_version_value, 11);
        sViewsWithIds.put(R.id.fl_about_protocol, 12);
        sViewsWithIds.put(R.id.iv_about_protocol, 13);
        sViewsWithIds.put(R.id.iv_about_protocol_label, 14);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityAboutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover the root plus the 14 mapped ids, so a new mapped id needs a larger
        // count as well as a new put.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields to track, which is why onFieldChange never needs to
        // act. The casts follow the parent's parameter order, not slot order; for example,
        // aboutMainTitle comes first and reads bindings[2].
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the layout's root, which must be a ScrollView or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones flags with 0x1, and asks for a
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Holds the lock so that a concurrent executeBindings cannot clear the flag halfway
            // through an update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to rebind, so every field change is reported
        // as ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only resets the dirty flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
