/*
 * Callback interface for session container details, built from wrapper pairs. Each plain method
 * does nothing by default and is what implementers override. Its ...Native partner logs the call
 * with parameter names and values through LogHelper. It then calls the plain method and, in a
 * finally block, logs a return of null with the elapsed milliseconds. The pairs share no state, so
 * each is independent and may be overridden alone.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording;
import com.daltadex.scf.commonhead.models.MeetingSummaryActionResultInfo;
import com.daltadex.scf.commonhead.models.MeetingSummaryContent;
import com.daltadex.scf.commonhead.models.MeetingSummaryFeedbackInfo;
import com.daltadex.scf.commonhead.models.MeetingSummaryTranslationInfo;
import com.daltadex.scf.commonhead.models.MeetingTranscript;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.List;

public interface ISessionContainerDetailsViewModelCallback {
    /**
     * Override this plain method, not the ...Native wrapper; the wrapper calls it between its log
     * lines, so overriding the wrapper would drop that logging.
     */
    default void onContainerDetailsUpdated(MeetingContainerDetails containerDetails) {}
    default void onContainerDetailsUpdatedNative(MeetingContainerDetails containerDetails) {
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerDetailsUpdated",
                new String[]{"containerDetails"},
                new Object[]{containerDetails});
        // Elapsed time is measured over the override alone; a start of 500 and a finish at 540 log
        // 40 ms.
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerDetailsUpdated(containerDetails);
        } finally {

            // Runs in finally, so the return is logged even if the override throws; null stands
            // for the void result.
            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerDetailsUpdated",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    default void onContainerMeetingSummaryUpdated(MeetingSummaryContent meetingSummary) {}
    default void onContainerMeetingSummaryUpdatedNative(MeetingSummaryContent meetingSummary) {
        // The names array and the values array are read index by index, so each name must sit at
        // the same position as its value.
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryUpdated",
                new String[]{"meetingSummary"},
                new Object[]{meetingSummary});
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerMeetingSummaryUpdated(meetingSummary);
        } finally {

            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryUpdated",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    /**
     * Passes the result object through unchanged; the wrapper neither inspects nor alters it.
     */
    default void onContainerMeetingSummaryActionResult(MeetingSummaryActionResultInfo result) {}
    default void onContainerMeetingSummaryActionResultNative(MeetingSummaryActionResultInfo result) {
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryActionResult",
                new String[]{"result"},
                new Object[]{result});
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerMeetingSummaryActionResult(result);
        } finally {

            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryActionResult",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    /**
     * Same pattern as the other pairs: the default does nothing, so feedback updates are ignored
     * unless this is overridden.
     */
    default void onContainerMeetingSummaryFeedbackUpdated(MeetingSummaryFeedbackInfo feedbackInfo) {}
    default void onContainerMeetingSummaryFeedbackUpdatedNative(MeetingSummaryFeedbackInfo feedbackInfo) {
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryFeedbackUpdated",
                new String[]{"feedbackInfo"},
                new Object[]{feedbackInfo});
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerMeetingSummaryFeedbackUpdated(feedbackInfo);
        } finally {

            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryFeedbackUpdated",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    /**
     * The translation info is logged as a single object, exactly as received.
     */
    default void onContainerMeetingSummaryTranslationUpdated(MeetingSummaryTranslationInfo translationInfo) {}
    default void onContainerMeetingSummaryTranslationUpdatedNative(MeetingSummaryTranslationInfo translationInfo) {
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryTranslationUpdated",
                new String[]{"translationInfo"},
                new Object[]{translationInfo});
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerMeetingSummaryTranslationUpdated(translationInfo);
        } finally {

            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryTranslationUpdated",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    /**
     * The list is logged as one value, the list object itself, and is handed on to the override
     * unmodified.
     */
    default void onContainerRecordingsUpdated(List<MeetingContainerDetailsRecording> containerRecordings) {}
    default void onContainerRecordingsUpdatedNative(List<MeetingContainerDetailsRecording> containerRecordings) {
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerRecordingsUpdated",
                new String[]{"containerRecordings"},
                new Object[]{containerRecordings});
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerRecordingsUpdated(containerRecordings);
        } finally {

            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerRecordingsUpdated",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    /**
     * Logs and forwards the transcript as one argument, in the same order of steps as the other
     * wrappers.
     */
    default void onContainerMeetingTranscriptedArrived(MeetingTranscript meetingTranscript) {}
    default void onContainerMeetingTranscriptedArrivedNative(MeetingTranscript meetingTranscript) {
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerMeetingTranscriptedArrived",
                new String[]{"meetingTranscript"},
                new Object[]{meetingTranscript});
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerMeetingTranscriptedArrived(meetingTranscript);
        } finally {

            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerMeetingTranscriptedArrived",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    default void onContainerMeetingTranscriptDisplayNameChanged(String audioCSI, String taggedSpeakerId, String displayName, boolean hasError) {}
    /**
     * The only wrapper with several parameters; hasError is boxed into the Object array. The four
     * names and four values must stay in the same order, so adding a parameter means extending
     * both arrays in step.
     */
    default void onContainerMeetingTranscriptDisplayNameChangedNative(String audioCSI, String taggedSpeakerId, String displayName, boolean hasError) {
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerMeetingTranscriptDisplayNameChanged",
                new String[]{"audioCSI", "taggedSpeakerId", "displayName", "hasError"},
                new Object[]{audioCSI, taggedSpeakerId, displayName, hasError});
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerMeetingTranscriptDisplayNameChanged(audioCSI, taggedSpeakerId, displayName, hasError);
        } finally {

            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerMeetingTranscriptDisplayNameChanged",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

    default void onContainerMeetingSummaryShowTranslationSettingDialog(MessageAlert alert) {}
    /**
     * The alert is forwarded as is; the default override does nothing with it.
     */
    default void onContainerMeetingSummaryShowTranslationSettingDialogNative(MessageAlert alert) {
        LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryShowTranslationSettingDialog",
                new String[]{"alert"},
                new Object[]{alert});
        long peeCopy = System.currentTimeMillis();
        try {
            onContainerMeetingSummaryShowTranslationSettingDialog(alert);
        } finally {

            LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "onContainerMeetingSummaryShowTranslationSettingDialog",
                System.currentTimeMillis() - peeCopy, null);
        }
    }

}
