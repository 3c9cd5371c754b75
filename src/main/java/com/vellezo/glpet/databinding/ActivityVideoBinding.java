/*
 * Gives typed access to the views of the activity_video layout, so callers can reach each one
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or hands an already inflated tree straight to bind. bind
 * resolves every required child id in a fixed order and builds the object only when all lookups
 * succeed. Otherwise it throws with the name of the first id it could not find. Beyond the final
 * view references and the root, the object keeps no state, and no method changes it after
 * construction.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelix.tutkcamera.KalayCameraMonitor;
import com.vellezo.glpet.R;
import com.vellezo.glpet.widget.ControlJoystickView;

import eightbitlab.com.blurview.BlurView;

/**
 * All public fields are final and are set once in the private constructor. Only bind calls that
 * constructor, and only after every lookup has succeeded, so each instance holds views found under
 * one root and none of them is null.
 */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to FrameLayout, so a tree whose top-level view is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its class comes from another package, so the layout must declare this id with that class or a
   * subclass. This is the first id bind looks up.
   */
  @NonNull
  public final KalayCameraMonitor cameraMonitor;

  @NonNull
  public final ImageView chargingBackIv;

  @NonNull
  public final TextView chargingBackTip;

  @NonNull
  public final LinearLayout clIv;

  @NonNull
  public final FrameLayout flSuckingCat;

  @NonNull
  public final ImageButton ibVideoControlJoystickDisabledBottomTransparent;

  @NonNull
  public final ImageButton ibVideoControlJoystickDisabledLeftTransparent;

  @NonNull
  public final ImageButton ibVideoControlJoystickDisabledRightTransparent;

  @NonNull
  public final ImageButton ibVideoControlJoystickDisabledTopTransparent;

  @NonNull
  public final ImageView ivCamUp;

  @NonNull
  public final ImageView ivCameraMoveDown;

  @NonNull
  public final ImageView ivCameraMoveLeft;

  @NonNull
  public final ImageView ivCameraMoveLeftfloat;

  @NonNull
  public final ImageView ivCameraMoveRight;

  @NonNull
  public final ImageView ivCameraMoveRightfloat;

  @NonNull
  public final ImageView ivCameraMoveUp;

  @NonNull
  public final ImageView ivLensUp;

  @NonNull
  public final TextView ivNetworkBpsLabel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout ivVideoAction;

  @NonNull
  public final LinearLayout ivVideoActionContainer;

  @NonNull
  public final View ivVideoActionLine;

  @NonNull
  public final ToggleButton ivVideoActionSwitch;

  @NonNull
  public final ImageView ivVideoCable;

  @NonNull
  public final ImageView ivVideoCore;

  @NonNull
  public final ImageView ivVideoDown;

  @NonNull
  public final ImageView ivVideoDowned;

  @NonNull
  public final ImageView ivVideoFeedPressed;

  @NonNull
  public final ImageView ivVideoFooded;

  @NonNull
  public final TextView ivVideoFpsLabel;

  @NonNull
  public final ImageView ivVideoRetrun;

  @NonNull
  public final ImageView ivVideoSnapshotPressed;

  @NonNull
  public final ImageView ivVideoSpeakerPressed;

  @NonNull
  public final ImageView ivVideoTakevideoPressed;

  @NonNull
  public final ImageView ivVideoToped;

  @NonNull
  public final BlurView progressMaskBlurView;

  @NonNull
  public final FrameLayout rlVideoControl;

  /**
   * Must be an instance of the app's ControlJoystickView class, because the lookup result is cast
   * to the declared type like the other specifically typed fields.
   */
  @NonNull
  public final ControlJoystickView rlVideoControlJoystick;

  /**
   * Typed with the androidx ConstraintLayout class, so the layout must use that class, not another
   * ViewGroup, for this id.
   */
  @NonNull
  public final ConstraintLayout rlVideoControlJoystickTipsContainer;

  @NonNull
  public final FrameLayout rlVideoControlRockerContainer;

  @NonNull
  public final ToggleButton tbControlExchange;

  @NonNull
  public final ToggleButton tbtChangeResolution;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvRecordVideoTime;

  /**
   * Only stores references and checks nothing itself, relying on bind to have rejected any null
   * lookup first. Parameters follow field order, and bind passes arguments in that same order.
   * Adding or removing a view therefore means changing the field, this signature, the assignment
   * list and the call in bind together. Two adjacent parameters of the same type can be swapped
   * without a compile error.
   */
  private ActivityVideoBinding(@NonNull FrameLayout rootView,
      @NonNull KalayCameraMonitor cameraMonitor, @NonNull ImageView chargingBackIv,
      @NonNull TextView chargingBackTip, @NonNull LinearLayout clIv,
      @NonNull FrameLayout flSuckingCat,
      @NonNull ImageButton ibVideoControlJoystickDisabledBottomTransparent,
      @NonNull ImageButton ibVideoControlJoystickDisabledLeftTransparent,
      @NonNull ImageButton ibVideoControlJoystickDisabledRightTransparent,
      @NonNull ImageButton ibVideoControlJoystickDisabledTopTransparent,
      @NonNull ImageView ivCamUp, @NonNull ImageView ivCameraMoveDown,
      @NonNull ImageView ivCameraMoveLeft, @NonNull ImageView ivCameraMoveLeftfloat,
      @NonNull ImageView ivCameraMoveRight, @NonNull ImageView ivCameraMoveRightfloat,
      @NonNull ImageView ivCameraMoveUp, @NonNull ImageView ivLensUp,
      @NonNull TextView ivNetworkBpsLabel, @NonNull ImageView ivPlay,
      @NonNull LinearLayout ivVideoAction, @NonNull LinearLayout ivVideoActionContainer,
      @NonNull View ivVideoActionLine, @NonNull ToggleButton ivVideoActionSwitch,
      @NonNull ImageView ivVideoCable, @NonNull ImageView ivVideoCore,
      @NonNull ImageView ivVideoDown, @NonNull ImageView ivVideoDowned,
      @NonNull ImageView ivVideoFeedPressed, @NonNull ImageView ivVideoFooded,
      @NonNull TextView ivVideoFpsLabel, @NonNull ImageView ivVideoRetrun,
      @NonNull ImageView ivVideoSnapshotPressed, @NonNull ImageView ivVideoSpeakerPressed,
      @NonNull ImageView ivVideoTakevideoPressed, @NonNull ImageView ivVideoToped,
      @NonNull BlurView progressMaskBlurView, @NonNull FrameLayout rlVideoControl,
      @NonNull ControlJoystickView rlVideoControlJoystick,
      @NonNull ConstraintLayout rlVideoControlJoystickTipsContainer,
      @NonNull FrameLayout rlVideoControlRockerContainer,
      @NonNull ToggleButton tbControlExchange, @NonNull ToggleButton tbtChangeResolution,
      @NonNull TextView tvFps, @NonNull TextView tvRecordVideoTime) {
    this.rootView = rootView;
    this.cameraMonitor = cameraMonitor;
    this.chargingBackIv = chargingBackIv;
    this.chargingBackTip = chargingBackTip;
    this.clIv = clIv;
    this.flSuckingCat = flSuckingCat;
    this.ibVideoControlJoystickDisabledBottomTransparent = ibVideoControlJoystickDisabledBottomTransparent;
    this.ibVideoControlJoystickDisabledLeftTransparent = ibVideoControlJoystickDisabledLeftTransparent;
    this.ibVideoControlJoystickDisabledRightTransparent = ibVideoControlJoystickDisabledRightTransparent;
    this.ibVideoControlJoystickDisabledTopTransparent = ibVideoControlJoystickDisabledTopTransparent;
    this.ivCamUp = ivCamUp;
    this.ivCameraMoveDown = ivCameraMoveDown;
    this.ivCameraMoveLeft = ivCameraMoveLeft;
    this.ivCameraMoveLeftfloat = ivCameraMoveLeftfloat;
    this.ivCameraMoveRight = ivCameraMoveRight;
    this.ivCameraMoveRightfloat = ivCameraMoveRightfloat;
    this.ivCameraMoveUp = ivCameraMoveUp;
    this.ivLensUp = ivLensUp;
    this.ivNetworkBpsLabel = ivNetworkBpsLabel;
    this.ivPlay = ivPlay;
    this.ivVideoAction = ivVideoAction;
    this.ivVideoActionContainer = ivVideoActionContainer;
    this.ivVideoActionLine = ivVideoActionLine;
    this.ivVideoActionSwitch = ivVideoActionSwitch;
    this.ivVideoCable = ivVideoCable;
    this.ivVideoCore = ivVideoCore;
    this.ivVideoDown = ivVideoDown;
    this.ivVideoDowned = ivVideoDowned;
    this.ivVideoFeedPressed = ivVideoFeedPressed;
    this.ivVideoFooded = ivVideoFooded;
    this.ivVideoFpsLabel = ivVideoFpsLabel;
    this.ivVideoRetrun = ivVideoRetrun;
    this.ivVideoSnapshotPressed = ivVideoSnapshotPressed;
    this.ivVideoSpeakerPressed = ivVideoSpeakerPressed;
    this.ivVideoTakevideoPressed = ivVideoTakevideoPressed;
    this.ivVideoToped = ivVideoToped;
    this.progressMaskBlurView = progressMaskBlurView;
    this.rlVideoControl = rlVideoControl;
    this.rlVideoControlJoystick = rlVideoControlJoystick;
    this.rlVideoControlJoystickTipsContainer = rlVideoControlJoystickTipsContainer;
    this.rlVideoControlRockerContainer = rlVideoControlRockerContainer;
    this.tbControlExchange = tbControlExchange;
    this.tbtChangeResolution = tbtChangeResolution;
    this.tvFps = tvFps;
    this.tvRecordVideoTime = tvRecordVideoTime;
  }

  /**
   * Returns the same view given to bind, narrowed from View to FrameLayout so callers can use
   * FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not apply the root's layout parameters from the
   * XML. The view stays detached until the caller adds it somewhere, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. A null parent with false is allowed.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent. It still returns the inflated root itself, not parent, and that root is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // Attaching by hand after inflating gives the same attached result as letting the inflater
    // attach, while keeping root as the value passed on.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after root has already been added to parent. The
    // caller is then left with an attached tree and no binding.
    return bind(root);
  }

  /**
   * Does not inflate; it only searches the given tree, so it also serves callers that inflated
   * activity_video themselves. The tree must contain every listed id below its root, and the root
   * must be a FrameLayout.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // landing on the single error path after it. At that point id still holds the id that was
    // being looked up.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was not found. Example: if this view is found but charging_back_iv is not, the break comes
      // from the second check and id equals R.id.charging_back_iv.
      id = R.id.cameraMonitor;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none carries the id. The result is cast to the declared type
      // on assignment, so a view of another class under this id throws ClassCastException instead
      // of the missing-id error.
      KalayCameraMonitor cameraMonitor = ViewBindings.findChildViewById(rootView, id);
      if (cameraMonitor == null) {
        break missingId;
      }

      id = R.id.charging_back_iv;
      ImageView chargingBackIv = ViewBindings.findChildViewById(rootView, id);
      if (chargingBackIv == null) {
        break missingId;
      }

      id = R.id.charging_back_tip;
      TextView chargingBackTip = ViewBindings.findChildViewById(rootView, id);
      if (chargingBackTip == null) {
        break missingId;
      }

      id = R.id.cl_iv;
      LinearLayout clIv = ViewBindings.findChildViewById(rootView, id);
      if (clIv == null) {
        break missingId;
      }

      id = R.id.fl_sucking_cat;
      FrameLayout flSuckingCat = ViewBindings.findChildViewById(rootView, id);
      if (flSuckingCat == null) {
        break missingId;
      }

      // The four ImageButton lookups run back to back, so any one of them missing stops bind
      // before any of the ImageView lookups that follow.
      id = R.id.ib_video_control_joystick_disabled_bottom_transparent;
      ImageButton ibVideoControlJoystickDisabledBottomTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoControlJoystickDisabledBottomTransparent == null) {
        break missingId;
      }

      id = R.id.ib_video_control_joystick_disabled_left_transparent;
      ImageButton ibVideoControlJoystickDisabledLeftTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoControlJoystickDisabledLeftTransparent == null) {
        break missingId;
      }

      id = R.id.ib_video_control_joystick_disabled_right_transparent;
      ImageButton ibVideoControlJoystickDisabledRightTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoControlJoystickDisabledRightTransparent == null) {
        break missingId;
      }

      id = R.id.ib_video_control_joystick_disabled_top_transparent;
      ImageButton ibVideoControlJoystickDisabledTopTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoControlJoystickDisabledTopTransparent == null) {
        break missingId;
      }

      id = R.id.iv_cam_up;
      ImageView ivCamUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCamUp == null) {
        break missingId;
      }

      id = R.id.iv_camera_move_down;
      ImageView ivCameraMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMoveDown == null) {
        break missingId;
      }

      id = R.id.iv_camera_move_left;
      ImageView ivCameraMoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMoveLeft == null) {
        break missingId;
      }

      id = R.id.iv_camera_move_leftfloat;
      ImageView ivCameraMoveLeftfloat = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMoveLeftfloat == null) {
        break missingId;
      }

      id = R.id.iv_camera_move_right;
      ImageView ivCameraMoveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMoveRight == null) {
        break missingId;
      }

      id = R.id.iv_camera_move_rightfloat;
      ImageView ivCameraMoveRightfloat = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMoveRightfloat == null) {
        break missingId;
      }

      id = R.id.iv_camera_move_up;
      ImageView ivCameraMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMoveUp == null) {
        break missingId;
      }

      id = R.id.iv_lens_up;
      ImageView ivLensUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLensUp == null) {
        break missingId;
      }

      id = R.id.iv_network_bps_label;
      TextView ivNetworkBpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkBpsLabel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_action;
      LinearLayout ivVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAction == null) {
        break missingId;
      }

      id = R.id.iv_video_action_container;
      LinearLayout ivVideoActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoActionContainer == null) {
        break missingId;
      }

      // Declared as plain View, so this lookup accepts any view class and can only fail through
      // the id being absent. Callers get only View methods without a cast.
      id = R.id.iv_video_action_line;
      View ivVideoActionLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoActionLine == null) {
        break missingId;
      }

      id = R.id.iv_video_action_switch;
      ToggleButton ivVideoActionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoActionSwitch == null) {
        break missingId;
      }

      id = R.id.iv_video_cable;
      ImageView ivVideoCable = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCable == null) {
        break missingId;
      }

      id = R.id.iv_video_core;
      ImageView ivVideoCore = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCore == null) {
        break missingId;
      }

      id = R.id.iv_video_down;
      ImageView ivVideoDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDown == null) {
        break missingId;
      }

      id = R.id.iv_video_downed;
      ImageView ivVideoDowned = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDowned == null) {
        break missingId;
      }

      id = R.id.iv_video_feed_pressed;
      ImageView ivVideoFeedPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFeedPressed == null) {
        break missingId;
      }

      id = R.id.iv_video_fooded;
      ImageView ivVideoFooded = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFooded == null) {
        break missingId;
      }

      id = R.id.iv_video_fps_label;
      TextView ivVideoFpsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFpsLabel == null) {
        break missingId;
      }

      id = R.id.iv_video_retrun;
      ImageView ivVideoRetrun = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRetrun == null) {
        break missingId;
      }

      id = R.id.iv_video_snapshot_pressed;
      ImageView ivVideoSnapshotPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSnapshotPressed == null) {
        break missingId;
      }

      id = R.id.iv_video_speaker_pressed;
      ImageView ivVideoSpeakerPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSpeakerPressed == null) {
        break missingId;
      }

      id = R.id.iv_video_takevideo_pressed;
      ImageView ivVideoTakevideoPressed = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTakevideoPressed == null) {
        break missingId;
      }

      id = R.id.iv_video_toped;
      ImageView ivVideoToped = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoToped == null) {
        break missingId;
      }

      // Typed with a library view class. A view of a different class under this id makes bind
      // throw ClassCastException rather than the missing-id error.
      id = R.id.progressMaskBlurView;
      BlurView progressMaskBlurView = ViewBindings.findChildViewById(rootView, id);
      if (progressMaskBlurView == null) {
        break missingId;
      }

      id = R.id.rl_video_control;
      FrameLayout rlVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControl == null) {
        break missingId;
      }

      id = R.id.rl_video_control_joystick;
      ControlJoystickView rlVideoControlJoystick = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControlJoystick == null) {
        break missingId;
      }

      id = R.id.rl_video_control_joystick_tips_container;
      ConstraintLayout rlVideoControlJoystickTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControlJoystickTipsContainer == null) {
        break missingId;
      }

      id = R.id.rl_video_control_rocker_container;
      FrameLayout rlVideoControlRockerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControlRockerContainer == null) {
        break missingId;
      }

      id = R.id.tb_control_exchange;
      ToggleButton tbControlExchange = ViewBindings.findChildViewById(rootView, id);
      if (tbControlExchange == null) {
        break missingId;
      }

      id = R.id.tbt_change_resolution;
      ToggleButton tbtChangeResolution = ViewBindings.findChildViewById(rootView, id);
      if (tbtChangeResolution == null) {
        break missingId;
      }

      id = R.id.tv_fps;
      TextView tvFps = ViewBindings.findChildViewById(rootView, id);
      if (tvFps == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all of the ids above were found, checked in
      // the same order as the constructor's parameters.
      id = R.id.tv_record_video_time;
      TextView tvRecordVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVideoTime == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every id was found. A non-FrameLayout root
      // is therefore reported as ClassCastException only when the layout is otherwise complete.
      return new ActivityVideoBinding((FrameLayout) rootView, cameraMonitor, chargingBackIv,
          chargingBackTip, clIv, flSuckingCat, ibVideoControlJoystickDisabledBottomTransparent,
          ibVideoControlJoystickDisabledLeftTransparent,
          ibVideoControlJoystickDisabledRightTransparent,
          ibVideoControlJoystickDisabledTopTransparent, ivCamUp, ivCameraMoveDown, ivCameraMoveLeft,
          ivCameraMoveLeftfloat, ivCameraMoveRight, ivCameraMoveRightfloat, ivCameraMoveUp,
          ivLensUp, ivNetworkBpsLabel, ivPlay, ivVideoAction, ivVideoActionContainer,
          ivVideoActionLine, ivVideoActionSwitch, ivVideoCable, ivVideoCore, ivVideoDown,
          ivVideoDowned, ivVideoFeedPressed, ivVideoFooded, ivVideoFpsLabel, ivVideoRetrun,
          ivVideoSnapshotPressed, ivVideoSpeakerPressed, ivVideoTakevideoPressed, ivVideoToped,
          progressMaskBlurView, rlVideoControl, rlVideoControlJoystick,
          rlVideoControlJoystickTipsContainer, rlVideoControlRockerContainer, tbControlExchange,
          tbtChangeResolution, tvFps, tvRecordVideoTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry, so the message names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later ones are missing too.
    // The exception type is NullPointerException, so a caller catching that type also catches
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
