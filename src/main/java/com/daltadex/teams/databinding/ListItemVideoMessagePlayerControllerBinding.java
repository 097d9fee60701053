/*
 * Keeps direct references to the play/pause image, the time bar and the volume image of the video
 * player controller layout, found by id without any data binding. inflate always inflates the
 * layout detached, adds the root to the parent only if asked, and then calls bind. bind checks
 * each required child in order and throws if one is missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemVideoMessagePlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView mediaVolume;

  private ListItemVideoMessagePlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exoPlayPause, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageView mediaVolume) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
    this.exoProgress = exoProgress;
    this.mediaVolume = mediaVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached.
   */
  @NonNull
  public static ListItemVideoMessagePlayerControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoMessagePlayerControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means the binding always wraps the
    // layout's own root; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.list_item_video_message_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoMessagePlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view, leaving id set to that view's id for the
    // error; for example, a layout without the volume image fails with the resource name of
    // R.id.mediaVolume.
    missingId: {
      // Play/pause and progress use the media3 library's ids, while the volume image uses an app
      // id.
      id = androidx.media3.ui.R.id.exo_play_pause;
      AppCompatImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.mediaVolume;
      AppCompatImageView mediaVolume = ViewBindings.findChildViewById(rootView, id);
      if (mediaVolume == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ListItemVideoMessagePlayerControllerBinding((ConstraintLayout) rootView,
          exoPlayPause, exoProgress, mediaVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
