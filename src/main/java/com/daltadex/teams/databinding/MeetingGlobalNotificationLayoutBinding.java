/*
 * Binds a notification container whose layout is inflated straight into a parent the caller
 * supplies, so that parent becomes the binding's root. inflate adds the layout's views to the
 * parent, and then bind finds the lobby notification view and the notification list under it. If
 * either is missing, bind fails with the name of the first one not found.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.InCallLobbyNotification;

public final class MeetingGlobalNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InCallLobbyNotification lobbyNotification;

  @NonNull
  public final RecyclerView notificationList;

  private MeetingGlobalNotificationLayoutBinding(@NonNull View rootView,
      @NonNull InCallLobbyNotification lobbyNotification,
      @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.lobbyNotification = lobbyNotification;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingGlobalNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required: the layout's views are attached to it, and it is what bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent itself, so no addView call
    // follows.
    inflater.inflate(R.layout.meeting_global_notification_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingGlobalNotificationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; leaving the block keeps the ID of the first missing one.
    int id;
    // Each failed lookup breaks out with id still set, so the exception names only the first
    // missing child.
    missingId: {
      id = R.id.lobbyNotification;
      InCallLobbyNotification lobbyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lobbyNotification == null) {
        break missingId;
      }

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      // Unlike bindings with a typed root, rootView is kept as a plain View with no cast.
      return new MeetingGlobalNotificationLayoutBinding(rootView, lobbyNotification,
          notificationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
