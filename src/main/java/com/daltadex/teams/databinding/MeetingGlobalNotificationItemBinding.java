/*
 * Wraps an inflated notification row: a ConstraintLayout holding a barrier, a Compose icon, a
 * message and two button text views, with each child exposed as a field. The inflate overloads
 * build the view tree from the layout resource and hand its root to bind. bind looks up every
 * child and constructs the holder only when all five are found. Once built, the fields stay fixed
 * for the life of the object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MeetingGlobalNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ComposeView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  private MeetingGlobalNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ComposeView icon, @NonNull TextView message,
      @NonNull TextView primaryButton, @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.icon = icon;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingGlobalNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingGlobalNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater sizes the root from the
    // parent's layout params while attachment is done here instead. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.meeting_global_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingGlobalNotificationItemBinding bind(@NonNull View rootView) {
    // Look up each required child; leaving the block keeps the ID of the first missing one.
    int id;
    // On success the block returns. Falling out of it means id still holds the first lookup that
    // came back null. For example, a layout without the message view fails with the name of
    // message, even if both buttons are also missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.icon;
      ComposeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MeetingGlobalNotificationItemBinding((ConstraintLayout) rootView, barrier, icon,
          message, primaryButton, secondaryButton);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
