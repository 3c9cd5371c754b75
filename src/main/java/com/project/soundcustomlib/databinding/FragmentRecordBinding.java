/*
 * Declares the typed holder for the fragment_record layout used with the data binding library: six
 * child views plus two bindable variables, a view model and a click handler. The static inflate
 * and bind entry points delegate to ViewDataBinding, which supplies the concrete subclass for the
 * layout. setVm and setClick are left abstract so that subclass can mark its state dirty and
 * schedule a rebind. The getters only return the last stored values.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundRecordFragment;
import com.project.soundcustomlib.viewmodel.SoundRecordViewModel;
import com.project.soundcustomlib.widget.NoiseCheckDialog;
import com.project.soundcustomlib.widget.RecordVoiceView;
import com.project.soundcustomlib.widget.SpeakerInfoSetDialog;
import com.project.soundcustomlib.widget.VoicePlayView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView editText;

  @NonNull
  public final NoiseCheckDialog noiseCheckDialog;

  @NonNull
  public final RecordVoiceView recordVoiceView;

  @NonNull
  public final SpeakerInfoSetDialog speakerInfoSetDialog;

  @NonNull
  public final View topRl;

  @NonNull
  public final VoicePlayView voicePlayView;

  /**
   * Stored by the subclass setter and read at rebind time to fill the text views, so a new model
   * must go through setVm rather than a direct field write.
   */
  @Bindable
  protected SoundRecordViewModel mVm;

  /**
   * The subclass reads this when a tap arrives, not when it is set, so the handler can change
   * without the listener being rebound.
   */
  @Bindable
  protected SoundRecordFragment.ClickProxy mClick;

  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editText, NoiseCheckDialog noiseCheckDialog, RecordVoiceView recordVoiceView,
      SpeakerInfoSetDialog speakerInfoSetDialog, View topRl, VoicePlayView voicePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.noiseCheckDialog = noiseCheckDialog;
    this.recordVoiceView = recordVoiceView;
    this.speakerInfoSetDialog = speakerInfoSetDialog;
    this.topRl = topRl;
    this.voicePlayView = voicePlayView;
  }

  public abstract void setVm(@Nullable SoundRecordViewModel vm);

  @Nullable
  public SoundRecordViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SoundRecordFragment.ClickProxy click);

  @Nullable
  public SoundRecordFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_record and returns the binding the library maps
    // to that layout id, typed as this class.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, for callers that place the
    // root themselves.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the component-aware bind on ViewDataBinding over an already inflated view; the cast
    // holds because the fragment_record layout maps to a subclass of this type.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
