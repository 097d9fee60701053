/*
 * Exposes three navigation actions as static factories. Each passes its arguments unchanged to the
 * same-named factory in NavNativeMediaPlayerDirections and returns that class's action type.
 */
package com.daltadex.teams.ui.messages.nativeplayer.participants;

import com.daltadex.teams.NavNativeMediaPlayerDirections;
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.util.UUID;

public class RecordingParticipantsFragmentDirections {
    /**
     * Private because the class serves only as a holder for the static factories.
     */
    private RecordingParticipantsFragmentDirections() {
    }

    public static NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(UUID uuid) {
        return NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(uuid);
    }

    /**
     * The transcript and participants actions take the same three payloads that
     * RecordingParticipantsFragmentArgs carries, so values read from those args can be passed
     * straight on.
     */
    public static NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment actionGlobalRecordingTranscriptFragment(RecordingVideoPlayerPayload recordingVideoPlayerPayload, TranscriptInfoPayload transcriptInfoPayload, ParticipantsInfoPayload participantsInfoPayload) {
        return NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(recordingVideoPlayerPayload, transcriptInfoPayload, participantsInfoPayload);
    }

    public static NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(RecordingVideoPlayerPayload recordingVideoPlayerPayload, TranscriptInfoPayload transcriptInfoPayload, ParticipantsInfoPayload participantsInfoPayload) {
        return NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(recordingVideoPlayerPayload, transcriptInfoPayload, participantsInfoPayload);
    }
}
