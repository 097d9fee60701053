/*
 * Defines the callbacks a meeting container details view model delivers to its listener: updated
 * container details, meeting summary content, the result of a summary action, summary feedback,
 * the recordings list, and an arrived transcript. Each event has a plain hook with an empty
 * default body, so an implementer overrides only the events it needs. Each event also has a
 * matching Native-suffixed default that wraps its hook with logging. The wrapper logs the call
 * with its argument, times the hook against the wall clock, and logs the return in a finally
 * block. As a result the return entry and the elapsed milliseconds are written even when the hook
 * throws, and the exception still propagates to the caller. The wrappers log under the view
 * model's name rather than the callback interface's name.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording;
import com.daltadex.scf.commonhead.models.MeetingSummaryActionResultInfo;
import com.daltadex.scf.commonhead.models.MeetingSummaryContent;
import com.daltadex.scf.commonhead.models.MeetingSummaryFeedbackInfo;
import com.daltadex.scf.commonhead.models.MeetingTranscript;

import java.util.List;

public interface IMeetingContainerDetailsViewModelCallback {
	/**
	 * Because the default body is empty, an implementer that does not override this hook ignores
	 * the event, and the wrapper below still logs it.
	 */
	default void onContainerDetailsUpdated(MeetingContainerDetails containerDetails) {}
    default void onContainerMeetingSummaryUpdated(MeetingSummaryContent meetingSummary) {}
    default void onContainerMeetingSummaryActionResult(MeetingSummaryActionResultInfo result) {}
    default void onContainerMeetingSummaryFeedbackUpdated(MeetingSummaryFeedbackInfo info) {}
    default void onContainerRecordingsUpdated(List<MeetingContainerDetailsRecording> containerRecordings) {}
    default void onContainerMeetingTranscriptedArrived(MeetingTranscript meetingTranscript) {}

    /**
     * If an implementer overrides this wrapper instead of onContainerDetailsUpdated, the logging
     * around the hook is lost unless it is reproduced there.
     */
    default void onContainerDetailsUpdatedNative(MeetingContainerDetails containerDetails){
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "onContainerDetailsUpdated", new String[] { "containerDetails" } , new Object[] { containerDetails });
        // Elapsed time has millisecond resolution, so a hook that finishes in under a millisecond
        // is logged with a duration of 0.
        long startTime=System.currentTimeMillis();
        try
        {
    	    onContainerDetailsUpdated(containerDetails);
    	} finally{
    		LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "onContainerDetailsUpdated", System.currentTimeMillis()-startTime, null);
    	}
    }
    default void onContainerMeetingSummaryUpdatedNative(MeetingSummaryContent meetingSummary){
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "onContainerMeetingSummaryUpdated", new String[] { "meetingSummary" } , new Object[] { meetingSummary });
        long startTime=System.currentTimeMillis();
        try
        {
    	    onContainerMeetingSummaryUpdated(meetingSummary);
    	} finally{
    		LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "onContainerMeetingSummaryUpdated", System.currentTimeMillis()-startTime, null);
    	}
    }
    default void onContainerMeetingSummaryActionResultNative(MeetingSummaryActionResultInfo result){
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "onContainerMeetingSummaryActionResult", new String[] { "result" } , new Object[] { result });
        long startTime=System.currentTimeMillis();
        try
        {
    	    onContainerMeetingSummaryActionResult(result);
    	} finally{
    		LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "onContainerMeetingSummaryActionResult", System.currentTimeMillis()-startTime, null);
    	}
    }
    default void onContainerMeetingSummaryFeedbackUpdatedNative(MeetingSummaryFeedbackInfo info){
        // The argument is logged under the name feedbackInfo, not under the parameter's own name,
        // info.
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "onContainerMeetingSummaryFeedbackUpdated", new String[] { "feedbackInfo" } , new Object[] { info });
        long startTime=System.currentTimeMillis();
        try
        {
    	    onContainerMeetingSummaryFeedbackUpdated(info);
    	} finally{
    		LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "onContainerMeetingSummaryFeedbackUpdated", System.currentTimeMillis()-startTime, null);
    	}
    }
    /**
     * The wrapper neither checks nor copies the list, so a null or empty list goes straight to the
     * hook and to the logger.
     */
    default void onContainerRecordingsUpdatedNative(List<MeetingContainerDetailsRecording> containerRecordings){
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "onContainerRecordingsUpdated", new String[] { "containerRecordings" } , new Object[] { containerRecordings });
        long startTime=System.currentTimeMillis();
        try
        {
    	    onContainerRecordingsUpdated(containerRecordings);
    	} finally{
    		LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "onContainerRecordingsUpdated", System.currentTimeMillis()-startTime, null);
    	}
    }
    default void onContainerMeetingTranscriptedArrivedNative(MeetingTranscript meetingTranscript){
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "onContainerMeetingTranscriptedArrived", new String[] { "meetingTranscript" } , new Object[] { meetingTranscript });
        long startTime=System.currentTimeMillis();
        try
        {
    	    onContainerMeetingTranscriptedArrived(meetingTranscript);
    	} finally{
    		LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "onContainerMeetingTranscriptedArrived", System.currentTimeMillis()-startTime, null);
    	}
    }
}
