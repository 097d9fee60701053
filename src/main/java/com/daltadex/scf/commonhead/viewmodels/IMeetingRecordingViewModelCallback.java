/*
 * Declares the callback contract for the meeting-recording view model: five events, each split
 * into a plain method and a Native-suffixed wrapper. Each plain method has an empty default, so an
 * implementer overrides only the events it needs. Each wrapper logs the event name and its
 * arguments, times the call to the plain method, and logs its return in a finally block. The
 * method-name strings are logged under the "IMeetingRecordingViewModel" class label, not this
 * interface's name.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingRecordingFetchDataError;

public interface IMeetingRecordingViewModelCallback
{
    /**
     * call this function to notify upper layer that **player HTML is obtained**
     */
    default void onWebPlayerHTMLReceived(
                                String htmlString,
                                String recordingId)
    {
    }
    /**
     * The start time is taken after the call log, so the logged duration covers only the override.
     * The finally block writes the return log even when the override throws, and the exception
     * still propagates to the caller.
     */
    default void onWebPlayerHTMLReceivedNative(
                                String htmlString,
                                String recordingId)
    {
        // Both parameter names and their values go to the log, so the full htmlString is logged as
        // passed.
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "onWebPlayerHTMLReceived", new String[] {"htmlString", "recordingId"}, new Object[] {htmlString, recordingId});
        long startTime = System.currentTimeMillis();
        try
        {onWebPlayerHTMLReceived( htmlString, recordingId);}
        finally{
            LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "onWebPlayerHTMLReceived", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer that **playback URL is obtained**
     */
    default void onWebPlayerUrlReceived(
                                String playbackUrl,
                                String recordingId)
    {
    }
    /**
     * Same wrapper pattern as onWebPlayerHTMLReceivedNative: the arguments are logged as passed
     * and the return log is written in finally.
     */
    default void onWebPlayerUrlReceivedNative(
                                String playbackUrl,
                                String recordingId)
    {
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "onWebPlayerUrlReceived", new String[] {"playbackUrl", "recordingId"}, new Object[] {playbackUrl, recordingId});
        long startTime = System.currentTimeMillis();
        try
        {onWebPlayerUrlReceived( playbackUrl, recordingId);}
        finally{
            LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "onWebPlayerUrlReceived", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer that **error occurred**
     */
    default void onWebPlayerDataFetchFailed(
                                MeetingRecordingFetchDataError errorCode,
                                String errorText,
                                String errorTitle)
    {
    }
    /**
     * The error code object and both texts are logged as passed, before the override runs.
     */
    default void onWebPlayerDataFetchFailedNative(
                                MeetingRecordingFetchDataError errorCode,
                                String errorText,
                                String errorTitle)
    {
        // The names array and the values array must stay in the same order, because the log pairs
        // them by position.
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "onWebPlayerDataFetchFailed", new String[] {"errorCode", "errorText", "errorTitle"}, new Object[] {errorCode, errorText, errorTitle});
        long startTime = System.currentTimeMillis();
        try
        {onWebPlayerDataFetchFailed( errorCode, errorText, errorTitle);}
        finally{
            LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "onWebPlayerDataFetchFailed", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer that **web url HTML is obtained**
     */
    default void onWebUrlHTMLReceived(
                                String htmlString,
                                String meetingContainerId)
    {
    }
    default void onWebUrlHTMLReceivedNative(
                                String htmlString,
                                String meetingContainerId)
    {
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "onWebUrlHTMLReceived", new String[] {"htmlString", "meetingContainerId"}, new Object[] {htmlString, meetingContainerId});
        long startTime = System.currentTimeMillis();
        try
        {onWebUrlHTMLReceived( htmlString, meetingContainerId);}
        finally{
            LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "onWebUrlHTMLReceived", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer that **web player required params are obtained**
     */
    default void onWebPlayerHTMLParamsReceived(
                                String ciToken,
                                String requestUrl,
                                String accessPwd)
    {
    }
    /**
     * Only the log sees the masked values; the override below still receives the real ciToken and
     * accessPwd, while requestUrl is logged unmasked.
     */
    default void onWebPlayerHTMLParamsReceivedNative(
                                String ciToken,
                                String requestUrl,
                                String accessPwd)
    {
        // token and password are masked in the log
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "onWebPlayerHTMLParamsReceived", new String[] {"ciToken", "requestUrl", "accessPwd"}, new Object[] {"***", requestUrl, "***"});
        long startTime = System.currentTimeMillis();
        try
        {onWebPlayerHTMLParamsReceived( ciToken, requestUrl, accessPwd);}
        finally{
            // The null return value matches the other wrappers, since the callbacks return void.
            LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "onWebPlayerHTMLParamsReceived", System.currentTimeMillis() - startTime, null);
        }
    }
}
