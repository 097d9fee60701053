/*
 * Defines callbacks for host-assignable participant changes, host state changes and auxiliary
 * device pairing, each with an empty default body so an implementer overrides only the events it
 * needs. Every event has a paired Native method that logs the call with its argument, times the
 * delegation to the plain method, and logs the return with elapsed milliseconds inside a finally
 * block, so the return is logged even when the override throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.HostAssignableParticipant;
import com.daltadex.scf.commonhead.models.MeetingHostAssignWindow;

import java.util.List;

public interface IMeetingHostAssignViewModelCallback {

// Interface
    default void onHostAssignableParticipantsAdded(List<HostAssignableParticipant> participants) {}
    /**
     * Receives only contact ids, not the full participant objects that the added callback gets.
     */
    default void onHostAssignableParticipantsRemoved(List<String> contactIds) {}
    /**
     * Carries a whole MeetingHostAssignWindow rather than a bare number.
     */
    default void onHostAssignableParticipantsCountChanged(MeetingHostAssignWindow windowInfo){}

    default void onHostStateChangedNotify(boolean isHostStateChanged) {}

    default void onAuxiliaryDeviceEvent(boolean isPaired) {}

// Native callees
    default void onHostAssignableParticipantsAddedNative(List<HostAssignableParticipant> participants) {
        LogHelper.logFunctionCall("IMeetingHostAssignViewModel", "onHostAssignableParticipantsAdded", new String[]{"participants"}, new Object[]{participants});
        long startTime = System.currentTimeMillis();
        try {
            onHostAssignableParticipantsAdded(participants);
        } finally {
            // Because this is in finally, the return is logged even if the override throws, and
            // the exception still propagates; the logged result is null since the callback returns
            // nothing.
            LogHelper.logFunctionReturn("IMeetingHostAssignViewModel", "onHostAssignableParticipantsAdded", System.currentTimeMillis() - startTime, null);
        }
    }
    default void onHostAssignableParticipantsRemovedNative(List<String> contactIds) {
        LogHelper.logFunctionCall("IMeetingHostAssignViewModel", "onHostAssignableParticipantsRemoved", new String[]{"contactIds"}, new Object[]{contactIds});
        long startTime = System.currentTimeMillis();
        try {
            onHostAssignableParticipantsRemoved(contactIds);
        } finally {
            LogHelper.logFunctionReturn("IMeetingHostAssignViewModel", "onHostAssignableParticipantsRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onHostAssignableParticipantsCountChangedNative(MeetingHostAssignWindow windowInfo) {
        LogHelper.logFunctionCall("IMeetingHostAssignViewModel", "onHostAssignableParticipantsCountChanged", new String[]{"windowInfo"}, new Object[]{windowInfo});
        long startTime = System.currentTimeMillis();
        try {
            onHostAssignableParticipantsCountChanged(windowInfo);
        } finally {
            LogHelper.logFunctionReturn("IMeetingHostAssignViewModel", "onHostAssignableParticipantsCountChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onHostStateChangedNotifyNative(boolean isHostStateChanged) {
        // The boolean argument is autoboxed to Boolean to fit the Object array.
        LogHelper.logFunctionCall("IMeetingHostAssignViewModel", "onHostStateChangedNotify", new String[]{"isHostStateChanged"}, new Object[]{isHostStateChanged});
        long startTime = System.currentTimeMillis();
        try {
            onHostStateChangedNotify(isHostStateChanged);
        } finally {
            LogHelper.logFunctionReturn("IMeetingHostAssignViewModel", "onHostStateChangedNotify", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAuxiliaryDeviceEventNative(boolean isPaired) {
        LogHelper.logFunctionCall("IMeetingHostAssignViewModel", "onAuxiliaryDeviceEvent", new String[]{"isPaired"}, new Object[]{isPaired});
        long startTime = System.currentTimeMillis();
        try {
            onAuxiliaryDeviceEvent(isPaired);
        } finally {
            LogHelper.logFunctionReturn("IMeetingHostAssignViewModel", "onAuxiliaryDeviceEvent", System.currentTimeMillis() - startTime, null);
        }
    }

}
