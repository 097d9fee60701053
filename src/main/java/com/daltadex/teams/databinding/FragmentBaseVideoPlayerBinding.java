/*
 * Abstract data-binding holder for the video player layout, with eleven final view references: a
 * checkable captions button, an illustration image, a captions card and its text, three overlay
 * buttons, the media player view, a progress bar, the overlay frame and the root container. The
 * constructor stores each one once, and the static inflate and bind overloads all resolve through
 * the same layout resource. Which concrete subclass fills the fields is decided by the
 * data-binding library when inflateInternal or bind runs. No layout variables are declared, so the
 * class exposes views only.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView;
import com.daltadex.teams.ui.views.CheckableImageView;

public abstract class FragmentBaseVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView btnCaptions;

  @NonNull
  public final ImageView callRecordingIllustration;

  @NonNull
  public final MaterialCardView captionsContainerView;

  @NonNull
  public final TextView captionsTextView;

  @NonNull
  public final MaterialButton overlayPausePlay;

  @NonNull
  public final MaterialButton overlaySeekBackward;

  @NonNull
  public final MaterialButton overlaySeekForward;

  @NonNull
  public final WebexMediaPlayerView playerView;

  @NonNull
  public final ProgressBar savingProgressBar;

  @NonNull
  public final FrameLayout videoControlsOverlay;

  @NonNull
  public final ConstraintLayout videoPlayerContainer;

  /**
   * Stores the resolved views; the subclass passes them in parameter order, which differs from the
   * order of their slots in the bindings array.
   */
  protected FragmentBaseVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableImageView btnCaptions, ImageView callRecordingIllustration,
      MaterialCardView captionsContainerView, TextView captionsTextView,
      MaterialButton overlayPausePlay, MaterialButton overlaySeekBackward,
      MaterialButton overlaySeekForward, WebexMediaPlayerView playerView,
      ProgressBar savingProgressBar, FrameLayout videoControlsOverlay,
      ConstraintLayout videoPlayerContainer) {
    // _localFieldCount goes to ViewDataBinding untouched; for this layout the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCaptions = btnCaptions;
    this.callRecordingIllustration = callRecordingIllustration;
    this.captionsContainerView = captionsContainerView;
    this.captionsTextView = captionsTextView;
    this.overlayPausePlay = overlayPausePlay;
    this.overlaySeekBackward = overlaySeekBackward;
    this.overlaySeekForward = overlaySeekForward;
    this.playerView = playerView;
    this.savingProgressBar = savingProgressBar;
    this.videoControlsOverlay = videoControlsOverlay;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @NonNull
  public static FragmentBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root,
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type mapped to it, which the
    // caller receives as this abstract type.
    return ViewDataBinding.<FragmentBaseVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_base_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean layout parameters from a future parent are not applied at
    // inflation time.
    return ViewDataBinding.<FragmentBaseVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_base_video_player, null, false, component);
  }

  @NonNull
  public static FragmentBaseVideoPlayerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this same layout, since the binding
    // type is looked up from the layout resource.
    return (FragmentBaseVideoPlayerBinding)bind(component, view, R.layout.fragment_base_video_player);
  }
}
