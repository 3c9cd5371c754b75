/*
 * Builds the concrete u3dactivity binding by finding each view in the inflated tree and passing it
 * to the abstract parent. A static table maps 23 view ids to slots 1 to 23 of a 24-entry array.
 * mapBindings walks the root to fill those slots, and slot 0 holds the root itself, here
 * mainAtContainer. The layout declares no variables or observed fields, so a rebind only clears
 * mDirtyFlags, which every reader and writer touches inside synchronized(this).
 */
package com.project.u3dmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.u3dmodule.R;

public class U3dactivityBindingImpl extends U3dactivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Each entry maps a view id to its slot; for example R.id.color_sk maps to 15, so
        // bindings[15] becomes colorSk.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.common_top_back_iv, 2);
        sViewsWithIds.put(R.id.common_top_save_tv, 3);
        sViewsWithIds.put(R.id.ll_u3d, 4);
        sViewsWithIds.put(R.id.ff_right_menu_ll, 5);
        sViewsWithIds.put(R.id.ff_make_new_figure_tv, 6);
        sViewsWithIds.put(R.id.ff_click_delete_tv, 7);
        sViewsWithIds.put(R.id.ff_click_open_close_iv, 8);
        sViewsWithIds.put(R.id.ff_sub_menu_delete_tv, 9);
        sViewsWithIds.put(R.id.ff_bottom_content_fl, 10);
        sViewsWithIds.put(R.id.ff_custom_view, 11);
        sViewsWithIds.put(R.id.ff_content_rv, 12);
        sViewsWithIds.put(R.id.ff_bottom_color_menu_rv, 13);
        sViewsWithIds.put(R.id.ff_bottom_color_seek_msv, 14);
        sViewsWithIds.put(R.id.color_sk, 15);
        sViewsWithIds.put(R.id.ff_bottom_line_view, 16);
        sViewsWithIds.put(R.id.ff_seek_view, 17);
        sViewsWithIds.put(R.id.ff_bottom_sub_ll, 18);
        sViewsWithIds.put(R.id.ff_sub_menu_ll, 19);
        sViewsWithIds.put(R.id.ff_menu_rv, 20);
        sViewsWithIds.put(R.id.ff_p2a_ll, 21);
        sViewsWithIds.put(R.id.pbar, 22);
        sViewsWithIds.put(R.id.pb_full_u3d, 23);
    }

    public U3dactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 entries means slot 0 for the root plus the 23 slots listed in sViewsWithIds; adding a
        // view id without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private U3dactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast index must match the table, for
        // example ff_menu_rv at 20 becomes ffMenuRv and pb_full_u3d at 23 becomes pbFullU3d.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.project.u3dmodule.widget.MyColorSeekView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.project.commonlibrary.widget.MyGridView) bindings[12]
            , (com.project.u3dmodule.widget.MyCustomContentView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.project.u3dmodule.widget.MyCustomSeekView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.project.u3dmodule.widget.MySubMenuView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.project.commonlibrary.widget.FullProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root's layout tag once its views are mapped, before setRootTag stores this
        // binding on the root so a later bind on the same view can find it.
        this.mainAtContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so running bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
