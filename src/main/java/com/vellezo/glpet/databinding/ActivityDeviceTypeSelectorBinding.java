/*
 * Declares the eleven views of the activity_device_type_selector layout as final public fields and
 * offers inflate and bind entry points for it. The protected constructor takes the views in field
 * order, and ActivityDeviceTypeSelectorBindingImpl passes them from slots 1 to 11 in that same
 * order. Callers get a binding either from an inflate overload, which inflates the layout, or from
 * bind on a view already inflated. Both paths go through ViewDataBinding with the same layout id.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_device_type_selector.
 */
public abstract class ActivityDeviceTypeSelectorBinding extends ViewDataBinding {
  /**
   * Slot 1; typed as a plain View, so callers cast it for anything beyond View methods.
   */
  @NonNull
  public final View dtsIvBack;

  /**
   * Slot 2, a TextView.
   */
  @NonNull
  public final TextView dtsMainTitle;

  /**
   * Slot 3; a ToggleButton, so it carries a checked state.
   */
  @NonNull
  public final ToggleButton dtsTvContentVam01Checkbox;

  /**
   * Slot 4; a plain View.
   */
  @NonNull
  public final View dtsTvContentVam01Container;

  /**
   * Slot 5; also a ToggleButton, not a TextView.
   */
  @NonNull
  public final ToggleButton dtsTvContentVam01Tip;

  /**
   * Slot 6; a ToggleButton like its counterpart in slot 3.
   */
  @NonNull
  public final ToggleButton dtsTvContentVamproCheckbox;

  /**
   * Slot 7; a plain View.
   */
  @NonNull
  public final View dtsTvContentVamproContainer;

  /**
   * Slot 8; a ToggleButton.
   */
  @NonNull
  public final ToggleButton dtsTvContentVamproTip;

  /**
   * Slot 9, a TextView.
   */
  @NonNull
  public final TextView dtsTvOKAction;

  /**
   * Slot 10; a plain View.
   */
  @NonNull
  public final View dtsViewVam01;

  /**
   * Slot 11, the highest slot; a plain View.
   */
  @NonNull
  public final View dtsViewVampro;


  /**
   * Parameters follow the field order exactly; each is stored once and never reassigned.
   */
  protected ActivityDeviceTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dtsIvBack,
      TextView dtsMainTitle,
      ToggleButton dtsTvContentVam01Checkbox,
      View dtsTvContentVam01Container,
      ToggleButton dtsTvContentVam01Tip,
      ToggleButton dtsTvContentVamproCheckbox,
      View dtsTvContentVamproContainer,
      ToggleButton dtsTvContentVamproTip,
      TextView dtsTvOKAction,
      View dtsViewVam01,
      View dtsViewVampro) {
    // The base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dtsIvBack = dtsIvBack;
    this.dtsMainTitle = dtsMainTitle;
    this.dtsTvContentVam01Checkbox = dtsTvContentVam01Checkbox;
    this.dtsTvContentVam01Container = dtsTvContentVam01Container;
    this.dtsTvContentVam01Tip = dtsTvContentVam01Tip;
    this.dtsTvContentVamproCheckbox = dtsTvContentVamproCheckbox;
    this.dtsTvContentVamproContainer = dtsTvContentVamproContainer;
    this.dtsTvContentVamproTip = dtsTvContentVamproTip;
    this.dtsTvOKAction = dtsTvOKAction;
    this.dtsViewVam01 = dtsViewVam01;
    this.dtsViewVampro = dtsViewVampro;
  }

  @NonNull
  public static ActivityDeviceTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityDeviceTypeSelectorBinding>inflateInternal(inflater, R.layout.activity_device_type_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the root view.
    return ViewDataBinding.<ActivityDeviceTypeSelectorBinding>inflateInternal(inflater, R.layout.activity_device_type_selector, null, false, component);
  }

  public static ActivityDeviceTypeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTypeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast narrows the library's general binding result.
    return (ActivityDeviceTypeSelectorBinding)bind(component, view, R.layout.activity_device_type_selector);
  }
}
