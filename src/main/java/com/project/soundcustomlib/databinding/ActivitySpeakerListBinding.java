/*
 * Declares the typed view fields and the vm variable of the speaker list layout, together with the
 * static factories that inflate it or attach to an existing view. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their twins. Those call
 * ViewDataBinding.inflateInternal with activity_speaker_list, which returns the concrete subclass.
 * Subclasses implement setVm; getVm returns whatever was last stored, null before any call.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.project.soundcustomlib.R;
import com.project.soundcustomlib.viewmodel.SpeakerListViewModel;

/**
 * Binding for R.layout.activity_speaker_list. The voice tabs; the text field is two-way bound to vm.compoundText, the text the previews read.
 */
public abstract class ActivitySpeakerListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final View topRl;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Read by the subclass's executeBindings and text watcher; when it is null, neither of them
   * touches compoundText.
   */
  @Bindable
  protected SpeakerListViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the subclass here
   * passes 0.
   */
  protected ActivitySpeakerListBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tablayout, View topRl, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.topRl = topRl;
    this.viewPager2 = viewPager2;
  }

  public abstract void setVm(@Nullable SpeakerListViewModel vm);

  @Nullable
  public SpeakerListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySpeakerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a new view tree from activity_speaker_list with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySpeakerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the root default layout params and add it to no
    // view group.
    return ViewDataBinding.<ActivitySpeakerListBinding>inflateInternal(inflater, R.layout.activity_speaker_list, null, false, component);
  }

  @NonNull
  public static ActivitySpeakerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySpeakerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; either way root supplies the
    // layout params.
    return ViewDataBinding.<ActivitySpeakerListBinding>inflateInternal(inflater, R.layout.activity_speaker_list, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySpeakerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySpeakerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view.
    return (ActivitySpeakerListBinding)bind(component, view, R.layout.activity_speaker_list);
  }
}
