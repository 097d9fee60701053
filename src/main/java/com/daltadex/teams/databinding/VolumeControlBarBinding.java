/*
 * Holds the volume_control_bar layout's two buttons, seek bar and frame layout in final fields and
 * exposes static inflate and bind methods. The data-binding runtime builds the concrete subclass,
 * which fills the fields through the protected constructor. Each path reaches ViewDataBinding with
 * this layout's id, and the overloads without a component use DataBindingUtil's default one.
 */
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
 * Data-binding base for R.layout.volume_control_bar. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class VolumeControlBarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton decreaseVolumeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton increaseVolumeButton;

  @NonNull
  public final android.widget.SeekBar volumeControlBar;

  @NonNull
  public final android.widget.FrameLayout volumeControlView;

  /**
   * decreaseVolumeButton and increaseVolumeButton have the same type, so passing them in swapped
   * order compiles but makes each field point at the opposite control.
   */
  protected VolumeControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton decreaseVolumeButton,
      com.google.android.material.button.MaterialButton increaseVolumeButton,
      android.widget.SeekBar volumeControlBar, android.widget.FrameLayout volumeControlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseVolumeButton = decreaseVolumeButton;
    this.increaseVolumeButton = increaseVolumeButton;
    this.volumeControlBar = volumeControlBar;
    this.volumeControlView = volumeControlView;
  }

  @NonNull
  public static VolumeControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VolumeControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: true adds the view to root, and false uses
    // root only for layout params.
    return ViewDataBinding.<VolumeControlBarBinding>inflateInternal(inflater, R.layout.volume_control_bar, root, attachToRoot, component);
  }

  @NonNull
  public static VolumeControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VolumeControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view unattached.
    return ViewDataBinding.<VolumeControlBarBinding>inflateInternal(inflater, R.layout.volume_control_bar, null, false, component);
  }

  public static VolumeControlBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VolumeControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast holds because the runtime returns
    // its subclass of this type.
    return (VolumeControlBarBinding)bind(component, view, R.layout.volume_control_bar);
  }
}
