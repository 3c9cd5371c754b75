/*
 * Concrete binding for the fragment_record layout. It keeps three text views in step with a
 * SoundRecordViewModel and routes taps on one of them to the click handler. Setters and observable
 * field changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the view model fields whose bits are set, and pushes the
 * strings into the views. The bits follow the flag mapping at the end of the class, bit 0x20
 * stands for a full refresh, and every access to mDirtyFlags happens under the instance lock.
 */
package com.project.soundcustomlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.soundcustomlib.BR;
import com.project.soundcustomlib.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding implements com.project.soundcustomlib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 to 8, the slots the constructor casts into the views that
     * carry an id but no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 4);
        sViewsWithIds.put(R.id.voicePlayView, 5);
        sViewsWithIds.put(R.id.recordVoiceView, 6);
        sViewsWithIds.put(R.id.noise_check_dialog, 7);
        sViewsWithIds.put(R.id.speakerInfoSetDialog, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: slots 0 to 3 come from the layout's binding tags
        // (root, edit text and the two bound text views), and slots 4 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves one observer slot per observable field, matching local ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.project.soundcustomlib.widget.NoiseCheckDialog) bindings[7]
            , (com.project.soundcustomlib.widget.RecordVoiceView) bindings[6]
            , (com.project.soundcustomlib.widget.SpeakerInfoSetDialog) bindings[8]
            , (android.view.View) bindings[4]
            , (com.project.soundcustomlib.widget.VoicePlayView) bindings[5]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.project.soundcustomlib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 is part of every mask in
                // executeBindings and on its own forces a full refresh.
                mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((com.project.soundcustomlib.viewmodel.SoundRecordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.soundcustomlib.fragment.SoundRecordFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.project.soundcustomlib.viewmodel.SoundRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in each of the three field masks, so a new view model re-reads all three
            // texts on the next pass but leaves the click listener as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.project.soundcustomlib.fragment.SoundRecordFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No text depends on bit 0x10, so a new handler triggers a rebind that changes no
            // view; taps read mClick directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for volumeText, 1 for nextText, 2 for
        // paragraph.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVolumeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNextText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmParagraph((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVolumeText(androidx.databinding.ObservableField<java.lang.String> VmVolumeText, int fieldId) {
        // ObservableField reports a set with BR._all, so only that id marks the field dirty; any
        // other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextText(androidx.databinding.ObservableField<java.lang.String> VmNextText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParagraph(androidx.databinding.ObservableField<java.lang.String> VmParagraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change made while the views
            // update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVolumeTextGet = null;
        com.project.soundcustomlib.viewmodel.SoundRecordViewModel vm = mVm;
        java.lang.String vmParagraphGet = null;
        com.project.soundcustomlib.fragment.SoundRecordFragment.ClickProxy click = mClick;
        java.lang.String vmNextTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmVolumeText = null;
        androidx.databinding.ObservableField<java.lang.String> vmNextText = null;
        androidx.databinding.ObservableField<java.lang.String> vmParagraph = null;

        // 0x2f combines bits 0x1, 0x2, 0x4, 0x8 and 0x20, so the view model is read only when one
        // of its texts, the model itself or a full refresh is pending.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is volumeText, vm or full refresh; for example, after a volumeText change only
            // bit 0x1 is set, so only this block and the editText update run.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.volumeText
                        vmVolumeText = vm.getVolumeText();
                    }
                    // Runs even when vmVolumeText is null, so the observer moves to the current
                    // field or is dropped when there is none; a null field leaves the text null.
                    updateRegistration(0, vmVolumeText);


                    if (vmVolumeText != null) {
                        // read vm.volumeText.get()
                        vmVolumeTextGet = vmVolumeText.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.nextText
                        vmNextText = vm.getNextText();
                    }
                    updateRegistration(1, vmNextText);


                    if (vmNextText != null) {
                        // read vm.nextText.get()
                        vmNextTextGet = vmNextText.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.paragraph
                        vmParagraph = vm.getParagraph();
                    }
                    updateRegistration(2, vmParagraph);


                    if (vmParagraph != null) {
                        // read vm.paragraph.get()
                        vmParagraphGet = vmParagraph.get();
                    }
            }
        }
        // Each update mask repeats its read mask, so a view is written only in the pass that
        // re-read its string.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmVolumeTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmParagraphGet);
        }
        // The listener is attached only on a full refresh, so later passes never set it again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNextTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mClick at tap time means a null handler makes the tap do nothing, and a handler
        // set later takes effect without rebinding.
        com.project.soundcustomlib.fragment.SoundRecordFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.volumeText
        flag 1 (0x2L): vm.nextText
        flag 2 (0x4L): vm.paragraph
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
