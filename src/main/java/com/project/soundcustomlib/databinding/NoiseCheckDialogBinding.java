/*
 * Binds the noise_check_dialog layout: a FrameLayout root holding a RingProgressBar, four text
 * views and a LinearLayout. Inflate creates the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind resolves each child by id in declaration order and stops at the first
 * absent one, throwing a NullPointerException with that id's name. The returned holder exposes the
 * children as final fields.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.widget.RingProgressBar;

public final class NoiseCheckDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView db;

  @NonNull
  public final TextView dbResult;

  /**
   * Resolved like any other view, so a layout that puts a different class under progressBar makes
   * the cast in bind throw.
   */
  @NonNull
  public final RingProgressBar progressBar;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView startRecord;

  @NonNull
  public final LinearLayout whiteBgCl;

  private NoiseCheckDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView db,
      @NonNull TextView dbResult, @NonNull RingProgressBar progressBar,
      @NonNull TextView speakerName, @NonNull TextView startRecord,
      @NonNull LinearLayout whiteBgCl) {
    this.rootView = rootView;
    this.db = db;
    this.dbResult = dbResult;
    this.progressBar = progressBar;
    this.speakerName = speakerName;
    this.startRecord = startRecord;
    this.whiteBgCl = whiteBgCl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoiseCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoiseCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's FrameLayout, which bind casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.noise_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoiseCheckDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.db;
      TextView db = ViewBindings.findChildViewById(rootView, id);
      if (db == null) {
        break missingId;
      }

      id = R.id.db_result;
      TextView dbResult = ViewBindings.findChildViewById(rootView, id);
      if (dbResult == null) {
        break missingId;
      }

      // Lookup order decides which id the error reports: with db present but db_result and
      // progressBar both absent, the message names db_result.
      id = R.id.progressBar;
      RingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.startRecord;
      TextView startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.white_bg_cl;
      LinearLayout whiteBgCl = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgCl == null) {
        break missingId;
      }

      // The cast relies on the layout's root type being a FrameLayout; getRoot later returns this
      // same object.
      return new NoiseCheckDialogBinding((FrameLayout) rootView, db, dbResult, progressBar,
          speakerName, startRecord, whiteBgCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
