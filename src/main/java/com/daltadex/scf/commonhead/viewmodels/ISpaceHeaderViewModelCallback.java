/*
 * Declares the events that report a space header's state: a call was started or joined, an error
 * occurred, an ad hoc meeting was forced, a meeting URL arrived, the invitee dialog should open,
 * or the header info changed. Every plain handler defaults to an empty body, so an implementer
 * overrides only the events it needs. Each Native-suffixed method wraps one handler: it logs the
 * call with labelled arguments, runs the handler, and logs the elapsed time in a finally block.
 * The interface holds no state, so the wrappers can run in any order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo;

import java.util.UUID;

public interface ISpaceHeaderViewModelCallback{
    /**
     * An event whose handler is not overridden does nothing beyond the log lines its Native
     * wrapper writes.
     */
    default void onCallInitiated(UUID callLocator, boolean isCallLive) {};

    default void onErrorHappened(MessageAlert errorAlert) {};

    default void onForceSpaceV1AdhocMeeting() {};

    default void onJoinCall(UUID teamId, UUID spaceId, String callbackAction) {};

    default void onMeetingUrlRecieved(String meetingUrl) {};

    default void onShowSelectInviteesDialog() {};

    default void onSpaceHeaderInfoChanged(SpaceHeaderInfo spaceHeaderInfo) {};

    /**
     * Logs under the tag ISpaceHeaderViewModel, not the interface's own name, and labels the
     * argument headerInfo. The result is logged as null because the handler returns void.
     * Overriding this wrapper instead of the handler would drop the logging.
     */
    default void onSpaceHeaderInfoChangedNative(SpaceHeaderInfo spaceHeaderInfo) {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onSpaceHeaderInfoChanged", new String[]{"headerInfo"}, new Object[]{spaceHeaderInfo});
        long startTime = System.currentTimeMillis();
        try {
            onSpaceHeaderInfoChanged(spaceHeaderInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onSpaceHeaderInfoChanged", endTime - startTime, null);
        }
    }

    default void onJoinCallNative(UUID teamId, UUID spaceId, String callbackAction) {
        // The labels follow argument position, so teamId is logged as conversationId, spaceId as
        // callId and callbackAction as callOrigin.
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onJoinCall", new String[]{"conversationId", "callId", "callOrigin"}, new Object[]{teamId, spaceId, callbackAction});
        long startTime = System.currentTimeMillis();
        try {
            onJoinCall(teamId, spaceId, callbackAction);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onJoinCall", endTime - startTime, null);
        }
    }

    default void onCallInitiatedNative(UUID callLocator, boolean isCallLive) {
        // The isCallLive flag is logged under the label isAudio.
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onCallInitiated", new String[]{"callId", "isAudio"}, new Object[]{callLocator, isCallLive});
        long startTime = System.currentTimeMillis();
        try {
            onCallInitiated(callLocator, isCallLive);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onCallInitiated", endTime - startTime, null);
        }
    }

    default void onMeetingUrlRecievedNative(String meetingUrl) {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onMeetingUrlRecieved", new String[]{"meetingUrl"}, new Object[]{meetingUrl});
        long startTime = System.currentTimeMillis();
        try {
            onMeetingUrlRecieved(meetingUrl);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onMeetingUrlRecieved", endTime - startTime, null);
        }
    }

    default void onForceSpaceV1AdhocMeetingNative() {
        // A handler with no arguments is logged with two empty arrays, which keeps the names and
        // values the same length.
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onForceSpaceV1AdhocMeeting", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            onForceSpaceV1AdhocMeeting();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onForceSpaceV1AdhocMeeting", endTime - startTime, null);
        }
    }

    default void onShowSelectInviteesDialogNative() {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onShowSelectInviteesDialog", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            onShowSelectInviteesDialog();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onShowSelectInviteesDialog", endTime - startTime, null);
        }
    }

    default void onErrorHappenedNative(MessageAlert errorAlert) {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onErrorHappened", new String[]{"alert"}, new Object[]{errorAlert});
        long startTime = System.currentTimeMillis();
        try {
            onErrorHappened(errorAlert);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onErrorHappened", endTime - startTime, null);
        }
    }
}
