package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.interstitial_call_join_audio_button. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class InterstitialCallJoinAudioButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button joinWithoutVideo;

  protected InterstitialCallJoinAudioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button joinWithoutVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinWithoutVideo = joinWithoutVideo;
  }

  @NonNull
  public static InterstitialCallJoinAudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterstitialCallJoinAudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterstitialCallJoinAudioButtonBinding>inflateInternal(inflater, R.layout.interstitial_call_join_audio_button, root, attachToRoot, component);
  }

  @NonNull
  public static InterstitialCallJoinAudioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterstitialCallJoinAudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InterstitialCallJoinAudioButtonBinding>inflateInternal(inflater, R.layout.interstitial_call_join_audio_button, null, false, component);
  }

  public static InterstitialCallJoinAudioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterstitialCallJoinAudioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterstitialCallJoinAudioButtonBinding)bind(component, view, R.layout.interstitial_call_join_audio_button);
  }
}
