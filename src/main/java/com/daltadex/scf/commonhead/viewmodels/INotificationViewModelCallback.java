/*
 * Defines a callback contract for notification events in which each event has two default methods:
 * a wrapper whose name ends in Native and a plain hook with the same parameters. Each wrapper does
 * the same four steps. It logs entry through LogHelper under the tag INotificationViewModel, using
 * the hook's name and its arguments as parallel label and value arrays. It then reads the wall
 * clock and calls the hook inside try, and in finally logs the return with the elapsed
 * milliseconds and a null result. Every hook body is empty, so an implementer overrides only the
 * events it handles and the rest do nothing. The interface holds no state between calls.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AIAssistantProtocolParameter;
import com.daltadex.scf.commonhead.models.ActionableNotificationModel;
import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.CallPickupNotification;
import com.daltadex.scf.commonhead.models.DeletedMessage;
import com.daltadex.scf.commonhead.models.DeviceLoginNotification;
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotification;
import com.daltadex.scf.commonhead.models.GroupCallPickupNotification;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionNotification;
import com.daltadex.scf.commonhead.models.MeetingScheduleDialogNotification;
import com.daltadex.scf.commonhead.models.MeetingScheduleNotification;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.MessageThumbnail;
import com.daltadex.scf.commonhead.models.MissCallBadgeNotification;
import com.daltadex.scf.commonhead.models.MnoNotification;
import com.daltadex.scf.commonhead.models.NewVoicemailNotification;
import com.daltadex.scf.commonhead.models.Notification;
import com.daltadex.scf.commonhead.models.NotificationMeetingDetails;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.RingReminderNotification;
import com.daltadex.scf.commonhead.models.SurveyNotification;
import com.daltadex.scf.commonhead.models.WhiteboardSharedOrTransferredToMeNotification;

import java.util.List;

/**
 * Implementers normally override the plain hooks. Overriding a Native method replaces its default
 * body, so that event loses its entry and return logging unless the override logs itself. Because
 * every member is a default method, an empty implementation compiles and ignores every event.
 */
public interface INotificationViewModelCallback {

