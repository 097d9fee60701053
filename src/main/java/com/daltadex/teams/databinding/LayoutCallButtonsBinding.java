/*
 * Wraps the call-buttons layout in typed, non-null fields: the audio and video buttons, their
 * containers and labels, and the enclosing CallButtonsLayout. inflate adds the layout into a
 * caller's parent and binds to that parent, while bind alone works on an existing hierarchy. bind
 * looks up the seven views in order and throws with the first missing id, so a half-filled binding
 * is never returned.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout;

public final class LayoutCallButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView audioCallButton;

  @NonNull
  public final LinearLayout audioCallContainer;

  @NonNull
  public final TextView audioCallText;

  /**
   * Typed as the app's own CallButtonsLayout, so the view carrying call_buttons_layout must be
   * that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CallButtonsLayout callButtonsLayout;

  @NonNull
  public final ImageView videoCallButton;

  @NonNull
  public final LinearLayout videoCallContainer;

  @NonNull
  public final TextView videoCallText;

  private LayoutCallButtonsBinding(@NonNull View rootView, @NonNull ImageView audioCallButton,
      @NonNull LinearLayout audioCallContainer, @NonNull TextView audioCallText,
      @NonNull CallButtonsLayout callButtonsLayout, @NonNull ImageView videoCallButton,
      @NonNull LinearLayout videoCallContainer, @NonNull TextView videoCallText) {
    this.rootView = rootView;
    this.audioCallButton = audioCallButton;
    this.audioCallContainer = audioCallContainer;
    this.audioCallText = audioCallText;
    this.callButtonsLayout = callButtonsLayout;
    this.videoCallButton = videoCallButton;
    this.videoCallContainer = videoCallContainer;
    this.videoCallText = videoCallText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the caller's parent.
    return rootView;
  }

  /**
   * Passing parent makes LayoutInflater attach the inflated views to it. bind(parent) then finds
   * them beneath parent, and the binding's root is parent itself.
   */
  @NonNull
  public static LayoutCallButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception, since @NonNull is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_call_buttons, parent);
    return bind(parent);
  }

  /**
   * Each step stores the id before its lookup, so a break leaves id pointing at the view that was
   * not found. For example, if only video_call_text is missing, the first six lookups succeed and
   * the error names that id.
   */
  @NonNull
  public static LayoutCallButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.audio_call_button;
      ImageView audioCallButton = ViewBindings.findChildViewById(rootView, id);
      if (audioCallButton == null) {
        break missingId;
      }

      id = R.id.audio_call_container;
      LinearLayout audioCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioCallContainer == null) {
        break missingId;
      }

      id = R.id.audio_call_text;
      TextView audioCallText = ViewBindings.findChildViewById(rootView, id);
      if (audioCallText == null) {
        break missingId;
      }

      id = R.id.call_buttons_layout;
      CallButtonsLayout callButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (callButtonsLayout == null) {
        break missingId;
      }

      id = R.id.video_call_button;
      ImageView videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      id = R.id.video_call_container;
      LinearLayout videoCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCallContainer == null) {
        break missingId;
      }

      id = R.id.video_call_text;
      TextView videoCallText = ViewBindings.findChildViewById(rootView, id);
      if (videoCallText == null) {
        break missingId;
      }

      // Reached only after all seven views were found, so every field of the result is non-null.
      return new LayoutCallButtonsBinding(rootView, audioCallButton, audioCallContainer,
          audioCallText, callButtonsLayout, videoCallButton, videoCallContainer, videoCallText);
    }
    // Resolves the numeric id into its full resource name, so the message identifies the missing
    // view without anyone having to decode the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
