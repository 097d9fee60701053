/*
 * Holds typed references to the six child views of the call video stream layout, found by id under
 * one root view. inflate attaches the layout's views to a required parent and then binds against
 * that parent, so the parent becomes the binding's root. bind looks the ids up in a fixed order
 * and builds the binding only when all six are found. The first id that is absent stops the lookup
 * and throws a NullPointerException carrying that id's resource name.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.reaction.RaiseHandAnimationLayout;
import com.daltadex.teams.ui.calls.incall.reaction.ReactionAnimationLayout;
import com.daltadex.teams.ui.calls.video.VideoTextureView;

public final class CallVideoStreamLayoutBinding implements ViewBinding {
  /**
   * The view that bind searched; when the binding comes from inflate, this is the parent passed
   * in, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView analysisInfo;

  @NonNull
  public final ComposeView avatarNameLabel;

  @NonNull
  public final RaiseHandAnimationLayout raiseHandReaction;

  @NonNull
  public final ReactionAnimationLayout reactionAnimationLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final VideoTextureView textureView;

  private CallVideoStreamLayoutBinding(@NonNull View rootView, @NonNull TextView analysisInfo,
      @NonNull ComposeView avatarNameLabel, @NonNull RaiseHandAnimationLayout raiseHandReaction,
      @NonNull ReactionAnimationLayout reactionAnimationLayout, @NonNull View shadowView,
      @NonNull VideoTextureView textureView) {
    this.rootView = rootView;
    this.analysisInfo = analysisInfo;
    this.avatarNameLabel = avatarNameLabel;
    this.raiseHandReaction = raiseHandReaction;
    this.reactionAnimationLayout = reactionAnimationLayout;
    this.shadowView = shadowView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVideoStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached straight into it and bind then
    // searches it; without a parent there would be no root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null here, so the return
    // value is not needed and parent is bound in the next step.
    inflater.inflate(R.layout.call_video_stream_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CallVideoStreamLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing view's id; a
    // full success returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.analysis_info;
      TextView analysisInfo = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfo == null) {
        break missingId;
      }

      id = R.id.avatar_name_label;
      ComposeView avatarNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (avatarNameLabel == null) {
        break missingId;
      }

      id = R.id.raise_hand_reaction;
      RaiseHandAnimationLayout raiseHandReaction = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandReaction == null) {
        break missingId;
      }

      id = R.id.reaction_animation_layout;
      ReactionAnimationLayout reactionAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionAnimationLayout == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.texture_view;
      VideoTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; rootView is stored as given, without a
      // cast.
      return new CallVideoStreamLayoutBinding(rootView, analysisInfo, avatarNameLabel,
          raiseHandReaction, reactionAnimationLayout, shadowView, textureView);
    }
    // Turns the numeric id into its resource name for the message; for example, if shadow_view is
    // absent, the first four lookups pass, id is R.id.shadow_view, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
