/*
 * Defines a callback interface for call view-model events, where each event is a pair of default
 * methods: a *Native wrapper and a plain handler of the same name without the suffix. Each wrapper
 * gathers its arguments into a name-to-value map and passes the key and value arrays, with the tag
 * "ICallViewModel" and the handler's name, to LogHelper.logFunctionCall. It then times the handler
 * with System.currentTimeMillis and, in a finally block, passes the elapsed milliseconds and a
 * null result to LogHelper.logFunctionReturn. Every plain handler is an empty default, so
 * implementers override only the events they care about. The interface has no fields, so nothing
 * is shared between calls except through the implementing object.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AINoteInfo;
import com.daltadex.scf.commonhead.models.CallControlButton;
import com.daltadex.scf.commonhead.models.CallEndInfo;
import com.daltadex.scf.commonhead.models.CallInfo;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.CallParkFailedDialog;
import com.daltadex.scf.commonhead.models.CallRecordingState;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationInfo;
import com.daltadex.scf.commonhead.models.EndMeetingMessage;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.LegacyWebexConversationInfo;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MediaDebugInfo;
import com.daltadex.scf.commonhead.models.MediaInfo;
import com.daltadex.scf.commonhead.models.MediaStream;
import com.daltadex.scf.commonhead.models.MeetingReactionInfo;
import com.daltadex.scf.commonhead.models.MeetingTimeAddedResult;
import com.daltadex.scf.commonhead.models.MessageAiAssistantAlert;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.MessageExplicitConsentAlert;
import com.daltadex.scf.commonhead.models.PaginationCapability;
import com.daltadex.scf.commonhead.models.WatermarkInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every method here has a default body and none is abstract, so a class can implement this
 * interface while overriding nothing, and any wrapper call will still reach LogHelper twice. With
 * zero abstract methods it is not a functional interface, so a lambda cannot implement it.
 * Implementers must use a class, including an anonymous class.
 */
public interface ICallViewModelCallback {
    /**
     * Wrapper sequence shared by every *Native method: build the argument map, report the call,
     * read the clock, invoke the plain handler, and report the return from a finally block. A null
     * callInfo is accepted, because HashMap stores null values, and it is forwarded unchanged to
     * onCallInfoUpdated.
     */
    default void onCallInfoUpdatedNative(CallInfo callInfo) {
        // A plain HashMap is enough for a single entry because its iteration order cannot matter.
        // Wrappers with two or more arguments switch to LinkedHashMap so the reported keys follow
        // parameter order.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("callInfo", callInfo);
        // toArray(new String[0]) returns a String array sized to the key set, here length 1. Keys
        // and values come from the same unmodified map, so their iteration orders match and
        // keys[i] names values[i].
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        // The call is reported before beginTime is read, so LogHelper's own cost is not counted in
        // the elapsed time. This line sits outside the try, so if it throws, the handler is never
        // invoked and no return is reported.
        LogHelper.logFunctionCall("ICallViewModel", "onCallInfoUpdated", keys, values);
        // Wall-clock milliseconds. The difference taken in the finally block is the handler's
        // running time plus the small cost of entering the try.
        long beginTime = System.currentTimeMillis();
        try {
            // Inside try so that the return report below always follows the handler. Any exception
            // the handler throws still propagates to this wrapper's caller once the finally block
            // has run.
            onCallInfoUpdated(callInfo);
        } finally {
            // Runs whether the handler returns or throws. For example, a beginTime of 1000 and an
            // endTime of 1004 report 4 ms, and a handler that finishes within the same millisecond
            // reports 0.
            long endTime = System.currentTimeMillis();
            // The fourth argument is null because every handler here returns void, so there is no
            // result to report. If this call throws from inside finally, Java discards any
            // exception the handler had raised and propagates this one instead.
            LogHelper.logFunctionReturn("ICallViewModel", "onCallInfoUpdated", endTime - beginTime, null);
        }
    }

    /**
     * Empty by default: with no override, onCallInfoUpdatedNative does nothing beyond its two
     * LogHelper calls. Override this method, not the wrapper, so that the timing and reporting
     * around it are kept.
     */
    default void onCallInfoUpdated(CallInfo callInfo) {
    }

