/*
 * Exposes the navigation actions available from the recording player screen as static factories.
 * Each one passes its arguments unchanged to the matching global action in
 * NavNativeMediaPlayerDirections and returns what that factory builds. The class holds no state
 * and cannot be instantiated.
 */
package com.daltadex.teams.ui.messages.nativeplayer.player;

import androidx.annotation.NonNull;

import com.daltadex.teams.NavNativeMediaPlayerDirections;
import com.daltadex.teams.NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment;
import com.daltadex.teams.NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment;
import com.daltadex.teams.NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment;
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.util.UUID;

public class RecordingPlayerFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private RecordingPlayerFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID rootActivityId) {
    // Returns whatever the global factory builds for the same root activity identifier.
    return NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(rootActivityId);
  }

  @NonNull
  public static ActionGlobalRecordingTranscriptFragment actionGlobalRecordingTranscriptFragment(
      @NonNull RecordingVideoPlayerPayload recordingVideoPayload,
      @NonNull TranscriptInfoPayload transcriptInfoPayload,
      @NonNull ParticipantsInfoPayload participantsInfoPayload) {
    // The transcript and participants actions take the same three payloads in the same order, and
    // each passes them through unchanged to its global counterpart. Callers must keep the argument
    // order, since the arguments are matched by position.
    return NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(recordingVideoPayload, transcriptInfoPayload, participantsInfoPayload);
  }

  @NonNull
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull RecordingVideoPlayerPayload recordingVideoPayload,
      @NonNull TranscriptInfoPayload transcriptInfoPayload,
      @NonNull ParticipantsInfoPayload participantsInfoPayload) {
    return NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(recordingVideoPayload, transcriptInfoPayload, participantsInfoPayload);
  }
}
