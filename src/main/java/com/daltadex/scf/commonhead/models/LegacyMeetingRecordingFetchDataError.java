/*
 * Lists three failure kinds when fetching recording data: HTML string, playback URL, transcript.
 */
package com.daltadex.scf.commonhead.models;

public enum LegacyMeetingRecordingFetchDataError {

    FetchHTMLStringFailed,
    FetchPlaybackUrlFailed,
    FetchTranscriptFailed

}
