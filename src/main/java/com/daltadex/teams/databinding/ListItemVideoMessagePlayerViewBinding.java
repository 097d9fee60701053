/*
 * Looks up the five children of the video player view layout by id: a media3 PlayerView, a
 * ProgressBar and three image views. inflate always inflates the layout detached, adds the root to
 * the parent only when asked, and passes it to bind. bind returns a binding only when all five
 * children are present. Otherwise it throws, naming the first one it could not find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemVideoMessagePlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelLoading;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final PlayerView media3PlayerView;

  @NonNull
  public final AppCompatImageView prepareAndPlay;

  @NonNull
  public final AppCompatImageView thumbnailView;

  private ListItemVideoMessagePlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelLoading, @NonNull ProgressBar loadingProgressBar,
      @NonNull PlayerView media3PlayerView, @NonNull AppCompatImageView prepareAndPlay,
      @NonNull AppCompatImageView thumbnailView) {
    this.rootView = rootView;
    this.cancelLoading = cancelLoading;
    this.loadingProgressBar = loadingProgressBar;
    this.media3PlayerView = media3PlayerView;
    this.prepareAndPlay = prepareAndPlay;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoMessagePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoMessagePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means the binding always wraps the
    // layout's own root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_video_message_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoMessagePlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps past the return with id still holding
    // that child's id.
    missingId: {
      id = R.id.cancelLoading;
      AppCompatImageView cancelLoading = ViewBindings.findChildViewById(rootView, id);
      if (cancelLoading == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.media3PlayerView;
      // The player is an ordinary media3 PlayerView found by an app id, not a media3 library id.
      PlayerView media3PlayerView = ViewBindings.findChildViewById(rootView, id);
      if (media3PlayerView == null) {
        break missingId;
      }

      id = R.id.prepareAndPlay;
      AppCompatImageView prepareAndPlay = ViewBindings.findChildViewById(rootView, id);
      if (prepareAndPlay == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      AppCompatImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ListItemVideoMessagePlayerViewBinding((ConstraintLayout) rootView, cancelLoading,
          loadingProgressBar, media3PlayerView, prepareAndPlay, thumbnailView);
    }
    // getResourceName turns the missing id into its full resource name for the message, for
    // example the name of R.id.thumbnailView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
