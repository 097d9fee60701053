/*
 * Abstract data-binding holder for the exo_player_control_view_2 layout, exposing its two time
 * labels, time bar, volume icon and root controller as final fields. Each static inflate and bind
 * factory ends in ViewDataBinding, which builds the concrete subclass for the layout, and the
 * constructor only stores the views that subclass hands it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;

public abstract class ExoPlayerControlView2Binding extends ViewDataBinding {

  public final MaterialTextView exoDuration;

  public final MaterialTextView exoPosition;

  public final DefaultTimeBar exoProgress;

  public final AppCompatImageView mediaVolume;

  public final ConstraintLayout playerController;

  /**
   * Called only by the concrete subclass with views already resolved from the layout;
   * _localFieldCount is the number of observed fields, which that subclass passes as zero.
   */
  protected ExoPlayerControlView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView exoDuration, MaterialTextView exoPosition, DefaultTimeBar exoProgress,
      AppCompatImageView mediaVolume, ConstraintLayout playerController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.mediaVolume = mediaVolume;
    this.playerController = playerController;
  }

  @NonNull
  public static ExoPlayerControlView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlayerControlView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its generated binding; when attachToRoot is
    // true the new view is also added to root.
    return ViewDataBinding.<ExoPlayerControlView2Binding>inflateInternal(inflater, R.layout.exo_player_control_view_2, root, attachToRoot, component);
  }

  @NonNull
  public static ExoPlayerControlView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlayerControlView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and no parent layout params
    // are applied to it.
    return ViewDataBinding.<ExoPlayerControlView2Binding>inflateInternal(inflater, R.layout.exo_player_control_view_2, null, false, component);
  }

  public static ExoPlayerControlView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoPlayerControlView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast assumes the view
    // came from this same layout.
    return (ExoPlayerControlView2Binding)bind(component, view, R.layout.exo_player_control_view_2);
  }
}
