package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.ParticipantGroup;
import com.daltadex.scf.commonhead.models.ParticipantsChange;
import com.daltadex.scf.commonhead.models.RosterInfo;
import com.daltadex.scf.commonhead.models.RosterUserAction;

import java.util.List;
import java.util.UUID;

/**
 * Every event has a no-op default handler, so an implementer overrides only the events it needs.
 * Each *Native twin logs the call, times the handler and logs the return.
 */
public interface IRosterViewModelCallback
{
    /**
     * Notify the roster info is changed.
     *
     * @param rosterInfo The update roster info.
     */
    default void onRosterInfoChanged(RosterInfo rosterInfo) {}

    /**
     * Notify that the whole roster is changed.
     *
     * @param grouplist     The list of participant groups.
     * @param rosterInfo The info of the roster.
     */
    default void onEntireRosterChanged(List<ParticipantGroup> grouplist, RosterInfo rosterInfo) {}

    /**
     * Notify that a confirmation is required before muting all.
     *
     * @param dialogContent    The mute all alert content.
     * @param enableSendChat   Whether hard mute is possible.
     * @param isForcedToUnmute Whether unmuting is disallowed.
     */
    default void onMuteAllConfirmationRequired(MessageAlert dialogContent, boolean enableSendChat, boolean isForcedToUnmute) {}

    /**
     * Notify some participants has been added.
     *
     * @param changes A list of changes for the Participant object.
     */
    default void onParticipantsAdded(List<ParticipantsChange> changes) {}

    /**
     * Notify some of the participants properties have changed.
     *
     * @param changes A list of changes for the Participant object.
     */
    default void onParticipantsChanged(List<ParticipantsChange> changes) {}

    /**
     * Notify some participants have been removed.
     *
     * @param changes A list of changes for the Participant object.
     */
    default void onParticipantsRemoved(List<ParticipantsChange> changes) {}


    /**
     * Report a failed operation.
     *
     * @param errorTitle       The title of cause for the failure.
     * @param errorDescription The description of cause for the failure.
     * @param actionId         The unique id.
     */
    default void onActionFailed(String errorTitle, String errorDescription, String actionId) {}

    /**
     * Notifies that a popover should be shown after the mute button was clicked.
     *
     * @param destId  Participant id.
     * @param message Notification message.
     */
    default void onShowMuteButtonClickedPopover(UUID destId, String message) {}

    /**
     * Notified when a new calling notice arrives.
     *
     * @param notificationInfo Calling Notification Info.
     */
    default void onNotificationArrived(CallNotification notificationInfo) {}

    /**
     * Notify the host role of the user has changed.
     */
    default void onSelfHostRoleChanged() {}

    /**
     * Notify the cohost role of user has been changed.
     */
    default void onSelfCohostRoleChanged()  {}

    /**
     * Notify the error happened in operation.
     *
     * @param message Error message string.
     */
    default void onErrorHappened(MessageAlert message) {}

    /**
     * Notify of user actions.
     *
     * @param uiAction Describe user actions.
     * @param message  Action message string.
     */
    default void onUserAction(RosterUserAction uiAction, String message) {}


