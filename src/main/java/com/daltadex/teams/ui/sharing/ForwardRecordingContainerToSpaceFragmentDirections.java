/*
 * Offers three static factories that pass their arguments unchanged to
 * NavNativeMediaPlayerDirections, so this screen can create the global meeting-recording,
 * transcript and participants actions without naming that class. The class has only a private
 * constructor and holds no state. The transcript and participants actions take the same three
 * arguments: a required RecordingVideoPlayerPayload and two payloads that may be null.
 */
package com.daltadex.teams.ui.sharing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.NavNativeMediaPlayerDirections;
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.util.UUID;

public class ForwardRecordingContainerToSpaceFragmentDirections {
    private ForwardRecordingContainerToSpaceFragmentDirections() {
    }

    @NonNull
    public static NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@NonNull UUID uuid) {
        // Adds no checks of its own; how a null uuid is handled is left to
        // NavNativeMediaPlayerDirections.
        return NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(uuid);
    }

    @NonNull
    public static NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment actionGlobalRecordingTranscriptFragment(@NonNull RecordingVideoPlayerPayload recordingVideoPlayerPayload, @Nullable TranscriptInfoPayload transcriptInfoPayload, @Nullable ParticipantsInfoPayload participantsInfoPayload) {
        return NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(recordingVideoPlayerPayload, transcriptInfoPayload, participantsInfoPayload);
    }

    @NonNull
    public static NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@NonNull RecordingVideoPlayerPayload recordingVideoPlayerPayload, @Nullable TranscriptInfoPayload transcriptInfoPayload, @Nullable ParticipantsInfoPayload participantsInfoPayload) {
        return NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(recordingVideoPlayerPayload, transcriptInfoPayload, participantsInfoPayload);
    }
}
