/*
 * Defines a listener for meeting-recording fetch results. It has four overridable hooks that do
 * nothing by default: HTML for a meeting container, a web player URL, web player HTML, and a fetch
 * failure. Each hook is paired with a *Native wrapper. The wrapper logs the call with its
 * arguments, times the hook with the wall clock, calls the hook, and logs the return with the
 * elapsed milliseconds. The return is logged in a finally block, so the entry is written even when
 * an implementer's hook throws. Implementers override only the hooks they need.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LegacyMeetingRecordingFetchDataError;

public interface ILegacyMeetingRecordingViewModelCallback {

  /**
   * This callback gets invoked with the HTML received for a
   * meeting container.
   ***/
  default void onWebUrlHTMLReceived(String meetingContainerHTMLText, String recordingURLOrTicket) {
  }

  /**
   * The wrapper logs under the hook's name rather than its own, and passes the raw HTML text and
   * the second argument as the logged values. The hook returns void, so null is logged as the
   * result.
   */
  default void onWebUrlHTMLReceivedNative(String meetingContainerHTMLText, String recordingURLOrTicket) {
    LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "onWebUrlHTMLReceived", new String[] {"htmlString","meetingContainerId"}, new Object[] {meetingContainerHTMLText,recordingURLOrTicket});
    long startTime = System.currentTimeMillis();
    try {
      onWebUrlHTMLReceived(meetingContainerHTMLText, recordingURLOrTicket);
    }
    finally {
      // Because this is computed in finally, the duration is logged even if the hook throws, and
      // the exception then still reaches the caller. Example: a start of 5000 ms and a hook
      // returning at 5030 ms give a durationMs of 30.
      long durationMs = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "onWebUrlHTMLReceived", durationMs, null);
    }
  }

  /***
   * This callback gets invoked when the web player playback URL
   * is received
   ***/
  default void onWebPlayerUrlReceived(String webPlayerUrl, String recordingURLOrTicket) {

  }

  /**
   * Follows the same log, time and delegate steps as the HTML wrapper above. Whatever an override
   * of onWebPlayerUrlReceived throws passes through unchanged after the return entry is logged.
   */
  default void onWebPlayerUrlReceivedNative(String webPlayerUrl, String recordingURLOrTicket) {
    LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "onWebPlayerUrlReceived", new String[] {"playbackUrl","recordingId"}, new Object[] {webPlayerUrl,recordingURLOrTicket});
    long startTime = System.currentTimeMillis();
    try {
      onWebPlayerUrlReceived(webPlayerUrl, recordingURLOrTicket);
    }
    finally {
      long durationMs = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "onWebPlayerUrlReceived", durationMs, null);
    }
  }

  /***
   * This callback gets invoked when the web player HTML
   * is received
   ***/
  default void onWebPlayerHTMLReceived(String htmlResult, String recordingURLOrTicket) {
  }

  /**
   * The full HTML string is handed to the logger as a value before the hook runs, so large pages
   * reach the log call in full.
   */
  default void onWebPlayerHTMLReceivedNative(String htmlResult, String recordingURLOrTicket) {
    LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "onWebPlayerHTMLReceived", new String[] {"htmlString","recordingId"}, new Object[] {htmlResult,recordingURLOrTicket});
    long startTime = System.currentTimeMillis();
    try {
      onWebPlayerHTMLReceived(htmlResult, recordingURLOrTicket);
    }
    finally {
      long durationMs = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "onWebPlayerHTMLReceived", durationMs, null);
    }
  }

  /***
   * This callback gets invoked when fetching the web player data fails
   ***/
  default void onWebPlayerDataFetchFailed(LegacyMeetingRecordingFetchDataError reason, String errorMsg, String ticket) {}

  /**
   * The failure reason enum, the message and the ticket go to the log and to the hook in the order
   * they were received.
   */
  default void onWebPlayerDataFetchFailedNative(LegacyMeetingRecordingFetchDataError reason, String errorMsg, String ticket) {
    LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "onWebPlayerDataFetchFailed", new String[] {"errorCode","errorText","errorTitle"}, new Object[] {reason,errorMsg,ticket});
    long startTime = System.currentTimeMillis();
    try {
      onWebPlayerDataFetchFailed(reason, errorMsg, ticket);
    }
    finally {
      long durationMs = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "onWebPlayerDataFetchFailed", durationMs, null);
    }
  }
}
