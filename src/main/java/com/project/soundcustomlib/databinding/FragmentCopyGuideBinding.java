/*
 * Declares the view field of the first copy guide layout and its click variable of type
 * SoundCopyGuideFragment.ClickProxy. It also holds the static factories that produce the concrete
 * binding. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * twin, which inflates or binds with fragment_copy_guide. getClick returns the proxy last given to
 * setClick, or null before any call.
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
import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment;

/**
 * Binding for R.layout.fragment_copy_guide. The first clone guide; its button calls click.custom().
 */
public abstract class FragmentCopyGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass's executeBindings; when it is null the button gets no click listener.
   */
  @Bindable
  protected SoundCopyGuideFragment.ClickProxy mClick;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected FragmentCopyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable SoundCopyGuideFragment.ClickProxy click);

  @Nullable
  public SoundCopyGuideFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCopyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a new view tree from fragment_copy_guide with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCopyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the root default layout params and add it to no
    // view group.
    return ViewDataBinding.<FragmentCopyGuideBinding>inflateInternal(inflater, R.layout.fragment_copy_guide, null, false, component);
  }

  @NonNull
  public static FragmentCopyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCopyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; either way root supplies the
    // layout params.
    return ViewDataBinding.<FragmentCopyGuideBinding>inflateInternal(inflater, R.layout.fragment_copy_guide, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCopyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCopyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view.
    return (FragmentCopyGuideBinding)bind(component, view, R.layout.fragment_copy_guide);
  }
}
