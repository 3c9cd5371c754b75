/*
 * Binds the layout_video_exo_player_control layout, a FrameLayout root holding video player
 * controls, to eleven typed fields: six image buttons, two text views, a DefaultTimeBar and two
 * containers. inflate creates the views and passes the root to bind, or bind can wrap an existing
 * hierarchy. bind resolves every field by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a built binding never holds a null view. One id,
 * exo_progress, comes from the ExoPlayer UI library's R class; the others come from the app's.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.flexbox.FlexboxLayout;
import com.vellezo.glpet.R;

/**
 * The type Layout video exo player control binding.
 */
public final class LayoutVideoExoPlayerControlBinding implements ViewBinding {
    /**
     * FrameLayout root returned by getRoot; every lookup in bind searches beneath it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The Exo control container.
     */
    @NonNull
    public final FlexboxLayout exoControlContainer;

    /**
     * The Exo duration.
     */
    @NonNull
    public final TextView exoDuration;

    /**
     * The Exo ffwd.
     */
    @NonNull
    public final AppCompatImageButton exoFfwd;

    /**
     * The Exo fullscreen.
     */
    @NonNull
    public final AppCompatImageButton exoFullscreen;

    /**
     * The Exo pause.
     */
    @NonNull
    public final ImageButton exoPause;

    /**
     * The Exo play.
     */
    @NonNull
    public final ImageButton exoPlay;

    /**
     * The Exo play pause.
     */
    @NonNull
    public final AppCompatImageButton exoPlayPause;

    /**
     * The Exo play pause control container.
     */
    @NonNull
    public final FrameLayout exoPlayPauseControlContainer;

    /**
     * The Exo position.
     */
    @NonNull
    public final TextView exoPosition;

    /**
     * The Exo progress.
     */
    @NonNull
    public final DefaultTimeBar exoProgress;

    /**
     * The Exo rew.
     */
    @NonNull
    public final AppCompatImageButton exoRew;

    /**
     * Private; bind is the only caller and supplies all eleven views non-null.
     */
    private LayoutVideoExoPlayerControlBinding(@NonNull FrameLayout rootView,
            @NonNull FlexboxLayout exoControlContainer, @NonNull TextView exoDuration,
            @NonNull AppCompatImageButton exoFfwd, @NonNull AppCompatImageButton exoFullscreen,
            @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull AppCompatImageButton exoPlayPause,
            @NonNull FrameLayout exoPlayPauseControlContainer, @NonNull TextView exoPosition,
            @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageButton exoRew) {
        this.rootView = rootView;
        this.exoControlContainer = exoControlContainer;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoFullscreen = exoFullscreen;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPlayPause = exoPlayPause;
        this.exoPlayPauseControlContainer = exoPlayPauseControlContainer;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the outer FrameLayout, not exoControlContainer, which is a FlexboxLayout found
        // beneath it.
        return rootView;
    }

    /**
     * Inflate layout video exo player control binding.
     *
     * @param inflater the inflater
     * @return the layout video exo player control binding
     */
    @NonNull
    public static LayoutVideoExoPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from one until it is added to a view group.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout video exo player control binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the layout video exo player control binding
     */
    @NonNull
    public static LayoutVideoExoPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the inflater returns the FrameLayout root itself; with true
        // it would return parent, and the FrameLayout cast in bind would apply to the wrong view.
        View root = inflater.inflate(R.layout.layout_video_exo_player_control, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true, since addView is invoked
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout video exo player control binding.
     *
     * @param rootView the root view
     * @return the layout video exo player control binding
     */
    @NonNull
    public static LayoutVideoExoPlayerControlBinding bind(@NonNull View rootView) {
        // After any break, id still holds the constant of the lookup that returned null.
        int id;
        missingId: {
            id = R.id.exo_control_container;
            FlexboxLayout exoControlContainer = ViewBindings.findChildViewById(rootView, id);
            if (exoControlContainer == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_ffwd;
            // Declared as AppCompatImageButton, unlike exoPlay and exoPause, which are plain
            // ImageButtons; the view under exo_ffwd must be that class or a subclass, or the
            // assignment throws ClassCastException.
            AppCompatImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
            if (exoFfwd == null) {
                break missingId;
            }

            id = R.id.exo_fullscreen;
            AppCompatImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (exoFullscreen == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_play_pause;
            AppCompatImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayPause == null) {
                break missingId;
            }

            id = R.id.exo_play_pause_control_container;
            FrameLayout exoPlayPauseControlContainer = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayPauseControlContainer == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            // The time bar is found under exo_progress taken from the ExoPlayer UI library's R
            // class, not the app's R, so the layout must give it that library id.
            id = com.google.android.exoplayer2.ui.R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.exo_rew;
            AppCompatImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
            if (exoRew == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all eleven lookups; a root of
            // another type then throws ClassCastException instead of the missing-id error.
            return new LayoutVideoExoPlayerControlBinding((FrameLayout) rootView, exoControlContainer, exoDuration,
                    exoFfwd, exoFullscreen, exoPause, exoPlay, exoPlayPause, exoPlayPauseControlContainer, exoPosition,
                    exoProgress, exoRew);
        }
        // For example, a layout lacking exo_fullscreen passes the first three lookups, breaks with
        // id set to R.id.exo_fullscreen, and the message reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
