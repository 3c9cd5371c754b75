/*
 * Binds the test_api layout, a RelativeLayout root holding a ChatAnimImageView and start and stop
 * buttons. Inflation ends in bind, which finds the three children by id in the order animIv,
 * startBt, stopBt. It then builds the instance, or throws naming the first id not found.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatAnimImageView;

public final class TestApiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAnimImageView animIv;

  @NonNull
  public final Button startBt;

  @NonNull
  public final Button stopBt;

  private TestApiBinding(@NonNull RelativeLayout rootView, @NonNull ChatAnimImageView animIv,
      @NonNull Button startBt, @NonNull Button stopBt) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.startBt = startBt;
    this.stopBt = stopBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false the parent may be null, and the root comes back detached.
    View root = inflater.inflate(R.layout.test_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestApiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The break carries no value, so the id assigned just before the failed lookup is what the
    // throw reports.
    missingId: {
      id = R.id.animIv;
      ChatAnimImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.startBt;
      Button startBt = ViewBindings.findChildViewById(rootView, id);
      if (startBt == null) {
        break missingId;
      }

      id = R.id.stopBt;
      Button stopBt = ViewBindings.findChildViewById(rootView, id);
      if (stopBt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new TestApiBinding((RelativeLayout) rootView, animIv, startBt, stopBt);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