    default void onNotificationArrivedNative(Notification notification) {
        // The logged name drops the Native suffix, so both log lines carry the hook's name. The
        // same constant is passed to both log calls, so the entry and return lines always match.
        final String FUN = "onNotificationArrived";
        // Labels and values are built in the same order, so position i of keys names position i of
        // values. Adding a parameter means adding it to both arrays at the same index.
        String[] keys = {"notification"};
        Object[] values = {notification};
        // Entry logging happens before the timer starts and outside the try. If this call throws,
        // the hook never runs and no return line is written.
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        // This reads wall-clock milliseconds, so a system clock change while the hook runs shifts
        // the measured duration, and the figure can even come out negative.
        long startTime = System.currentTimeMillis();

        // This is try/finally with no catch. An exception from the hook still reaches the caller,
        // but only after the return line has been logged.
        try {
            // The notification is passed unchanged, including null; this wrapper makes no null
            // check.
            onNotificationArrived(notification);
        } finally {
            // Elapsed time is computed while this call's arguments are evaluated, so it covers the
            // hook and neither log call. For example, a start of 1000 and a finish of 1007 logs 7.
            // The null is the logged result, since the hook returns void.
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Mirrors the arrival wrapper step for step; only the hook that runs differs. An
     * implementation that overrides only onNotificationArrived sees nothing here beyond the two
     * log lines.
     */
    default void onNotificationFailedNative(Notification notification) {
        final String FUN = "onNotificationFailed";
        String[] keys = {"notification"};
        Object[] values = {notification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onNotificationFailed(notification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A single-argument envelope over a Notification. The same object goes into the log array and
     * to the hook, so any change the hook makes is made to the object the entry log referenced.
     */
    default void onPayloadProcessedNative(Notification notification) {
        final String FUN = "onPayloadProcessed";
        String[] keys = {"notification"};
        Object[] values = {notification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onPayloadProcessed(notification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The boolean is autoboxed to Boolean when placed in the Object array, while the hook still
     * receives the primitive, so the hook never sees null here.
     */
    default void onResultTextBackNumberNative(boolean resultTextBack) {
        final String FUN = "onResultTextBackNumber";
        String[] keys = {"resultTextBack"};
        Object[] values = {resultTextBack};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onResultTextBackNumber(resultTextBack);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Logs three values in declaration order. The wrapper does not branch on isSuccess, so the
     * hook gets entity and messageAlert whether the flag is true or false and must check it
     * itself.
     */
    default void onGetOrCreateSmsChatRequestNative(
            boolean isSuccess, RenderedEntity entity, MessageAlert messageAlert) {
        final String FUN = "onGetOrCreateSmsChatRequest";
        String[] keys = {"isSuccess", "entity", "messageAlert"};
        Object[] values = {isSuccess, entity, messageAlert};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onGetOrCreateSmsChatRequest(isSuccess, entity, messageAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The list is logged and forwarded as the same reference with no copy. An empty list is passed
     * through like any other and the hook still runs once.
     */
    default void onConversationNotificationsRemovedNative(List<String> conversationIds) {
        final String FUN = "onConversationNotificationsRemoved";
        String[] keys = {"conversationIds"};
        Object[] values = {conversationIds};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onConversationNotificationsRemoved(conversationIds);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The hook gets the whole batch of DeletedMessage items in one call, not one call per message.
     */
    default void onMessageNotificationsRemovedNative(List<DeletedMessage> deletedMessages) {
        final String FUN = "onMessageNotificationsRemoved";
        String[] keys = {"deletedMessages"};
        Object[] values = {deletedMessages};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMessageNotificationsRemoved(deletedMessages);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * With no parameters, the keys and values arrays are both empty literals, so the entry log
     * records only the tag and name.
     */
    default void onConversationSyncCompletedNative() {
        final String FUN = "onConversationSyncCompleted";
        String[] keys = {};
        Object[] values = {};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onConversationSyncCompleted();
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The Java parameter is notifyIds but the log label is notificationIds; searches of the log
     * should use the label.
     */
    default void onReminderNotificationsRemovedNative(List<String> notifyIds) {
        final String FUN = "onReminderNotificationsRemoved";
        String[] keys = {"notificationIds"};
        Object[] values = {notifyIds};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onReminderNotificationsRemoved(notifyIds);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Two strings are logged and forwarded in the same order. Because both are String, swapping
     * them in either the arrays or the hook call would compile and silently misroute them.
     */
    default void onSendMessageFailedNative(String conversationId, String messageId) {
        final String FUN = "onSendMessageFailed";
        String[] keys = {"conversationId", "messageId"};
        Object[] values = {conversationId, messageId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onSendMessageFailed(conversationId, messageId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The thumbnail object is logged under the label given in keys and then passed unchanged to
     * the hook.
     */
    default void onNotificationMediaDownloadedNative(MessageThumbnail messageThumbnail) {
        final String FUN = "onNotificationMediaDownloaded";
        String[] keys = {"image"};
        Object[] values = {messageThumbnail};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onNotificationMediaDownloaded(messageThumbnail);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The long index is boxed to Long for the values array and logged as contentIndex, while the
     * hook receives the primitive along with both ids and the thumbnail.
     */
    default void onNotificationMediaDownloadFailedNative(String conversationId, String messageId,
                                                  long index, MessageThumbnail messageThumbnail) {
        final String FUN = "onNotificationMediaDownloadFailed";
        String[] keys = {"conversationId", "messageId", "contentIndex", "image"};
        Object[] values = {conversationId,  messageId, index, messageThumbnail};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onNotificationMediaDownloadFailed(conversationId, messageId, index, messageThumbnail);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Takes five arguments of four types. The two strings, the long, the Image and the boolean
     * reach the hook in the order received, and the two primitives are boxed only for the log
     * array.
     */
    default void onNotificationMediaChangedNative(String conversationId, String messageId, long index,
                                           Image image, boolean isDeleted) {
        final String FUN = "onNotificationMediaChanged";
        String[] keys = {"conversationId", "messageId", "contentIndex", "image", "success"};
        Object[] values = {conversationId, messageId, index, image, isDeleted};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onNotificationMediaChanged(conversationId, messageId, index, image, isDeleted);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Forwards a List of Notification in one call. The hook gets the same list object that was
     * logged, so a hook that mutates it also changes what the caller holds.
     */
    default void onCallNotificationsUpdatedNative(List<Notification> notifications) {
        final String FUN = "onCallNotificationsUpdated";
        String[] keys = {"notifications"};
        Object[] values = {notifications};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallNotificationsUpdated(notifications);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Pairs a list of call ids with one boolean that applies to the whole batch. The boolean is
     * boxed for logging, and the hook receives both unchanged.
     */
    default void onCallNotificationsRemovedNative(List<String> callIds, boolean callAnswered) {
        final String FUN = "onCallNotificationsRemoved";
        String[] keys = {"callIds", "callAnswered"};
        Object[] values = {callIds, callAnswered};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallNotificationsRemoved(callIds, callAnswered);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A single-string envelope; a null or empty callId is logged and forwarded without any check.
     */
    default void onIncomingCallAnsweredOnAnotherDeviceNative(String callId) {
        final String FUN = "onIncomingCallAnsweredOnAnotherDevice";
        String[] keys = {"callId"};
        Object[] values = {callId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onIncomingCallAnsweredOnAnotherDevice(callId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Takes two lists and forwards them positionally. Both are logged, and the wrapper neither
     * compares nor validates them.
     */
    default void onMeetingNotificationsRemovedNative(List<String> callIds, List<String> identityLookupToken) {
        final String FUN = "onMeetingNotificationsRemoved";
        String[] keys = {"meetingIds", "callIds"};
        Object[] values = {callIds, identityLookupToken};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMeetingNotificationsRemoved(callIds, identityLookupToken);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Follows the same single-string envelope as the other call id events, and all behaviour for
     * this event lives in the hook.
     */
    default void onWirelessShareEndedNative(String callId) {
        final String FUN = "onWirelessShareEnded";
        String[] keys = {"callId"};
        Object[] values = {callId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onWirelessShareEnded(callId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Any exception from onCallEnded escapes after the return line is logged, so callers of this
     * wrapper see the hook's failures directly.
     */
    default void onCallEndedNative(String callId) {
        final String FUN = "onCallEnded";
        String[] keys = {"callId"};
        Object[] values = {callId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallEnded(callId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Logs the call id and title together and passes both to the hook in that order.
     */
    default void onMissedCallNotificationArrivedNative(String callId, String title) {
        final String FUN = "onMissedCallNotificationArrived";
        String[] keys = {"callId", "title"};
        Object[] values = {callId, title};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMissedCallNotificationArrived(callId, title);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Uses the same Notification type as the general arrival path but calls a separate hook, so
     * overriding onNotificationArrived does not cover this event.
     */
    default void onTransferNotificationArrivedNative(Notification notification) {
        final String FUN = "onTransferNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {notification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onTransferNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The MessageAlert is logged under the label alert, which is the label to search for in logs.
     */
    default void onJoinMeetingWithDeepLinkFailedNative(MessageAlert messageAlert) {
        final String FUN = "onJoinMeetingWithDeepLinkFailed";
        String[] keys = {"alert"};
        Object[] values = {messageAlert};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onJoinMeetingWithDeepLinkFailed(messageAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Another MessageAlert envelope with the same alert label; only the function name tells it
     * apart in the log.
     */
    default void onAgentSelfUpdatedByPolicyNative(MessageAlert messageAlert) {
        final String FUN = "onAgentSelfUpdatedByPolicy";
        String[] keys = {"alert"};
        Object[] values = {messageAlert};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onAgentSelfUpdatedByPolicy(messageAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Carries an ActionableNotificationModel rather than a Notification, so this event has its own
     * hook and argument type.
     */
    default void onGlobalNotificationArrivedNative(ActionableNotificationModel notificationModel) {
        final String FUN = "onGlobalNotificationArrived";
        String[] keys = {"notificationModel"};
        Object[] values = {notificationModel};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onGlobalNotificationArrived(notificationModel);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The short parameters errTitle and errMsg are logged as errorTitle and errorMessage, the same
     * labels the other error-pair wrappers below use.
     */
    default void onDeviceHotdeskingSigninFailedNative(String errTitle, String errMsg) {
        final String FUN = "onDeviceHotdeskingSigninFailed";
        String[] keys = {"errorTitle", "errorMessage"};
        Object[] values = {errTitle, errMsg};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onDeviceHotdeskingSigninFailed(errTitle, errMsg);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Logs title and msg under the same errorTitle and errorMessage labels as the sign-in failure
     * wrapper, so the two events differ in the log only by name.
     */
    default void onDeviceHotdeskingSignoutFailedNative(String title, String msg) {
        final String FUN = "onDeviceHotdeskingSignoutFailed";
        String[] keys = {"errorTitle", "errorMessage"};
        Object[] values = {title, msg};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onDeviceHotdeskingSignoutFailed(title, msg);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Three strings are forwarded in declaration order, and the hook declares them in that same
     * order. Keep the positions aligned if a parameter is added.
     */
    default void onDeviceHotdeskingSigninStartedNative(String deviceId, String deviceImage,
                                                String deviceName) {
        final String FUN = "onDeviceHotdeskingSigninStarted";
        String[] keys = {"deviceId", "deviceImage", "deviceName"};
        Object[] values = {deviceId, deviceImage, deviceName};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onDeviceHotdeskingSigninStarted(deviceId, deviceImage, deviceName);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Only the device id is passed here, unlike the three values of the started event.
     */
    default void onDeviceHotdeskingSigninCompletedNative(String deviceId) {
        final String FUN = "onDeviceHotdeskingSigninCompleted";
        String[] keys = {"deviceId"};
        Object[] values = {deviceId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onDeviceHotdeskingSigninCompleted(deviceId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Passes a CallPickupNotification to its own hook; the same type also feeds the
     * multi-call-window wrapper that follows.
     */
    default void onCallPickupNotificationArrivedNative(CallPickupNotification callPickupNotification) {
        final String FUN = "onCallPickupNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {callPickupNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallPickupNotificationArrived(callPickupNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Receives the same notification type as onCallPickupNotificationArrivedNative but calls a
     * different hook, so an implementer handling both must override both.
     */
    default void onCallPickupNotificationArrivedForMultiCallWindowNative(CallPickupNotification callPickupNotification) {
        final String FUN = "onCallPickupNotificationArrivedForMultiCallWindow";
        String[] keys = {"notification"};
        Object[] values = {callPickupNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallPickupNotificationArrivedForMultiCallWindow(callPickupNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Removal is keyed by a pickup id string, not by the notification object used on arrival.
     */
    default void onCallPickupNotificationRemovedNative(String pickupId) {
        final String FUN = "onCallPickupNotificationRemoved";
        String[] keys = {"pickupId"};
        Object[] values = {pickupId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallPickupNotificationRemoved(pickupId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Group pickup arrivals use GroupCallPickupNotification and their own hook, separate from
     * single pickup arrivals.
     */
    default void onGroupCallPickupNotificationArrivedNative(GroupCallPickupNotification groupNotification) {
        final String FUN = "onGroupCallPickupNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {groupNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onGroupCallPickupNotificationArrived(groupNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Removes by pickup id like the single pickup removal but routes to the group hook, so
     * implementers receive the two removals in different methods.
     */
    default void onGroupCallPickupNotificationRemovedNative(String pickupId) {
        final String FUN = "onGroupCallPickupNotificationRemoved";
        String[] keys = {"pickupId"};
        Object[] values = {pickupId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onGroupCallPickupNotificationRemoved(pickupId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Here the error title and message are logged under title and info, not under the errorTitle
     * and errorMessage labels of the hotdesking wrappers.
     */
    default void onHuntGroupLoggedOutAlertArrivedNative(String errorTitle, String errorMsg) {
        final String FUN = "onHuntGroupLoggedOutAlertArrived";
        String[] keys = {"title", "info"};
        Object[] values = {errorTitle, errorMsg};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onHuntGroupLoggedOutAlertArrived(errorTitle, errorMsg);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The wrapper returns void, so the caller gets no signal of what the hook did with the alert
     * info.
     */
    default void onShowEndActiveLocusCallAlertNative(ActiveSparkCallAlertInfo alertInfo) {
        final String FUN = "onShowEndActiveLocusCallAlert";
        String[] keys = {"alertInfo"};
        Object[] values = {alertInfo};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onShowEndActiveLocusCallAlert(alertInfo);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }
    /**
     * The boolean is logged under the label deleted and reaches the hook as a primitive.
     */
    default void onVoiceTokenChangedNative(boolean wxcDeletedFromVoice) {
        final String FUN = "onVoiceTokenChanged";
        String[] keys = {"deleted"};
        Object[] values = {wxcDeletedFromVoice};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onVoiceTokenChanged(wxcDeletedFromVoice);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A no-argument event logged with empty arrays. The entry line carries no values, so repeated
     * calls look alike apart from their timing.
     */
    default void onConfigReadyNative() {
        final String FUN = "onConfigReady";
        String[] keys = {};
        Object[] values = {};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onConfigReady();
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The first argument is logged as callId and lands in the hook's callId parameter. The display
     * names list is forwarded as the same reference.
     */
    default void onIdivertDestinationArrivedNative(String sessionId, List<String> displayNames) {
        final String FUN = "onIdivertDestinationArrived";
        String[] keys = {"callId", "displayNames"};
        Object[] values = {sessionId, displayNames};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onIdivertDestinationArrived(sessionId, displayNames);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * No arguments are passed, so any record of which selection expired has to be kept by the
     * implementer.
     */
    default void onIdivertSelectionExpireNative() {
        final String FUN = "onIdivertSelectionExpire";
        String[] keys = {};
        Object[] values = {};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onIdivertSelectionExpire();
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The generic text1 and text2 are logged as title and info, and the hook receives them in that
     * order under those names.
     */
    default void onCallDivertFailNotificationArrivedNative(String id, String text1,
                                                    String text2) {
        final String FUN = "onCallDivertFailNotificationArrived";
        String[] keys = {"callId", "title", "info"};
        Object[] values = {id, text1, text2};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallDivertFailNotificationArrived(id, text1, text2);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Passes an EscalateCallToMeetingNotification unchanged. As in every wrapper here, the entry
     * log precedes the try, so a failure while logging entry skips the hook.
     */
    default void onEscalateCallToMeetingNotificationArrivedNative(EscalateCallToMeetingNotification notification) {
        final String FUN = "onEscalateCallToMeetingNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {notification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onEscalateCallToMeetingNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Failure reports use MeetingScheduleNotification while success reports use
     * MeetingScheduleDialogNotification, so the two outcomes reach different hooks with different
     * types.
     */
    default void onMeetingScheduleFailedNotificationArrivedNative(MeetingScheduleNotification notification) {
        final String FUN = "onMeetingScheduleFailedNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {notification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMeetingScheduleFailedNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The success wrapper takes the dialog variant of the schedule notification and logs it as a
     * single value.
     */
    default void onMeetingScheduleSuccessNotificationArrivedNative(MeetingScheduleDialogNotification notification) {
        final String FUN = "onMeetingScheduleSuccessNotificationArrived";
        String[] keys = {"joinInformationModel"};
        Object[] values = {notification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMeetingScheduleSuccessNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Three strings are forwarded in order to the hook, whose parameter names match these.
     */
    default void onMeetingRecapRequestedNative(String containerId, String defaultTab,
                                        String toglAnychipUUID) {
        final String FUN = "onMeetingRecapRequested";
        String[] keys = {"containerId", "defaultTab", "recordingId"};
        Object[] values = {containerId, defaultTab, toglAnychipUUID};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMeetingRecapRequested(containerId, defaultTab, toglAnychipUUID);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The first string is named containerId here and meetingId in the hook; it is the same value,
     * passed through by position.
     */
    default void onMeetingDetailRequestedNative(String containerId, String eventId) {
        final String FUN = "onMeetingDetailRequested";
        String[] keys = {"meetingId", "eventId"};
        Object[] values = {containerId, eventId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMeetingDetailRequested(containerId, eventId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Logs and forwards two strings in order; the second is the meetingLink argument.
     */
    default void onCallWithMeetingReferenceReadyNative(String callId, String meetingLink) {
        final String FUN = "onCallWithMeetingReferenceReady";
        String[] keys = {"callId", "callOrigin"};
        Object[] values = {callId, meetingLink};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallWithMeetingReferenceReady(callId, meetingLink);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A no-argument companion to the ready event above; the hook is given no identifier.
     */
    default void onCallWithMeetingReferenceInProgressNative() {
        final String FUN = "onCallWithMeetingReferenceInProgress";
        String[] keys = {};
        Object[] values = {};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallWithMeetingReferenceInProgress();
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A single MeetingBreakoutSessionNotification is forwarded; the wrapper does not inspect its
     * status.
     */
    default void onMeetingBreakoutSessionStatusChangedNative(MeetingBreakoutSessionNotification notification) {
        final String FUN = "onMeetingBreakoutSessionStatusChanged";
        String[] keys = {"notification"};
        Object[] values = {notification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMeetingBreakoutSessionStatusChanged(notification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The parameter callNtf reaches the hook as notification; only the name changes.
     */
    default void onCallHandOverStateChangedNotificationArrivedNative(CallNotification callNtf) {
        final String FUN = "onCallHandOverStateChangedNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {callNtf};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onCallHandOverStateChangedNotificationArrived(callNtf);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Takes a MissCallBadgeNotification, a different type from the String pair used by
     * onMissedCallNotificationArrivedNative, and calls a different hook.
     */
    default void onMissCallNotificationArrivedNative(MissCallBadgeNotification missCallBadgeNotification) {
        final String FUN = "onMissCallNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {missCallBadgeNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMissCallNotificationArrived(missCallBadgeNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A list of session ids is logged under sessionIds and forwarded as the same list object.
     */
    default void onMissCallNotificationViewedNative(List<String> callSessionVector) {
        final String FUN = "onMissCallNotificationViewed";
        String[] keys = {"sessionIds"};
        Object[] values = {callSessionVector};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMissCallNotificationViewed(callSessionVector);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The id and the MessageBoxAlert are logged as callId and messageAlert, and the hook receives
     * them in the same order.
     */
    default void onPstnCallMeBlockedNotificationArrivedNative(String id, MessageBoxAlert messageAlert) {
        final String FUN = "onPstnCallMeBlockedNotificationArrived";
        String[] keys = {"callId", "messageAlert"};
        Object[] values = {id, messageAlert};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onPstnCallMeBlockedNotificationArrived(id, messageAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Removal carries only the call id, not the alert passed on arrival, so any alert shown for
     * that call must be found by the id alone.
     */
    default void onPstnCallMeBlockedNotificationRemovedNative(String callId) {
        final String FUN = "onPstnCallMeBlockedNotificationRemoved";
        String[] keys = {"callId"};
        Object[] values = {callId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onPstnCallMeBlockedNotificationRemoved(callId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Arrival carries both the call id and a LobbyAlertNotification, while the dismissal below
     * carries only the id.
     */
    default void onLobbyListItemsArrivedNative(String callId, LobbyAlertNotification notification) {
        final String FUN = "onLobbyListItemsArrived";
        String[] keys = {"callId", "notification"};
        Object[] values = {callId, notification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onLobbyListItemsArrived(callId, notification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Dismissal is by call id only; no notification object reaches the hook.
     */
    default void onLobbyListItemsDismissedNative(String callId) {
        final String FUN = "onLobbyListItemsDismissed";
        String[] keys = {"callId"};
        Object[] values = {callId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onLobbyListItemsDismissed(callId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A MessageBoxAlert alone, with no call id, is logged and forwarded.
     */
    default void onAttendeeRemovedNative(MessageBoxAlert messageAlert) {
        final String FUN = "onAttendeeRemoved";
        String[] keys = {"messageAlert"};
        Object[] values = {messageAlert};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onAttendeeRemoved(messageAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Pairs a call id with a MessageBoxAlert, the same shape the PSTN and VoIP blocked wrappers
     * use.
     */
    default void onConfirmationAlertRequestedNative(String callId, MessageBoxAlert messageAlert) {
        final String FUN = "onConfirmationAlertRequested";
        String[] keys = {"callId", "messageAlert"};
        Object[] values = {callId, messageAlert};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onConfirmationAlertRequested(callId, messageAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Forwards a NewVoicemailNotification unchanged under the notification label.
     */
    default void onNewVoicemailNotificationArrivedNative(NewVoicemailNotification newVoicemailNotification) {
        final String FUN = "onNewVoicemailNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {newVoicemailNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onNewVoicemailNotificationArrived(newVoicemailNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Same envelope for a RingReminderNotification. Many wrappers share the label notification, so
     * the function name is what separates them in logs.
     */
    default void onRingReminderNotificationArrivedNative(RingReminderNotification ringReminderNotification) {
        final String FUN = "onRingReminderNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {ringReminderNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onRingReminderNotificationArrived(ringReminderNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Forwards an MnoNotification unchanged to its own hook.
     */
    default void onMnoNotificationArrivedNative(MnoNotification mnoNotification) {
        final String FUN = "onMnoNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {mnoNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMnoNotificationArrived(mnoNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The boolean is logged under the label active and passed to the hook as a primitive, so it
     * cannot be null.
     */
    default void onMobilityStateChangedNative(boolean isOnPremMobile) {
        final String FUN = "onMobilityStateChanged";
        String[] keys = {"active"};
        Object[] values = {isOnPremMobile};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onMobilityStateChanged(isOnPremMobile);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * One of three auxiliary device error wrappers that share the errorTitle and errorMessage
     * labels. The hook's parameters are positional, so the title arrives first.
     */
    default void onAuxiliaryDeviceOfflineNative(String errorTitle, String errorMsg) {
        final String FUN = "onAuxiliaryDeviceOffline";
        String[] keys = {"errorTitle", "errorMessage"};
        Object[] values = {errorTitle, errorMsg};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onAuxiliaryDeviceOffline(errorTitle, errorMsg);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Same two-string error shape as the offline wrapper; only the hook called differs.
     */
    default void onAuxiliaryDevicePinChallengeNotEnabledNative(String errorTitle, String errorMsg) {
        final String FUN = "onAuxiliaryDevicePinChallengeNotEnabled";
        String[] keys = {"errorTitle", "errorMessage"};
        Object[] values = {errorTitle, errorMsg};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onAuxiliaryDevicePinChallengeNotEnabled(errorTitle, errorMsg);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The third auxiliary device error wrapper, with the same labels and a separate hook.
     */
    default void onAuxiliaryDeviceCrossOrgPairingNotAllowedNative(String errorTitle, String errorMsg) {
        final String FUN = "onAuxiliaryDeviceCrossOrgPairingNotAllowed";
        String[] keys = {"errorTitle", "errorMessage"};
        Object[] values = {errorTitle, errorMsg};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onAuxiliaryDeviceCrossOrgPairingNotAllowed(errorTitle, errorMsg);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The same call id and MessageBoxAlert pair as the PSTN call-me blocked wrapper, routed to its
     * own hook.
     */
    default void onPstnDeviceLeftNotificationArrivedNative(String id, MessageBoxAlert messageAlert) {
        final String FUN = "onPstnDeviceLeftNotificationArrived";
        String[] keys = {"callId", "messageAlert"};
        Object[] values = {id, messageAlert};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onPstnDeviceLeftNotificationArrived(id, messageAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Removal by call id, matching the arrival wrapper above.
     */
    default void onPstnDeviceLeftNotificationRemovedNative(String callId) {
        final String FUN = "onPstnDeviceLeftNotificationRemoved";
        String[] keys = {"callId"};
        Object[] values = {callId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onPstnDeviceLeftNotificationRemoved(callId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The same call id and alert shape as the PSTN wrappers, with its own hook.
     */
    default void onVoipBlockedNotificationArrivedNative(String id, MessageBoxAlert messageAlert) {
        final String FUN = "onVoipBlockedNotificationArrived";
        String[] keys = {"callId", "messageAlert"};
        Object[] values = {id, messageAlert};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onVoipBlockedNotificationArrived(id, messageAlert);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Forwards a SurveyNotification unchanged to its hook.
     */
    default void onSurveyNotificationArrivedNative(SurveyNotification surveyNotification) {
        final String FUN = "onSurveyNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {surveyNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onSurveyNotificationArrived(surveyNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Forwards a DeviceLoginNotification unchanged to its hook.
     */
    default void onDeviceLoginNotificationArrivedNative(DeviceLoginNotification deviceLoginNotification) {
        final String FUN = "onDeviceLoginNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {deviceLoginNotification};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onDeviceLoginNotificationArrived(deviceLoginNotification);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The hook is given the user id and no user object.
     */
    default void onSelfUserUpdatedNative(String userId) {
        final String FUN = "onSelfUserUpdated";
        String[] keys = {"userId"};
        Object[] values = {userId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onSelfUserUpdated(userId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The logged name is this long hook name without Native, so searches of the log must use that
     * full string.
     */
    default void onWhiteboardSharedOrTransferredToMeNotificationArrivedNative(WhiteboardSharedOrTransferredToMeNotification notificationModel) {
        final String FUN = "onWhiteboardSharedOrTransferredToMeNotificationArrived";
        String[] keys = {"notification"};
        Object[] values = {notificationModel};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onWhiteboardSharedOrTransferredToMeNotificationArrived(notificationModel);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A no-argument event logged with empty arrays.
     */
    default void onThirdCallDisconnectedNative() {
        final String FUN = "onThirdCallDisconnected";
        String[] keys = {};
        Object[] values = {};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onThirdCallDisconnected();
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The text parameter is logged as message and passed to the hook first, before the call id.
     */
    default void onShowExplicitConsentNotificationNative(
            String text, String callId) {
        final String FUN = "onShowExplicitConsentNotification";
        String[] keys = {"message", "callId"};
        Object[] values = {text, callId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onShowExplicitConsentNotification(text, callId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A no-argument counterpart to the explicit consent show event; unlike that event, it carries
     * no call id.
     */
    default void onDismissExplicitConsentNotificationNative() {
        final String FUN = "onDismissExplicitConsentNotification";
        String[] keys = {};
        Object[] values = {};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onDismissExplicitConsentNotification();
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The result list is logged as parameters and handed to the hook as the same List object.
     */
    default void onAIAssistantProtocolDataArrivedNative(List<AIAssistantProtocolParameter> results) {
        final String FUN = "onAIAssistantProtocolDataArrived";
        String[] keys = {"parameters"};
        Object[] values = {results};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onAIAssistantProtocolDataArrived(results);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * A no-argument event; the entry log records only the tag and name.
     */
    default void onLaunchComplianceDialogNative() {
        final String FUN = "onLaunchComplianceDialog";
        String[] keys = {};
        Object[] values = {};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onLaunchComplianceDialog();
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The feedback id is logged under feedbackId and forwarded unchanged.
     */
    default void onUploadLogsRequestedNative(String unifiedFeedbackId) {
        final String FUN = "onUploadLogsRequested";
        String[] keys = {"feedbackId"};
        Object[] values = {unifiedFeedbackId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onUploadLogsRequested(unifiedFeedbackId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The NotificationMeetingDetails object is logged as details and then forwarded.
     */
    default void onNotificationMeetingDetailsFetchedNative(NotificationMeetingDetails notificationMeetingDetails) {
        final String FUN = "onNotificationMeetingDetailsFetched";
        String[] keys = {"details"};
        Object[] values = {notificationMeetingDetails};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onNotificationMeetingDetailsFetched(notificationMeetingDetails);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * The last wrapper; like the rest, it logs entry, times the hook and logs the return in
     * finally.
     */
    default void onClaimInteractionCompletedNative(String interactionId) {
        final String FUN = "onClaimInteractionCompleted";
        String[] keys = {"interactionId"};
        Object[] values = {interactionId};
        LogHelper.logFunctionCall("INotificationViewModel", FUN, keys, values);
        long startTime = System.currentTimeMillis();

        try {
            onClaimInteractionCompleted(interactionId);
        } finally {
            LogHelper.logFunctionReturn(
                    "INotificationViewModel", FUN, (System.currentTimeMillis() -  startTime), null);
        }
    }

    /**
     * Empty by default, so without an override onNotificationArrivedNative writes its two log
     * lines and does nothing else. An override runs inside the wrapper's try, and its running time
     * is what the return line reports.
     */
    default void onNotificationArrived(Notification notification){
    }

    /**
     * Called by onNotificationFailedNative; it does nothing unless overridden.
     */
    default void onNotificationFailed(Notification notification) {
    }

    default void onPayloadProcessed(Notification notification) {
    }

    /**
     * Receives a primitive boolean, so overrides need no null check for it.
     */
    default void onResultTextBackNumber(boolean resultTextBack) {
    }

    /**
     * Called with all three values whatever isSuccess holds. An override decides what a false flag
     * means for entity and messageAlert.
     */
    default void onGetOrCreateSmsChatRequest(boolean isSuccess, RenderedEntity entity, MessageAlert messageAlert) {
    }

    /**
     * The list may be empty, in which case an override that iterates it simply does nothing.
     */
    default void onConversationNotificationsRemoved(List<String> conversationIds) {
    }

    default void onMessageNotificationsRemoved(List<DeletedMessage> deletedMessages) {
    }

    /**
     * Takes no arguments, so an override reacts to the event alone.
     */
    default void onConversationSyncCompleted() {
    }

    default void onReminderNotificationsRemoved(List<String> notifyIds) {
    }

    default void onSendMessageFailed(String conversationId, String messageId) {
    }

    default void onNotificationMediaDownloaded(MessageThumbnail messageThumbnail) {
    }

    /**
     * index is a long, matching the wrapper's primitive, so no unboxing or null case arises.
     */
    default void onNotificationMediaDownloadFailed(String conversationId, String messageId,
                                                  long index, MessageThumbnail messageThumbnail) {
    }

    /**
     * Parameters arrive in the order the wrapper logs them: conversation id, message id, index,
     * image, then the flag.
     */
    default void onNotificationMediaChanged(String conversationId, String messageId, long index,
                                           Image image, boolean isDeleted) {
    }

    default void onCallNotificationsUpdated(List<Notification> notifications) {
    }

    /**
     * The single callAnswered value applies to every id in callIds from one call.
     */
    default void onCallNotificationsRemoved(List<String> callIds, boolean callAnswered) {
    }

    default void onIncomingCallAnsweredOnAnotherDevice(String callId) {
    }

    /**
     * Both lists arrive in the order the wrapper received them.
     */
    default void onMeetingNotificationsRemoved(List<String> callIds, List<String> identityLookupToken) {
    }

    default void onWirelessShareEnded(String callId) {
    }

    default void onCallEnded(String callId) {
    }

    default void onMissedCallNotificationArrived(String callId, String title) {
    }

    default void onTransferNotificationArrived(Notification notification) {
    }

    default void onJoinMeetingWithDeepLinkFailed(MessageAlert messageAlert) {
    }

    default void onAgentSelfUpdatedByPolicy(MessageAlert messageAlert) {
    }

    default void onGlobalNotificationArrived(ActionableNotificationModel notificationModel) {
    }

    /**
     * The parameter names errTitle and errMsg match the wrapper's own.
     */
    default void onDeviceHotdeskingSigninFailed(String errTitle, String errMsg) {
    }

    default void onDeviceHotdeskingSignoutFailed(String title, String msg) {
    }

    /**
     * The three strings arrive as device id, image and name, in that order.
     */
    default void onDeviceHotdeskingSigninStarted(String deviceId, String deviceImage,
                                                   String deviceName) {
    }

    default void onDeviceHotdeskingSigninCompleted(String deviceId) {
    }

    default void onCallPickupNotificationArrived(CallPickupNotification callPickupNotification) {
    }

    default void onCallPickupNotificationArrivedForMultiCallWindow(CallPickupNotification callPickupNotification) {
    }

    default void onCallPickupNotificationRemoved(String pickupId) {
    }

    default void onGroupCallPickupNotificationArrived(GroupCallPickupNotification groupNotification) {
    }

    default void onGroupCallPickupNotificationRemoved(String pickupId) {
    }

    default void onHuntGroupLoggedOutAlertArrived(String errorTitle, String errorMsg) {
    }

    /**
     * Has an empty body on one line; override it to react to this alert.
     */
    default void onShowEndActiveLocusCallAlert(ActiveSparkCallAlertInfo alertInfo) {}

    default void onVoiceTokenChanged(boolean wxcDeletedFromVoice) {};

    default void onConfigReady() {};

    /**
     * The first parameter is the wrapper's sessionId, received here as callId.
     */
    default void onIdivertDestinationArrived(String callId, List<String> displayNames){};

    default void onIdivertSelectionExpire(){};

    default void onCallDivertFailNotificationArrived(String callId, String title, String info){};

    default void onEscalateCallToMeetingNotificationArrived(EscalateCallToMeetingNotification notification) { }

    default void onMeetingScheduleFailedNotificationArrived(MeetingScheduleNotification notification) { }

    default void onMeetingScheduleSuccessNotificationArrived(MeetingScheduleDialogNotification notification) { }

    /**
     * Parameter order matches the wrapper: container id, default tab, then toglAnychipUUID.
     */
    default void onMeetingRecapRequested(String containerId, String defaultTab, String toglAnychipUUID){};

    /**
     * meetingId here is the value the wrapper calls containerId.
     */
    default void onMeetingDetailRequested(String meetingId, String eventId){};

    default void onCallWithMeetingReferenceReady(String callId, String meetingLink){};

    default void onCallWithMeetingReferenceInProgress() {}

    default void onMeetingBreakoutSessionStatusChanged(MeetingBreakoutSessionNotification notification) {}

    /**
     * Receives the wrapper's callNtf argument.
     */
    default void onCallHandOverStateChangedNotificationArrived(CallNotification notification) { }

    /**
     * Separate from onMissedCallNotificationArrived, which takes a call id and title instead of a
     * badge notification.
     */
    default void onMissCallNotificationArrived(MissCallBadgeNotification missCallNotification) { }

    default void onMissCallNotificationViewed(List<String> callSessionVector) { }

    default void onPstnCallMeBlockedNotificationArrived(String callId, MessageBoxAlert messageAlert) { }

    default void onPstnCallMeBlockedNotificationRemoved(String callId) { }

    /**
     * Paired with onLobbyListItemsDismissed, which gets only the call id.
     */
    default void onLobbyListItemsArrived(String callId, LobbyAlertNotification notification) { }

    default void onLobbyListItemsDismissed(String callId) { }

    default void onAttendeeRemoved(MessageBoxAlert messageAlert) { }

    default void onConfirmationAlertRequested(String callId, MessageBoxAlert messageAlert) { }

    default void onNewVoicemailNotificationArrived(NewVoicemailNotification newVoicemailNotification) { }

    default void onRingReminderNotificationArrived(RingReminderNotification ringReminderNotification) { }

    default void onMnoNotificationArrived(MnoNotification mnoNotification) { }

    /**
     * A primitive boolean, so it is never null.
     */
    default void onMobilityStateChanged(boolean isOnPremMobile) { }

    /**
     * Receives the two strings that onAuxiliaryDeviceOfflineNative logged as errorTitle and
     * errorMessage, in that order.
     */
    default void onAuxiliaryDeviceOffline(String writeValue, String registrationGuid) { }

    default void onAuxiliaryDevicePinChallengeNotEnabled(String errorTitle, String errorMsg) { }

    default void onAuxiliaryDeviceCrossOrgPairingNotAllowed(String errorTitle, String errorMsg) { }

    default void onPstnDeviceLeftNotificationArrived(String callId, MessageBoxAlert messageAlert) { }

    default void onPstnDeviceLeftNotificationRemoved(String callId) { }

    default void onSurveyNotificationArrived(SurveyNotification surveyNotification) { }

    default void onVoipBlockedNotificationArrived(String callId, MessageBoxAlert messageAlert) { }

    default void onDeviceLoginNotificationArrived(DeviceLoginNotification deviceLoginNotification) { }

    default void onSelfUserUpdated(String userId) { }

    default void onWhiteboardSharedOrTransferredToMeNotificationArrived(
            WhiteboardSharedOrTransferredToMeNotification notificationModel) { }

    default void onThirdCallDisconnected() { }

    /**
     * text comes first and callId second, the same order as in the wrapper.
     */
    default void onShowExplicitConsentNotification(String text, String callId) { }

    default void onDismissExplicitConsentNotification() { }

    /**
     * Receives the same List object the wrapper logged; no copy is made between them.
     */
    default void onAIAssistantProtocolDataArrived(List<AIAssistantProtocolParameter> results) { }

    default void onLaunchComplianceDialog() { }

    default void onUploadLogsRequested(String unifiedFeedbackId) { }

    default void onNotificationMeetingDetailsFetched(NotificationMeetingDetails notificationMeetingDetails) { }

    /**
     * Empty like every hook here, so implementers add behaviour only by overriding.
     */
    default void onClaimInteractionCompleted(String interactionId) { }
}
