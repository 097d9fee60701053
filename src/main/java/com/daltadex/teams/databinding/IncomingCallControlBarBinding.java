/*
 * Binds the incoming call control bar layout, whose root is a LinearLayout. inflate creates that
 * root and hands it to bind, which finds six views by id in a fixed order and uses the root itself
 * as incomingCallControlBar. The first missing id stops bind with a NullPointerException that
 * names it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * This class holds all {@link android.view.View}s from incoming_call_control_bar layout file.
 */
public final class IncomingCallControlBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // UI elements
  @NonNull
  public final LinearLayout answerAll;
  @NonNull
  public final ImageButton answerCallWithVideoButton;
  @NonNull
  public final TextView answerText;
  @NonNull
  public final LinearLayout decline;
  @NonNull
  public final ImageButton declineCallButton;
  @NonNull
  public final TextView declineText;
  /**
   * The root view itself, not a child, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout incomingCallControlBar;

  private IncomingCallControlBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerAll, @NonNull ImageButton answerCallWithVideoButton,
      @NonNull TextView answerText, @NonNull LinearLayout decline,
      @NonNull ImageButton declineCallButton, @NonNull TextView declineText,
      @NonNull LinearLayout incomingCallControlBar) {
    this.rootView = rootView;
    this.answerAll = answerAll;
    this.answerCallWithVideoButton = answerCallWithVideoButton;
    this.answerText = answerText;
    this.decline = decline;
    this.declineCallButton = declineCallButton;
    this.declineText = declineText;
    this.incomingCallControlBar = incomingCallControlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the bar's own LinearLayout, which bind casts. A non-null
    // parent still supplies layout params, and must be non-null whenever attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.incoming_call_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallControlBarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id holds the first missing view. For
    // example, if answer_all through answer_text are found but decline is not, id is R.id.decline.
    missingId: {
      id = R.id.answer_all;
      LinearLayout answerAll = ViewBindings.findChildViewById(rootView, id);
      if (answerAll == null) {
        break missingId;
      }

      id = R.id.answer_call_with_video_button;
      ImageButton answerCallWithVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (answerCallWithVideoButton == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.decline;
      LinearLayout decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.decline_call_button;
      ImageButton declineCallButton = ViewBindings.findChildViewById(rootView, id);
      if (declineCallButton == null) {
        break missingId;
      }

      id = R.id.decline_text;
      TextView declineText = ViewBindings.findChildViewById(rootView, id);
      if (declineText == null) {
        break missingId;
      }

      // No lookup for the root; it is cast directly. A rootView that is not a LinearLayout throws
      // ClassCastException here, after the six child checks have passed.
      LinearLayout incomingCallControlBar = (LinearLayout) rootView;

      return new IncomingCallControlBarBinding((LinearLayout) rootView, answerAll,
          answerCallWithVideoButton, answerText, decline, declineCallButton, declineText,
          incomingCallControlBar);
    }
    // getResourceName turns the int id into its resource name, so the exception message identifies
    // the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
