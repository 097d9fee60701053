/*
 * Declares typed view fields for the voice clip compose layout on top of the data binding base
 * class, plus static factories that inflate or bind that layout. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated ones. Those pass the
 * layout id to the library, which builds the concrete binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView;

public abstract class VoiceClipComposeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteAudioRecording;

  @NonNull
  public final WebexMediaPlayerView recordView;

  @NonNull
  public final AppCompatImageButton sendVoiceClipBtn;

  @NonNull
  public final ConstraintLayout voiceClipComposeContainer;

  /**
   * Subclasses pass in the views they found; _localFieldCount goes to ViewDataBinding unchanged,
   * and the implementation below passes 0.
   */
  protected VoiceClipComposeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteAudioRecording, WebexMediaPlayerView recordView,
      AppCompatImageButton sendVoiceClipBtn,
      ConstraintLayout voiceClipComposeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAudioRecording = deleteAudioRecording;
    this.recordView = recordView;
    this.sendVoiceClipBtn = sendVoiceClipBtn;
    this.voiceClipComposeContainer = voiceClipComposeContainer;
  }

  @NonNull
  public static VoiceClipComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceClipComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates voice_clip_compose_layout and creates its binding, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<VoiceClipComposeLayoutBinding>inflateInternal(inflater, R.layout.voice_clip_compose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceClipComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceClipComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attaching.
    return ViewDataBinding.<VoiceClipComposeLayoutBinding>inflateInternal(inflater, R.layout.voice_clip_compose_layout, null, false, component);
  }

  public static VoiceClipComposeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceClipComposeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (VoiceClipComposeLayoutBinding)bind(component, view, R.layout.voice_clip_compose_layout);
  }
}
