/*
 * Holds direct references to the views of the activity_bt_connect layout, so callers can reach
 * each view without their own id lookups. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then hand the root to bind. bind looks up 27 child views by
 * id in a fixed order and builds the binding only when every one is found. The first lookup that
 * comes back null stops the search, and its id is reported by resource name in a
 * NullPointerException. Every field is final, so a built binding never changes which views it
 * points at.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class ActivityBtConnectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bcEtBtWifiName;

  @NonNull
  public final ToggleButton bcEtBtWifiNameIcon;

  @NonNull
  public final EditText bcEtBtWifiPassword;

  @NonNull
  public final ToggleButton bcEtBtWifiPasswordIcon;

  @NonNull
  public final ToggleButton bcEtBtWifiPwdLight;

  @NonNull
  public final LinearLayout bcEtBtWifiSettingsContainer;

  @NonNull
  public final ImageButton bcIbBtWifiNameSelector;

  @NonNull
  public final ImageView bcIvBack;

  @NonNull
  public final TextView bcMainTitle;

  @NonNull
  public final TextView bcTvBt5g;

  @NonNull
  public final TextView bcTvBtNext;

  @NonNull
  public final TextView bcTvBtTip;

  /**
   * Typed as plain View, so only View methods are available on this reference without a cast.
   */
  @NonNull
  public final View bcViewWifiName;

  @NonNull
  public final View bcViewWifiPassword;

  @NonNull
  public final EditText etBtWifiName;

  @NonNull
  public final EditText etBtWifiPassword;

  @NonNull
  public final ImageView ivBtAgree;

  @NonNull
  public final ImageView ivBtStep1;

  @NonNull
  public final ImageView ivBtStepSus;

  @NonNull
  public final TextView tvBtAgree;

  @NonNull
  public final TextView tvBtContent;

  @NonNull
  public final TextView tvBtNext;

  @NonNull
  public final TextView tvBtPassword;

  @NonNull
  public final TextView tvBtStepGreat;

  @NonNull
  public final TextView tvBtStepSus;

  @NonNull
  public final TextView tvBtTitle;

  @NonNull
  public final TextView tvBtWifiname;

  /**
   * Private, so instances come only through bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityBtConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bcEtBtWifiName, @NonNull ToggleButton bcEtBtWifiNameIcon,
      @NonNull EditText bcEtBtWifiPassword, @NonNull ToggleButton bcEtBtWifiPasswordIcon,
      @NonNull ToggleButton bcEtBtWifiPwdLight, @NonNull LinearLayout bcEtBtWifiSettingsContainer,
      @NonNull ImageButton bcIbBtWifiNameSelector, @NonNull ImageView bcIvBack,
      @NonNull TextView bcMainTitle, @NonNull TextView bcTvBt5g, @NonNull TextView bcTvBtNext,
      @NonNull TextView bcTvBtTip, @NonNull View bcViewWifiName, @NonNull View bcViewWifiPassword,
      @NonNull EditText etBtWifiName, @NonNull EditText etBtWifiPassword,
      @NonNull ImageView ivBtAgree, @NonNull ImageView ivBtStep1, @NonNull ImageView ivBtStepSus,
      @NonNull TextView tvBtAgree, @NonNull TextView tvBtContent, @NonNull TextView tvBtNext,
      @NonNull TextView tvBtPassword, @NonNull TextView tvBtStepGreat, @NonNull TextView tvBtStepSus,
      @NonNull TextView tvBtTitle, @NonNull TextView tvBtWifiname) {
    this.rootView = rootView;
    this.bcEtBtWifiName = bcEtBtWifiName;
    this.bcEtBtWifiNameIcon = bcEtBtWifiNameIcon;
    this.bcEtBtWifiPassword = bcEtBtWifiPassword;
    this.bcEtBtWifiPasswordIcon = bcEtBtWifiPasswordIcon;
    this.bcEtBtWifiPwdLight = bcEtBtWifiPwdLight;
    this.bcEtBtWifiSettingsContainer = bcEtBtWifiSettingsContainer;
    this.bcIbBtWifiNameSelector = bcIbBtWifiNameSelector;
    this.bcIvBack = bcIvBack;
    this.bcMainTitle = bcMainTitle;
    this.bcTvBt5g = bcTvBt5g;
    this.bcTvBtNext = bcTvBtNext;
    this.bcTvBtTip = bcTvBtTip;
    this.bcViewWifiName = bcViewWifiName;
    this.bcViewWifiPassword = bcViewWifiPassword;
    this.etBtWifiName = etBtWifiName;
    this.etBtWifiPassword = etBtWifiPassword;
    this.ivBtAgree = ivBtAgree;
    this.ivBtStep1 = ivBtStep1;
    this.ivBtStepSus = ivBtStepSus;
    this.tvBtAgree = tvBtAgree;
    this.tvBtContent = tvBtContent;
    this.tvBtNext = tvBtNext;
    this.tvBtPassword = tvBtPassword;
    this.tvBtStepGreat = tvBtStepGreat;
    this.tvBtStepSus = tvBtStepSus;
    this.tvBtTitle = tvBtTitle;
    this.tvBtWifiname = tvBtWifiname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, so the caller can place it on screen or
    // in a container.
    return rootView;
  }

  @NonNull
  public static ActivityBtConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated at inflation time, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Passing parent still lets its layout params be generated, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_bt_connect, parent, false);
    // Adding happens before bind, so a missing-view failure in bind leaves the root already
    // attached to parent. When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtConnectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup that returns null breaks out of this block. Because the block ends in a return,
    // reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.bc_et_bt_wifi_name;
      // findChildViewById searches rootView's children and their descendants, and returns null
      // when no view carries the id. The assignment casts the generic result, so a view of another
      // type with this id fails here with ClassCastException.
      EditText bcEtBtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (bcEtBtWifiName == null) {
        break missingId;
      }

      id = R.id.bc_et_bt_wifi_name_icon;
      ToggleButton bcEtBtWifiNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (bcEtBtWifiNameIcon == null) {
        break missingId;
      }

      id = R.id.bc_et_bt_wifi_password;
      EditText bcEtBtWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (bcEtBtWifiPassword == null) {
        break missingId;
      }

      id = R.id.bc_et_bt_wifi_password_icon;
      ToggleButton bcEtBtWifiPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (bcEtBtWifiPasswordIcon == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order, and that order decides which id is reported
      // when several views are missing. For example, if both this view and bc_iv_back are absent,
      // only bc_et_bt_wifi_PwdLight is named.
      id = R.id.bc_et_bt_wifi_PwdLight;
      ToggleButton bcEtBtWifiPwdLight = ViewBindings.findChildViewById(rootView, id);
      if (bcEtBtWifiPwdLight == null) {
        break missingId;
      }

      id = R.id.bc_et_bt_wifi_settings_container;
      LinearLayout bcEtBtWifiSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bcEtBtWifiSettingsContainer == null) {
        break missingId;
      }

      id = R.id.bc_ib_bt_wifi_name_selector;
      ImageButton bcIbBtWifiNameSelector = ViewBindings.findChildViewById(rootView, id);
      if (bcIbBtWifiNameSelector == null) {
        break missingId;
      }

      id = R.id.bc_iv_back;
      ImageView bcIvBack = ViewBindings.findChildViewById(rootView, id);
      if (bcIvBack == null) {
        break missingId;
      }

      id = R.id.bc_main_title;
      TextView bcMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (bcMainTitle == null) {
        break missingId;
      }

      id = R.id.bc_tv_bt_5g;
      TextView bcTvBt5g = ViewBindings.findChildViewById(rootView, id);
      if (bcTvBt5g == null) {
        break missingId;
      }

      id = R.id.bc_tv_bt_next;
      TextView bcTvBtNext = ViewBindings.findChildViewById(rootView, id);
      if (bcTvBtNext == null) {
        break missingId;
      }

      id = R.id.bc_tv_bt_tip;
      TextView bcTvBtTip = ViewBindings.findChildViewById(rootView, id);
      if (bcTvBtTip == null) {
        break missingId;
      }

      id = R.id.bc_viewWifiName;
      View bcViewWifiName = ViewBindings.findChildViewById(rootView, id);
      if (bcViewWifiName == null) {
        break missingId;
      }

      id = R.id.bc_viewWifiPassword;
      View bcViewWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (bcViewWifiPassword == null) {
        break missingId;
      }

      id = R.id.et_bt_wifi_name;
      EditText etBtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etBtWifiName == null) {
        break missingId;
      }

      id = R.id.et_bt_wifi_password;
      EditText etBtWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etBtWifiPassword == null) {
        break missingId;
      }

      id = R.id.iv_bt_agree;
      ImageView ivBtAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivBtAgree == null) {
        break missingId;
      }

      id = R.id.iv_bt_step1;
      ImageView ivBtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtStep1 == null) {
        break missingId;
      }

      id = R.id.iv_bt_step_sus;
      ImageView ivBtStepSus = ViewBindings.findChildViewById(rootView, id);
      if (ivBtStepSus == null) {
        break missingId;
      }

      id = R.id.tv_bt_agree;
      TextView tvBtAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtAgree == null) {
        break missingId;
      }

      id = R.id.tv_bt_content;
      TextView tvBtContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBtContent == null) {
        break missingId;
      }

      id = R.id.tv_bt_next;
      TextView tvBtNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtNext == null) {
        break missingId;
      }

      id = R.id.tv_bt_password;
      TextView tvBtPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvBtPassword == null) {
        break missingId;
      }

      id = R.id.tv_bt_step_great;
      TextView tvBtStepGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtStepGreat == null) {
        break missingId;
      }

      id = R.id.tv_bt_step_sus;
      TextView tvBtStepSus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtStepSus == null) {
        break missingId;
      }

      id = R.id.tv_bt_title;
      TextView tvBtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTitle == null) {
        break missingId;
      }

      id = R.id.tv_bt_wifiname;
      TextView tvBtWifiname = ViewBindings.findChildViewById(rootView, id);
      if (tvBtWifiname == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The root passed to bind must be a
      // ConstraintLayout; otherwise this cast throws ClassCastException instead of the
      // missing-view exception.
      return new ActivityBtConnectBinding((ConstraintLayout) rootView, bcEtBtWifiName,
          bcEtBtWifiNameIcon, bcEtBtWifiPassword, bcEtBtWifiPasswordIcon, bcEtBtWifiPwdLight,
          bcEtBtWifiSettingsContainer, bcIbBtWifiNameSelector, bcIvBack, bcMainTitle, bcTvBt5g,
          bcTvBtNext, bcTvBtTip, bcViewWifiName, bcViewWifiPassword, etBtWifiName, etBtWifiPassword,
          ivBtAgree, ivBtStep1, ivBtStepSus, tvBtAgree, tvBtContent, tvBtNext, tvBtPassword,
          tvBtStepGreat, tvBtStepSus, tvBtTitle, tvBtWifiname);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
