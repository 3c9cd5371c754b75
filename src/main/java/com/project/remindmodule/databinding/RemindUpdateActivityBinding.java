/*
 * Exposes the identified views of the remind_update_activity layout as public final fields, and
 * supplies static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component on to their
 * deprecated counterparts. Those counterparts call ViewDataBinding.inflateInternal or bind, and
 * the library then builds the concrete binding registered for this layout. That binding fills the
 * fields through the protected constructor. No binding variables are declared, so callers use the
 * object only to reach views without findViewById.
 */
package com.project.remindmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.componentlibrary.widget.ChatAnimImageView;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;
import com.project.remindmodule.R;
import com.project.remindmodule.widget.TagLinearLayout;
import com.project.remindmodule.widget.WheelView;

/**
 * Abstract so the library can supply the subclass that maps the inflated tree. Every field is
 * non-null once construction finishes, and each is assigned exactly once.
 */
public abstract class RemindUpdateActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonTopBackIv;

  @NonNull
  public final ImageView lRiv;

  @NonNull
  public final ChatAnimImageView remAnimIv;

  @NonNull
  public final TextView remDelTv;

  @NonNull
  public final TextView remHintLabTv;

  @NonNull
  public final LinearLayout remMenuLl;

  @NonNull
  public final TextView remTypeTv;

  @NonNull
  public final TextView remVcLabTv;

  @NonNull
  public final ChatVoiceItemTextView remVcTv;

  /**
   * Typed only as View, so callers must cast it themselves before using any widget-specific
   * method.
   */
  @NonNull
  public final View remVoiceLayout;

  @NonNull
  public final RelativeLayout remVrl;

  @NonNull
  public final ImageView riv;

  @NonNull
  public final TextView skillFgTitleTv;

  @NonNull
  public final RelativeLayout skillFgUpdateCRl;

  @NonNull
  public final TextView skillFgUpdateCirculationWv;

  @NonNull
  public final EditText skillFgUpdateEnEt;

  @NonNull
  public final TextView skillFgUpdateSaveTv;

  @NonNull
  public final TagLinearLayout skillFgUpdateTagTll;

  @NonNull
  public final RelativeLayout skillFgUpdateTimeRl;

  @NonNull
  public final TextView skillFgUpdateTimeTv;

  @NonNull
  public final WheelView skillFgUpdateWheelWv;

  @NonNull
  public final RelativeLayout tmpRL;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Receives views already located in the inflated tree. The parameter order must match the order
   * in which the subclass passes its casts, because two parameters of the same type would swap
   * silently if that order changed.
   */
  protected RemindUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonTopBackIv, ImageView lRiv, ChatAnimImageView remAnimIv, TextView remDelTv,
      TextView remHintLabTv, LinearLayout remMenuLl, TextView remTypeTv, TextView remVcLabTv,
      ChatVoiceItemTextView remVcTv, View remVoiceLayout, RelativeLayout remVrl, ImageView riv,
      TextView skillFgTitleTv, RelativeLayout skillFgUpdateCRl, TextView skillFgUpdateCirculationWv,
      EditText skillFgUpdateEnEt, TextView skillFgUpdateSaveTv, TagLinearLayout skillFgUpdateTagTll,
      RelativeLayout skillFgUpdateTimeRl, TextView skillFgUpdateTimeTv, WheelView skillFgUpdateWheelWv,
      RelativeLayout tmpRL, RelativeLayout topRl) {
    // The base class records the component, the root view and the count of observable fields
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopBackIv = commonTopBackIv;
    this.lRiv = lRiv;
    this.remAnimIv = remAnimIv;
    this.remDelTv = remDelTv;
    this.remHintLabTv = remHintLabTv;
    this.remMenuLl = remMenuLl;
    this.remTypeTv = remTypeTv;
    this.remVcLabTv = remVcLabTv;
    this.remVcTv = remVcTv;
    this.remVoiceLayout = remVoiceLayout;
    this.remVrl = remVrl;
    this.riv = riv;
    this.skillFgTitleTv = skillFgTitleTv;
    this.skillFgUpdateCRl = skillFgUpdateCRl;
    this.skillFgUpdateCirculationWv = skillFgUpdateCirculationWv;
    this.skillFgUpdateEnEt = skillFgUpdateEnEt;
    this.skillFgUpdateSaveTv = skillFgUpdateSaveTv;
    this.skillFgUpdateTagTll = skillFgUpdateTagTll;
    this.skillFgUpdateTimeRl = skillFgUpdateTimeRl;
    this.skillFgUpdateTimeTv = skillFgUpdateTimeTv;
    this.skillFgUpdateWheelWv = skillFgUpdateWheelWv;
    this.tmpRL = tmpRL;
    this.topRl = topRl;
  }

  /**
   * Uses the default component. With attachToRoot false, the root is used only for layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static RemindUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding instance that the library creates for
    // it, so the result is already cast to this type.
    return ViewDataBinding.<RemindUpdateActivityBinding>inflateInternal(inflater, R.layout.remind_update_activity, root, attachToRoot, component);
  }

  /**
   * Intended for a top-level screen. It inflates with no parent, so the caller must attach the
   * root, for example through setContentView.
   */
  @NonNull
  public static RemindUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the single-argument inflate above. Only the
    // component differs.
    return ViewDataBinding.<RemindUpdateActivityBinding>inflateInternal(inflater, R.layout.remind_update_activity, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere. The view must be the root of a
   * remind_update_activity tree.
   */
  public static RemindUpdateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindUpdateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id. The cast assumes the view came
    // from that layout, and a ClassCastException follows if it did not.
    return (RemindUpdateActivityBinding)bind(component, view, R.layout.remind_update_activity);
  }
}
