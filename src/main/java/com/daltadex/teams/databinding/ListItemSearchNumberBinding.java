/*
 * Wraps a phone-number search row as a view binding over a ConstraintLayout. The row holds a
 * number text, a join-meeting text button and five image buttons for call, message, add
 * participant, SMS and video call. inflate inflates list_item_search_number detached, attaches it
 * to parent itself when asked, and calls bind. bind looks up the seven children in a fixed order
 * and stops at the first one that is absent, throwing NullPointerException with that view's
 * resource name. Only when all seven are found does it build the binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemSearchNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callButton;

  @NonNull
  public final TextView callNumber;

  @NonNull
  public final AppCompatTextView joinMeetingButton;

  @NonNull
  public final AppCompatImageView messageButton;

  @NonNull
  public final AppCompatImageView participantAddButton;

  @NonNull
  public final AppCompatImageView sendSmsButton;

  @NonNull
  public final AppCompatImageView videoCallButton;

  private ListItemSearchNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callButton, @NonNull TextView callNumber,
      @NonNull AppCompatTextView joinMeetingButton, @NonNull AppCompatImageView messageButton,
      @NonNull AppCompatImageView participantAddButton, @NonNull AppCompatImageView sendSmsButton,
      @NonNull AppCompatImageView videoCallButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.callNumber = callNumber;
    this.joinMeetingButton = joinMeetingButton;
    this.messageButton = messageButton;
    this.participantAddButton = participantAddButton;
    this.sendSmsButton = sendSmsButton;
    this.videoCallButton = videoCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the row itself and addView below does the
    // attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view. For
    // example, if callButton is found but callNumber is not, the message names callNumber and the
    // five later views are never searched.
    missingId: {
      id = R.id.callButton;
      AppCompatImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.callNumber;
      TextView callNumber = ViewBindings.findChildViewById(rootView, id);
      if (callNumber == null) {
        break missingId;
      }

      id = R.id.joinMeetingButton;
      AppCompatTextView joinMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (joinMeetingButton == null) {
        break missingId;
      }

      id = R.id.messageButton;
      AppCompatImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.participantAddButton;
      AppCompatImageView participantAddButton = ViewBindings.findChildViewById(rootView, id);
      if (participantAddButton == null) {
        break missingId;
      }

      id = R.id.sendSmsButton;
      AppCompatImageView sendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButton == null) {
        break missingId;
      }

      id = R.id.videoCallButton;
      AppCompatImageView videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ListItemSearchNumberBinding((ConstraintLayout) rootView, callButton, callNumber,
          joinMeetingButton, messageButton, participantAddButton, sendSmsButton, videoCallButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The method
    // thus either returns a complete binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
