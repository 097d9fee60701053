/*
 * View binding for raise_hand_animation_layout, whose views are inflated straight into a parent
 * the caller supplies. inflate adds the layout's views to that parent and then binds against the
 * parent itself. bind looks up the raise-hand button and the ReactionAnimationLayout by id. If a
 * view is not found, it throws a NullPointerException naming the first id it could not resolve.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.reaction.ReactionAnimationLayout;

public final class RaiseHandAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton raiseHand;

  @NonNull
  public final ReactionAnimationLayout raiseHandAnimationLayout;

  private RaiseHandAnimationLayoutBinding(@NonNull View rootView, @NonNull ImageButton raiseHand,
      @NonNull ReactionAnimationLayout raiseHandAnimationLayout) {
    this.rootView = rootView;
    this.raiseHand = raiseHand;
    this.raiseHandAnimationLayout = raiseHandAnimationLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiseHandAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are attached to it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.raise_hand_animation_layout, parent);
    // The parent, not a separately inflated view, becomes the root that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static RaiseHandAnimationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so breaking out leaves id naming the view that
    // was missing for the error message.
    missingId: {
      id = R.id.raise_hand;
      ImageButton raiseHand = ViewBindings.findChildViewById(rootView, id);
      if (raiseHand == null) {
        break missingId;
      }

      id = R.id.raise_hand_animation_layout;
      ReactionAnimationLayout raiseHandAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandAnimationLayout == null) {
        break missingId;
      }

      return new RaiseHandAnimationLayoutBinding(rootView, raiseHand, raiseHandAnimationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
