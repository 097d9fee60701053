/*
 * Exposes three global navigation actions under this screen's own directions type. Each static
 * method forwards its arguments unchanged to NavNativeMediaPlayerDirections and returns the action
 * object built there.
 */
package com.daltadex.teams.ui.messages.nativeplayer.transcript;

import com.daltadex.teams.NavNativeMediaPlayerDirections;
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.util.UUID;

public class RecordingTranscriptFragmentDirections {

  /**
   * The private constructor keeps the class from being instantiated, since it holds only static
   * factory methods.
   */
  private RecordingTranscriptFragmentDirections() {}

  public static NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID recordingId) {
    return NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  /**
   * The transcript and participants actions take the same three payloads in the same order; only
   * the returned action type differs between them.
   */
  public static NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment actionGlobalRecordingTranscriptFragment(
      RecordingVideoPlayerPayload recordingParam, TranscriptInfoPayload transcriptInfo,
      ParticipantsInfoPayload participantInfo) {
    return NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(recordingParam,
        transcriptInfo, participantInfo);
  }

  public static NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      RecordingVideoPlayerPayload recordingParam, TranscriptInfoPayload transcriptInfo,
      ParticipantsInfoPayload participantInfo) {
    return NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(
        recordingParam, transcriptInfo, participantInfo);
  }
}
