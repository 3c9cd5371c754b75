/*
 * Binds the voice_play_view layout, a duration label, a play image and a progress bar named
 * seekbar, under a LinearLayout root. inflate builds the view tree, and bind confirms that all
 * three children exist before constructing the immutable binding. Callers then read the public
 * fields directly.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;

public final class VoicePlayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView play;

  /**
   * Typed as ProgressBar, so only ProgressBar methods are reachable through this field, even if
   * the XML declares a subclass.
   */
  @NonNull
  public final ProgressBar seekbar;

  private VoicePlayViewBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull ImageView play, @NonNull ProgressBar seekbar) {
    this.rootView = rootView;
    this.duration = duration;
    this.play = play;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually below, so the value passed to bind is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.voice_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePlayViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seekbar;
      ProgressBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Unlike the other two bindings, the root is cast to LinearLayout, matching the type getRoot
      // returns.
      return new VoicePlayViewBinding((LinearLayout) rootView, duration, play, seekbar);
    }
    // id still holds the lookup that failed, so the message names duration, play or seekbar
    // accordingly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
