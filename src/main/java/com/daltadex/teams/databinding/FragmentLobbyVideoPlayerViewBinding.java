/*
 * Binds the lobby video player layout to typed fields for its ConstraintLayout root, a loading
 * ProgressBar and a Media3 PlayerView. Both inflate paths go through bind, which checks the two
 * children in order and throws naming the first one not found. Because the private constructor is
 * reached only after both lookups succeed, each instance holds non-null views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentLobbyVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final PlayerView media3PlayerView;

  private FragmentLobbyVideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull PlayerView media3PlayerView) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.media3PlayerView = media3PlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens afterwards through addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lobby_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyVideoPlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The progress bar is checked before the player view, so if both are absent the message names
    // only the progress bar.
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.media3PlayerView;
      PlayerView media3PlayerView = ViewBindings.findChildViewById(rootView, id);
      if (media3PlayerView == null) {
        break missingId;
      }

      // The cast means a layout whose top view is not a ConstraintLayout fails with
      // ClassCastException.
      return new FragmentLobbyVideoPlayerViewBinding((ConstraintLayout) rootView,
          loadingProgressBar, media3PlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
