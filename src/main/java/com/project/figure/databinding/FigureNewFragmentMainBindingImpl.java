/*
 * Concrete binding that keeps four view-model observables in step with the fragment's views.
 * mDirtyFlags records pending work: bits 0–3 stand for the four observables, bit 4 for the vm
 * variable and bit 5 for a full refresh. setVm, invalidateAll and the onChange handlers set bits
 * under the object's lock and request a rebind. executeBindings then takes and clears the bits,
 * rereads only the marked sources, re-registers listeners and writes values into the views through
 * binding adapters. The constructor locates the views by index and ends with invalidateAll so the
 * first pass covers everything.
 */
package com.project.figure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.figure.BR;
import com.project.figure.R;

public class FigureNewFragmentMainBindingImpl extends FigureNewFragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array; slots 0 to 4, not listed here, are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 5);
        sViewsWithIds.put(R.id.ff_fg_main_viewpager, 6);
        sViewsWithIds.put(R.id.ff_fg_main_gender_bt, 7);
        sViewsWithIds.put(R.id.ff_main_delete_tv, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;


    public FigureNewFragmentMainBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, indexes 0 to 9, that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FigureNewFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange; the casts match each slot to its field, e.g. slot 1 is ffFgMainPreIv and
        // slot 2 is ffFgMainNextIv.
        super(bindingComponent, root, 4
                , (com.project.figure.weidgt.NoDataView) bindings[9]
                , (com.project.figure.weidgt.GenderSwitch) bindings[7]
                , (com.project.commonlibrary.widget.FullProgressBar) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
        );
        // Once located, the bound views and the root layout in slot 0 have their tags set to null.
        this.ffFgMainLoadLl.setTag(null);
        this.ffFgMainNextIv.setTag(null);
        this.ffFgMainPreIv.setTag(null);
        this.ffFgMainSubmitTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assignment, not OR: only bit 5 (0x20) is left, and it is part of every mask
                    // in executeBindings, e.g. 0x20 & 0x31 = 0x20, so all four sections run.
                    mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id is ignored and reported as false.
        if (BR.vm == variableId) {
            setVm((com.project.figure.FigureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.project.figure.FigureViewModel Vm) {
        // Bit 4 (0x10) is in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new vm causes all
        // four sources to be re-read and re-registered.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFfFgMainNextIvVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEnableSubmitButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmFfFgMainPreIvVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmFfFgMainLoadLlVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFfFgMainNextIvVisible(androidx.databinding.ObservableBoolean VmFfFgMainNextIvVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; other property ids are ignored. Each
        // of the four handlers sets its own bit, 0x1 through 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableSubmitButton(androidx.databinding.ObservableBoolean VmEnableSubmitButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFfFgMainPreIvVisible(androidx.databinding.ObservableBoolean VmFfFgMainPreIvVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFfFgMainLoadLlVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFfFgMainLoadLlVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // written sets fresh bits for a later pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmFfFgMainNextIvVisible = null;
        androidx.databinding.ObservableBoolean vmEnableSubmitButton = null;
        boolean vmEnableSubmitButtonGet = false;
        boolean vmFfFgMainNextIvVisibleGet = false;
        // The field is read once so all sections work from the same view model.
        com.project.figure.FigureViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmFfFgMainPreIvVisible = null;
        boolean vmFfFgMainPreIvVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFfFgMainLoadLlVisible = null;
        java.lang.Boolean vmFfFgMainLoadLlVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFfFgMainLoadLlVisible = false;

        // 0x3f covers all six bits; with none set nothing is read here.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is bit 0 plus vm plus full refresh: dirty 0x1 enters, while dirty 0x2 gives
                // 0x2 & 0x31 = 0 and skips this read.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.ffFgMainNextIvVisible
                            vmFfFgMainNextIvVisible = vm.getFfFgMainNextIv_visible();
                        }
                        // Points listener slot 0 at the current observable, or at nothing when vm
                        // or its observable is null; the value then stays false.
                        updateRegistration(0, vmFfFgMainNextIvVisible);


                        if (vmFfFgMainNextIvVisible != null) {
                            // read vm.ffFgMainNextIvVisible.get()
                            vmFfFgMainNextIvVisibleGet = vmFfFgMainNextIvVisible.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.enableSubmitButton
                            vmEnableSubmitButton = vm.getEnableSubmitButton();
                        }
                        updateRegistration(1, vmEnableSubmitButton);


                        if (vmEnableSubmitButton != null) {
                            // read vm.enableSubmitButton.get()
                            vmEnableSubmitButtonGet = vmEnableSubmitButton.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.ffFgMainPreIvVisible
                            vmFfFgMainPreIvVisible = vm.getFfFgMainPreIv_visible();
                        }
                        updateRegistration(2, vmFfFgMainPreIvVisible);


                        if (vmFfFgMainPreIvVisible != null) {
                            // read vm.ffFgMainPreIvVisible.get()
                            vmFfFgMainPreIvVisibleGet = vmFfFgMainPreIvVisible.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.ffFgMainLoadLlVisible
                            vmFfFgMainLoadLlVisible = vm.getFfFgMainLoadLl_visible();
                        }
                        // LiveData counterpart of updateRegistration, for slot 3.
                        updateLiveDataRegistration(3, vmFfFgMainLoadLlVisible);


                        if (vmFfFgMainLoadLlVisible != null) {
                            // read vm.ffFgMainLoadLlVisible.getValue()
                            vmFfFgMainLoadLlVisibleGetValue = vmFfFgMainLoadLlVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ffFgMainLoadLlVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmFfFgMainLoadLlVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmFfFgMainLoadLlVisibleGetValue);
                }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when its own source, vm or a full refresh is dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            com.project.commonlibrary.bindadapter.CommonBindingAdapter.visible(this.ffFgMainLoadLl, androidxDatabindingViewDataBindingSafeUnboxVmFfFgMainLoadLlVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.project.commonlibrary.bindadapter.CommonBindingAdapter.visible(this.ffFgMainNextIv, vmFfFgMainNextIvVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.project.commonlibrary.bindadapter.CommonBindingAdapter.visible(this.ffFgMainPreIv, vmFfFgMainPreIvVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The submit text view gets enableSubmitButton through FigureBindingAdapter.enable
            // rather than the visibility adapter used above.
            com.project.figure.bindAdapter.FigureBindingAdapter.enable(this.ffFgMainSubmitTv, vmEnableSubmitButtonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ffFgMainNextIvVisible
        flag 1 (0x2L): vm.enableSubmitButton
        flag 2 (0x4L): vm.ffFgMainPreIvVisible
        flag 3 (0x8L): vm.ffFgMainLoadLlVisible
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
