/*
 * Declares the typed handles for the chat screen layout, R.layout.chat_activity, as final fields
 * that a subclass fills once through the protected constructor. Three handles (chatErrorView,
 * chatVoiceLayout and topRl) are nested bindings for included layouts rather than plain views. The
 * static methods are the entry points. Each non-deprecated overload supplies DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload passes the layout id to
 * ViewDataBinding, which builds the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.chatmodule.R;
import com.project.chatmodule.widget.ChatControlView;
import com.project.chatmodule.widget.ChatMainFrameLayout;
import com.project.chatmodule.widget.ChatVoiceView;
import com.project.chatmodule.widget.MyViewPager;
import com.project.chatmodule.widget.ViewPagerIndicator;
import com.project.commonlibrary.widget.FullProgressBar;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final EditText chatContentEt;

  @NonNull
  public final ChatControlView chatControlV;

  @NonNull
  public final TextView chatEmptyTv;

  /**
   * A binding for an included layout, not a View. The concrete subclass wraps it with
   * ChatErrorViewBinding.bind.
   */
  @NonNull
  public final ChatErrorViewBinding chatErrorView;

  @NonNull
  public final FullProgressBar chatFullLoad;

  @NonNull
  public final LinearLayout chatLl;

  @NonNull
  public final FrameLayout chatMainLl;

  @NonNull
  public final ImageView chatRepealIv;

  @NonNull
  public final TextView chatSendTv;

  @NonNull
  public final ImageView chatSwitchEOrIIv;

  @NonNull
  public final ImageView chatVoiceIv;

  /**
   * Like chatErrorView, this is a nested binding built by ChatRecordViewBinding.bind rather than a
   * raw view.
   */
  @NonNull
  public final ChatRecordViewBinding chatVoiceLayout;

  @NonNull
  public final ChatVoiceView chatVoiceVv;

  @NonNull
  public final ChatMainFrameLayout mainContent;

  @NonNull
  public final ViewPagerIndicator pageIndexView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only nested data binding here. ChatActivityBindingImpl forwards invalidation, pending
   * checks, the lifecycle owner and executeBindings to it, and watches it as local field 0.
   */
  @NonNull
  public final ChatTopLayoutBinding topRl;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * _localFieldCount sizes the table of observed local fields. ChatActivityBindingImpl passes 1,
   * for topRl.
   */
  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, EditText chatContentEt, ChatControlView chatControlV,
      TextView chatEmptyTv, ChatErrorViewBinding chatErrorView, FullProgressBar chatFullLoad,
      LinearLayout chatLl, FrameLayout chatMainLl, ImageView chatRepealIv, TextView chatSendTv,
      ImageView chatSwitchEOrIIv, ImageView chatVoiceIv, ChatRecordViewBinding chatVoiceLayout,
      ChatVoiceView chatVoiceVv, ChatMainFrameLayout mainContent, ViewPagerIndicator pageIndexView,
      RecyclerView recyclerView, ChatTopLayoutBinding topRl, MyViewPager viewPager) {
    // The superclass must be set up before any field is assigned. After that each argument is
    // stored unchanged, so a null passed here stays null despite the @NonNull mark.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.chatContentEt = chatContentEt;
    this.chatControlV = chatControlV;
    this.chatEmptyTv = chatEmptyTv;
    this.chatErrorView = chatErrorView;
    this.chatFullLoad = chatFullLoad;
    this.chatLl = chatLl;
    this.chatMainLl = chatMainLl;
    this.chatRepealIv = chatRepealIv;
    this.chatSendTv = chatSendTv;
    this.chatSwitchEOrIIv = chatSwitchEOrIIv;
    this.chatVoiceIv = chatVoiceIv;
    this.chatVoiceLayout = chatVoiceLayout;
    this.chatVoiceVv = chatVoiceVv;
    this.mainContent = mainContent;
    this.pageIndexView = pageIndexView;
    this.recyclerView = recyclerView;
    this.topRl = topRl;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_activity and returns the binding class registered for that
    // layout id. component may be null.
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, null, false, component);
  }

  /**
   * Use this for a view already inflated from chat_activity.
   */
  public static ChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from chat_activity. The base bind looks up the binding by
    // that layout id.
    return (ChatActivityBinding)bind(component, view, R.layout.chat_activity);
  }
}
