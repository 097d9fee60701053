/*
 * Wraps a message-list layout: a ConstraintLayout root containing a RecyclerView for the chat, a
 * loading ProgressBar and a nested overlay ConstraintLayout. inflate builds the tree, and bind
 * resolves the three children, throwing with the missing view's resource name when one cannot be
 * found.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ViewMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ProgressBar messageListLoading;

  /**
   * A child ConstraintLayout found by its own id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout messageListOverlay;

  private ViewMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatList, @NonNull ProgressBar messageListLoading,
      @NonNull ConstraintLayout messageListOverlay) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.messageListLoading = messageListLoading;
    this.messageListOverlay = messageListOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out reports the first missing view in the order
    // chatList, messageListLoading, messageListOverlay.
    missingId: {
      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.messageListLoading;
      ProgressBar messageListLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageListLoading == null) {
        break missingId;
      }

      id = R.id.messageListOverlay;
      ConstraintLayout messageListOverlay = ViewBindings.findChildViewById(rootView, id);
      if (messageListOverlay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ViewMessageListBinding((ConstraintLayout) rootView, chatList, messageListLoading,
          messageListOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
