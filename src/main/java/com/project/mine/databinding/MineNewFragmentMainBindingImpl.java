/*
 * Provides the concrete binding that finds the views of mine_new_fragment_main and hands them to
 * the abstract parent's constructor. A static table maps each view id to a slot in a 22-entry
 * array. mapBindings walks the inflated tree once and fills that array, and the private
 * constructor casts each slot into the matching parent field. The layout declares no bound
 * expressions here, so the rebinding cycle only raises and clears a dirty flag, guarded by the
 * object's monitor.
 */
package com.project.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.mine.R;

public class MineNewFragmentMainBindingImpl extends MineNewFragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here: they are the two LinearLayouts without ids, which
        // mapBindings finds through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ask_alarm_view, 2);
        sViewsWithIds.put(R.id.mm_fg_logout_tv, 3);
        sViewsWithIds.put(R.id.top_color_title_tv, 4);
        sViewsWithIds.put(R.id.mm_fg_user_iv, 5);
        sViewsWithIds.put(R.id.mine_fg_user_nice_tv, 6);
        sViewsWithIds.put(R.id.mine_fg_user_sex_iv, 7);
        sViewsWithIds.put(R.id.mine_fg_user_update_iv, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ff_mm_o2o_rl, 10);
        sViewsWithIds.put(R.id.ff_mm_kugou_rl, 11);
        sViewsWithIds.put(R.id.ff_mm_bind_device_rl, 12);
        sViewsWithIds.put(R.id.ff_mm_set_wifi_rl, 13);
        sViewsWithIds.put(R.id.set_screen_rl, 14);
        sViewsWithIds.put(R.id.ffMmCharacterSettingRl, 15);
        sViewsWithIds.put(R.id.ff_mm_word_list_rl, 16);
        sViewsWithIds.put(R.id.ff_mm_restore_app_rl, 17);
        sViewsWithIds.put(R.id.ff_mm_version_update_rl, 18);
        sViewsWithIds.put(R.id.ff_mm_device_update_rl, 19);
        sViewsWithIds.put(R.id.ff_mm_feedback_rl, 20);
        sViewsWithIds.put(R.id.ff_mm_about_rl, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MineNewFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 covers slots 0 through 21, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MineNewFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The parent's parameter order differs from
        // slot order, so each slot is placed by name; for example, slot 21 goes to ffMmAboutRl,
        // and slot 2 is wrapped through MineRecyclerviewItem1Binding.bind when present.
        super(bindingComponent, root, 0
            , bindings[2] != null ? MineRecyclerviewItem1Binding.bind((android.view.View) bindings[2]) : null
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[21]
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[12]
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[15]
            , (com.project.mine.ui.widget.MineRecyclerViewItem3) bindings[19]
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[20]
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[11]
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[10]
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[17]
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[13]
            , (com.project.mine.ui.widget.MineRecyclerViewItem3) bindings[18]
            , (com.project.mine.ui.widget.MineRecyclerViewItem2) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , bindings[3] != null ? MineRecyclerviewItem5Binding.bind((android.view.View) bindings[3]) : null
            , (com.project.commonlibrary.widget.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.project.mine.ui.widget.MineRecyclerViewItem4) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags leaves the tags free for other uses once the views have been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // it instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variables or fields have dirty bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use to
            // write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set while nothing is stored, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to push into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
