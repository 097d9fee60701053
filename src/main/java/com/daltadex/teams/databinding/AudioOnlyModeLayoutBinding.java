/*
 * Gives typed access to the audio-only mode layout: its ConstraintLayout root and fifteen child
 * views, among them the mute and leave buttons, the meeting status texts, the timer and the
 * transcription layout. inflate builds the tree, and bind looks up every child by id in a fixed
 * order. The holder is built only when all fifteen are present. Fields typed as plain View accept
 * any view class from the layout, while the others must match their declared class.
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
 * View binding for R.layout.audio_only_mode_layout.
 */
public final class AudioOnlyModeLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as View, so the layout may use any view class for this indicator; bind checks only that
   * it exists.
   */
  @NonNull
  public final android.view.View hardMuteIndicator;

  @NonNull
  public final android.widget.Button leaveMeeting;

  @NonNull
  public final android.widget.ImageView illustration;

  @NonNull
  public final android.view.View liveStream;

  @NonNull
  public final android.view.View meetingLock;

  @NonNull
  public final android.view.View meetingRecord;

  @NonNull
  public final android.widget.TextView meetingStatus;

  @NonNull
  public final android.widget.ImageView musicModeIcon;

  @NonNull
  public final android.widget.ImageButton muteButton;

  @NonNull
  public final android.widget.TextView speaker;

  @NonNull
  public final android.widget.TextView tapMuteNote;

  /**
   * TimerTextView and TranscriptionLayout are app view classes; the view with that id in the
   * layout must be of that class or a subclass.
   */
  @NonNull
  public final com.daltadex.teams.ui.calls.incall.TimerTextView timer;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout transcriptionLayout;

  /**
   * The constructor only stores the views; all presence and type checks happen in bind.
   */
  private AudioOnlyModeLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View hardMuteIndicator,
      @NonNull android.widget.Button leaveMeeting,
      @NonNull android.widget.ImageView illustration,
      @NonNull android.view.View liveStream,
      @NonNull android.view.View meetingLock,
      @NonNull android.view.View meetingRecord,
      @NonNull android.widget.TextView meetingStatus,
      @NonNull android.widget.ImageView musicModeIcon,
      @NonNull android.widget.ImageButton muteButton,
      @NonNull android.widget.TextView speaker,
      @NonNull android.widget.TextView tapMuteNote,
      @NonNull com.daltadex.teams.ui.calls.incall.TimerTextView timer,
      @NonNull android.widget.TextView title,
      @NonNull android.widget.TextView titleText,
      @NonNull com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout transcriptionLayout) {
    this.rootView = rootView;
    this.hardMuteIndicator = hardMuteIndicator;
    this.leaveMeeting = leaveMeeting;
    this.illustration = illustration;
    this.liveStream = liveStream;
    this.meetingLock = meetingLock;
    this.meetingRecord = meetingRecord;
    this.meetingStatus = meetingStatus;
    this.musicModeIcon = musicModeIcon;
    this.muteButton = muteButton;
    this.speaker = speaker;
    this.tapMuteNote = tapMuteNote;
    this.timer = timer;
    this.title = title;
    this.titleText = titleText;
    this.transcriptionLayout = transcriptionLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioOnlyModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioOnlyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens by hand afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_only_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioOnlyModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order and id always holds the one being looked for, so a
    // layout missing both muteButton and timer reports muteButton, the earlier of the two.
    missingId: {
      id = R.id.hardMuteIndicator;
      android.view.View hardMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hardMuteIndicator == null) {
        break missingId;
      }

      id = R.id.leaveMeeting;
      android.widget.Button leaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (leaveMeeting == null) {
        break missingId;
      }

      id = R.id.illustration;
      android.widget.ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.liveStream;
      android.view.View liveStream = ViewBindings.findChildViewById(rootView, id);
      if (liveStream == null) {
        break missingId;
      }

      id = R.id.meetingLock;
      android.view.View meetingLock = ViewBindings.findChildViewById(rootView, id);
      if (meetingLock == null) {
        break missingId;
      }

      id = R.id.meetingRecord;
      android.view.View meetingRecord = ViewBindings.findChildViewById(rootView, id);
      if (meetingRecord == null) {
        break missingId;
      }

      id = R.id.meetingStatus;
      android.widget.TextView meetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatus == null) {
        break missingId;
      }

      id = R.id.musicModeIcon;
      android.widget.ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      id = R.id.muteButton;
      android.widget.ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.speaker;
      android.widget.TextView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.tapMuteNote;
      android.widget.TextView tapMuteNote = ViewBindings.findChildViewById(rootView, id);
      if (tapMuteNote == null) {
        break missingId;
      }

      id = R.id.timer;
      // The cast to TimerTextView happens on this assignment, so a plain TextView with this id
      // throws ClassCastException here rather than the NullPointerException below.
      com.daltadex.teams.ui.calls.incall.TimerTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Field names are the ids in camel case, so transcription_layout becomes
      // transcriptionLayout, while ids already in camel case keep their spelling.
      id = R.id.transcription_layout;
      com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout transcriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new AudioOnlyModeLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, hardMuteIndicator, leaveMeeting, illustration, liveStream, meetingLock, meetingRecord, meetingStatus, musicModeIcon, muteButton, speaker, tapMuteNote, timer, title, titleText, transcriptionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a layout missing any child fails here before the root's
    // type is ever checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
