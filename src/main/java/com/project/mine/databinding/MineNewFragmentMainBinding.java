/*
 * Holds typed references to every view in the mine_new_fragment_main layout that a caller needs,
 * so the screen code can reach them without looking them up by id. The static inflate and bind
 * methods all end up in ViewDataBinding, which builds the layout and returns the concrete subclass
 * that fills these fields. Two fields are nested bindings rather than plain views: askAlarmView
 * wraps the item1 layout and mmFgLogoutTv wraps the item5 layout. The fields are final and set
 * once, in the constructor, so the references never change for the life of a binding.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.CircleImageView;
import com.project.mine.R;
import com.project.mine.ui.widget.MineRecyclerViewItem2;
import com.project.mine.ui.widget.MineRecyclerViewItem3;
import com.project.mine.ui.widget.MineRecyclerViewItem4;

public abstract class MineNewFragmentMainBinding extends ViewDataBinding {
  /**
   * Nested binding for the two FrameLayouts of the item1 layout, not a bare view; reach its
   * children through its own fields.
   */
  @NonNull
  public final MineRecyclerviewItem1Binding askAlarmView;

  @NonNull
  public final MineRecyclerViewItem2 ffMmAboutRl;

  @NonNull
  public final MineRecyclerViewItem2 ffMmBindDeviceRl;

  @NonNull
  public final MineRecyclerViewItem2 ffMmCharacterSettingRl;

  /**
   * This field and ffMmVersionUpdateRl use the MineRecyclerViewItem3 widget type, while most
   * sibling rows use MineRecyclerViewItem2.
   */
  @NonNull
  public final MineRecyclerViewItem3 ffMmDeviceUpdateRl;

  @NonNull
  public final MineRecyclerViewItem2 ffMmFeedbackRl;

  @NonNull
  public final MineRecyclerViewItem2 ffMmKugouRl;

  @NonNull
  public final MineRecyclerViewItem2 ffMmO2oRl;

  @NonNull
  public final MineRecyclerViewItem2 ffMmRestoreAppRl;

  @NonNull
  public final MineRecyclerViewItem2 ffMmSetWifiRl;

  @NonNull
  public final MineRecyclerViewItem3 ffMmVersionUpdateRl;

  @NonNull
  public final MineRecyclerViewItem2 ffMmWordListRl;

  @NonNull
  public final TextView mineFgUserNiceTv;

  @NonNull
  public final ImageView mineFgUserSexIv;

  @NonNull
  public final TextView mineFgUserUpdateIv;

  /**
   * Nested binding whose root and only field, logoutTv, are the same TextView.
   */
  @NonNull
  public final MineRecyclerviewItem5Binding mmFgLogoutTv;

  @NonNull
  public final CircleImageView mmFgUserIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MineRecyclerViewItem4 setScreenRl;

  @NonNull
  public final TextView topColorTitleTv;

  /**
   * The subclass passes _localFieldCount through to ViewDataBinding, which uses it to size its
   * tracking of observed fields; the arguments must follow this parameter order, because the
   * subclass fills them positionally from its bindings array.
   */
  protected MineNewFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineRecyclerviewItem1Binding askAlarmView, MineRecyclerViewItem2 ffMmAboutRl,
      MineRecyclerViewItem2 ffMmBindDeviceRl, MineRecyclerViewItem2 ffMmCharacterSettingRl,
      MineRecyclerViewItem3 ffMmDeviceUpdateRl, MineRecyclerViewItem2 ffMmFeedbackRl,
      MineRecyclerViewItem2 ffMmKugouRl, MineRecyclerViewItem2 ffMmO2oRl,
      MineRecyclerViewItem2 ffMmRestoreAppRl, MineRecyclerViewItem2 ffMmSetWifiRl,
      MineRecyclerViewItem3 ffMmVersionUpdateRl, MineRecyclerViewItem2 ffMmWordListRl,
      TextView mineFgUserNiceTv, ImageView mineFgUserSexIv, TextView mineFgUserUpdateIv,
      MineRecyclerviewItem5Binding mmFgLogoutTv, CircleImageView mmFgUserIv,
      RecyclerView recyclerView, MineRecyclerViewItem4 setScreenRl, TextView topColorTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askAlarmView = askAlarmView;
    this.ffMmAboutRl = ffMmAboutRl;
    this.ffMmBindDeviceRl = ffMmBindDeviceRl;
    this.ffMmCharacterSettingRl = ffMmCharacterSettingRl;
    this.ffMmDeviceUpdateRl = ffMmDeviceUpdateRl;
    this.ffMmFeedbackRl = ffMmFeedbackRl;
    this.ffMmKugouRl = ffMmKugouRl;
    this.ffMmO2oRl = ffMmO2oRl;
    this.ffMmRestoreAppRl = ffMmRestoreAppRl;
    this.ffMmSetWifiRl = ffMmSetWifiRl;
    this.ffMmVersionUpdateRl = ffMmVersionUpdateRl;
    this.ffMmWordListRl = ffMmWordListRl;
    this.mineFgUserNiceTv = mineFgUserNiceTv;
    this.mineFgUserSexIv = mineFgUserSexIv;
    this.mineFgUserUpdateIv = mineFgUserUpdateIv;
    this.mmFgLogoutTv = mmFgLogoutTv;
    this.mmFgUserIv = mmFgUserIv;
    this.recyclerView = recyclerView;
    this.setScreenRl = setScreenRl;
    this.topColorTitleTv = topColorTitleTv;
  }

  @NonNull
  public static MineNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_new_fragment_main; root supplies the layout params,
    // and attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<MineNewFragmentMainBinding>inflateInternal(inflater, R.layout.mine_new_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MineNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached; the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<MineNewFragmentMainBinding>inflateInternal(inflater, R.layout.mine_new_fragment_main, null, false, component);
  }

  public static MineNewFragmentMainBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineNewFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a mine_new_fragment_main tree, since the layout
    // id tells ViewDataBinding which binding class to build.
    return (MineNewFragmentMainBinding)bind(component, view, R.layout.mine_new_fragment_main);
  }
}
