/*
 * Binds the voice clip player controller layout by id: a duration text, a play/pause image and a
 * time bar under media3 library ids, plus a hint image and a loading ProgressBar under app ids.
 * inflate always inflates the layout detached and adds the root to the parent only when asked.
 * Both inflate paths end in bind, which returns a binding only when all five children are found.
 * Otherwise bind throws with the resource name of the first missing child.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemVoiceClipMessagePlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView hintBtn;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private ListItemVoiceClipMessagePlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatImageView exoPlayPause,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageView hintBtn,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoProgress = exoProgress;
    this.hintBtn = hintBtn;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVoiceClipMessagePlayerControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVoiceClipMessagePlayerControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; adding it afterwards keeps the returned root
    // the layout's own view, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_voice_clip_message_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVoiceClipMessagePlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so after a break id names exactly the child that
    // was missing.
    missingId: {
      // exo_duration, exo_play_pause and exo_progress are the media3 library's own ids, so the
      // layout has to use those ids for these three children.
      id = androidx.media3.ui.R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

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

      // The hint image and progress bar use app ids from this project's R class.
      id = R.id.hintBtn;
      AppCompatImageView hintBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintBtn == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ListItemVoiceClipMessagePlayerControllerBinding((ConstraintLayout) rootView,
          exoDuration, exoPlayPause, exoProgress, hintBtn, loadingProgressBar);
    }
    // Reached only after a break; a layout without the hint image, for example, throws
    // NullPointerException with the resource name of R.id.hintBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
