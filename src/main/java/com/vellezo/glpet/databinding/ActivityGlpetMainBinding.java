/*
 * Typed binding for activity_glpet_main that exposes twenty-one child views: a content
 * FrameLayout, a DrawerLayout, four fl FrameLayouts, paired ivTab and ivTabChecked views, device
 * icon views, a RecyclerView and several TextViews. The protected constructor stores each view
 * once. The inflate and bind overloads hand R.layout.activity_glpet_main to ViewDataBinding, and
 * the shorter ones fill in DataBindingUtil's default component.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_glpet_main.
 */
public abstract class ActivityGlpetMainBinding extends ViewDataBinding {
  /**
   * content and the fl fields are typed FrameLayout, so children can be added to them without a
   * cast.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Typed DrawerLayout, so drawer open and close calls work on it directly.
   */
  @NonNull
  public final DrawerLayout drawerLayoutFake;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flAlbum;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final View ivDevice;

  @NonNull
  public final View ivDeviceFake;

  /**
   * Each ivTab field has a separate ivTabChecked view; they are distinct objects, so changing one
   * leaves the other as it is.
   */
  @NonNull
  public final View ivTabAccount;

  @NonNull
  public final View ivTabAccountChecked;

  @NonNull
  public final View ivTabAlbum;

  @NonNull
  public final View ivTabAlbumChecked;

  @NonNull
  public final View ivTabData;

  @NonNull
  public final View ivTabDataChecked;

  @NonNull
  public final View ivTabDevice;

  @NonNull
  public final View ivTabDeviceChecked;

  /**
   * rvMain shows nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvDeviceTip;

  /**
   * The TextView fields take text directly; tvTab labels exist for account, album and device.
   */
  @NonNull
  public final TextView tvTabAccount;

  @NonNull
  public final TextView tvTabAlbum;

  @NonNull
  public final TextView tvTabDevice;


  /**
   * Arguments are stored in declaration order; a subclass passing two FrameLayouts or two Views in
   * swapped places compiles but binds the wrong views.
   */
  protected ActivityGlpetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      DrawerLayout drawerLayoutFake,
      FrameLayout flAccount,
      FrameLayout flAlbum,
      FrameLayout flData,
      FrameLayout flDevice,
      View ivDevice,
      View ivDeviceFake,
      View ivTabAccount,
      View ivTabAccountChecked,
      View ivTabAlbum,
      View ivTabAlbumChecked,
      View ivTabData,
      View ivTabDataChecked,
      View ivTabDevice,
      View ivTabDeviceChecked,
      RecyclerView rvMain,
      TextView tvDeviceTip,
      TextView tvTabAccount,
      TextView tvTabAlbum,
      TextView tvTabDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawerLayoutFake = drawerLayoutFake;
    this.flAccount = flAccount;
    this.flAlbum = flAlbum;
    this.flData = flData;
    this.flDevice = flDevice;
    this.ivDevice = ivDevice;
    this.ivDeviceFake = ivDeviceFake;
    this.ivTabAccount = ivTabAccount;
    this.ivTabAccountChecked = ivTabAccountChecked;
    this.ivTabAlbum = ivTabAlbum;
    this.ivTabAlbumChecked = ivTabAlbumChecked;
    this.ivTabData = ivTabData;
    this.ivTabDataChecked = ivTabDataChecked;
    this.ivTabDevice = ivTabDevice;
    this.ivTabDeviceChecked = ivTabDeviceChecked;
    this.rvMain = rvMain;
    this.tvDeviceTip = tvDeviceTip;
    this.tvTabAccount = tvTabAccount;
    this.tvTabAlbum = tvTabAlbum;
    this.tvTabDevice = tvTabDevice;
  }

  /**
   * Inflates against the given parent through the default component; with attachToRoot false, the
   * parent only supplies layout params.
   */
  @NonNull
  public static ActivityGlpetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlpetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlpetMainBinding>inflateInternal(inflater, R.layout.activity_glpet_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and the layout params of the XML root are not
   * applied until a caller adds it to a container.
   */
  @NonNull
  public static ActivityGlpetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlpetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGlpetMainBinding>inflateInternal(inflater, R.layout.activity_glpet_main, null, false, component);
  }

  public static ActivityGlpetMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from activity_glpet_main, cast to this type.
   */
  @Deprecated
  public static ActivityGlpetMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGlpetMainBinding)bind(component, view, R.layout.activity_glpet_main);
  }
}
