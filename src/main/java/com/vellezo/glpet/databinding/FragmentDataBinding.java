/*
 * Exposes the four views of the fragment_data layout, two FrameLayouts, a TextView and a
 * LinearLayout, as final fields of an abstract data binding. The library builds the concrete
 * instance and fills it through the protected constructor. The static inflate and bind overloads
 * differ only in parent, attach flag and component, and each one ends in ViewDataBinding's
 * handling of R.layout.fragment_data. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dataFlGallery;

  @NonNull
  public final TextView dataFlGalleryTip;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final LinearLayout linearLayout;

  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dataFlGallery, TextView dataFlGalleryTip, FrameLayout flRecord,
      LinearLayout linearLayout) {
    // FragmentDataBindingImpl passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataFlGallery = dataFlGallery;
    this.dataFlGalleryTip = dataFlGalleryTip;
    this.flRecord = flRecord;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.fragment_data to a subclass of this class.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
