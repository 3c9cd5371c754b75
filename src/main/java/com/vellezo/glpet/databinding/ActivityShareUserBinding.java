/*
 * Holds typed references to the views of the activity_share_user layout, including two
 * RoundImageView instances from the app's utils package. The static factories inflate the layout
 * or attach to an existing view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking form, which calls inflateInternal
 * or the inherited bind with R.layout.activity_share_user. ActivityShareUserBindingImpl finds the
 * views and fills the final fields through the protected constructor.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellezo.glpet.utils.RoundImageView;

public abstract class ActivityShareUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * App-defined image view type; the field exposes its own methods without a cast.
   */
  @NonNull
  public final RoundImageView ivHeader;

  /**
   * A Space only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space space;

  /**
   * Typed as TextView despite the Et in its name, so EditText methods are not available from this
   * field.
   */
  @NonNull
  public final TextView suEtAccount;

  @NonNull
  public final TextView suEtNickname;

  @NonNull
  public final ImageView suIvBack;

  @NonNull
  public final TextView suTiTitle;

  @NonNull
  public final LinearLayout suTvContentContainer;

  @NonNull
  public final TextView suTvOKAction;

  @NonNull
  public final RoundImageView suTvShareAvatar;

  @NonNull
  public final ImageView suTvShareAvatarWrapper;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContact;

  /**
   * Plain View typing gives only View methods.
   */
  @NonNull
  public final View upViewAccount;

  /**
   * The order here must stay in step with the casts in ActivityShareUserBindingImpl, which take
   * each argument from its bindings array.
   */
  protected ActivityShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundImageView ivHeader, Space space, TextView suEtAccount,
      TextView suEtNickname, ImageView suIvBack, TextView suTiTitle,
      LinearLayout suTvContentContainer, TextView suTvOKAction, RoundImageView suTvShareAvatar,
      ImageView suTvShareAvatarWrapper, TextView tvAccount, TextView tvConfirm, TextView tvContact,
      View upViewAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.space = space;
    this.suEtAccount = suEtAccount;
    this.suEtNickname = suEtNickname;
    this.suIvBack = suIvBack;
    this.suTiTitle = suTiTitle;
    this.suTvContentContainer = suTvContentContainer;
    this.suTvOKAction = suTvOKAction;
    this.suTvShareAvatar = suTvShareAvatar;
    this.suTvShareAvatarWrapper = suTvShareAvatarWrapper;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
    this.upViewAccount = upViewAccount;
  }

  @NonNull
  public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.xxx, container, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_share_user and returns its binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityShareUserBinding>inflateInternal(inflater, com.vellezo.glpet.R.layout.activity_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.xxx, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityShareUserBinding>inflateInternal(inflater, com.vellezo.glpet.R.layout.activity_share_user, null, false, component);
  }

  public static ActivityShareUserBinding bind(@NonNull View view) {
    // For a view already inflated from activity_share_user; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_share_user.
    return (ActivityShareUserBinding)bind(component, view, com.vellezo.glpet.R.layout.activity_share_user);
  }
}
