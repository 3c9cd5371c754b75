/*
 * Base binding for the fragment_home_main layout: it holds typed view references, the two bindable
 * variables vm and click, and the inflate and bind entry points. The view fields are set once in
 * the constructor from views the subclass resolves. The variable setters are abstract, so the
 * subclass decides whether a change triggers rebinding. Every inflate overload passes
 * R.layout.fragment_home_main to inflateInternal, and bind passes it to the library lookup, so the
 * concrete class comes from that layout id together with the root tag.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.ui.ChatMessageView;
import com.project.chatmodule.ui.StaticMessageView;
import com.project.chatmodule.widget.ChatControlView2;
import com.project.commonlibrary.widget.AddDeviceView;
import com.project.home.NewHomeFragment;
import com.project.home.R;
import com.project.home.viewmodel.HomeViewModel;
import com.project.home.widget.CustomNestedScrollView;
import com.project.home.widget.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {

    @NonNull
    public final ChatControlView2 chatControlV;

    @NonNull
    public final AddDeviceView homeAddDevice;

    @NonNull
    public final ChatMessageView homeMessageView;

    @NonNull
    public final CustomNestedScrollView homeScrollView;

    @NonNull
    public final MZBannerView mainAtBanner;

    @NonNull
    public final MarqueeView marquee;

    @NonNull
    public final LinearLayout marqueeChatview;

    @NonNull
    public final TextView returnAllDevices;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final StaticMessageView staticMessageView;

    @NonNull
    public final ImageView topColorTitleTv;

    /**
     * This is nullable because the included unbind tip layout may be missing; the subclass passes
     * null when its view was not found.
     */
    @Nullable
    public final UnbindTipViewBinding unbindTipView;

    /**
     * Backing field for the vm variable, written only through the subclass's setVm.
     */
    @Bindable
    protected HomeViewModel mVm;

    /**
     * Backing field for click. The click handlers read it at the moment of a click, so while it is
     * null they do nothing.
     */
    @Bindable
    protected NewHomeFragment.ClickProxy mClick;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the only subclass
     * passes 0.
     */
    protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ChatControlView2 chatControlV,
                                      AddDeviceView homeAddDevice,
                                      ChatMessageView homeMessageView,
                                      CustomNestedScrollView homeScrollView,
                                      MZBannerView mainAtBanner,
                                      MarqueeView marquee,
                                      LinearLayout marqueeChatview,
                                      TextView returnAllDevices,
                                      RelativeLayout rootView,
                                      StaticMessageView staticMessageView,
                                      ImageView topColorTitleTv,
                                      UnbindTipViewBinding unbindTipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatControlV = chatControlV;
        this.homeAddDevice = homeAddDevice;
        this.homeMessageView = homeMessageView;
        this.homeScrollView = homeScrollView;
        this.mainAtBanner = mainAtBanner;
        this.marquee = marquee;
        this.marqueeChatview = marqueeChatview;
        this.returnAllDevices = returnAllDevices;
        this.rootView = rootView;
        this.staticMessageView = staticMessageView;
        this.topColorTitleTv = topColorTitleTv;
        this.unbindTipView = unbindTipView;
    }

    public abstract void setVm(@Nullable HomeViewModel vm);

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable NewHomeFragment.ClickProxy click);

    @Nullable
    public NewHomeFragment.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class. For this layout, DataBinderMapperImpl returns
        // FragmentHomeMainBindingImpl only when the root tag is layout/fragment_home_main_0.
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and not attached, so the caller must add getRoot to
        // a hierarchy itself.
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
    }

    public static FragmentHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view carrying this layout's tag. DataBinderMapperImpl throws for
        // a missing tag or a mismatched one.
        return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
    }
}
