/*
 * Declares listener hooks for invite and remind info changes, call notifications, confirmation
 * alerts and accessibility announcements. Each hook has an empty default body, so an implementer
 * overrides only the hooks it needs. Each hook is paired with a Native method that works in three
 * steps. It logs the call and its arguments under the "IInvitePeopleViewModel" tag, runs the plain
 * hook, and logs the return with the elapsed milliseconds. The paired methods keep no state and
 * only delegate, so all behaviour comes from whichever plain hooks the implementer overrides.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.ParticipantListInviteAndRemindInfo;
import com.daltadex.scf.commonhead.models.ParticipantListInviteDeviceInfo;
import com.daltadex.scf.commonhead.models.ParticipantListInvitePeopleInfo;
import com.daltadex.scf.commonhead.models.ParticipantListInvitePhoneInfo;
import com.daltadex.scf.commonhead.models.ParticipantListRemindInfo;

/**
 * An implementer that overrides nothing still accepts every update and drops it silently, because
 * every hook defaults to an empty body.
 */
public interface IInvitePeopleViewModelCallback {

    public default void onParticipantListInviteAndRemindInfoChanged(ParticipantListInviteAndRemindInfo inviteAndRemindInfo) {}

    public default void onParticipantListInvitePeopleInfoChanged(ParticipantListInvitePeopleInfo invitePeopleInfo) {}

    public default void onParticipantListInvitePhoneInfoChanged(ParticipantListInvitePhoneInfo invitePhoneInfo) {}

    public default void onParticipantListInviteDeviceInfoChanged(ParticipantListInviteDeviceInfo inviteDeviceInfo) {}

    public default void onParticipantListRemindInfoChanged(ParticipantListRemindInfo remindInfo) {}

    /**
     * The sticky flag reaches the handler unchanged; in the log record its value appears under the
     * parameter name showInCallView.
     */
    public default void onNotificationArrived(CallNotification notification, boolean sticky) {}

    public default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {}
    
    public default void onAnnounceAccessibilityMessage(String message) {}

    //Native callback methods. DO NOT MODIFY OR REMOVE.
    public default void onParticipantListInviteAndRemindInfoChangedNative(ParticipantListInviteAndRemindInfo inviteAndRemindInfo) {
        // The entry log is written before the timer starts, so the elapsed time measures only the
        // handler call.
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onParticipantListInviteAndRemindInfoChanged", new String[] {"inviteAndRemindInfo"}, new Object[] {inviteAndRemindInfo});
        long beginTime = System.currentTimeMillis();
        // The finally block makes the return log run even when the handler throws; the exception
        // still propagates to the caller after the log is written.
        try
        {
            onParticipantListInviteAndRemindInfoChanged(inviteAndRemindInfo);
        }
        finally
        {
            // Elapsed time is end minus start: a beginTime of 5000 and a handler finishing at 5007
            // logs 7 ms. The null stands for the void result.
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onParticipantListInviteAndRemindInfoChanged", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }

    /**
     * The wrapper passes invitePeopleInfo straight through with no check of its own, so a null
     * argument reaches the handler as null.
     */
    public default void onParticipantListInvitePeopleInfoChangedNative(ParticipantListInvitePeopleInfo invitePeopleInfo) {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onParticipantListInvitePeopleInfoChanged", new String[] {"invitePeopleInfo"}, new Object[] {invitePeopleInfo});
        long beginTime = System.currentTimeMillis();
        try
        {
            onParticipantListInvitePeopleInfoChanged(invitePeopleInfo);
        }
        finally
        {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onParticipantListInvitePeopleInfoChanged", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }

    /**
     * This method follows the same log, time, delegate and finally order as the wrappers above,
     * keyed to the phone info handler.
     */
    public default void onParticipantListInvitePhoneInfoChangedNative(ParticipantListInvitePhoneInfo invitePhoneInfo) {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onParticipantListInvitePhoneInfoChanged", new String[] {"invitePhoneInfo"}, new Object[] {invitePhoneInfo});
        long beginTime = System.currentTimeMillis();
        try
        {
            onParticipantListInvitePhoneInfoChanged(invitePhoneInfo);
        }
        finally
        {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onParticipantListInvitePhoneInfoChanged", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }

    /**
     * The wrapper passes the device info to its handler unchanged; any exception from the handler
     * still triggers the return log.
     */
    public default void onParticipantListInviteDeviceInfoChangedNative(ParticipantListInviteDeviceInfo inviteDeviceInfo) {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onParticipantListInviteDeviceInfoChanged", new String[] {"inviteDeviceInfo"}, new Object[] {inviteDeviceInfo});
        long beginTime = System.currentTimeMillis();
        try
        {
            onParticipantListInviteDeviceInfoChanged(inviteDeviceInfo);
        }
        finally
        {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onParticipantListInviteDeviceInfoChanged", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }

    /**
     * The remind info wrapper uses the same pattern, and the handler name it logs matches the
     * plain hook it calls.
     */
    public default void onParticipantListRemindInfoChangedNative(ParticipantListRemindInfo remindInfo) {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onParticipantListRemindInfoChanged", new String[] {"remindInfo"}, new Object[] {remindInfo});
        long beginTime = System.currentTimeMillis();
        try
        {
            onParticipantListRemindInfoChanged(remindInfo);
        }
        finally
        {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onParticipantListRemindInfoChanged", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }

    /**
     * The argument names array has two entries and the values array has the notification and the
     * flag in the same order, so the two arrays stay aligned by position.
     */
    public default void onNotificationArrivedNative(CallNotification notification, boolean sticky) {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onNotificationArrived", new String[] {"notification", "showInCallView"}, new Object[] {notification, sticky});
        long beginTime = System.currentTimeMillis();
        try
        {
            onNotificationArrived(notification, sticky);
        }
        finally
        {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onNotificationArrived", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }

    /**
     * The alert object is forwarded as is; nothing in this wrapper waits for a user response or
     * inspects the alert.
     */
    public default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onConfirmationAlertRequested", new String[] {"messageAlert"}, new Object[] {messageAlert});
        long beginTime = System.currentTimeMillis();
        try
        {
            onConfirmationAlertRequested(messageAlert);
        }
        finally
        {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }

    /**
     * This is the last wrapper, and it hands the message string to its handler unchanged, without
     * checking for null or emptiness.
     */
    public default void onAnnounceAccessibilityMessageNative(String message) {
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "onAnnounceAccessibilityMessage", new String[] {"message"}, new Object[] {message});
        long beginTime = System.currentTimeMillis();
        try
        {
            onAnnounceAccessibilityMessage(message);
        }
        finally
        {
            LogHelper.logFunctionReturn("IInvitePeopleViewModel", "onAnnounceAccessibilityMessage", System.currentTimeMillis() - beginTime, null /*void*/);
        }
    }
}
