/*
 * Lists the navigation actions available from the full-screen video player. Each one forwards its
 * arguments unchanged to the static method of the same name on NavNativeMediaPlayerDirections. The
 * recording payload is required, while the transcript and participant payloads may be null.
 */
package com.daltadex.teams.ui.messages.nativemessages;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.NavNativeMediaPlayerDirections;
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.util.UUID;

public class FullScreenVideoPlayerFragmentDirections {
  /**
   * The private constructor keeps this a class of static methods only.
   */
  private FullScreenVideoPlayerFragmentDirections() {}

  @NonNull
  public static NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment
      actionGlobalMeetingRecordingFragment(@NonNull UUID recordingId) {
    // recordingId is annotated non-null and is passed on as given.
    return NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  @NonNull
  public static NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment
      actionGlobalRecordingTranscriptFragment(
          @NonNull RecordingVideoPlayerPayload recordingVideoPlayerPayload,
          @Nullable TranscriptInfoPayload transcriptInfoPayload,
          @Nullable ParticipantsInfoPayload participantInfoPayload) {
    return NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(
        recordingVideoPlayerPayload, transcriptInfoPayload, participantInfoPayload);
  }

  @NonNull
  public static NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment
      actionGlobalRecordingParticipantsFragment(
          @NonNull RecordingVideoPlayerPayload recordingVideoPlayerPayload,
          @Nullable TranscriptInfoPayload transcriptInfoPayload,
          @Nullable ParticipantsInfoPayload participantInfoPayload) {
    // Takes the same three arguments as actionGlobalRecordingTranscriptFragment and forwards them
    // in the same order.
    return NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(
        recordingVideoPlayerPayload, transcriptInfoPayload, participantInfoPayload);
  }
}
