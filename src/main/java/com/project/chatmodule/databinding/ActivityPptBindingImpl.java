/*
 * Implements the activity_ppt binding. It maps the inflated tree into view fields, then wires
 * three clickable views to one shared dispatcher. Each of those views gets its own callback
 * listener carrying a source id. Every click lands in _internalCallbackOnClick, which reads the
 * current click proxy and calls pptBack, pptSave or pptShare. A dirty-flag long, guarded by
 * synchronizing on the binding, records what needs refreshing. executeBindings takes and clears
 * it, and sets the listeners only when the full-refresh bit 0x4 is set.
 */
package com.project.chatmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.BR;
import com.project.chatmodule.R;

public class ActivityPptBindingImpl extends ActivityPptBinding implements com.project.chatmodule.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only web_view is looked up by id, landing at index 4. Indices 0 to 3 hold the other bound
    // views, as the constructor's casts show.
    sViewsWithIds.put(R.id.web_view, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback9;

  public ActivityPptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 5 slots, one for each index the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.webkit.WebView) bindings[4]
      );
    // Clears the tags on the mapped views; only the root keeps a tag, set by setRootTag.
    this.chatPptActivitySave.setTag(null);
    this.chatWordActivityCopy.setTag(null);
    this.commonTopBackIv.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new com.project.chatmodule.generated.callback.OnClickListener(this, 2);
    mCallback11 = new com.project.chatmodule.generated.callback.OnClickListener(this, 3);
    mCallback9 = new com.project.chatmodule.generated.callback.OnClickListener(this, 1);
    // Marks the binding dirty so the first executeBindings pass attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, leaving only 0x4, the bit that gates listener
        // setup.
        mDirtyFlags = 0x4L;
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
    // Unknown ids return false, so a caller can tell that the variable does not belong to this
    // layout.
    if (BR.vm == variableId) {
      setVm((com.project.chatmodule.viewmodel.ChatPptViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.project.chatmodule.ui.ChatPptActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.project.chatmodule.viewmodel.ChatPptViewModel Vm) {
    this.mVm = Vm;
  }
  public void setClick(@Nullable com.project.chatmodule.ui.ChatPptActivity.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets bit 0x2, but executeBindings tests only 0x4, so a new proxy changes no view; it is
      // read from mClick at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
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
      // Copying and zeroing under the lock means changes arriving while bindings run set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // click
    com.project.chatmodule.ui.ChatPptActivity.ClickProxy click = mClick;

    // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and after
    // any later full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      this.chatPptActivitySave.setOnClickListener(mCallback10);
      this.chatWordActivityCopy.setOnClickListener(mCallback11);
      this.commonTopBackIv.setOnClickListener(mCallback9);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.project.chatmodule.ui.ChatPptActivity.ClickProxy click = mClick;



    // Each case rechecks click for null, so a click before setClick, or after it is set to null,
    // does nothing.
    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.pptBack();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.pptSave();
        }
        break;
      }
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.pptShare();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): click
      flag 2 (0x4L): null
    flag mapping end*/
}
