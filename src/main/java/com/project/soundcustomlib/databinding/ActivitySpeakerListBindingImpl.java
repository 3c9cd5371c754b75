/*
 * Keeps the speaker list's EditText and vm.compoundText in step in both directions. setVm stores
 * the model and sets dirty bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings
 * copies compoundText's value into the field unless the text already matches. The TextWatcher,
 * added on the first executeBindings, sends each edit back to compoundText. compoundText is read
 * once per bind and not observed, so a later change to it reaches the field only after another
 * setVm or invalidateAll.
 */
package com.project.soundcustomlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.project.soundcustomlib.R;
import com.project.soundcustomlib.viewmodel.SpeakerListViewModel;

public class ActivitySpeakerListBindingImpl extends ActivitySpeakerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 to 3; the root is slot 0 and the EditText without an id is slot 4,
        // five slots in all.
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.view_pager_2, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView4;
    // Inverse binding of mboundView4's text: posts the typed text to vm.compoundText.
    private final android.text.TextWatcher mboundView4androidTextAttrChanged = new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Reads mVm on every edit, so a model swapped in by setVm receives later typing; with
            // no model the edit is dropped.
            SpeakerListViewModel vm = mVm;
            // Skipping an equal value keeps text just set by executeBindings from being written
            // straight back to the model.
            if (vm != null && !s.toString().equals(vm.getCompoundText().getValue())) {
                vm.getCompoundText().setValue(s.toString());
            }
        }
    };
    /**
     * Set once the watcher is registered, so later binds never add it a second time.
     */
    private boolean mboundView4Watched;

    public ActivitySpeakerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: root, three views with ids and the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (View) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings covers it together
                // with setVm's 0x1.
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
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (com.project.soundcustomlib.BR.vm == variableId) {
            setVm((SpeakerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SpeakerListViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a full rebind still happens if one was already due.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its vm property changed.
        notifyPropertyChanged(com.project.soundcustomlib.BR.vm);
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
        SpeakerListViewModel vm = mVm;
        String vmCompoundTextGetValue = null;
        // Example: after only setVm, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the value is
        // read; with dirtyFlags 0 nothing is read.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            vmCompoundTextGetValue = vm.getCompoundText().getValue();
        }
        // A null value leaves the field as it is, and an equal value is not set again, so the
        // watcher does not fire for it.
        if ((dirtyFlags & 0x3L) != 0 && vmCompoundTextGetValue != null
                && !vmCompoundTextGetValue.equals(this.mboundView4.getText().toString())) {
            this.mboundView4.setText(vmCompoundTextGetValue);
        }
        // Registered after the first text copy, so the watcher does not react to that initial
        // setText.
        if (!mboundView4Watched) {
            mboundView4Watched = true;
            this.mboundView4.addTextChangedListener(mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
