/*
 * Holds typed references to the views of the set_speaker_dialog layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * checks that each of the ten required children exists before it calls the private constructor. So
 * once an instance exists, every public field is non-null, and the root is a FrameLayout because
 * bind casts it.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;

/**
 * Instances come only from bind. All fields are final and set once, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class SetSpeakerDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView speakerGender;

  @NonNull
  public final TextView speakerGenderMan;

  @NonNull
  public final TextView speakerGenderWoman;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView sure1;

  @NonNull
  public final TextView sure2;

  @NonNull
  public final TextView tip;

  @NonNull
  public final LinearLayout whiteBgCl;

  @NonNull
  public final LinearLayout whiteBgCl2;

  private SetSpeakerDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull TextView speakerGender, @NonNull TextView speakerGenderMan,
      @NonNull TextView speakerGenderWoman, @NonNull TextView speakerName, @NonNull TextView sure1,
      @NonNull TextView sure2, @NonNull TextView tip, @NonNull LinearLayout whiteBgCl,
      @NonNull LinearLayout whiteBgCl2) {
    this.rootView = rootView;
    this.editText = editText;
    this.speakerGender = speakerGender;
    this.speakerGenderMan = speakerGenderMan;
    this.speakerGenderWoman = speakerGenderWoman;
    this.speakerName = speakerName;
    this.sure1 = sure1;
    this.sure2 = sure2;
    this.tip = tip;
    this.whiteBgCl = whiteBgCl;
    this.whiteBgCl2 = whiteBgCl2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSpeakerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout params from the XML are not resolved against any
    // container, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSpeakerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the layout's own top view rather than parent. A
    // non-null parent still supplies the LayoutParams type for root.
    View root = inflater.inflate(R.layout.set_speaker_dialog, parent, false);
    // Attaching needs a non-null parent. When attachToParent is false, parent only shapes the
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSpeakerDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id for the error.
    int id;
    // The labeled block lets every failed check jump to the single error path below, with id still
    // holding the id that failed. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.editText;
      // Lookups run in declaration order, so if both editText and tip are absent, the error names
      // editText.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.speaker_gender;
      TextView speakerGender = ViewBindings.findChildViewById(rootView, id);
      if (speakerGender == null) {
        break missingId;
      }

      id = R.id.speaker_gender_man;
      TextView speakerGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (speakerGenderMan == null) {
        break missingId;
      }

      id = R.id.speaker_gender_woman;
      TextView speakerGenderWoman = ViewBindings.findChildViewById(rootView, id);
      if (speakerGenderWoman == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.sure1;
      TextView sure1 = ViewBindings.findChildViewById(rootView, id);
      if (sure1 == null) {
        break missingId;
      }

      id = R.id.sure2;
      TextView sure2 = ViewBindings.findChildViewById(rootView, id);
      if (sure2 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.white_bg_cl;
      LinearLayout whiteBgCl = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgCl == null) {
        break missingId;
      }

      id = R.id.white_bg_cl2;
      LinearLayout whiteBgCl2 = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgCl2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new SetSpeakerDialogBinding((FrameLayout) rootView, editText, speakerGender,
          speakerGenderMan, speakerGenderWoman, speakerName, sure1, sure2, tip, whiteBgCl,
          whiteBgCl2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // readable name of the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
