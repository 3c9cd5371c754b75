/*
 * Binds the chat_ppt layout, a RelativeLayout holding texts for a question, a generation status, a
 * time and a title, plus two avatar images and a LinearLayout container. bind looks up all seven
 * children by id in the same order as the constructor parameters. It constructs the binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first absent
 * id. inflate creates the layout and always goes through bind.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

@SuppressWarnings("all")
public final class ChatPptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView generating;

  @NonNull
  public final TextView pptAsk;

  /**
   * Both this and pptLeftAvatar are required; a layout lacking either avatar cannot be bound.
   */
  @NonNull
  public final ImageView pptAvatar;

  @NonNull
  public final ImageView pptLeftAvatar;

  /**
   * Typed as a LinearLayout, so the view with id ppt_text must be a LinearLayout or the lookup's
   * cast fails.
   */
  @NonNull
  public final LinearLayout pptText;

  @NonNull
  public final TextView pptTime;

  @NonNull
  public final TextView pptTitle;

  private ChatPptBinding(@NonNull RelativeLayout rootView, @NonNull TextView generating,
      @NonNull TextView pptAsk, @NonNull ImageView pptAvatar, @NonNull ImageView pptLeftAvatar,
      @NonNull LinearLayout pptText, @NonNull TextView pptTime, @NonNull TextView pptTitle) {
    this.rootView = rootView;
    this.generating = generating;
    this.pptAsk = pptAsk;
    this.pptAvatar = pptAvatar;
    this.pptLeftAvatar = pptLeftAvatar;
    this.pptText = pptText;
    this.pptTime = pptTime;
    this.pptTitle = pptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the root is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPptBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential lookups share one id variable. For example, if generating, ppt_ask and
    // ppt_avatar are found but pptLeftAvatar is not, the block exits with id equal to
    // R.id.pptLeftAvatar, and the remaining three ids are never searched.
    missingId: {
      id = R.id.generating;
      TextView generating = ViewBindings.findChildViewById(rootView, id);
      if (generating == null) {
        break missingId;
      }

      id = R.id.ppt_ask;
      TextView pptAsk = ViewBindings.findChildViewById(rootView, id);
      if (pptAsk == null) {
        break missingId;
      }

      id = R.id.ppt_avatar;
      ImageView pptAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pptAvatar == null) {
        break missingId;
      }

      // Ids mix naming styles, such as pptLeftAvatar next to ppt_avatar; each must match the
      // layout's id exactly.
      id = R.id.pptLeftAvatar;
      ImageView pptLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pptLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ppt_text;
      LinearLayout pptText = ViewBindings.findChildViewById(rootView, id);
      if (pptText == null) {
        break missingId;
      }

      id = R.id.ppt_time;
      TextView pptTime = ViewBindings.findChildViewById(rootView, id);
      if (pptTime == null) {
        break missingId;
      }

      id = R.id.ppt_title;
      TextView pptTitle = ViewBindings.findChildViewById(rootView, id);
      if (pptTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed.
      return new ChatPptBinding((RelativeLayout) rootView, generating, pptAsk, pptAvatar,
          pptLeftAvatar, pptText, pptTime, pptTitle);
    }
    // Reached only through a break; the resource name of the recorded id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
