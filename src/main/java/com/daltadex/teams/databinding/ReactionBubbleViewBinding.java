/*
 * View binding for reaction_bubble_view, whose root is a FrameLayout. The root holds a name label,
 * a Lottie reaction animation, a ComposeView avatar and an optional avatar container. inflate
 * never lets the inflater attach the view; when asked, it adds the root to the parent itself and
 * then calls bind to resolve the children by id. A missing required view raises a
 * NullPointerException carrying its resource name, while a missing avatarContainer just leaves
 * that field null.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daltadex.teams.R;

public final class ReactionBubbleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated layout has no view with this id; check it before use.
   */
  @Nullable
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView bubbleName;

  @NonNull
  public final LottieAnimationView bubbleReaction;

  @NonNull
  public final ComposeView reactionAvatar;

  private ReactionBubbleViewBinding(@NonNull FrameLayout rootView,
      @Nullable FrameLayout avatarContainer, @NonNull TextView bubbleName,
      @NonNull LottieAnimationView bubbleReaction, @NonNull ComposeView reactionAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.bubbleName = bubbleName;
    this.bubbleReaction = bubbleReaction;
    this.reactionAvatar = reactionAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the parent build the root's layout params,
    // while the attach step is handled just below.
    View root = inflater.inflate(R.layout.reaction_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each required lookup so the thrown message names the one that failed;
    // avatarContainer is not tracked because its absence is allowed.
    missingId: {
      // optional view, may be null
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatarContainer);

      id = R.id.bubbleName;
      TextView bubbleName = ViewBindings.findChildViewById(rootView, id);
      if (bubbleName == null) {
        break missingId;
      }

      id = R.id.bubbleReaction;
      LottieAnimationView bubbleReaction = ViewBindings.findChildViewById(rootView, id);
      if (bubbleReaction == null) {
        break missingId;
      }

      id = R.id.reactionAvatar;
      ComposeView reactionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (reactionAvatar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ReactionBubbleViewBinding((FrameLayout) rootView, avatarContainer, bubbleName,
          bubbleReaction, reactionAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
