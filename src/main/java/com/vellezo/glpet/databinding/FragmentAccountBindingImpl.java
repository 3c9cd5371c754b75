/*
 * Concrete binding for fragment_account. At construction, mapBindings walks the root and fills a
 * 26-slot array: slot 0 is the root and slots 1 to 25 are the views listed in sViewsWithIds. The
 * constructor then casts each slot into the matching superclass field. There are no variables or
 * observable fields, so the dirty flag only records that the single initial pass is pending:
 * invalidateAll sets it, requestRebind schedules the pass, and executeBindings clears it without
 * touching any view.
 */
package com.vellezo.glpet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve beyond plain ids.
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array. Each index must
        // be unique and below the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_account_avatar, 1);
        sViewsWithIds.put(R.id.iv_account_avatar_default_pick, 2);
        sViewsWithIds.put(R.id.tv_account_name, 3);
        sViewsWithIds.put(R.id.tv_account_email, 4);
        sViewsWithIds.put(R.id.fl_account_content_container_horizontal, 5);
        sViewsWithIds.put(R.id.fl_account_share, 6);
        sViewsWithIds.put(R.id.iv_account_share, 7);
        sViewsWithIds.put(R.id.iv_account_share_label, 8);
        sViewsWithIds.put(R.id.fl_account_pwd, 9);
        sViewsWithIds.put(R.id.iv_account_change_pwd, 10);
        sViewsWithIds.put(R.id.iv_account_change_pwd_label, 11);
        sViewsWithIds.put(R.id.fl_account_fq, 12);
        sViewsWithIds.put(R.id.iv_account_fq, 13);
        sViewsWithIds.put(R.id.iv_account_fq_label, 14);
        sViewsWithIds.put(R.id.fl_account_about, 15);
        sViewsWithIds.put(R.id.iv_account_about, 16);
        sViewsWithIds.put(R.id.iv_account_about_label, 17);
        sViewsWithIds.put(R.id.fl_account_contact, 18);
        sViewsWithIds.put(R.id.iv_account_contact, 19);
        sViewsWithIds.put(R.id.fl_account_contact_label, 20);
        sViewsWithIds.put(R.id.fl_account_cancel, 21);
        sViewsWithIds.put(R.id.iv_account_cancel, 22);
        sViewsWithIds.put(R.id.fl_account_cancel_label, 23);
        sViewsWithIds.put(R.id.fl_account_sign_out, 24);
        sViewsWithIds.put(R.id.iv_account_sign_out_label, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one slot for the root plus the 25 ids registered above; adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts follow the superclass parameter order, not
        // slot order. For example, the first argument, flAccountAbout, comes from slot 15, which
        // R.id.fl_account_about maps to, and the last argument, tvAccountName, comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.vellezo.glpet.utils.RoundImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the one pending pass so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track separately. The
                // lock keeps this write from racing with executeBindings clearing the flags.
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
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field change arrives here to trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all this pass does; after it,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
