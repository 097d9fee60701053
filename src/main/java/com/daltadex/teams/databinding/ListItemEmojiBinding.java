/*
 * View binding for one emoji cell. bind looks up the emoji text, the fitzpatrickWedge image and
 * the withSkinToneEvent view under a ConstraintLayout root and throws if any of them is absent.
 * Both inflate overloads inflate list_item_emoji and then delegate to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final ConstraintLayout emojiContainer;

  @NonNull
  public final AppCompatImageView fitzpatrickWedge;

  @NonNull
  public final View withSkinToneEvent;

  private ListItemEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView emoji,
      @NonNull ConstraintLayout emojiContainer, @NonNull AppCompatImageView fitzpatrickWedge,
      @NonNull View withSkinToneEvent) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.emojiContainer = emojiContainer;
    this.fitzpatrickWedge = fitzpatrickWedge;
    this.withSkinToneEvent = withSkinToneEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand so bind always gets the item root, never the
    // parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the first missing view
    // and the exception names that one.
    missingId: {
      id = R.id.emoji;
      AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so it cannot be missing.
      ConstraintLayout emojiContainer = (ConstraintLayout) rootView;

      id = R.id.fitzpatrickWedge;
      AppCompatImageView fitzpatrickWedge = ViewBindings.findChildViewById(rootView, id);
      if (fitzpatrickWedge == null) {
        break missingId;
      }

      id = R.id.withSkinToneEvent;
      View withSkinToneEvent = ViewBindings.findChildViewById(rootView, id);
      if (withSkinToneEvent == null) {
        break missingId;
      }

      return new ListItemEmojiBinding((ConstraintLayout) rootView, emoji, emojiContainer,
          fitzpatrickWedge, withSkinToneEvent);
    }
    // Turns the numeric id into its resource name for the message; a missing emoji view, for
    // example, reports the resource name of R.id.emoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
