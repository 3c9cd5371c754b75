/*
 * Binds dialog_see_file, which has no variables or expressions, so this class only locates views
 * and keeps the dirty-flag state the runtime checks. The public constructor has mapBindings fill a
 * 13-slot array from the root view. The private constructor casts the slots into the parent's
 * fields, tags the root, and marks everything dirty so a rebind is requested. executeBindings
 * later clears the flag, and hasPendingBindings then reports false.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class DialogSeeFileBindingImpl extends DialogSeeFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 12 are listed here; slot
        // 0 is not, and it is read as flDialog.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog, 1);
        sViewsWithIds.put(R.id.videoview, 2);
        sViewsWithIds.put(R.id.spv_video_playerview, 3);
        sViewsWithIds.put(R.id.cl_video, 4);
        sViewsWithIds.put(R.id.iv_rew, 5);
        sViewsWithIds.put(R.id.iv_ff, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.pb_video_container_wrapper, 8);
        sViewsWithIds.put(R.id.pb_video_play_time, 9);
        sViewsWithIds.put(R.id.pb_video_total_time, 10);
        sViewsWithIds.put(R.id.pb_video, 11);
        sViewsWithIds.put(R.id.iv_dis, 12);
    }

    public DialogSeeFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 plus the twelve ids above, so adding an id to the table means raising this
        // count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSeeFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast index must match
        // the slot given in sViewsWithIds; for example, iv_dis is put at 12 and bindings[12]
        // becomes ivDis.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        // Clears the tag on flDialog once it has been mapped.
        this.flDialog.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Field initializers run before the private constructor's body, so this replaces the
            // all-ones starting value with the single flag 1.
            mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is not stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so clearing the flags is all that marks the
            // bind as done.
            mDirtyFlags = 0;
        }
    }

    /**
     * Read and written only inside synchronized(this) blocks above.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