    /**
     * The list reference is stored in the map and passed to the handler as it is; this method
     * makes no copy of it. An empty or null list goes through the same path with no special case.
     */
    default void onCallControlsChangedNative(List<CallControlButton> controls) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("controls", controls);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onCallControlsChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onCallControlsChanged(controls);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onCallControlsChanged", endTime - beginTime, null);
        }
    }

    /**
     * Receives the same List object that was reported to logFunctionCall. Any change the handler
     * makes to it affects the very object that was handed to LogHelper.
     */
    default void onCallControlsChanged(List<CallControlButton> controls) {
    }

    /**
     * The primitive long is autoboxed to Long when it is put into the map. For example, a level of
     * 42 becomes Long 42 in values[0], while the handler receives the unboxed 42. No range check
     * is made, so any long, including a negative one, passes through.
     */
    default void onVoiceLevelChangedNative(long level) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("level", level);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onVoiceLevelChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onVoiceLevelChanged(level);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onVoiceLevelChanged", endTime - beginTime, null);
        }
    }

    /**
     * Default is a no-op. The value arrives exactly as given to the wrapper, with no scaling or
     * clamping.
     */
    default void onVoiceLevelChanged(long level) {
    }

    /**
     * Camera-lid hint wrapper. The MessageAlert is reported under the key "messageAlert", the same
     * key used by onDeviceAudioMuteAlertNative and onParticipantUnmuteRequestedNative; only the
     * event name passed to LogHelper tells the three apart.
     */
    default void onCameraLidOpenHintNative(MessageAlert messageAlert) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("messageAlert", messageAlert);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onCameraLidOpenHint", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onCameraLidOpenHint(messageAlert);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onCameraLidOpenHint", endTime - beginTime, null);
        }
    }

    /**
     * No-op default handler for the camera-lid hint. It receives the MessageAlert object that was
     * just reported.
     */
    default void onCameraLidOpenHint(MessageAlert messageAlert) {
    }

    /**
     * Same single-argument shape as onCameraLidOpenHintNative. Only the event name
     * "onDeviceAudioMuteAlert" distinguishes the two reports.
     */
    default void onDeviceAudioMuteAlertNative(MessageAlert messageAlert) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("messageAlert", messageAlert);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onDeviceAudioMuteAlert", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onDeviceAudioMuteAlert(messageAlert);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onDeviceAudioMuteAlert", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. An override here runs inside the timed try block of
     * onDeviceAudioMuteAlertNative.
     */
    default void onDeviceAudioMuteAlert(MessageAlert messageAlert) {
    }

    /**
     * Forwards the stream list unchanged under the key "mediaStreams". No filtering, copying or
     * null check is done here.
     */
    default void onMediaStreamsChangedNative(List<MediaStream> mediaStreams) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("mediaStreams", mediaStreams);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onMediaStreamsChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onMediaStreamsChanged(mediaStreams);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onMediaStreamsChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default for stream-list changes.
     */
    default void onMediaStreamsChanged(List<MediaStream> mediaStreams) {
    }

    /**
     * MediaInfo wrapper, keyed "mediaInfo". It follows the shared sequence, and the handler's time
     * is measured around onMediaInfoUpdated alone.
     */
    default void onMediaInfoUpdatedNative(MediaInfo mediaInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("mediaInfo", mediaInfo);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onMediaInfoUpdated", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onMediaInfoUpdated(mediaInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onMediaInfoUpdated", endTime - beginTime, null);
        }
    }

    /** The call's media: its layout (a remote share among them), streams and active speaker. */
    default void onMediaInfoUpdated(MediaInfo mediaInfo) {
    }

    /**
     * Wraps the arrival of a CallNotification, reported under "notification". The same key name is
     * used by onLobbyListItemsArrivedNative for a different type, LobbyAlertNotification.
     */
    default void onNotificationArrivedNative(CallNotification notification) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("notification", notification);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onNotificationArrived", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onNotificationArrived(notification);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNotificationArrived", endTime - beginTime, null);
        }
    }

    /**
     * No-op default for incoming call notifications.
     */
    default void onNotificationArrived(CallNotification notification) {
    }

    /**
     * Call-end wrapper. The return report still happens if the handler throws, so every reported
     * call to onCallEnded is paired with a reported return unless logFunctionCall itself fails.
     */
    default void onCallEndedNative(CallEndInfo callEndInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("callEndInfo", callEndInfo);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onCallEnded", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onCallEnded(callEndInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onCallEnded", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. It receives the CallEndInfo unchanged.
     */
    default void onCallEnded(CallEndInfo callEndInfo) {
    }

    /**
     * Zero-argument form: empty String and Object arrays are passed directly and no map is built,
     * so the reported key and value arrays both have length 0.
     */
    default void onActiveSpeakerChangedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onActiveSpeakerChanged", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onActiveSpeakerChanged();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onActiveSpeakerChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. It carries no data, so an implementation has to obtain the new speaker state
     * some other way.
     */
    default void onActiveSpeakerChanged() {
    }

    /**
     * Zero-argument wrapper with the same timing and finally-based return report as the others.
     */
    default void onStartCallTimerNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onStartCallTimer", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onStartCallTimer();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onStartCallTimer", endTime - beginTime, null);
        }
    }

    /**
     * No-op default for the call-timer start event.
     */
    default void onStartCallTimer() {
    }

    /**
     * Wraps delivery of an Image snapshot, keyed "snapshot". The image object itself is what is
     * reported and forwarded.
     */
    default void onShareSnapshotReadyNative(Image snapshot) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("snapshot", snapshot);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onShareSnapshotReady", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onShareSnapshotReady(snapshot);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onShareSnapshotReady", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. It receives the same Image reference that was reported.
     */
    default void onShareSnapshotReady(Image snapshot) {
    }

    /**
     * Third MessageAlert event, again under the key "messageAlert". The event name
     * "onParticipantUnmuteRequested" is what separates it in the reports.
     */
    default void onParticipantUnmuteRequestedNative(MessageAlert messageAlert) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("messageAlert", messageAlert);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onParticipantUnmuteRequested", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onParticipantUnmuteRequested(messageAlert);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onParticipantUnmuteRequested", endTime - beginTime, null);
        }
    }

    /**
     * No-op default for the unmute request.
     */
    default void onParticipantUnmuteRequested(MessageAlert messageAlert) {
    }

    /**
     * Argument-free wrapper that pairs with the unmute request event by name. The order in which
     * the two arrive is not enforced here.
     */
    default void onRequestUnmuteAnsweredNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onRequestUnmuteAnswered", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onRequestUnmuteAnswered();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onRequestUnmuteAnswered", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onRequestUnmuteAnswered() {
    }

    /**
     * The int volume is autoboxed to Integer for the values array. Nothing here bounds it, so -1
     * or 1000 would be reported and forwarded as is.
     */
    default void onDeviceVolumeLevelChangedNative(int volume) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("volume", volume);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onDeviceVolumeLevelChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onDeviceVolumeLevelChanged(volume);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onDeviceVolumeLevelChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. The int arrives unchanged from the wrapper.
     */
    default void onDeviceVolumeLevelChanged(int volume) {
    }

    /**
     * The boolean is boxed to Boolean in the map, so values[0] is Boolean.TRUE or Boolean.FALSE.
     */
    default void onTemporarilyUnmuteStateChangedNative(boolean temporarilyUnmuteOn) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("temporarilyUnmuteOn", temporarilyUnmuteOn);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onTemporarilyUnmuteStateChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onTemporarilyUnmuteStateChanged(temporarilyUnmuteOn);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onTemporarilyUnmuteStateChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default for the temporary-unmute toggle.
     */
    default void onTemporarilyUnmuteStateChanged(boolean temporarilyUnmuteOn) {
    }

    /**
     * Single boolean flag under the key "isClosedCaptionOn". It follows the shared call, time and
     * return sequence.
     */
    default void onClosedCaptionStateChangedNative(boolean isClosedCaptionOn) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("isClosedCaptionOn", isClosedCaptionOn);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onClosedCaptionStateChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onClosedCaptionStateChanged(isClosedCaptionOn);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onClosedCaptionStateChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onClosedCaptionStateChanged(boolean isClosedCaptionOn) {
    }

    /**
     * Argument-free capability notice. Empty arrays are reported because there is nothing to
     * describe.
     */
    default void onRemoteControlCapabilityChangedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onRemoteControlCapabilityChanged", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onRemoteControlCapabilityChanged();
        } finally {
            long endTime = System.currentTimeMillis();
            // Reports the return using the elapsed time computed on the line above; the line break
            // here is only formatting.
            LogHelper.logFunctionReturn("ICallViewModel", "onRemoteControlCapabilityChanged", endTime - beginTime,
                    null);
        }
    }

    /**
     * No-op default.
     */
    default void onRemoteControlCapabilityChanged() {
    }

    /**
     * Takes a MessageBoxAlert, the type also used by onDismissMessageAlertRequiredNative. Both
     * report it under the key "messageAlert".
     */
    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("messageAlert", messageAlert);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onConfirmationAlertRequested", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageAlert);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onConfirmationAlertRequested", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. An override would receive the alert to be confirmed.
     */
    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {
    }

    /**
     * The boolean shouldShow carries both directions, show and hide, through one event.
     */
    default void onShowInvitePanelRequestedNative(boolean shouldShow) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("shouldShow", shouldShow);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onShowInvitePanelRequested", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onShowInvitePanelRequested(shouldShow);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onShowInvitePanelRequested", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. Implementations should handle both true and false.
     */
    default void onShowInvitePanelRequested(boolean shouldShow) {
    }

    /**
     * Zero-argument wrapper.
     */
    default void onSaveTranscriptChangedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onSaveTranscriptChanged", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onSaveTranscriptChanged();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onSaveTranscriptChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onSaveTranscriptChanged() {
    }

    /**
     * Boolean isActive, boxed into the map and forwarded unchanged.
     */
    default void onRemoteShareStateChangedNative(boolean isActive) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("isActive", isActive);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onRemoteShareStateChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onRemoteShareStateChanged(isActive);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onRemoteShareStateChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onRemoteShareStateChanged(boolean isActive) {
    }

    /**
     * Four ints reported in declaration order. For example, (10, 20, 1920, 1080) gives keys [left,
     * top, width, height] and values [10, 20, 1920, 1080]. No check is made on the numbers, so a
     * zero or negative width passes through.
     */
    default void onShareCaptureMonitorChangedNative(int left, int top, int width, int height) {
        // LinkedHashMap keeps insertion order, so the reported keys match the parameter order. A
        // HashMap would still keep keys and values aligned, but in an order set by hashing.
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("left", left);
        map.put("top", top);
        map.put("width", width);
        map.put("height", height);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onShareCaptureMonitorChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            // Arguments are passed positionally in the same order as the wrapper's own parameters.
            onShareCaptureMonitorChanged(left, top, width, height);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onShareCaptureMonitorChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onShareCaptureMonitorChanged(int left, int top, int width, int height) {
    }

    /**
     * Seven ints. isMask is an int rather than a boolean, and it is reported and forwarded without
     * conversion.
     */
    default void onImmersiveSharingVideoOverlapPosUpdatedNative(int left, int top, int width, int height,
            int isMask, int shareW,
            int shareH) {
        // Insertion order yields seven keys, from "left" through "shareH", and a values array of
        // length 7 in the same positions.
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("left", left);
        map.put("top", top);
        map.put("width", width);
        map.put("height", height);
        map.put("isMask", isMask);
        map.put("shareW", shareW);
        map.put("shareH", shareH);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onImmersiveSharingVideoOverlapPosUpdated", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            // Passes all seven values in declaration order. Swapping any of them here would
            // silently mislabel the coordinates against the reported keys.
            onImmersiveSharingVideoOverlapPosUpdated(left, top, width, height, isMask,
                    shareW, shareH);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onImmersiveSharingVideoOverlapPosUpdated", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. It receives the same seven ints.
     */
    default void onImmersiveSharingVideoOverlapPosUpdated(int left, int top, int width, int height,
            int isMask, int shareW,
            int shareH) {
    }

    /**
     * Zero-argument failure notice.
     */
    default void onEscalateMeetingFailedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onEscalateMeetingFailed", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onEscalateMeetingFailed();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onEscalateMeetingFailed", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onEscalateMeetingFailed() {
    }

    /**
     * Wraps a CallParkFailedDialog under the key "callParkFailedDialog".
     */
    default void onCallParkFailedNative(CallParkFailedDialog callParkFailedDialog) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("callParkFailedDialog", callParkFailedDialog);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onCallParkFailed", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onCallParkFailed(callParkFailedDialog);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onCallParkFailed", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onCallParkFailed(CallParkFailedDialog callParkFailedDialog) {
    }

    /**
     * Reaction wrapper. The key is "reactionInfo", matching the parameter name.
     */
    default void onReactionArrivedNative(MeetingReactionInfo reactionInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("reactionInfo", reactionInfo);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onReactionArrived", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onReactionArrived(reactionInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onReactionArrived", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onReactionArrived(MeetingReactionInfo reactionInfo) {
    }

    /**
     * A String message. A null or empty string is stored and forwarded as is, since HashMap allows
     * null values.
     */
    default void onAnnounceAccessibilityMessageNative(String message) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("message", message);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onAnnounceAccessibilityMessage", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onAnnounceAccessibilityMessage(message);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onAnnounceAccessibilityMessage", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. It gets the message text unchanged.
     */
    default void onAnnounceAccessibilityMessage(String message) {
    }

    /**
     * Two Strings reported in the order meetingURL, then meetingTitle, through the LinkedHashMap.
     */
    default void onJoinThirdPartyMeetingFailedNative(String meetingURL, String meetingTitle) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("meetingURL", meetingURL);
        map.put("meetingTitle", meetingTitle);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onJoinThirdPartyMeetingFailed", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onJoinThirdPartyMeetingFailed(meetingURL, meetingTitle);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onJoinThirdPartyMeetingFailed", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onJoinThirdPartyMeetingFailed(String meetingURL, String meetingTitle) {
    }

    /**
     * Key-negotiation state wrapper keyed "negotiationInfo".
     */
    default void onE2EEKeyNegotiationStateChangedNative(E2EEKeyNegotiationInfo negotiationInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("negotiationInfo", negotiationInfo);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onE2EEKeyNegotiationStateChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onE2EEKeyNegotiationStateChanged(negotiationInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            // Return report with the elapsed time; the wrapped line continues the same call.
            LogHelper.logFunctionReturn("ICallViewModel", "onE2EEKeyNegotiationStateChanged", endTime - beginTime,
                    null);
        }
    }

    /**
     * No-op default.
     */
    default void onE2EEKeyNegotiationStateChanged(E2EEKeyNegotiationInfo negotiationInfo) {
    }

    /**
     * The key reported is "capability", not the parameter name, and it matches the plain handler's
     * parameter name.
     */
    default void onPaginationCapabilityChangedNative(PaginationCapability paginationCapability) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("capability", paginationCapability);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onPaginationCapabilityChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onPaginationCapabilityChanged(paginationCapability);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onPaginationCapabilityChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. Its parameter is named capability, while the wrapper's is named
     * paginationCapability; Java passes arguments by position.
     */
    default void onPaginationCapabilityChanged(PaginationCapability capability) {
    }

    /**
     * A String and a List of Strings, reported in that order. The list reference is forwarded
     * without copying.
     */
    default void onInvisibleActiveSpeakersChangedNative(String activeSpeakers, List<String> contactIdList) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("activeSpeakers", activeSpeakers);
        map.put("contactIdList", contactIdList);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onInvisibleActiveSpeakersChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onInvisibleActiveSpeakersChanged(activeSpeakers, contactIdList);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onInvisibleActiveSpeakersChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onInvisibleActiveSpeakersChanged(String activeSpeakers, List<String> contactIdList) {
    }

    /**
     * Three Strings reported in the order appInstanceId, resourceUrl, initiatorName. Any of them
     * may be null and still be stored.
     */
    default void onEmbeddedAppSharedNative(String appInstanceId, String resourceUrl, String initiatorName) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("appInstanceId", appInstanceId);
        map.put("resourceUrl", resourceUrl);
        map.put("initiatorName", initiatorName);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onEmbeddedAppShared", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onEmbeddedAppShared(appInstanceId, resourceUrl, initiatorName);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onEmbeddedAppShared", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onEmbeddedAppShared(String appInstanceId, String resourceUrl, String initiatorName) {
    }

    /**
     * Stop counterpart to onEmbeddedAppSharedNative, carrying only appInstanceId. Nothing here
     * checks that a matching share was reported earlier.
     */
    default void onEmbeddedAppShareStoppedNative(String appInstanceId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("appInstanceId", appInstanceId);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onEmbeddedAppShareStopped", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onEmbeddedAppShareStopped(appInstanceId);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onEmbeddedAppShareStopped", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onEmbeddedAppShareStopped(String appInstanceId) {
    }

    /**
     * Pairs an app id with a boolean read flag. Both are reported in insertion order, with the
     * flag boxed to Boolean.
     */
    default void onSharedEmbeddedAppsReadStateChangedNative(String appInstanceId, boolean hasRead) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("appInstanceId", appInstanceId);
        map.put("hasRead", hasRead);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onSharedEmbeddedAppsReadStateChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onSharedEmbeddedAppsReadStateChanged(appInstanceId, hasRead);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onSharedEmbeddedAppsReadStateChanged", endTime - beginTime,
                    null);
        }
    }

    /**
     * No-op default.
     */
    default void onSharedEmbeddedAppsReadStateChanged(String appInstanceId, boolean hasRead) {
    }

    /**
     * Boolean isAppsOn, boxed in the map and forwarded unchanged.
     */
    default void onEmbeddedAppsStateChangedNative(boolean isAppsOn) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("isAppsOn", isAppsOn);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onEmbeddedAppsStateChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onEmbeddedAppsStateChanged(isAppsOn);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onEmbeddedAppsStateChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onEmbeddedAppsStateChanged(boolean isAppsOn) {
    }

    /**
     * Two Strings in the order appInstanceId, initiatorName, kept by the LinkedHashMap.
     */
    default void onNativeSlidoSharedNative(String appInstanceId, String initiatorName) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("appInstanceId", appInstanceId);
        map.put("initiatorName", initiatorName);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onNativeSlidoShared", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onNativeSlidoShared(appInstanceId, initiatorName);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNativeSlidoShared", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onNativeSlidoShared(String appInstanceId, String initiatorName) {
    }

    /**
     * Stop counterpart to onNativeSlidoSharedNative, keyed by appInstanceId only. No pairing with
     * an earlier share is enforced.
     */
    default void onNativeSlidoShareStoppedNative(String appInstanceId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("appInstanceId", appInstanceId);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onNativeSlidoShareStopped", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onNativeSlidoShareStopped(appInstanceId);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNativeSlidoShareStopped", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onNativeSlidoShareStopped(String appInstanceId) {
    }

    /**
     * Boolean slidoDisabled under a key of the same name.
     */
    default void onNativeSlidoDisabledNative(boolean slidoDisabled) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("slidoDisabled", slidoDisabled);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onNativeSlidoDisabled", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onNativeSlidoDisabled(slidoDisabled);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNativeSlidoDisabled", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onNativeSlidoDisabled(boolean slidoDisabled) {
    }

    /**
     * Zero-argument alert-removal notice.
     */
    default void onPstnCallMeBlockAlertRemovedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onPstnCallMeBlockAlertRemoved", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onPstnCallMeBlockAlertRemoved();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onPstnCallMeBlockAlertRemoved", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onPstnCallMeBlockAlertRemoved() {
    }

    /**
     * Takes the same CallInfo type and uses the same "callInfo" key as onCallInfoUpdatedNative.
     * Only the event name "onPstnInfoUpdated" separates the two in reports.
     */
    default void onPstnInfoUpdatedNative(CallInfo callInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("callInfo", callInfo);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onPstnInfoUpdated", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onPstnInfoUpdated(callInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onPstnInfoUpdated", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. It is separate from onCallInfoUpdated, so overriding one does not affect the
     * other.
     */
    default void onPstnInfoUpdated(CallInfo callInfo) {
    }

    /**
     * Boolean isRead, boxed and forwarded.
     */
    default void onMessageArrivedNative(boolean isRead) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("isRead", isRead);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onMessageArrived", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onMessageArrived(isRead);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onMessageArrived", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onMessageArrived(boolean isRead) {
    }

    /**
     * Zero-argument wrapper. The name onRendereredConversationUpdated is used as it stands in both
     * the method and the reported string.
     */
    default void onRendereredConversationUpdatedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onRendereredConversationUpdated", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onRendereredConversationUpdated();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onRendereredConversationUpdated", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onRendereredConversationUpdated() {
    }

    /**
     * Zero-argument participant-join notice. No participant data is passed.
     */
    default void onNotifyParticipantJoinNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onNotifyParticipantJoin", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onNotifyParticipantJoin();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNotifyParticipantJoin", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onNotifyParticipantJoin() {
    }

    /**
     * Zero-argument participant-leave notice.
     */
    default void onNotifyParticipantLeaveNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onNotifyParticipantLeave", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onNotifyParticipantLeave();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNotifyParticipantLeave", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onNotifyParticipantLeave() {
    }

    /**
     * Zero-argument raise-hand notice.
     */
    default void onNotifyParticipantRaiseHandNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onNotifyParticipantRaiseHand", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onNotifyParticipantRaiseHand();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNotifyParticipantRaiseHand", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onNotifyParticipantRaiseHand() {
    }

    /**
     * The int chatType is reported under the key "conditionType", not under its own parameter
     * name. The int is boxed to Integer.
     */
    default void onNotifyParticipantChatNative(int chatType) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("conditionType", chatType);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onNotifyParticipantChat", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onNotifyParticipantChat(chatType);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNotifyParticipantChat", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. It receives the int chatType unchanged.
     */
    default void onNotifyParticipantChat(int chatType) {
    }

    /**
     * Zero-argument lobby-wait notice.
     */
    default void onNotifyParticipantWaitLobbyNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onNotifyParticipantWaitLobby", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onNotifyParticipantWaitLobby();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNotifyParticipantWaitLobby", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onNotifyParticipantWaitLobby() {
    }

    /**
     * Two arguments reported under the keys "state" and "isCloudRecording", in that order. The
     * boolean is boxed.
     */
    default void onMeetingRecordingStateChangedNative(CallRecordingState callRecordingState, boolean isCloudRecording) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("state", callRecordingState);
        map.put("isCloudRecording", isCloudRecording);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onMeetingRecordingStateChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onMeetingRecordingStateChanged(callRecordingState, isCloudRecording);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onMeetingRecordingStateChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. Its first parameter is named state, while the wrapper's is
     * callRecordingState; arguments are matched by position.
     */
    default void onMeetingRecordingStateChanged(CallRecordingState state, boolean isCloudRecording) {
    }

    /**
     * Zero-argument notice.
     */
    default void onClosedCaptionActiveInMeetingNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onClosedCaptionActiveInMeeting", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onClosedCaptionActiveInMeeting();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onClosedCaptionActiveInMeeting", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onClosedCaptionActiveInMeeting() {
    }

    /**
     * Boolean muted, boxed and forwarded.
     */
    default void onNotifyAudioMuteStateChangedNative(boolean muted) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("muted", muted);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onNotifyAudioMuteStateChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onNotifyAudioMuteStateChanged(muted);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onNotifyAudioMuteStateChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onNotifyAudioMuteStateChanged(boolean muted) {
    }

    /**
     * WatermarkInfo under the key "watermarkInfo". A null value is stored and forwarded like any
     * other.
     */
    default void onVisibleWatermarkChangedNative(WatermarkInfo watermarkInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("watermarkInfo", watermarkInfo);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onVisibleWatermarkChanged", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onVisibleWatermarkChanged(watermarkInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onVisibleWatermarkChanged", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onVisibleWatermarkChanged(WatermarkInfo watermarkInfo) {
    }

    /**
     * Arrival of a LobbyAlertNotification, reported under "notification". Its dismissal
     * counterpart takes no arguments.
     */
    default void onLobbyListItemsArrivedNative(LobbyAlertNotification notification) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("notification", notification);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onLobbyListItemsArrived", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onLobbyListItemsArrived(notification);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onLobbyListItemsArrived", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onLobbyListItemsArrived(LobbyAlertNotification notification) {
    }

    /**
     * Zero-argument dismissal that pairs by name with onLobbyListItemsArrivedNative.
     */
    default void onLobbyListItemsDismissedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onLobbyListItemsDismissed", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onLobbyListItemsDismissed();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onLobbyListItemsDismissed", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onLobbyListItemsDismissed() {
    }

    /**
     * The list is reported under the shorter key "infos". The list reference is forwarded as is.
     */
    default void onVideoStatsDebugInfoUpdateNative(List<MediaDebugInfo> debugInfos) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("infos", debugInfos);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onVideoStatsDebugInfoUpdate", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onVideoStatsDebugInfoUpdate(debugInfos);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onVideoStatsDebugInfoUpdate", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onVideoStatsDebugInfoUpdate(List<MediaDebugInfo> debugInfos) {
    }

    /**
     * A MessageBoxAlert to dismiss, keyed "messageAlert" like the confirmation request above.
     */
    default void onDismissMessageAlertRequiredNative(MessageBoxAlert messageAlert) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("messageAlert", messageAlert);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onDismissMessageAlertRequired", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onDismissMessageAlertRequired(messageAlert);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onDismissMessageAlertRequired", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onDismissMessageAlertRequired(MessageBoxAlert messageAlert) {
    }

    /**
     * A single String callId under the key "callId".
     */
    default void onSyncStageMobileNotificationRemovedNative(String callId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("callId", callId);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onSyncStageMobileNotificationRemoved", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onSyncStageMobileNotificationRemoved(callId);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onSyncStageMobileNotificationRemoved", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onSyncStageMobileNotificationRemoved(String callId) {
    }

    /**
     * Zero-argument mode-change notice.
     */
    default void onEnterAudioOnlyModeInDriveModeNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onEnterAudioOnlyModeInDriveMode", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onEnterAudioOnlyModeInDriveMode();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onEnterAudioOnlyModeInDriveMode", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onEnterAudioOnlyModeInDriveMode() {
    }

    /**
     * A details object and its String id, reported in the order coachmarkDetails, then
     * coachmarkId.
     */
    default void onShowCoachmarkNative(CoachmarkDetails coachmarkDetails, String coachmarkId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("coachmarkDetails", coachmarkDetails);
        map.put("coachmarkId", coachmarkId);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onShowCoachmark", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onShowCoachmark(coachmarkDetails, coachmarkId);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onShowCoachmark", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onShowCoachmark(CoachmarkDetails coachmarkDetails, String coachmarkId) {
    }

    /**
     * A callId followed by a conversation-info object, in insertion order through the
     * LinkedHashMap.
     */
    default void onLegacyWebexConversationInfoUpdatedNative(String callId, LegacyWebexConversationInfo conversationInfo) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("callId", callId);
        map.put("conversationInfo", conversationInfo);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onLegacyWebexConversationInfoUpdated", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onLegacyWebexConversationInfoUpdated(callId, conversationInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            // Return report for the event "onLegacyWebexConversationInfoUpdated"; the elapsed time
            // covers only the handler call.
            LogHelper.logFunctionReturn("ICallViewModel", "onLegacyWebexConversationInfoUpdated", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onLegacyWebexConversationInfoUpdated(String callId, LegacyWebexConversationInfo conversationInfo) {
    }

    /**
     * A single url String. This wrapper does not open, validate or alter it; it is only reported
     * and forwarded.
     */
    default void onOpenCustomerDetailOnBrowserNative(String url) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("url", url);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onOpenCustomerDetailOnBrowser", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onOpenCustomerDetailOnBrowser(url);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onOpenCustomerDetailOnBrowser", endTime - beginTime, null);
        }
    }

    /**
     * No-op default, so with no override the url is simply dropped after being reported.
     */
    default void onOpenCustomerDetailOnBrowser(String url) {
    }

    /**
     * Boolean isMovingToComputer, boxed and forwarded.
     */
    default void onMoveCallStartedNative(boolean isMovingToComputer) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("isMovingToComputer", isMovingToComputer);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onMoveCallStarted", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onMoveCallStarted(isMovingToComputer);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onMoveCallStarted", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onMoveCallStarted(boolean isMovingToComputer) {
    }

    /**
     * Zero-argument banner notice.
     */
    default void onShowAutoBRBFTEBannerNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onShowAutoBRBFTEBanner", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onShowAutoBRBFTEBanner();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onShowAutoBRBFTEBanner", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onShowAutoBRBFTEBanner() {
    }

    /**
     * Zero-argument confirmation request.
     */
    default void onConfirmSpokenLanguageRequestedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onConfirmSpokenLanguageRequested", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onConfirmSpokenLanguageRequested();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onConfirmSpokenLanguageRequested", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onConfirmSpokenLanguageRequested() {
    }

    /**
     * Zero-argument dismissal that pairs by name with onConfirmSpokenLanguageRequestedNative.
     */
    default void onDismissSpokenLanguageRequestedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onDismissSpokenLanguageRequested", new String[]{}, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try {
            onDismissSpokenLanguageRequested();
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onDismissSpokenLanguageRequested", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onDismissSpokenLanguageRequested() {
    }

    /**
     * A show flag and an alert object, reported in the order shouldShow, messageAlert. The flag
     * lets a single event both raise and clear the alert.
     */
    default void onAttendeeStartAssistantRequestedArrivedNative(boolean shouldShow, MessageAiAssistantAlert messageAlert) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("shouldShow", shouldShow);
        map.put("messageAlert", messageAlert);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onAttendeeStartAssistantRequestedArrived", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onAttendeeStartAssistantRequestedArrived(shouldShow, messageAlert);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onAttendeeStartAssistantRequestedArrived", endTime - beginTime, null);
        }
    }

    /**
     * No-op default. Its second parameter is named aiAssistantAlert, while the wrapper's is named
     * messageAlert; Java matches arguments by position, not by name.
     */
    default void onAttendeeStartAssistantRequestedArrived(boolean shouldShow, MessageAiAssistantAlert aiAssistantAlert) {
    }

    /**
     * The flag is reported under the key "show", although the plain handler names its parameter
     * shouldShow.
     */
    default void onExplicitConsent4MeetingAlertNative(boolean show, MessageExplicitConsentAlert messageAlert) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("show", show);
        map.put("messageAlert", messageAlert);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onExplicitConsent4MeetingAlert", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onExplicitConsent4MeetingAlert(show, messageAlert);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onExplicitConsent4MeetingAlert", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onExplicitConsent4MeetingAlert(boolean shouldShow, MessageExplicitConsentAlert messageAlert) {
    }

    /**
     * Boolean success, boxed and forwarded.
     */
    default void onExplicitConsentAcceptStatusUpdateNative(boolean success) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("success", success);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onExplicitConsentAcceptStatusUpdate", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onExplicitConsentAcceptStatusUpdate(success);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onExplicitConsentAcceptStatusUpdate", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onExplicitConsentAcceptStatusUpdate(boolean success) {
    }

    /**
     * The EndMeetingMessage is reported under the key "message", after "callId".
     */
    default void onEndMeetingOnOneParticipantDialogueNative(String callId, EndMeetingMessage endMeetingMessage) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("callId", callId);
        map.put("message", endMeetingMessage);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onEndMeetingOnOneParticipantDialogue", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onEndMeetingOnOneParticipantDialogue(callId, endMeetingMessage);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onEndMeetingOnOneParticipantDialogue", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onEndMeetingOnOneParticipantDialogue(String callId, EndMeetingMessage message) {
    }

    /**
     * The result object is reported under the key "result".
     */
    default void onAddingTimeForMeetingResultNative(MeetingTimeAddedResult meetingTimeAddedResult) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("result", meetingTimeAddedResult);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onAddingTimeForMeetingResult", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onAddingTimeForMeetingResult(meetingTimeAddedResult);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onAddingTimeForMeetingResult", endTime - beginTime, null);
        }
    }

    /**
     * No-op default.
     */
    default void onAddingTimeForMeetingResult(MeetingTimeAddedResult result) {
    }

    /**
     * The AINoteInfo is reported under the key "noteInfo" and passed unchanged to
     * onAINoteInfoUpdated.
     */
    default void onAINoteInfoUpdatedNative(AINoteInfo aiNoteInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("noteInfo", aiNoteInfo);
        String[] keys = map.keySet().toArray(new String[0]);
        Object[] values = map.values().toArray();
        LogHelper.logFunctionCall("ICallViewModel", "onAINoteInfoUpdated", keys, values);
        long beginTime = System.currentTimeMillis();
        try {
            onAINoteInfoUpdated(aiNoteInfo);
        } finally {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICallViewModel", "onAINoteInfoUpdated", endTime - beginTime, null);
        }
    }

    /**
     * No-op default and the last event pair. Any new event should copy the same wrapper and
     * handler shape so that it keeps the paired LogHelper call and return reports.
     */
    default void onAINoteInfoUpdated(AINoteInfo aiNoteInfo) {
    }
}
