package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallFailureInfo;
import com.daltadex.scf.commonhead.models.CallListData;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.CallRemovalReason;
import com.daltadex.scf.commonhead.models.SingleCallInfo;

import java.util.List;

/**
 * <p>Provides callback methods to implement.</p>
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface ICallListViewModelCallback {

    /**
     * Added a call. Please see: {@link ICallListViewModelCallback#onCallAdded(List)}
     *
     * @param added [{@link List}]
     * @hide For internal use only.
     */
    default void onCallAddedNative(List<SingleCallInfo> added) {
        // Each *Native method is the entry point the SDK side calls. It wraps the matching UI
        // callback between a call log and a timed return log. The logged function name is the UI
        // method's name, not the Native one, so search the logs for "onCallAdded".
        final String functionName = "onCallAdded";
        // Every method in this interface logs under the tag "ICallListViewModel". The name and
        // value arrays are paired by index, so both must keep the same length and order.
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"added"},
                new Object[]{added});

        // The timer starts after the call log is written, so the logged duration covers only the
        // UI callback. System.currentTimeMillis is wall-clock time, so a clock change during the
        // callback can skew the duration or make it negative.
        final long functionCall = System.currentTimeMillis();
        try {
            // The default onCallAdded is empty. If an implementation does not override it, the
            // event is still logged and then dropped.
            onCallAdded(added);
        } finally {
            // This sits in finally so the return log is written even when the callback throws; the
            // exception still reaches the caller afterwards. The return value is logged as null
            // because every callback here is void.
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Adds a list of calls to the call list.
     *
     * @param added [{@link List}]: The list of calls to be added
     */
    default void onCallAdded(List<SingleCallInfo> added){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Removed a call. Please see: {@link ICallListViewModelCallback#onCallRemoved(List, CallRemovalReason)}
     *
     * @param removed   [{@link List}]
     * @param reason    [{@link CallRemovalReason}]
     * @hide For internal use only.
     */
    default void onCallRemovedNative(List<SingleCallInfo> removed, CallRemovalReason reason) {
        // This uses the same wrapper as onCallAddedNative. The reason reaches the UI callback
        // unchanged, where the parameter is named removeLast, but it is logged under "reason".
        final String functionName = "onCallRemoved";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"removed", "reason"},
                new Object[]{removed, reason});

        // The timer starts after logging, as in every wrapper in this interface.
        final long functionCalled = System.currentTimeMillis();
        try {
            onCallRemoved(removed, reason);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Removes a list of calls from the call list.
     *
     * @param removed    [{@link List}]: The list of calls to be removed
     * @param removeLast [{@link CallRemovalReason}]: {@link CallRemovalReason}
     */
    default void onCallRemoved(List<SingleCallInfo> removed, CallRemovalReason removeLast){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Updated a call. Please see: {@link ICallListViewModelCallback#onCallUpdated(List)}
     *
     * @param updated [{@link List}]
     * @hide For internal use only.
     */
    default void onCallUpdatedNative(List<SingleCallInfo> updated) {
        // The list is passed through without a null or empty check, so the UI callback must handle
        // both cases.
        final String functionName = "onCallUpdated";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"updated"},
                new Object[]{updated});

        final long functionCalled = System.currentTimeMillis();
        try {
            onCallUpdated(updated);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Updates multiple calls at the same time.
     *
     * @param updated [{@link List}]: The list of calls to be updated.
     */
    default void onCallUpdated(List<SingleCallInfo> updated){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * The call was connected. Please see: {@link ICallListViewModelCallback#onCallConnected(String)}
     *
     * @param callId [{@link String}]
     * @hide For internal use only.
     */
    default void onCallConnectedNative(String callId) {
        // callId is logged and forwarded as received; nothing here checks it for null or empty.
        final String functionName = "onCallConnected";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"callId"},
                new Object[]{callId});

        final long functionCalled = System.currentTimeMillis();
        try {
            onCallConnected(callId);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that the call was connected.
     *
     * @param callId [{@link String}]: The unique call identifier
     */
    default void onCallConnected(String callId){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Call-list data was updated. Please see: {@link ICallListViewModelCallback#onCallListDataUpdated(CallListData)}
     *
     * @param callListData [{@link CallListData}]
     * @hide For internal use only.
     */
    default void onCallListDataUpdatedNative(CallListData callListData) {
        // callListData is forwarded unchanged. What its contents mean for the UI is set by
        // onCallListDataUpdated's contract, not by this wrapper.
        final String functionName = "onCallListDataUpdated";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"callListData"},
                new Object[]{callListData});

        final long functionCalled = System.currentTimeMillis();
        try {
            onCallListDataUpdated(callListData);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that the call-list data has been updated.
     *
     * @param callListData SDK will indicate whether has active and incoming call.
     */
    default void onCallListDataUpdated(CallListData callListData){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Show in-call UI to user. Please see: {@link ICallListViewModelCallback#onShowCallView(SingleCallInfo)}
     *
     * @param singleCallInfo [{@link SingleCallInfo}]
     * @hide For internal use only.
     */
    default void onShowCallViewNative(SingleCallInfo singleCallInfo) {
        // This wrapper only logs and forwards; showing the view is left entirely to
        // onShowCallView.
        final String functionName = "onShowCallView";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"singleCallInfo"},
                new Object[]{singleCallInfo});

        final long functionCalled = System.currentTimeMillis();
        try {
            onShowCallView(singleCallInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Show in-call UI to user.
     *
     * @param singleCallInfo [{@link SingleCallInfo}]: include all information of call.
     */
    default void onShowCallView(SingleCallInfo singleCallInfo){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Gathered additional information about the call. Please see: {@link ICallListViewModelCallback#onMobileCallInfoRetrieved(SingleCallInfo)}
     *
     * @param additionalInfo [{@link SingleCallInfo}]
     * @hide For internal use only.
     */
    default void onMobileCallInfoRetrievedNative(SingleCallInfo additionalInfo) {
        // The function name matches the UI callback, onMobileCallInfoRetrieved.
        final String functionName = "onMobileCallInfoRetrieved";
        // The argument is logged under the label "singleCallInfo", not "additionalInfo", so log
        // searches must use that label.
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"singleCallInfo"},
                new Object[]{additionalInfo});

        final long functionCalled = System.currentTimeMillis();
        try {
            onMobileCallInfoRetrieved(additionalInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that MobileCallInfo has been retrieved.
     *
     * @param additionalInfo SDK will indicate whether currentCall or callList is empty:
     *                       1) If currentCall is not empty, the UI should update/create an active call for the new SIP call info.
     *                       2) If callList is empty, the UI should dismiss all managed call windows.
     */
    default void onMobileCallInfoRetrieved(SingleCallInfo additionalInfo){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Local video mute state changed. Please see: {@link ICallListViewModelCallback#onLocalVideoMuteStateChanged(SingleCallInfo)}
     *
     * @param callInfo [{@link SingleCallInfo}]
     * @hide For internal use only.
     */
    default void onLocalVideoMuteStateChangedNative(SingleCallInfo callInfo) {
        final String functionName = "onLocalVideoMuteStateChanged";
        // callInfo is logged under the label "singleCallInfo".
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"singleCallInfo"},
                new Object[]{callInfo});

        final long functionCalled = System.currentTimeMillis();
        try {
            onLocalVideoMuteStateChanged(callInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI to update the state of the local video.
     *
     * @param callInfo [{@link SingleCallInfo}]: The information of call
     */
    default void onLocalVideoMuteStateChanged(SingleCallInfo callInfo){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Notification arrived. Please see: {@link ICallListViewModelCallback#onNotificationArrived(CallNotification)}
     *
     * @param callNotification [{@link CallNotification}]
     * @hide For internal use only.
     */
    default void onNotificationArrivedNative(CallNotification callNotification) {
        final String functionName = "onNotificationArrived";
        // callNotification is logged under the shorter label "notification".
        // onDVORFailedNotificationArrived and onParkCallFailedNotificationArrived use the same
        // label, so the function name is what tells these log entries apart.
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"notification"},
                new Object[]{callNotification});

        final long functionCalled = System.currentTimeMillis();
        try {
            onNotificationArrived(callNotification);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that a notification has arrived.
     *
     * @param callNotification [{@link CallNotification}]: The notification information to be displayed.
     */
    default void onNotificationArrived(CallNotification callNotification){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * DVOR failed notification arrived. Please see: {@link ICallListViewModelCallback#onDVORFailedNotificationArrived(CallNotification)}
     *
     * @param notification [{@link CallNotification}]
     * @hide For internal use only.
     */
    default void onDVORFailedNotificationArrivedNative(CallNotification notification) {
        // This uses the same wrapper as the other notification callbacks. It differs only in
        // function name and target method.
        final String functionName = "onDVORFailedNotificationArrived";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"notification"},
                new Object[]{notification});

        final long functionCalled = System.currentTimeMillis();
        try {
            onDVORFailedNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that a DVOR failure has occurred. (DVOR --> doNotShowVideoOnRemote)
     *
     * @param notification [{@link CallNotification}]: The notification with error and call info.
     */
    default void onDVORFailedNotificationArrived(CallNotification notification){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * "Park call failed" notification arrived. Please see: {@link ICallListViewModelCallback#onParkCallFailedNotificationArrived(CallNotification)}
     *
     * @param notification [{@link CallNotification}]
     * @hide For internal use only.
     */
    default void onParkCallFailedNotificationArrivedNative(CallNotification notification) {
        // This uses the same wrapper as onDVORFailedNotificationArrivedNative. The notification is
        // forwarded without inspection.
        final String functionName = "onParkCallFailedNotificationArrived";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"notification"},
                new Object[]{notification});

        final long functionCalled = System.currentTimeMillis();
        try {
            onParkCallFailedNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that a park call failure has occurred.
     *
     * @param notification [{@link CallNotification}]: The notification with error and call info.
     */
    default void onParkCallFailedNotificationArrived(CallNotification notification){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Join third party meeting failed. Please see: {@link ICallListViewModelCallback#onJoinThirdPartyMeetingFailed(String, String)}
     *
     * @param meetingURL   [{@link String}]
     * @param meetingTitle [{@link String}]
     * @hide For internal use only.
     */
    default void onJoinThirdPartyMeetingFailedNative(String meetingURL, String meetingTitle) {
        final String functionName = "onJoinThirdPartyMeetingFailed";
        // Both strings are logged as received, in declaration order.
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"meetingURL", "meetingTitle"},
                new Object[]{meetingURL, meetingTitle});

        final long functionCalled = System.currentTimeMillis();
        try {
            onJoinThirdPartyMeetingFailed(meetingURL, meetingTitle);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that a failure has occurred while attempting to join a third-party meeting.
     *
     * @param meetingURL    [{@link String}]: The URL of the meeting host service
     * @param meetingTitle  [{@link String}]: The title or subject of the meeting
     */
    default void onJoinThirdPartyMeetingFailed(String meetingURL, String meetingTitle){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Indicates that the native call listener was requested. Please see: {@link ICallListViewModelCallback#onRequestNativeCallListener(boolean)}
     *
     * @param isMCCall Indicates whether AD/ENT MC was started
     * @hide For internal use only.
     */
    default void onRequestNativeCallListenerNative(boolean isMCCall) {
        final String functionName = "onRequestNativeCallListener";
        // The primitive boolean is boxed into the Object array and logged under the label
        // "requested", not "isMCCall".
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"requested"},
                new Object[]{isMCCall});

        final long functionCalled = System.currentTimeMillis();
        try {
            onRequestNativeCallListener(isMCCall);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI to start/stop the native call listener for the call screening service (CSS).
     *
     * @param isMCCall Indicates whether AD/ENT MC was started
     */
    default void onRequestNativeCallListener(boolean isMCCall){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Notifies the UI that the capabilities of the call have changed.
     *
     * @param updatedSingleCallInfo [{@link SingleCallInfo}]: The information of call
     */
    default void onCallCapabilityChangedNative(SingleCallInfo updatedSingleCallInfo) {
        // This uses the same wrapper as the other SingleCallInfo callbacks, logged under
        // "singleCallInfo".
        final String functionName = "onCallCapabilityChanged";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"singleCallInfo"},
                new Object[]{updatedSingleCallInfo});

        final long functionCalled = System.currentTimeMillis();
        try {
            onCallCapabilityChanged(updatedSingleCallInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that the call capability has changed.
     *
     * @param singleCallInfo [{@link SingleCallInfo}]: The call information
     */
    default void onCallCapabilityChanged(SingleCallInfo singleCallInfo){};

    //---------------------------------------------------------------------------------------------------------
    /**
     * Notifies the UI that ucm unified call history configuration has changed.
     *
     * @param enabled If the ucm unified call history configuration enabled
     */
    default void onUcmUnifiedCallHistoryConfigChangedNative(boolean enabled) {
        final String functionName = "onUcmUnifiedCallHistoryConfigChanged";
        // The boolean is boxed into the Object array and logged under its own parameter name.
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"enabled"},
                new Object[]{enabled});
        // The steps follow the same order as elsewhere: log the call, start the timer, invoke,
        // then log the return in finally.
        final long functionCalled = System.currentTimeMillis();
        try {
            onUcmUnifiedCallHistoryConfigChanged(enabled);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI that the ucm unified call history configuration has changed.
     *
     * @param enabled A boolean indicates whether ucm unified call history is enabled.
     */
    default void onUcmUnifiedCallHistoryConfigChanged(boolean enabled) {};

    //---------------------------------------------------------------------------------------------------------
    /**
     * Notifies the UI to present a dialog to retry joining the meeting.
     *
     * @param callFailureInfo
     */
    default void onJoinMeetingFailureRetryNative(CallFailureInfo callFailureInfo) {
        // callFailureInfo is forwarded as received. The UI callback's default body is empty, so
        // the retry dialog appears only if onJoinMeetingFailureRetry is overridden.
        final String functionName = "onJoinMeetingFailureRetry";
        LogHelper.logFunctionCall("ICallListViewModel", functionName,
                new String[]{"callFailureInfo"},
                new Object[]{callFailureInfo});
        final long functionCalled = System.currentTimeMillis();
        try {
            onJoinMeetingFailureRetry(callFailureInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallListViewModel", functionName,
                    System.currentTimeMillis() - functionCalled,
                    null);
        }
    }

    /**
     * Notifies the UI to present a dialog to retry joining the meeting.
     *
     * @param callFailureInfo
     */
    default void onJoinMeetingFailureRetry(CallFailureInfo callFailureInfo) {}

    //---------------------------------------------------------------------------------------------------------

}
