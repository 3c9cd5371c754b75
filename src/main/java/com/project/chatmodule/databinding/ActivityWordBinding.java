/*
 * Declares the abstract binding for the activity_word layout. It exposes ten named views from that
 * layout, together with the bindable ChatWordViewModel and click-proxy variables. A concrete
 * subclass passes the views into the protected constructor, and the final fields keep them for the
 * binding's life. The static inflate and bind overloads supply the default binding component. They
 * delegate to ViewDataBinding's inflateInternal or bind with R.layout.activity_word, so all
 * factories produce the same layout and type.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;
import com.project.chatmodule.ui.ChatWordActivity;
import com.project.chatmodule.viewmodel.ChatWordViewModel;

public abstract class ActivityWordBinding extends ViewDataBinding {
  @Bindable
  protected ChatWordViewModel mVm;

  @Bindable
  protected ChatWordActivity.ClickProxy mClick;


  public abstract void setClick(@Nullable ChatWordActivity.ClickProxy click);


  public abstract void setVm(@Nullable ChatWordViewModel vm);


  public final ImageView back;

  public final LinearLayout chatWordActivityCopy;

  public final LinearLayout chatWordActivitySave;

  public final LinearLayout chatWordActivityShare;

  public final EditText editText;

  public final TextView editTv;

  public final FrameLayout eidtView;

  public final TextView finishTv;

  public final ImageView rollback;

  public final FrameLayout rollbackView;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may register; the
   * subclass passes 4.
   */
  protected ActivityWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout chatWordActivityCopy, LinearLayout chatWordActivitySave,
      LinearLayout chatWordActivityShare, EditText editText, TextView editTv,
      FrameLayout eidtView, TextView finishTv, ImageView rollback, FrameLayout rollbackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatWordActivityCopy = chatWordActivityCopy;
    this.chatWordActivitySave = chatWordActivitySave;
    this.chatWordActivityShare = chatWordActivityShare;
    this.editText = editText;
    this.editTv = editTv;
    this.eidtView = eidtView;
    this.finishTv = finishTv;
    this.rollback = rollback;
    this.rollbackView = rollbackView;
  }

  /**
   * Returns the view model last passed to setVm, or null if none was set.
   */
  public ChatWordViewModel getVm() {
    return mVm;
  }

  /**
   * Returns the proxy last passed to setClick, or null; clicks read this same field when they
   * fire.
   */
  public ChatWordActivity.ClickProxy getClick() {
    return mClick;
  }

  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the tree
    // stays detached.
    return ViewDataBinding.<ActivityWordBinding>inflateInternal(inflater, R.layout.activity_word, root, attachToRoot, component);
  }

  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is left unattached.
    return ViewDataBinding.<ActivityWordBinding>inflateInternal(inflater, R.layout.activity_word, null, false, component);
  }

  public static ActivityWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_word.
    return (ActivityWordBinding)bind(component, view, R.layout.activity_word);
  }
}
