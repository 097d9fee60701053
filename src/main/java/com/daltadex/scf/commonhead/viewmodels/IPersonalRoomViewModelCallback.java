/*
 * Java-side callback surface for personal-room events: each event has a plain method that
 * implementers override and a matching wrapper whose name ends in Native. Each wrapper logs the
 * call with its arguments, times the plain method, and logs the return. The plain methods do
 * nothing by default. The wrappers hold no state, and each one makes exactly one forwarding call,
 * passing its arguments through unchanged.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails;
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint;
import com.daltadex.scf.commonhead.models.WebexMeetingLaunchStatus;

import java.util.UUID;

/**
 * Every event method has an empty default body, so an implementer overrides only the events it
 * cares about and the rest are dropped without effect.
 */
public interface IPersonalRoomViewModelCallback {

    default void onPMRInfoChanged(PersonalRoomMeetingDetails personalRoomMeetingDetails) {}

    default void onPersonalRoomMeetingClaimed(boolean success, String errorMessage) {}

    default void onGetPersonalRoomHostPinResult(boolean success, String hostPin, String webEditLink) {}

    default void onErrorHappened(MessageAlert messageAlert) {}

    default void onWebexMeetingLaunchStatus(
            WebexMeetingLaunchStatus status,
            WebexMeetingEntryPoint entryPoint) {}

    default void onLaunchAppWithUrl(String url) {}

    default void onMobileLaunchUCF(UUID callId, String origin) {}

    default void onPersonalRoomInfoFetched(UUID contactId) {}

    default void onStartInstantMeeting(String url, String origin) {}

    default void onStartAINoteMeeting(String url, String origin) {}

    /**
     * Shape shared by every wrapper below: log the call, take a start time, call the plain method,
     * then log the elapsed time in finally. Because the return log is in finally, it is written
     * even when the override throws, and that exception still reaches the wrapper's caller.
     */
    default void onPMRInfoChangedNative(PersonalRoomMeetingDetails personalRoomMeetingDetails) {
        // The name array and the value array are kept in the same order, one name per value.
        // Anyone adding a parameter must extend both arrays at the same position.
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onPMRInfoChanged", new String[] { "personalRoomMeetingDetails" }, new Object[]{ personalRoomMeetingDetails });
        // Wall-clock milliseconds, so the logged duration covers only the override's own work: a
        // start of 1000 and a finish of 1012 logs 12.
        long startTime = System.currentTimeMillis();
        try {
            onPMRInfoChanged(personalRoomMeetingDetails);
        } finally {
            // The return value is logged as null because every callback returns void.
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onPMRInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPersonalRoomMeetingClaimedNative(boolean success, String errorMessage) {
        // The primitive success flag is autoboxed to Boolean to fit the Object array.
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onPersonalRoomMeetingClaimed", new String[] { "success", "errorMessage" }, new Object[]{ success, errorMessage });
        long startTime = System.currentTimeMillis();
        try {
            onPersonalRoomMeetingClaimed(success, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onPersonalRoomMeetingClaimed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGetPersonalRoomHostPinResultNative(boolean success, String hostPin, String webEditLink) {
        // hostPin goes to the logger as an ordinary value, next to success and webEditLink.
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onGetPersonalRoomHostPinResult", new String[] { "success", "hostPin", "webEditLink" }, new Object[]{ success, hostPin, webEditLink });
        long startTime = System.currentTimeMillis();
        try {
            onGetPersonalRoomHostPinResult(success, hostPin, webEditLink);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onGetPersonalRoomHostPinResult", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onErrorHappenedNative(MessageAlert messageAlert) {
        // The name logged for this parameter is "alert", not messageAlert, so log searches must
        // use that label.
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onErrorHappened", new String[] { "alert" }, new Object[]{ messageAlert });
        long startTime = System.currentTimeMillis();
        try {
            onErrorHappened(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onErrorHappened", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onWebexMeetingLaunchStatusNative(
            WebexMeetingLaunchStatus status,
            WebexMeetingEntryPoint entryPoint) {
        // Both the status and the entry point are logged as objects; any text they produce comes
        // from their own string form.
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onWebexMeetingLaunchStatus", new String[] { "status", "entryPoint" }, new Object[]{ status, entryPoint });
        long startTime = System.currentTimeMillis();
        try {
            onWebexMeetingLaunchStatus(status, entryPoint);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onWebexMeetingLaunchStatus", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLaunchAppWithUrlNative(String url) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onLaunchAppWithUrl", new String[] { "url" }, new Object[]{ url });
        long startTime = System.currentTimeMillis();
        try {
            onLaunchAppWithUrl(url);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onLaunchAppWithUrl", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * callId is a UUID and is handed to the logger as the object itself, with no formatting here.
     */
    default void onMobileLaunchUCFNative(UUID callId, String origin) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onMobileLaunchUCF", new String[] { "callId", "origin" }, new Object[]{ callId, origin });
        long startTime = System.currentTimeMillis();
        try {
            onMobileLaunchUCF(callId, origin);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onMobileLaunchUCF", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Only the contact id is passed; the fetched details themselves do not travel through this
     * callback.
     */
    default void onPersonalRoomInfoFetchedNative(UUID contactId) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onPersonalRoomInfoFetched", new String[] { "contactId" }, new Object[]{ contactId });
        long startTime = System.currentTimeMillis();
        try {
            onPersonalRoomInfoFetched(contactId);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onPersonalRoomInfoFetched", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onStartInstantMeetingNative(String url, String origin) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onStartInstantMeeting", new String[] { "url", "origin" }, new Object[]{ url, origin });
        long startTime = System.currentTimeMillis();
        try {
            onStartInstantMeeting(url, origin);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onStartInstantMeeting", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Last wrapper, with the same shape as the rest; url and origin are forwarded untouched.
     */
    default void onStartAINoteMeetingNative(String url, String origin) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onStartAINoteMeeting", new String[] { "url", "origin" }, new Object[]{ url, origin });
        long startTime = System.currentTimeMillis();
        try {
            onStartAINoteMeeting(url, origin);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onStartAINoteMeeting", System.currentTimeMillis() - startTime, null);
        }
    }
}
