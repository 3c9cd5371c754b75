/*
 * Wraps the fragment_speeker layout in a holder with typed references to a SpeakerItem, a
 * LinearLayout, a GridView and three text views. Callers inflate it, optionally attaching it to a
 * parent, or bind an existing tree. bind looks up all six children by id in order and either
 * returns the holder or throws, naming the first id not found. The holder's fields are final and
 * set once, so a binding describes one view tree for its whole life.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.widget.SpeakerItem;

public final class FragmentSpeekerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id and cast like the platform views, so the layout must declare current_speaker on a
   * SpeakerItem or bind throws a ClassCastException.
   */
  @NonNull
  public final SpeakerItem currentSpeaker;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final LinearLayout currentView;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final GridView speakerGridView;

  @NonNull
  public final TextView useTv;

  private FragmentSpeekerBinding(@NonNull RelativeLayout rootView,
      @NonNull SpeakerItem currentSpeaker, @NonNull TextView currentTitle,
      @NonNull LinearLayout currentView, @NonNull TextView recommendTitle,
      @NonNull GridView speakerGridView, @NonNull TextView useTv) {
    this.rootView = rootView;
    this.currentSpeaker = currentSpeaker;
    this.currentTitle = currentTitle;
    this.currentView = currentView;
    this.recommendTitle = recommendTitle;
    this.speakerGridView = speakerGridView;
    this.useTv = useTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so root is always the layout's own top view; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_speeker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeekerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.current_speaker;
      SpeakerItem currentSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeaker == null) {
        break missingId;
      }

      id = R.id.current_title;
      TextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      id = R.id.current_view;
      LinearLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.speaker_gridView;
      GridView speakerGridView = ViewBindings.findChildViewById(rootView, id);
      if (speakerGridView == null) {
        break missingId;
      }

      // use_tv also appears in fragment_custom, but the lookup searches only under rootView, so
      // each layout finds its own copy.
      id = R.id.use_tv;
      TextView useTv = ViewBindings.findChildViewById(rootView, id);
      if (useTv == null) {
        break missingId;
      }

      return new FragmentSpeekerBinding((RelativeLayout) rootView, currentSpeaker, currentTitle,
          currentView, recommendTitle, speakerGridView, useTv);
    }
    // getResourceName turns the saved id into its full resource name for the message; for example,
    // a missing speaker_gridView is named even though the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
