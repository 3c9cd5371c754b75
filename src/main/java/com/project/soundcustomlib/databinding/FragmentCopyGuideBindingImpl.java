/*
 * Wires the first copy guide's button to its click proxy. setClick stores the proxy and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. On the next rebind, executeBindings sets the button's
 * listener to call custom() on the proxy, or clears it when the proxy is null. The RecyclerView
 * gets no bindings and is only handed to the superclass's field.
 */
package com.project.soundcustomlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment;

public class FragmentCopyGuideBindingImpl extends FragmentCopyGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView fills slot 1; the root is slot 0 and the button TextView without an id is
        // slot 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public FragmentCopyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root, recyclerView and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCopyGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // The button's tag is cleared along with the root's, as both are views this binding
        // updates.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, covered with setClick's 0x1 by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only the click variable is accepted; any other id returns false and changes nothing.
        if (com.project.soundcustomlib.BR.click == variableId) {
            setClick((SoundCopyGuideFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable SoundCopyGuideFragment.ClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a full rebind still happens if one was already due.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its click property changed.
        notifyPropertyChanged(com.project.soundcustomlib.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a final local so the lambda calls the proxy current at bind time; a later
        // setClick replaces the listener on the next bind.
        final SoundCopyGuideFragment.ClickProxy click = mClick;
        // Example: on the first bind dirtyFlags is at least 0x2, so the listener is set even if
        // setClick was never called, leaving it null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(click == null ? null : v -> click.custom());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
