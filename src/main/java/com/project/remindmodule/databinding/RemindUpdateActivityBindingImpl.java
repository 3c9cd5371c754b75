/*
 * Implements the binding for remind_update_activity. A static table maps view ids to slot numbers,
 * mapBindings walks the inflated tree and fills a 25-slot array by that table, and the private
 * constructor casts each slot into the base class fields. Slots 0 and 1 are absent from the table;
 * they hold the root RelativeLayout and a LinearLayout that are kept privately. There are no
 * variables and no observable fields, so the dirty-flag cycle is minimal. Construction calls
 * invalidateAll, which sets one bit and requests a rebind, and executeBindings only clears the
 * flags.
 */
package com.project.remindmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.remindmodule.R;

public class RemindUpdateActivityBindingImpl extends RemindUpdateActivityBinding  {

    /**
     * Null means the layout declares no included sub-layouts whose bindings would need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the slot that mapBindings fills in the returned
        // array. For example, R.id.topRl maps to 3, so bindings[3] becomes the topRl argument
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remVoiceLayout, 2);
        sViewsWithIds.put(R.id.topRl, 3);
        sViewsWithIds.put(R.id.tmpRL, 4);
        sViewsWithIds.put(R.id.common_top_back_iv, 5);
        sViewsWithIds.put(R.id.skill_fg_title_tv, 6);
        sViewsWithIds.put(R.id.skill_fg_update_save_tv, 7);
        sViewsWithIds.put(R.id.skill_fg_update_en_et, 8);
        sViewsWithIds.put(R.id.remVrl, 9);
        sViewsWithIds.put(R.id.remVcTv, 10);
        sViewsWithIds.put(R.id.remAnimIv, 11);
        sViewsWithIds.put(R.id.remHintLabTv, 12);
        sViewsWithIds.put(R.id.remMenuLl, 13);
        sViewsWithIds.put(R.id.remDelTv, 14);
        sViewsWithIds.put(R.id.remVcLabTv, 15);
        sViewsWithIds.put(R.id.remTypeTv, 16);
        sViewsWithIds.put(R.id.skill_fg_update_tag_tll, 17);
        sViewsWithIds.put(R.id.skill_fg_update_time_rl, 18);
        sViewsWithIds.put(R.id.skill_fg_update_time_tv, 19);
        sViewsWithIds.put(R.id.riv, 20);
        sViewsWithIds.put(R.id.skill_fg_update_wheel_wv, 21);
        sViewsWithIds.put(R.id.skill_fg_update_c_rl, 22);
        sViewsWithIds.put(R.id.skill_fg_update_circulation_wv, 23);
        sViewsWithIds.put(R.id.l_riv, 24);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Has no id in the table, so it is reachable only through slot 1 and is not exposed to
     * callers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RemindUpdateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 covers slots 0 through 24, which is one more than the highest value in
        // sViewsWithIds. A smaller count would overflow the array during mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RemindUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observable fields, because nothing in this layout is observed.
        // Each cast must match the widget type declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (com.project.componentlibrary.widget.ChatAnimImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.project.componentlibrary.widget.ChatVoiceItemTextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.project.remindmodule.widget.TagLinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.project.remindmodule.widget.WheelView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags that mapBindings used to locate these views, leaving their tags
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, so that a later bind or getBinding on the same
        // root returns this instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value stays true from construction or invalidateAll until executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observable-field count of 0, nothing is registered for change callbacks, so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flags is the only work, and it
            // makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
