/*
 * Declares typed fields for the lobby player control layout, plus the static factories that create
 * the binding. The fields are a play/pause image, a media3 DefaultTimeBar and a ConstraintLayout.
 * Each factory forwards to ViewDataBinding.inflateInternal or bind with the
 * lobby_exo_player_control_view layout id. They use DataBindingUtil's default component unless a
 * deprecated overload supplies one.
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

import com.daltadex.teams.R;

public abstract class LobbyExoPlayerControlViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ConstraintLayout playerController;

  /**
   * Subclasses must pass the views in this parameter order; in
   * LobbyExoPlayerControlViewBindingImpl, playerController is the root view.
   */
  protected LobbyExoPlayerControlViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView exoPlayPause, DefaultTimeBar exoProgress,
      ConstraintLayout playerController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayPause = exoPlayPause;
    this.exoProgress = exoProgress;
    this.playerController = playerController;
  }

  @NonNull
  public static LobbyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need no
    // component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LobbyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call lets the library return whichever subclass it maps to this layout id.
    return ViewDataBinding.<LobbyExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.lobby_exo_player_control_view, root, attachToRoot, component);
  }

  @NonNull
  public static LobbyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LobbyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the view is returned detached.
    return ViewDataBinding.<LobbyExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.lobby_exo_player_control_view, null, false, component);
  }

  public static LobbyExoPlayerControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LobbyExoPlayerControlViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LobbyExoPlayerControlViewBinding)bind(component, view, R.layout.lobby_exo_player_control_view);
  }
}
