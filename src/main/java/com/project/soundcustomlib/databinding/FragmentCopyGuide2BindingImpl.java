/*
 * Wires the second copy guide's button to its click proxy. setClick stores the proxy and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. On the next rebind, executeBindings installs a
 * listener that calls custom() on the proxy, or clears the listener when the proxy is null. The
 * RecyclerView and the ClauseView get no bindings here; they are only handed to the superclass's
 * fields.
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
import com.project.componentlibrary.widget.ClauseView;
import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment2;

public class FragmentCopyGuide2BindingImpl extends FragmentCopyGuide2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 2; the root is slot 0 and the button TextView without an id
        // is slot 3.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.protocol, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public FragmentCopyGuide2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: root, two views with ids and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCopyGuide2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: protocol from slot 2, then
        // recyclerView from slot 1.
        super(bindingComponent, root, 0
            , (ClauseView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // The button's tag is cleared along with the root's, as both are views this binding
        // updates.
        this.mboundView3.setTag(null);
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
            setClick((SoundCopyGuideFragment2.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable SoundCopyGuideFragment2.ClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a full rebind still happens if one was already due.
            mDirtyFlags |= 0x1L;
        }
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
        final SoundCopyGuideFragment2.ClickProxy click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setClick(null), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the
            // button's listener is cleared rather than left pointing at the old proxy.
            this.mboundView3.setOnClickListener(click == null ? null : v -> click.custom());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
