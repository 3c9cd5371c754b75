/*
 * The concrete chat screen binding. Its constructor has mapBindings walk the inflated tree into a
 * 19-slot array, guided by the id table and one include entry, then casts each slot to the field
 * type the superclass expects. The top bar is a data binding registered as a child, so
 * invalidation, pending checks, the lifecycle owner and executeBindings are all passed on to it.
 * The error and record includes are only wrapped by their own bind methods. Two dirty bits exist:
 * 0x2 from invalidateAll and 0x1 when the top bar reports a full change.
 */
package com.project.chatmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.BR;
import com.project.chatmodule.R;

public class ChatActivityBindingImpl extends ChatActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots are: 0 the root, 1 and 2 the tagged containers, 5 the top bar include, and
        // 3, 4 and 6 to 18 the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The chat_top_layout include sits inside slot 1 (chatLl) and goes to slot 5. mapBindings
        // therefore stores a ChatTopLayoutBinding there, not a View, which is why the constructor
        // casts bindings[5] directly.
        sIncludes.setIncludes(1, 
            new String[] {"chat_top_layout"},
            new int[] {5},
            new int[] {com.project.chatmodule.R.layout.chat_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are included layouts found only by id. They hold plain Views, which the
        // constructor wraps with bind.
        sViewsWithIds.put(R.id.chatVoiceLayout, 3);
        sViewsWithIds.put(R.id.chatErrorView, 4);
        sViewsWithIds.put(R.id.chatEmptyTv, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.chat_full_load, 8);
        sViewsWithIds.put(R.id.chatControlV, 9);
        sViewsWithIds.put(R.id.chatVoiceIv, 10);
        sViewsWithIds.put(R.id.chatRepealIv, 11);
        sViewsWithIds.put(R.id.chatContentEt, 12);
        sViewsWithIds.put(R.id.chatVoiceVv, 13);
        sViewsWithIds.put(R.id.chatSwitchEOrIIv, 14);
        sViewsWithIds.put(R.id.chatSendTv, 15);
        sViewsWithIds.put(R.id.bottomView, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.pageIndexView, 18);
    }

    public ChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for topRl, the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (com.project.chatmodule.widget.ChatControlView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , bindings[4] != null ? com.project.chatmodule.databinding.ChatErrorViewBinding.bind((View) bindings[4]) : null
            , (com.project.commonlibrary.widget.FullProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , bindings[3] != null ? com.project.chatmodule.databinding.ChatRecordViewBinding.bind((View) bindings[3]) : null
            , (com.project.chatmodule.widget.ChatVoiceView) bindings[13]
            , (com.project.chatmodule.widget.ChatMainFrameLayout) bindings[2]
            , (com.project.chatmodule.widget.ViewPagerIndicator) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.project.chatmodule.databinding.ChatTopLayoutBinding) bindings[5]
            , (com.project.chatmodule.widget.MyViewPager) bindings[17]
            );
        // Slots 0, 1 and 2 carried layout tags so mapBindings could find them. Those tags are
        // cleared here, and setRootTag then puts this binding on the root.
        this.chatLl.setTag(null);
        this.chatMainLl.setTag(null);
        this.mainContent.setTag(null);
        // Makes this binding the top bar's parent, so the top bar's rebinds are driven through
        // this binding.
        setContainedBinding(this.topRl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, since a full invalidate covers it.
                mDirtyFlags = 0x2L;
        }
        // Without this call the included top bar would keep stale bindings after a full
        // invalidate.
        topRl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the top bar has unexecuted bindings.
        if (topRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included top bar observes LiveData with the same owner.
        topRl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopRl((com.project.chatmodule.databinding.ChatTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopRl(com.project.chatmodule.databinding.ChatTopLayoutBinding TopRl, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty with 0x1. A change to a
        // single property of the top bar returns false and does not trigger a rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change raised while the top bar
            // binds sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the top bar's pending bindings. This screen binds nothing of its
        // own.
        executeBindingsOn(topRl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
