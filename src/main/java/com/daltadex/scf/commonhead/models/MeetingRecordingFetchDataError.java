/*
 * Names three failures that can occur while fetching recording data.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingRecordingFetchDataError {
    FetchHTMLStringFailed,
    FetchPlaybackUrlFailed,
    FetchTranscriptFailed
}
