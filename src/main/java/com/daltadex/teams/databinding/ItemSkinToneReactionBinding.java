/*
 * Binds the item_skin_tone_reaction layout: a LinearLayout root with a divider view and an emoji
 * image button, both found by id. inflate creates the view detached and adds it to parent only on
 * request. bind then resolves the two children in order and throws, naming the first missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ItemSkinToneReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View reactionDivider;

  @NonNull
  public final ImageButton reactionEmoji;

  private ItemSkinToneReactionBinding(@NonNull LinearLayout rootView,
      @NonNull View reactionDivider, @NonNull ImageButton reactionEmoji) {
    this.rootView = rootView;
    this.reactionDivider = reactionDivider;
    this.reactionEmoji = reactionEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinToneReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinToneReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // leaves the add to the next step.
    View root = inflater.inflate(R.layout.item_skin_tone_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinToneReactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, and id still names the failed lookup; for
    // example, it holds R.id.reactionEmoji if only the button is missing.
    missingId: {
      id = R.id.reactionDivider;
      View reactionDivider = ViewBindings.findChildViewById(rootView, id);
      if (reactionDivider == null) {
        break missingId;
      }

      id = R.id.reactionEmoji;
      ImageButton reactionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (reactionEmoji == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout.
      return new ItemSkinToneReactionBinding((LinearLayout) rootView, reactionDivider,
          reactionEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
