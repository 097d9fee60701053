/*
 * Binds the fragment_lobby_content_video layout: a ConstraintLayout root, also exposed as
 * playerContainer, holding a play button and a media player view. bind looks up btn_play first and
 * playerView second, uses the root directly for the container, and throws with the first missing
 * id. inflate builds the tree and delegates to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView;

public final class FragmentLobbyContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a child.
   */
  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final WebexMediaPlayerView playerView;

  private FragmentLobbyContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull ConstraintLayout playerContainer,
      @NonNull WebexMediaPlayerView playerView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which is what bind must
    // receive; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lobby_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyContentVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_play;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // No lookup happens here, so this line cannot trigger the missing-view error, and it leaves
      // id at btn_play between the two checks.
      ConstraintLayout playerContainer = (ConstraintLayout) rootView;

      id = R.id.playerView;
      WebexMediaPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentLobbyContentVideoBinding((ConstraintLayout) rootView, btnPlay,
          playerContainer, playerView);
    }
    // If both children are missing, only btn_play is named, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
