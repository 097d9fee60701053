/*
 * Binds the in-call chat toolbar layout, whose root FrameLayout also serves as the chat container.
 * inflate inflates without attaching, adds the root to the parent when asked, and then binds it.
 * bind takes the container from the root itself and looks up the icon and unread badge; the first
 * missing one throws a NullPointerException naming its id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ChatIncallToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView unreadChatBadge;

  private ChatIncallToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatContainer, @NonNull ImageView chatIcon,
      @NonNull TextView unreadChatBadge) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.chatIcon = chatIcon;
    this.unreadChatBadge = unreadChatBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout parameters
    // while keeping it as the returned view.
    View root = inflater.inflate(R.layout.chat_incall_toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncallToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be missing; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout chatContainer = (FrameLayout) rootView;

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.unread_chat_badge;
      TextView unreadChatBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatBadge == null) {
        break missingId;
      }

      // The same root view is passed twice, once as the root and once as chatContainer.
      return new ChatIncallToolbarBinding((FrameLayout) rootView, chatContainer, chatIcon,
          unreadChatBadge);
    }
    // id holds the last id tried; for example, a missing unread_chat_badge is reported by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
