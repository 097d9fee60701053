/*
 * Defines the callback through which a recording view model reports fetched recording info,
 * transcripts, combined recording and fetch info, and participants. The four plain handlers are
 * empty defaults that implementers override as needed. Each ...Native counterpart logs the call
 * with its arguments under the IRecordingViewModel name, invokes the handler, and logs the return
 * with elapsed milliseconds.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Caption;
import com.daltadex.scf.commonhead.models.FetchInfo;
import com.daltadex.scf.commonhead.models.RecordingInfo;
import com.daltadex.scf.commonhead.models.RecordingMeetingParticipant;

import java.util.List;

public interface IRecordingViewModelCallback {
    
    default void onRecordingInfoFetched(RecordingInfo recordingInfo, boolean success) {
    }

    default void onTranscriptFetched(List<Caption> transcript, boolean success) {
    }

    default void onAllRecordingInfoFetched(RecordingInfo recordingInfo, FetchInfo fetchInfo) {
    }

    default void onRecordingParticipantFetched(List<RecordingMeetingParticipant> recordingInfoParticipants, boolean success) {
    }

    /**
     * The finally block writes the return entry even if the override throws, so calls and returns
     * stay paired in the log. The exception itself still propagates to the caller.
     */
    default void onRecordingInfoFetchedNative(RecordingInfo recordingInfo, boolean success) {
        LogHelper.logFunctionCall("IRecordingViewModel", "onRecordingInfoFetched", new String[]{"recordingInfo", "success"}, new Object[]{recordingInfo, success});
        long startNs = System.currentTimeMillis();
        try {
            this.onRecordingInfoFetched(recordingInfo, success);
        } finally {
            LogHelper.logFunctionReturn("IRecordingViewModel", "onRecordingInfoFetched", (System.currentTimeMillis() - startNs), null);
        }
    }

    /**
     * The whole transcript list is passed to the logger as an argument value, together with the
     * boxed success flag.
     */
    default void onTranscriptFetchedNative(List<Caption> transcript, boolean success) {
        LogHelper.logFunctionCall("IRecordingViewModel", "onTranscriptFetched", new String[]{"transcript", "success"}, new Object[]{transcript, success});
        long startNs = System.currentTimeMillis();
        try {
            this.onTranscriptFetched(transcript, success);
        } finally {
            LogHelper.logFunctionReturn("IRecordingViewModel", "onTranscriptFetched", (System.currentTimeMillis() - startNs), null);
        }
    }

    /**
     * Unlike the other three, this pair carries a FetchInfo in place of a success flag.
     */
    default void onAllRecordingInfoFetchedNative(RecordingInfo recordingInfo, FetchInfo fetchInfo) {
        LogHelper.logFunctionCall("IRecordingViewModel", "onAllRecordingInfoFetched", new String[]{"recordingInfo", "fetchInfo"}, new Object[]{recordingInfo, fetchInfo});
        long startNs = System.currentTimeMillis();
        try {
            this.onAllRecordingInfoFetched(recordingInfo, fetchInfo);
        } finally {
            LogHelper.logFunctionReturn("IRecordingViewModel", "onAllRecordingInfoFetched", (System.currentTimeMillis() - startNs), null);
        }
    }

    /**
     * Forwards the participant list and flag unchanged. The return entry is logged with a null
     * result because the handler returns nothing.
     */
    default void onRecordingParticipantFetchedNative(List<RecordingMeetingParticipant> recordingInfoParticipants, boolean success) {
        LogHelper.logFunctionCall("IRecordingViewModel", "onRecordingParticipantFetched", new String[]{"recordingInfoParticipants", "success"}, new Object[]{recordingInfoParticipants, success});
        long startNs = System.currentTimeMillis();
        try {
            this.onRecordingParticipantFetched(recordingInfoParticipants, success);
        } finally {
            LogHelper.logFunctionReturn("IRecordingViewModel", "onRecordingParticipantFetched", (System.currentTimeMillis() - startNs), null);
        }
    }

}
