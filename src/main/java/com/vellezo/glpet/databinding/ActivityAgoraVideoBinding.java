/*
 * Binds the views of R.layout.activity_agora_video without data binding. The control flow runs
 * inflate, then bind, then the private constructor. bind looks up each required child by id in a
 * fixed order and hands all of them to the constructor, which stores them in final public fields.
 * The first lookup that returns null leaves the labelled block, and bind throws a
 * NullPointerException naming that id. The root itself must be a FrameLayout; it serves both as
 * rootView and as agoraControlContentContainer.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.vellezo.glpet.R;

public final class ActivityAgoraVideoBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot(), which satisfies ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is final and assigned once, in the private constructor, so only bind can
   * produce an instance.
   */
  @NonNull
  public final ToggleButton agoraControlBatterychargingOperateItem;

  /**
   * This field refers to the same object as rootView, because bind assigns the root to it instead
   * of looking up a child.
   */
  @NonNull
  public final FrameLayout agoraControlContentContainer;

  @NonNull
  public final ImageView agoraControlDevicebatteryLevelImageview;

  /**
   * Declared as a plain View, so any widget type with this id is accepted.
   */
  @NonNull
  public final View agoraControlDirectionctrlCenterPlaceholder;

  @NonNull
  public final ConstraintLayout agoraControlDirectionctrlContainer;

  @NonNull
  public final ImageButton agoraControlDownDirectionctrlItem;

  @NonNull
  public final ImageButton agoraControlFeedOperateItem;

  @NonNull
  public final ToggleButton agoraControlFlipcameraOperateItem;

  @NonNull
  public final ImageButton agoraControlLeftDirectionctrlItem;

  @NonNull
  public final View agoraControlOperatesbarShrinkLine;

  /**
   * FlexboxLayout comes from the Google flexbox library, so the layout must use that class for
   * this id.
   */
  @NonNull
  public final FlexboxLayout agoraControlOperatesbarSpreadContentContainer;

  @NonNull
  public final ToggleButton agoraControlOperatesbarSwitch;

  @NonNull
  public final ImageButton agoraControlRightDirectionctrlItem;

  @NonNull
  public final ImageButton agoraControlSnapshotOperateItem;

  @NonNull
  public final ToggleButton agoraControlSpeakerOperateItem;

  @NonNull
  public final ImageButton agoraControlUpDirectionctrlItem;

  @NonNull
  public final ConstraintLayout agoraControlVideoFpsContainer;

  @NonNull
  public final TextView agoraControlVideoFpsLabel;

  @NonNull
  public final ToggleButton agoraControlVideoOperateItem;

  @NonNull
  public final ImageView agoraVideoRetrunButton;

  /**
   * The parameters follow field order, and bind passes its locals in that same order. Swapping two
   * parameters of the same type would compile but attach the wrong view.
   */
  private ActivityAgoraVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ToggleButton agoraControlBatterychargingOperateItem,
      @NonNull FrameLayout agoraControlContentContainer,
      @NonNull ImageView agoraControlDevicebatteryLevelImageview,
      @NonNull View agoraControlDirectionctrlCenterPlaceholder,
      @NonNull ConstraintLayout agoraControlDirectionctrlContainer,
      @NonNull ImageButton agoraControlDownDirectionctrlItem,
      @NonNull ImageButton agoraControlFeedOperateItem,
      @NonNull ToggleButton agoraControlFlipcameraOperateItem,
      @NonNull ImageButton agoraControlLeftDirectionctrlItem,
      @NonNull View agoraControlOperatesbarShrinkLine,
      @NonNull FlexboxLayout agoraControlOperatesbarSpreadContentContainer,
      @NonNull ToggleButton agoraControlOperatesbarSwitch,
      @NonNull ImageButton agoraControlRightDirectionctrlItem,
      @NonNull ImageButton agoraControlSnapshotOperateItem,
      @NonNull ToggleButton agoraControlSpeakerOperateItem,
      @NonNull ImageButton agoraControlUpDirectionctrlItem,
      @NonNull ConstraintLayout agoraControlVideoFpsContainer,
      @NonNull TextView agoraControlVideoFpsLabel,
      @NonNull ToggleButton agoraControlVideoOperateItem, @NonNull ImageView agoraVideoRetrunButton) {
    this.rootView = rootView;
    this.agoraControlBatterychargingOperateItem = agoraControlBatterychargingOperateItem;
    this.agoraControlContentContainer = agoraControlContentContainer;
    this.agoraControlDevicebatteryLevelImageview = agoraControlDevicebatteryLevelImageview;
    this.agoraControlDirectionctrlCenterPlaceholder = agoraControlDirectionctrlCenterPlaceholder;
    this.agoraControlDirectionctrlContainer = agoraControlDirectionctrlContainer;
    this.agoraControlDownDirectionctrlItem = agoraControlDownDirectionctrlItem;
    this.agoraControlFeedOperateItem = agoraControlFeedOperateItem;
    this.agoraControlFlipcameraOperateItem = agoraControlFlipcameraOperateItem;
    this.agoraControlLeftDirectionctrlItem = agoraControlLeftDirectionctrlItem;
    this.agoraControlOperatesbarShrinkLine = agoraControlOperatesbarShrinkLine;
    this.agoraControlOperatesbarSpreadContentContainer = agoraControlOperatesbarSpreadContentContainer;
    this.agoraControlOperatesbarSwitch = agoraControlOperatesbarSwitch;
    this.agoraControlRightDirectionctrlItem = agoraControlRightDirectionctrlItem;
    this.agoraControlSnapshotOperateItem = agoraControlSnapshotOperateItem;
    this.agoraControlSpeakerOperateItem = agoraControlSpeakerOperateItem;
    this.agoraControlUpDirectionctrlItem = agoraControlUpDirectionctrlItem;
    this.agoraControlVideoFpsContainer = agoraControlVideoFpsContainer;
    this.agoraControlVideoFpsLabel = agoraControlVideoFpsLabel;
    this.agoraControlVideoOperateItem = agoraControlVideoOperateItem;
    this.agoraVideoRetrunButton = agoraVideoRetrunButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, which is also agoraControlContentContainer.
    return rootView;
  }

  @NonNull
  public static ActivityAgoraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must place getRoot() into a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a given parent still supplies
    // the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_agora_video, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing any required id fails here with the named id.
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it with one
    // break.
    missingId: {
      id = R.id.agora_control_batterycharging_operate_item;
      // The lookup is generic in its return type, so a view with this id but of another class
      // throws ClassCastException at this assignment instead of taking the missing path.
      ToggleButton agoraControlBatterychargingOperateItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlBatterychargingOperateItem == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast directly, so a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout agoraControlContentContainer = (FrameLayout) rootView;

      id = R.id.agora_control_devicebattery_level_imageview;
      ImageView agoraControlDevicebatteryLevelImageview = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlDevicebatteryLevelImageview == null) {
        break missingId;
      }

      id = R.id.agora_control_directionctrl_center_placeholder;
      View agoraControlDirectionctrlCenterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlDirectionctrlCenterPlaceholder == null) {
        break missingId;
      }

      id = R.id.agora_control_directionctrl_container;
      // ConstraintLayout comes from androidx.constraintlayout, so a layout using another container
      // for this id fails the assignment.
      ConstraintLayout agoraControlDirectionctrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlDirectionctrlContainer == null) {
        break missingId;
      }

      id = R.id.agora_control_down_directionctrl_item;
      // This and the other directional controls (left, right, up) are ImageButtons; the toggle
      // controls are ToggleButtons.
      ImageButton agoraControlDownDirectionctrlItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlDownDirectionctrlItem == null) {
        break missingId;
      }

      id = R.id.agora_control_feed_operate_item;
      ImageButton agoraControlFeedOperateItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlFeedOperateItem == null) {
        break missingId;
      }

      id = R.id.agora_control_flipcamera_operate_item;
      ToggleButton agoraControlFlipcameraOperateItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlFlipcameraOperateItem == null) {
        break missingId;
      }

      id = R.id.agora_control_left_directionctrl_item;
      ImageButton agoraControlLeftDirectionctrlItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlLeftDirectionctrlItem == null) {
        break missingId;
      }

      id = R.id.agora_control_operatesbar_shrink_line;
      View agoraControlOperatesbarShrinkLine = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlOperatesbarShrinkLine == null) {
        break missingId;
      }

      id = R.id.agora_control_operatesbar_spread_content_container;
      // The result must be a FlexboxLayout, or the assignment throws.
      FlexboxLayout agoraControlOperatesbarSpreadContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlOperatesbarSpreadContentContainer == null) {
        break missingId;
      }

      id = R.id.agora_control_operatesbar_switch;
      // This and the other ToggleButton lookups fail with ClassCastException if the layout uses a
      // plain Button for the id.
      ToggleButton agoraControlOperatesbarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlOperatesbarSwitch == null) {
        break missingId;
      }

      id = R.id.agora_control_right_directionctrl_item;
      ImageButton agoraControlRightDirectionctrlItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlRightDirectionctrlItem == null) {
        break missingId;
      }

      id = R.id.agora_control_snapshot_operate_item;
      ImageButton agoraControlSnapshotOperateItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlSnapshotOperateItem == null) {
        break missingId;
      }

      id = R.id.agora_control_speaker_operate_item;
      ToggleButton agoraControlSpeakerOperateItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlSpeakerOperateItem == null) {
        break missingId;
      }

      id = R.id.agora_control_up_directionctrl_item;
      ImageButton agoraControlUpDirectionctrlItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlUpDirectionctrlItem == null) {
        break missingId;
      }

      id = R.id.agora_control_video_fps_container;
      ConstraintLayout agoraControlVideoFpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlVideoFpsContainer == null) {
        break missingId;
      }

      id = R.id.agora_control_video_fps_label;
      // The fps label is a TextView, so a subclass such as a Button would also be accepted here.
      TextView agoraControlVideoFpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlVideoFpsLabel == null) {
        break missingId;
      }

      id = R.id.agora_control_video_operate_item;
      ToggleButton agoraControlVideoOperateItem = ViewBindings.findChildViewById(rootView, id);
      if (agoraControlVideoOperateItem == null) {
        break missingId;
      }

      id = R.id.agora_video_retrun_button;
      // This is the last check, so reaching the return means every required view was found with a
      // compatible type.
      ImageView agoraVideoRetrunButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraVideoRetrunButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object already held in
      // agoraControlContentContainer.
      return new ActivityAgoraVideoBinding((FrameLayout) rootView, agoraControlBatterychargingOperateItem,
          agoraControlContentContainer, agoraControlDevicebatteryLevelImageview,
          agoraControlDirectionctrlCenterPlaceholder, agoraControlDirectionctrlContainer,
          agoraControlDownDirectionctrlItem, agoraControlFeedOperateItem,
          agoraControlFlipcameraOperateItem, agoraControlLeftDirectionctrlItem,
          agoraControlOperatesbarShrinkLine, agoraControlOperatesbarSpreadContentContainer,
          agoraControlOperatesbarSwitch, agoraControlRightDirectionctrlItem,
          agoraControlSnapshotOperateItem, agoraControlSpeakerOperateItem,
          agoraControlUpDirectionctrlItem, agoraControlVideoFpsContainer,
          agoraControlVideoFpsLabel, agoraControlVideoOperateItem, agoraVideoRetrunButton);
    }
    // getResourceName returns the full resource name. For example, a missing return button gives
    // "com.vellezo.glpet:id/agora_video_retrun_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and id still holds the failing lookup's id, so the message
    // names the first missing view in lookup order even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
