/*
 * Exposes the navigation actions reachable from the meeting recording screen by handing each call
 * straight to NavNativeMediaPlayerDirections, so the returned action objects and their argument
 * handling come from that class.
 */
package com.daltadex.teams.ui.recording;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.NavNativeMediaPlayerDirections;
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.util.UUID;

public class MeetingRecordingFragmentDirections {
    /**
     * Private constructor, since only the static methods are used.
     */
    private MeetingRecordingFragmentDirections() {
    }

    /**
     * The single non-null UUID is forwarded unchanged.
     */
    @NonNull
    public static NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@NonNull UUID uuid) {
        return NavNativeMediaPlayerDirections.actionGlobalMeetingRecordingFragment(uuid);
    }

    /**
     * The transcript and participants actions take the same three nullable payloads and pass them
     * on unchanged, in the same order.
     */
    @NonNull
    public static NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment actionGlobalRecordingTranscriptFragment(@Nullable RecordingVideoPlayerPayload recordingVideoPlayerPayload, @Nullable TranscriptInfoPayload transcriptInfoPayload, @Nullable ParticipantsInfoPayload participantsInfoPayload) {
        return NavNativeMediaPlayerDirections.actionGlobalRecordingTranscriptFragment(recordingVideoPlayerPayload, transcriptInfoPayload, participantsInfoPayload);
    }

    @NonNull
    public static NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@Nullable RecordingVideoPlayerPayload recordingVideoPlayerPayload, @Nullable TranscriptInfoPayload transcriptInfoPayload, @Nullable ParticipantsInfoPayload participantsInfoPayload) {
        return NavNativeMediaPlayerDirections.actionGlobalRecordingParticipantsFragment(recordingVideoPlayerPayload, transcriptInfoPayload, participantsInfoPayload);
    }
}
