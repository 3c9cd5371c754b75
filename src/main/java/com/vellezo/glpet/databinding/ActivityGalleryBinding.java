/*
 * Typed binding for activity_gallery that exposes twenty-six child views as public final fields: a
 * title, two toggles, two RecyclerViews, tip texts and icons, and delete and save controls. The
 * protected constructor takes them in one fixed order and stores each. The inflate and bind
 * overloads route through ViewDataBinding with R.layout.activity_gallery, and the shorter ones
 * supply DataBindingUtil's default component. A subclass provides the views, so callers only need
 * these factories.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.R;

/**
 * Binding for R.layout.activity_gallery.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  /**
   * Every field here is final and set once in the constructor, and the annotation says none is
   * null.
   */
  @NonNull
  public final TextView galleryMainTitle;

  /**
   * Typed as plain View, like several fields below, so widget methods need a cast while listeners
   * and visibility work as is.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View ivGalleryAll;

  @NonNull
  public final View ivGalleryAllNo;

  /**
   * ivGalleryAllselectToggle and ivGallerySelectToggle are ToggleButtons, so their checked state
   * can be read or set without a cast.
   */
  @NonNull
  public final ToggleButton ivGalleryAllselectToggle;

  @NonNull
  public final ToggleButton ivGallerySelectToggle;

  @NonNull
  public final View ivRetrun;

  @NonNull
  public final View ivSave;

  @NonNull
  public final View llMake;

  @NonNull
  public final View llNoFile;

  /**
   * rvDatas and rvGalleryDatas are separate RecyclerViews; each shows nothing until the caller
   * gives it its own layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final RecyclerView rvGalleryDatas;

  /**
   * The container, its tip TextView and its tip ImageView are separate fields, so visibility, text
   * and image can be changed independently.
   */
  @NonNull
  public final View rvGalleryDatasGettingContainer;

  @NonNull
  public final TextView rvGalleryDatasGettingTip;

  @NonNull
  public final ImageView rvGalleryDatasGettingTipIcon;

  @NonNull
  public final TextView rvGalleryNodatasTip;

  @NonNull
  public final View rvGalleryNodatasTipContainer;

  /**
   * The delete and save controls are each split into a TextView, an icon View and a wrapper View,
   * all held as distinct fields.
   */
  @NonNull
  public final TextView rvGalleryOperateDelete;

  @NonNull
  public final View rvGalleryOperateDeleteIcon;

  @NonNull
  public final View rvGalleryOperateDeleteWrapper;

  @NonNull
  public final TextView rvGalleryOperateSave;

  @NonNull
  public final View rvGalleryOperateSaveIcon;

  @NonNull
  public final View rvGalleryOperateSaveWrapper;

  @NonNull
  public final View rvGalleryOperatesContainer;

  @NonNull
  public final TextView tvGaSelect;


  /**
   * Arguments are stored in parameter order; a subclass that swaps two of the same type, such as
   * two TextViews, compiles yet binds the wrong view.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView galleryMainTitle,
      View ivBack,
      ImageView ivDelete,
      View ivGalleryAll,
      View ivGalleryAllNo,
      ToggleButton ivGalleryAllselectToggle,
      ToggleButton ivGallerySelectToggle,
      View ivRetrun,
      View ivSave,
      View llMake,
      View llNoFile,
      RecyclerView rvDatas,
      RecyclerView rvGalleryDatas,
      View rvGalleryDatasGettingContainer,
      TextView rvGalleryDatasGettingTip,
      ImageView rvGalleryDatasGettingTipIcon,
      TextView rvGalleryNodatasTip,
      View rvGalleryNodatasTipContainer,
      TextView rvGalleryOperateDelete,
      View rvGalleryOperateDeleteIcon,
      View rvGalleryOperateDeleteWrapper,
      TextView rvGalleryOperateSave,
      View rvGalleryOperateSaveIcon,
      View rvGalleryOperateSaveWrapper,
      View rvGalleryOperatesContainer,
      TextView tvGaSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryMainTitle = galleryMainTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivGalleryAll = ivGalleryAll;
    this.ivGalleryAllNo = ivGalleryAllNo;
    this.ivGalleryAllselectToggle = ivGalleryAllselectToggle;
    this.ivGallerySelectToggle = ivGallerySelectToggle;
    this.ivRetrun = ivRetrun;
    this.ivSave = ivSave;
    this.llMake = llMake;
    this.llNoFile = llNoFile;
    this.rvDatas = rvDatas;
    this.rvGalleryDatas = rvGalleryDatas;
    this.rvGalleryDatasGettingContainer = rvGalleryDatasGettingContainer;
    this.rvGalleryDatasGettingTip = rvGalleryDatasGettingTip;
    this.rvGalleryDatasGettingTipIcon = rvGalleryDatasGettingTipIcon;
    this.rvGalleryNodatasTip = rvGalleryNodatasTip;
    this.rvGalleryNodatasTipContainer = rvGalleryNodatasTipContainer;
    this.rvGalleryOperateDelete = rvGalleryOperateDelete;
    this.rvGalleryOperateDeleteIcon = rvGalleryOperateDeleteIcon;
    this.rvGalleryOperateDeleteWrapper = rvGalleryOperateDeleteWrapper;
    this.rvGalleryOperateSave = rvGalleryOperateSave;
    this.rvGalleryOperateSaveIcon = rvGalleryOperateSaveIcon;
    this.rvGalleryOperateSaveWrapper = rvGalleryOperateSaveWrapper;
    this.rvGalleryOperatesContainer = rvGalleryOperatesContainer;
    this.tvGaSelect = tvGaSelect;
  }

  /**
   * Delegates to the four-argument inflate with the default component; attachToRoot true adds the
   * root to the given parent.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root comes back detached and the layout params of the XML root are
   * not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  /**
   * For a view already inflated from activity_gallery, returns its binding through the default
   * component.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
