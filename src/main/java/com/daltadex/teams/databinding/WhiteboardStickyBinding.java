/*
 * View binding for the whiteboard sticky form. It inflates the layout, then bind looks up the four
 * required child views by id and keeps them in final fields next to the ConstraintLayout root that
 * getRoot returns. Both inflate overloads end in bind, which either returns a complete binding or
 * throws, naming the first view it couldn't find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.whiteboard_sticky.
 */
public final class WhiteboardStickyBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button cancelSticky;

  @NonNull
  public final android.widget.Button postSticky;

  @NonNull
  public final android.widget.LinearLayout stickyColorContainer;

  @NonNull
  public final android.widget.EditText stickyText;

  private WhiteboardStickyBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button cancelSticky, @NonNull android.widget.Button postSticky, @NonNull android.widget.LinearLayout stickyColorContainer, @NonNull android.widget.EditText stickyText) {
    this.rootView = rootView;
    this.cancelSticky = cancelSticky;
    this.postSticky = postSticky;
    this.stickyColorContainer = stickyColorContainer;
    this.stickyText = stickyText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteboardStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteboardStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater returns the layout's
    // own root instead of parent, which bind needs. The view is then added by hand.
    View root = inflater.inflate(R.layout.whiteboard_sticky, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteboardStickyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it looked for. For
    // example, if cancel_sticky is found but post_sticky isn't, the message names post_sticky and
    // the last two views are never looked up.
    missingId: {
      id = R.id.cancel_sticky;
      android.widget.Button cancelSticky = ViewBindings.findChildViewById(rootView, id);
      if (cancelSticky == null) {
        break missingId;
      }

      id = R.id.post_sticky;
      android.widget.Button postSticky = ViewBindings.findChildViewById(rootView, id);
      if (postSticky == null) {
        break missingId;
      }

      id = R.id.sticky_color_container;
      android.widget.LinearLayout stickyColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyColorContainer == null) {
        break missingId;
      }

      id = R.id.sticky_text;
      android.widget.EditText stickyText = ViewBindings.findChildViewById(rootView, id);
      if (stickyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new WhiteboardStickyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cancelSticky, postSticky, stickyColorContainer, stickyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
