/*
 * Implements the activity_word binding, which keeps an edit screen in step with a
 * ChatWordViewModel and routes eight clickable views to a click proxy. Four view-model observables
 * are registered under local ids 0 to 3: content as LiveData, and showFinishView, showEditView and
 * canEdit as ObservableFields. A change to one sets its dirty bit, and executeBindings re-reads
 * only the dirty values. It then pushes them to the edit text's text and focusability and to the
 * visibility of two frames. Setting vm sets bit 0x10, forcing all four to be re-read and
 * re-registered.
 */
package com.project.chatmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.BR;

public class ActivityWordBindingImpl extends ActivityWordBinding implements com.project.chatmodule.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are mapped by id, so mapBindings has to locate all twelve bound views without an id
    // table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * mboundView7 has no public field; it is kept here only to receive the recover click.
   */
  @NonNull
  private final android.widget.ImageView mboundView7;
  // listeners
  private final android.view.View.OnClickListener mCallback8;
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback1;

  public ActivityWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 slots cover indices 0 to 11, each cast by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, matching local ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.EditText) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.FrameLayout) bindings[4]
      );
    // Clears the tags of all mapped views; only the root keeps a tag, set by setRootTag.
    this.back.setTag(null);
    this.chatWordActivityCopy.setTag(null);
    this.chatWordActivitySave.setTag(null);
    this.chatWordActivityShare.setTag(null);
    this.editText.setTag(null);
    this.editTv.setTag(null);
    this.eidtView.setTag(null);
    this.finishTv.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.rollback.setTag(null);
    this.rollbackView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.project.chatmodule.generated.callback.OnClickListener(this, 8);
    mCallback6 = new com.project.chatmodule.generated.callback.OnClickListener(this, 6);
    mCallback4 = new com.project.chatmodule.generated.callback.OnClickListener(this, 4);
    mCallback2 = new com.project.chatmodule.generated.callback.OnClickListener(this, 2);
    mCallback7 = new com.project.chatmodule.generated.callback.OnClickListener(this, 7);
    mCallback5 = new com.project.chatmodule.generated.callback.OnClickListener(this, 5);
    mCallback3 = new com.project.chatmodule.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.project.chatmodule.generated.callback.OnClickListener(this, 1);
    // Starts from the full-refresh bit so the first pass reads every value and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is contained in every mask executeBindings tests (0x5f, 0x51, 0x52, 0x54, 0x58 and
        // 0x40), so it refreshes all values and listeners.
        mDirtyFlags = 0x40L;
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
    // Unknown ids return false, letting a caller detect a variable this layout does not declare.
    if (BR.vm == variableId) {
      setVm((com.project.chatmodule.viewmodel.ChatWordViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.project.chatmodule.ui.ChatWordActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.project.chatmodule.viewmodel.ChatWordViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x10 is inside masks 0x51, 0x52, 0x54 and 0x58, so a new vm re-reads all four
      // observables and moves their registrations to the new objects.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  public void setClick(@Nullable com.project.chatmodule.ui.ChatWordActivity.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x20 is in no mask that executeBindings tests, so a new proxy changes no view; the
      // click handler reads mClick when a click fires.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings; ids outside 0 to 3 report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmShowFinishView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmShowEditView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVmCanEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmShowFinishView(androidx.databinding.ObservableField<java.lang.Boolean> VmShowFinishView, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class the
    // binding needs rebinding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
    // Sets bit 0x2, which selects the content block and the setText call.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmShowEditView(androidx.databinding.ObservableField<java.lang.Boolean> VmShowEditView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Sets bit 0x4, which drives the eidtView visibility.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCanEdit(androidx.databinding.ObservableField<java.lang.Boolean> VmCanEdit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Sets bit 0x8, which drives the edit text's focusability.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets changes arriving during this pass set bits for the
      // next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // vm
    com.project.chatmodule.viewmodel.ChatWordViewModel vm = mVm;
    // click
    com.project.chatmodule.ui.ChatWordActivity.ClickProxy click = mClick;
    // vm.content
    androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
    // vm.canEdit
    androidx.databinding.ObservableField<java.lang.Boolean> vmCanEdit = null;
    // vm.showFinishView
    androidx.databinding.ObservableField<java.lang.Boolean> vmShowFinishView = null;
    // vm.showEditView
    androidx.databinding.ObservableField<java.lang.Boolean> vmShowEditView = null;
    // vm.showFinishView.get()
    boolean vmShowFinishViewGet = false;
    // vm.content.getValue()
    java.lang.String vmContentGetValue = null;
    // vm.showEditView.get()
    boolean vmShowEditViewGet = false;
    // vm.canEdit.get()
    boolean vmCanEditGet = false;

    // 0x5f is the union of the four value masks; a pass with only 0x20 set skips every read.
    if ((dirtyFlags & 0x5fL) != 0) {


        // Example: a showFinishView change sets 0x1. 0x1 & 0x51 is nonzero while 0x52, 0x54 and
        // 0x58 each give 0, so only this block and the rollbackView visibility run.
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.showFinishView
                    vmShowFinishView = vm.getShowFinishView();
                }
                // Registering even when vmShowFinishView is null drops the listener on the old
                // object, so a replaced or cleared vm stops feeding changes into slot 0.
                updateRegistration(0, vmShowFinishView);


                // safeUnbox turns a null Boolean into false, so a missing vm, field or value all
                // yield false.
                if (vmShowFinishView != null) {
                    // read vm.showFinishView.get()
                    vmShowFinishViewGet = ViewDataBinding.safeUnbox(vmShowFinishView.get());
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                // content is LiveData, so it goes into slot 1 through the LiveData registration
                // call rather than updateRegistration.
                updateLiveDataRegistration(1, vmContent);


                // A missing vm or content leaves vmContentGetValue null, and that null is what
                // setText receives.
                if (vmContent != null) {
                    // read vm.content.getValue()
                    vmContentGetValue = vmContent.getValue();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.showEditView
                    vmShowEditView = vm.getShowEditView();
                }
                updateRegistration(2, vmShowEditView);


                if (vmShowEditView != null) {
                    // read vm.showEditView.get()
                    vmShowEditViewGet = ViewDataBinding.safeUnbox(vmShowEditView.get());
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.canEdit
                    vmCanEdit = vm.getCanEdit();
                }
                // Slot 3; a missing canEdit falls back to false, which makes the edit text
                // non-focusable below.
                updateRegistration(3, vmCanEdit);


                if (vmCanEdit != null) {
                    // read vm.canEdit.get()
                    vmCanEditGet = ViewDataBinding.safeUnbox(vmCanEdit.get());
                }
        }
    }
    // The listener objects never change, so they are set only on a full refresh (0x40) and left
    // alone on later passes.
    if ((dirtyFlags & 0x40L) != 0) {
      this.back.setOnClickListener(mCallback1);
      this.chatWordActivityCopy.setOnClickListener(mCallback6);
      this.chatWordActivitySave.setOnClickListener(mCallback7);
      this.chatWordActivityShare.setOnClickListener(mCallback8);
      this.editTv.setOnClickListener(mCallback2);
      this.finishTv.setOnClickListener(mCallback3);
      this.mboundView7.setOnClickListener(mCallback5);
      this.rollback.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x58L) != 0) {
      // Both calls take the same flag, so touch focus and general focus are switched on or off
      // together.
      this.editText.setFocusable(vmCanEditGet);
      this.editText.setFocusableInTouchMode(vmCanEditGet);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
      // unchanged content does not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmContentGetValue);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      // eidtView follows showEditView here and rollbackView follows showFinishView below, both
      // through CommonBindingAdapter.visible.
      com.project.commonlibrary.bindadapter.CommonBindingAdapter.visible(this.eidtView, vmShowEditViewGet);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      com.project.commonlibrary.bindadapter.CommonBindingAdapter.visible(this.rollbackView, vmShowFinishViewGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click
    com.project.chatmodule.ui.ChatWordActivity.ClickProxy click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // Source ids match the constructor's listeners: 1 back, 2 edit, 3 finishEdit, 4 rollback, 5
    // recover on mboundView7, 6 copy, 7 save, 8 share; each case does nothing when click is null.
    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.back();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.edit();
        }
        break;
      }
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.finishEdit();
        }
        break;
      }
      case 4: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.rollback();
        }
        break;
      }
      case 5: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.recover();
        }
        break;
      }
      case 6: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.copy();
        }
        break;
      }
      case 7: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.save();
        }
        break;
      }
      case 8: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.share();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.showFinishView
      flag 1 (0x2L): vm.content
      flag 2 (0x4L): vm.showEditView
      flag 3 (0x8L): vm.canEdit
      flag 4 (0x10L): vm
      flag 5 (0x20L): click
      flag 6 (0x40L): null
    flag mapping end*/
}