    /**
     * @private
     * @param rosterInfo RosterInfo.
     */
    default void onRosterInfoChangedNative(RosterInfo rosterInfo)
    {
        // The log names arguments "info", not "rosterInfo", and uses "IRosterViewModel" as the
        // class name, so search logs for those strings.
        LogHelper.logFunctionCall("IRosterViewModel", "onRosterInfoChanged",
            new String[] { "info" }, new Object[] { rosterInfo });
        // The start time is read after the call is logged, so the elapsed time covers only the
        // handler, not the logging.
        long beginTime = System.currentTimeMillis();
        try
        {
            // Dispatches to the overridable handler. With the default no-op, an event still leaves
            // a call/return pair in the log.
            onRosterInfoChanged(rosterInfo);
        }
        finally
        {
            // The return is logged in finally, so the log shows a return even when the handler
            // throws. The exception still reaches the caller. Elapsed is wall-clock milliseconds,
            // e.g. begin 1000, end 1012 gives 12.
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onRosterInfoChanged", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param grouplist     The list of participant groups.
     * @param rosterInfo RosterInfo.
     */
    default void onEntireRosterChangedNative(List<ParticipantGroup> grouplist, RosterInfo rosterInfo)
    {
        // The list is logged under "groups", not "grouplist".
        LogHelper.logFunctionCall("IRosterViewModel", "onEntireRosterChanged",
            new String[] { "groups", "rosterInfo" }, new Object[] { grouplist, rosterInfo });
        long beginTime = System.currentTimeMillis();
        try
        {
            onEntireRosterChanged(grouplist, rosterInfo);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onEntireRosterChanged", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param dialogContent    The mute all alert content.
     * @param enableSendChat   Whether hard mute is possible.
     * @param isForcedToUnmute Whether unmuting is disallowed.
     */
    default void onMuteAllConfirmationRequiredNative(MessageAlert dialogContent,
        boolean enableSendChat, boolean isForcedToUnmute)
    {
        // The log uses "canHardMute" for enableSendChat and "isDisallowUnmute" for
        // isForcedToUnmute. The two booleans are boxed into the Object array.
        LogHelper.logFunctionCall("IRosterViewModel",
            "onMuteAllConfirmationRequired", new String[] { "muteAllAlert", "canHardMute", "isDisallowUnmute"},
            new Object[] { dialogContent, enableSendChat, isForcedToUnmute });
        long beginTime = System.currentTimeMillis();
        try
        {
            onMuteAllConfirmationRequired(dialogContent, enableSendChat, isForcedToUnmute);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel",
                "onMuteAllConfirmationRequired", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param changeList A list of changes for the Participant object.
     */
    default void onParticipantsAddedNative(List<ParticipantsChange> changeList)
    {
        // The added, changed and removed wrappers all log the list under "changes". Only the
        // function name tells them apart in the log.
        LogHelper.logFunctionCall("IRosterViewModel", "onParticipantsAdded",
            new String[] { "changes" }, new Object[] { changeList });
        long beginTime = System.currentTimeMillis();
        try
        {
            onParticipantsAdded(changeList);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onParticipantsAdded", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param changeList A list of changes for the Participant object.
     */
    default void onParticipantsChangedNative(List<ParticipantsChange> changeList)
    {
        LogHelper.logFunctionCall("IRosterViewModel", "onParticipantsChanged",
            new String[] { "changes" }, new Object[] { changeList });
        long beginTime = System.currentTimeMillis();
        try
        {
            onParticipantsChanged(changeList);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onParticipantsChanged", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param changeList A list of changes for the Participant object.
     */
    default void onParticipantsRemovedNative(List<ParticipantsChange> changeList)
    {
        LogHelper.logFunctionCall("IRosterViewModel", "onParticipantsRemoved",
            new String[] { "changes" }, new Object[] { changeList });
        long beginTime = System.currentTimeMillis();
        try
        {
            onParticipantsRemoved(changeList);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onParticipantsRemoved", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param title       The title of cause for the failure.
     * @param description The description of cause for the failure.
     * @param participantId     The unique id.
     */
    default void onActionFailedNative(String title, String description, String participantId)
    {
        // The third argument is logged as "uniqueId", while the handler receives it as actionId.
        LogHelper.logFunctionCall("IRosterViewModel", "onActionFailed",
            new String[]{ "errorTitle", "errorDescription", "uniqueId" }, new Object[]{ title, description, participantId });
        long beginTime = System.currentTimeMillis();
        try
        {
            // The order of title, description and id must match onActionFailed's parameters,
            // because all three are Strings and a swap would still compile.
            onActionFailed(title, description, participantId);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onActionFailed", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param uiAction Describe user actions.
     * @param message  Action message string.
     */
    default void onUserActionNative(RosterUserAction uiAction, String message)
    {
        // Logged as "userAction" and "actionText".
        LogHelper.logFunctionCall("IRosterViewModel", "onUserAction",
            new String[]{ "userAction", "actionText" }, new Object[]{ uiAction, message });
        long beginTime = System.currentTimeMillis();
        try
        {
            onUserAction(uiAction, message);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onUserAction", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param destId  Participant id.
     * @param message Notification message.
     */
    default void onShowMuteButtonClickedPopoverNative(UUID destId, String message)
    {
        // Logged as "participantId" and "notification".
        LogHelper.logFunctionCall("IRosterViewModel", "onShowMuteButtonClickedPopover",
            new String[]{ "participantId", "notification" }, new Object[]{ destId, message });
        long beginTime = System.currentTimeMillis();
        try
        {
            onShowMuteButtonClickedPopover(destId, message);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onShowMuteButtonClickedPopover", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param notificationInfo Calling Notification Info.
     */
    default void onNotificationArrivedNative(CallNotification notificationInfo)
    {
        LogHelper.logFunctionCall("IRosterViewModel", "onNotificationArrived",
            new String[]{ "notification" }, new Object[]{ notificationInfo });
        long beginTime = System.currentTimeMillis();
        try
        {
            onNotificationArrived(notificationInfo);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onNotificationArrived", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     */
    default void onSelfHostRoleChangedNative()
    {
        // These events have no arguments, so empty name and value arrays are logged.
        LogHelper.logFunctionCall("IRosterViewModel", "onSelfHostRoleChanged", new String[]{  }, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try
        {
            onSelfHostRoleChanged();
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onSelfHostRoleChanged", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     */
    default void onSelfCohostRoleChangedNative()
    {
        // Same pattern as the host-role wrapper, but it dispatches to the cohost handler.
        LogHelper.logFunctionCall("IRosterViewModel", "onSelfCohostRoleChanged", new String[]{  }, new Object[]{});
        long beginTime = System.currentTimeMillis();
        try
        {
            onSelfCohostRoleChanged();
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onSelfCohostRoleChanged", (endTime - beginTime), null);
        }
    }

    /**
     * @private
     * @param message Error message string.
     */
    default void onErrorHappenedNative(MessageAlert message)
    {
        // The alert is logged under "alert".
        LogHelper.logFunctionCall("IRosterViewModel", "onErrorHappened",
            new String[]{ "alert" }, new Object[]{ message });
        long beginTime = System.currentTimeMillis();
        try
        {
            onErrorHappened(message);
        }
        finally
        {
            long endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRosterViewModel", "onErrorHappened", (endTime - beginTime), null);
        }
    }

}
