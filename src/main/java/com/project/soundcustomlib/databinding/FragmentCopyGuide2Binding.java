/*
 * Declares the view fields of the second copy guide layout and its click variable of type
 * SoundCopyGuideFragment2.ClickProxy. It also holds the static factories that produce the concrete
 * binding. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * twin, which inflates or binds with fragment_copy_guide2. getClick returns the proxy last given
 * to setClick, or null before any call.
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
import androidx.recyclerview.widget.RecyclerView;
import com.project.componentlibrary.widget.ClauseView;
import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment2;

/**
 * Binding for R.layout.fragment_copy_guide2. The second clone guide with the privacy box; its button calls click.custom().
 */
public abstract class FragmentCopyGuide2Binding extends ViewDataBinding {
  @NonNull
  public final ClauseView protocol;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass's executeBindings to build the button's listener; null leaves the button
   * with no listener.
   */
  @Bindable
  protected SoundCopyGuideFragment2.ClickProxy mClick;

  /**
   * _localFieldCount counts observable fields the subclass listens to; the subclass passes 0.
   */
  protected FragmentCopyGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount, ClauseView protocol, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocol = protocol;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable SoundCopyGuideFragment2.ClickProxy click);

  @Nullable
  public SoundCopyGuideFragment2.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCopyGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a new view tree from fragment_copy_guide2 with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCopyGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the root default layout params and add it to no
    // view group.
    return ViewDataBinding.<FragmentCopyGuide2Binding>inflateInternal(inflater, R.layout.fragment_copy_guide2, null, false, component);
  }

  @NonNull
  public static FragmentCopyGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCopyGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; either way root supplies the
    // layout params.
    return ViewDataBinding.<FragmentCopyGuide2Binding>inflateInternal(inflater, R.layout.fragment_copy_guide2, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCopyGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCopyGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view.
    return (FragmentCopyGuide2Binding)bind(component, view, R.layout.fragment_copy_guide2);
  }
}
