/*
 * View binding for the video player view layout, holding the root ConstraintLayout and four
 * required children: a loading label, a progress bar, a media3 PlayerView and an image view.
 * inflate always inflates without attaching, adds the root to the parent only when asked, and then
 * hands it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentBaseVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingLabel;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final PlayerView media3PlayerView;

  @NonNull
  public final AppCompatImageView prepareAndPlay;

  /**
   * Private, so bind is the only way to build an instance, after every child has been found.
   */
  private FragmentBaseVideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingLabel, @NonNull ProgressBar loadingProgressBar,
      @NonNull PlayerView media3PlayerView, @NonNull AppCompatImageView prepareAndPlay) {
    this.rootView = rootView;
    this.loadingLabel = loadingLabel;
    this.loadingProgressBar = loadingProgressBar;
    this.media3PlayerView = media3PlayerView;
    this.prepareAndPlay = prepareAndPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, the view a fragment would return as its content.
    return rootView;
  }

  @NonNull
  public static FragmentBaseVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent, while parent still
    // supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_base_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseVideoPlayerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id still holding the lookup that failed; if loadingLabel is
    // found but loadingProgressBar is not, id is R.id.loadingProgressBar when the error is built.
    missingId: {
      id = R.id.loadingLabel;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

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

      id = R.id.prepareAndPlay;
      AppCompatImageView prepareAndPlay = ViewBindings.findChildViewById(rootView, id);
      if (prepareAndPlay == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentBaseVideoPlayerViewBinding((ConstraintLayout) rootView, loadingLabel,
          loadingProgressBar, media3PlayerView, prepareAndPlay);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
