/*
 * Holds typed references to the views of the in-meeting whiteboard layout: the LinearLayout root
 * plus ten children, so callers use fields instead of repeated id lookups. Either inflate overload
 * turns the layout resource into a view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and builds the instance only when all ten are found. A
 * missing child stops the lookup at that point and ends in a NullPointerException naming that id.
 * After construction the instance never changes, and getRoot returns the LinearLayout at the top
 * of the tree for display.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.whiteboard.WhiteboardLayout;

public final class FragmentWhiteboardInMeetingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to this type, so a layout whose root
   * is not a LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton callMuteButton;

  @NonNull
  public final FrameLayout callMuteButtonContainer;

  @NonNull
  public final ImageView hardMuteIndicator;

  @NonNull
  public final ImageView musicModeIcon;

  @NonNull
  public final ImageButton reloadWhiteboard;

  @NonNull
  public final ComposeView renameDialog;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final FrameLayout whiteboardFragmentWeb;

  @NonNull
  public final WhiteboardLayout whiteboardWebLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentWhiteboardInMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton callMuteButton, @NonNull FrameLayout callMuteButtonContainer,
      @NonNull ImageView hardMuteIndicator, @NonNull ImageView musicModeIcon,
      @NonNull ImageButton reloadWhiteboard, @NonNull ComposeView renameDialog,
      @NonNull TextView title, @NonNull Toolbar toolBar,
      @NonNull FrameLayout whiteboardFragmentWeb, @NonNull WhiteboardLayout whiteboardWebLayout) {
    this.rootView = rootView;
    this.callMuteButton = callMuteButton;
    this.callMuteButtonContainer = callMuteButtonContainer;
    this.hardMuteIndicator = hardMuteIndicator;
    this.musicModeIcon = musicModeIcon;
    this.reloadWhiteboard = reloadWhiteboard;
    this.renameDialog = renameDialog;
    this.title = title;
    this.toolBar = toolBar;
    this.whiteboardFragmentWeb = whiteboardFragmentWeb;
    this.whiteboardWebLayout = whiteboardWebLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteboardInMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is passed, so nothing is attached and the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteboardInMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent,
    // and bind needs the layout's own root; attaching is done by hand below. parent is still
    // passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_whiteboard_in_meeting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteboardInMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before checking it, so a break leaves id
    // holding the first view that was not found; the order of these steps decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.call_mute_button;
      ImageButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button_container;
      FrameLayout callMuteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButtonContainer == null) {
        break missingId;
      }

      id = R.id.hard_mute_indicator;
      ImageView hardMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hardMuteIndicator == null) {
        break missingId;
      }

      id = R.id.music_mode_icon;
      ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      id = R.id.reload_whiteboard;
      ImageButton reloadWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (reloadWhiteboard == null) {
        break missingId;
      }

      id = R.id.rename_dialog;
      ComposeView renameDialog = ViewBindings.findChildViewById(rootView, id);
      if (renameDialog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.whiteboard_fragment_web;
      FrameLayout whiteboardFragmentWeb = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardFragmentWeb == null) {
        break missingId;
      }

      id = R.id.whiteboard_web_layout;
      WhiteboardLayout whiteboardWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardWebLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field of the new instance is
      // non-null.
      return new FragmentWhiteboardInMeetingBinding((LinearLayout) rootView, callMuteButton,
          callMuteButtonContainer, hardMuteIndicator, musicModeIcon, reloadWhiteboard, renameDialog,
          title, toolBar, whiteboardFragmentWeb, whiteboardWebLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing title yields a message
    // ending in id/title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
