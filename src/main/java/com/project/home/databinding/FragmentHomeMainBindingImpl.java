/*
 * Concrete binding for fragment_home_main: it maps the inflated tree into a 12-slot array, hands
 * those slots to the base constructor and wires two click paths to the click variable. A
 * dirty-flag long guarded by synchronized(this) records pending work. Setters set bits in it and
 * request a rebind, and executeBindings takes and clears the bits under the same lock. Both
 * listeners are created once in the constructor and attached on the first executeBindings. They
 * read mClick only when clicked, so replacing click never requires reattaching them.
 */
package com.project.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.home.BR;
import com.project.home.R;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding implements com.project.home.generated.callback.OnClickListener.Listener, com.project.home.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 11 of the bindings array. Slots 0 to 3 are the four views
        // whose tags the constructor clears, and slot 4 is the root of the included unbind tip
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unbindTipView, 4);
        sViewsWithIds.put(R.id.top_color_title_tv, 5);
        sViewsWithIds.put(R.id.home_scrollView, 6);
        sViewsWithIds.put(R.id.main_at_banner, 7);
        sViewsWithIds.put(R.id.marquee, 8);
        sViewsWithIds.put(R.id.home_message_view, 9);
        sViewsWithIds.put(R.id.staticMessageView, 10);
        sViewsWithIds.put(R.id.chatControlV, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback2;

    public FragmentHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 to 11 as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.project.chatmodule.widget.ChatControlView2) bindings[11]
            , (com.project.commonlibrary.widget.AddDeviceView) bindings[3]
            , (com.project.chatmodule.ui.ChatMessageView) bindings[9]
            , (com.project.home.widget.CustomNestedScrollView) bindings[6]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[7]
            , (com.project.home.widget.MarqueeView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.project.chatmodule.ui.StaticMessageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , bindings[4] != null ? UnbindTipViewBinding.bind((android.view.View) bindings[4]) : null
            );
        // These four views are found by tag rather than listed in sViewsWithIds, and their tags
        // are cleared once they have been mapped.
        this.homeAddDevice.setTag(null);
        this.marqueeChatview.setTag(null);
        this.returnAllDevices.setTag(null);
        this.rootView.setTag(null);
        // Marks the root so this binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.project.home.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in the callback methods below. Each method serves
        // a single source, so neither branches on it.
        mCallback2 = new com.project.home.generated.callback.Function0(this, 2);
        // Leaves only flag 0x4 set, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, the one bit executeBindings checks before attaching
                // listeners.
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
        // Only BR.vm and BR.click are accepted. BR._all or any unknown id returns false and stores
        // nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.project.home.viewmodel.HomeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.home.NewHomeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.project.home.viewmodel.HomeViewModel Vm) {
        // Sets no dirty bit and requests no rebind. executeBindings never reads mVm, so the value
        // is only seen through getVm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.project.home.NewHomeFragment.ClickProxy Click) {
        // Flag 0x2 is set and a rebind requested, but executeBindings acts only on 0x4. The
        // listeners therefore stay in place and see the new proxy on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so a field change never causes a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set while bindings run are
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.project.home.NewHomeFragment.ClickProxy click = mClick;

        // This is true after invalidateAll, as with the constructor's 0x4. A pass holding only 0x2
        // from setClick skips the block.
        if ((dirtyFlags & 0x4L) != 0) {
                this.homeAddDevice.setOnClick(mCallback2);
                this.returnAllDevices.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.project.home.NewHomeFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Runs when returnAllDevices is clicked; with no proxy set, the click is ignored.
            click.allDevices();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // click
        com.project.home.NewHomeFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Runs when the add-device view invokes the function attached in executeBindings; a
            // null proxy makes the call a no-op.
            click.addDevice();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
