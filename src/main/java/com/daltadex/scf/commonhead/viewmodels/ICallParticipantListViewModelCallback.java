package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.ChangeEntireListReason;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageAlertWithInput;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.ParticipantListGroup;
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange;
import com.daltadex.scf.commonhead.models.ParticipantListGroupType;
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange;
import com.daltadex.scf.commonhead.models.ParticipantListSortMenuItem;
import com.daltadex.scf.commonhead.models.ParticipantListState;
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo;

import java.util.List;

/**
 * Provides callback methods to implement.
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public interface ICallParticipantListViewModelCallback {
    /*---------------------------------------- Native Section -------------------------------------*/
    /**
     * The state of group header changed. Please see: {@link ICallParticipantListViewModelCallback#onGroupHeaderChanged(ParticipantListGroupHeaderChange)}
     *
     * @param change
     * @hide For internal usage
     */
    default void onGroupHeaderChangedNative(ParticipantListGroupHeaderChange change) {
        // This uses the same wrapper as the call-list callbacks: log the call, time the UI
        // callback, and log the return in finally. The logged function name is the UI method's
        // name.
        final String functionName = "onGroupHeaderChanged";
        // Every method in this interface logs under the tag "ICallParticipantListViewModel". The
        // name and value arrays pair up by index.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"change"},
                new Object[]{change});

        // The timer starts after the call log, so the duration covers only the UI callback. It
        // uses wall-clock milliseconds, which can jump if the clock is adjusted.
        final long functionCall = System.currentTimeMillis();
        try {
            // The UI callback's default body is empty, so an implementation that does not override
            // it still logs the event and then drops it.
            onGroupHeaderChanged(change);
        } finally {
            // The return log runs in finally even if the UI callback throws; the exception then
            // reaches the caller. The return value is always logged as null.
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI that there is a change to the group header.
     *
     * @param change - {@link ParticipantListGroupHeaderChange}: The change information
     * @see ParticipantListGroupHeaderChange
     */
    default void onGroupHeaderChanged(ParticipantListGroupHeaderChange change){};

    //--------------------------------------------------------------------------------------------- ------------------

    /**
     * New items were added to the list. Please see: {@link ICallParticipantListViewModelCallback#onListItemsAdded(List)}
     *
     * @param changes [{@link ParticipantListItemsChange}]
     * @hide For internal use only.
     */
    default void onListItemsAddedNative(List<ParticipantListItemsChange> changes) {
        // The list of changes is forwarded without a null or empty check.
        final String functionName = "onListItemsAdded";
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"changes"},
                new Object[]{changes});

        final long functionCall = System.currentTimeMillis();
        try {
            onListItemsAdded(changes);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Adds new rows to the participant list.
     *
     * @param changes - {@link ParticipantListItemsChange} List of {@link ParticipantListItem} requested to be added.
     * @see ParticipantListItem
     */
    default void onListItemsAdded(List<ParticipantListItemsChange> changes){};

    //--------------------------------------------------------------------------------------------- ------------------


    /**
     * Items were changed from the list. Please see: {@link ICallParticipantListViewModelCallback#onListItemsChanged(List, boolean)}
     *
     * @param changes        [{@link ParticipantListItemsChange}]
     * @param isPartialRefresh [{@link boolean}]
     * @hide For internal use only.
     */
    default void onListItemsChangedNative(List<ParticipantListItemsChange> changes, boolean isPartialRefresh) {
        final String functionName = "onListItemsChanged";
        // The boolean is logged under the label "isAudioChange", not "isPartialRefresh"; log
        // searches must use the logged label.
        String[] fargName = new String[]{"changes", "isAudioChange"};
        // isPartialRefresh is boxed into the Object array. This array and the name array must stay
        // the same length and order.
        Object[] fargValue = new Object[]{changes, isPartialRefresh};
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName, fargName, fargValue);

        final long functionCall = System.currentTimeMillis();
        try {
            // The flag reaches the UI unchanged. Per onListItemsChanged's contract, false means
            // the whole list may need a row-by-row refresh.
            onListItemsChanged(changes, isPartialRefresh);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Change a row in the participant list.
     * Please be advised that partial refresh is set to false in cases when the entire list needs to be refreshed (row by row for performance reasons)
     *
     * @param changes [{@link ParticipantListItemsChange}] List of {@link ParticipantListItem} requested to be change.
     * @param isPartialRefresh [{@link boolean }]:A boolean referring to whether or not a complete refresh of the UI item is required. Refresh behavior can vary by OEM but is implemented for performance reasons in high-item situations. In this case, only audio items need to be partially refreshed, in order to avoid impacting the video display.
     * @see ParticipantListItem
     */
    default void onListItemsChanged(List<ParticipantListItemsChange> changes, boolean isPartialRefresh){};

    //--------------------------------------------------------------------------------------------- ------------------


    /**
     * Items were removed from the list. Please see: {@link ICallParticipantListViewModelCallback#onListItemsRemoved(List)}
     *
     * @param changes [{@link ParticipantListItemsChange}]
     * @hide For internal use only.
     */
    default void onListItemsRemovedNative(List<ParticipantListItemsChange> changes) {
        // This uses the same wrapper as onListItemsAddedNative. Per the UI contract, removing an
        // emptied group header is left to onListItemsRemoved.
        final String functionName = "onListItemsRemoved";
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"changes"},
                new Object[]{changes});

        final long functionCall = System.currentTimeMillis();
        try {
            onListItemsRemoved(changes);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Remove a row from the participant list. This method is also responsible for removing the group header in case that the list item is empty following this removal process.
     *
     * @param changes [{@link ParticipantListItemsChange}] List of {@link ParticipantListItem} requested to be removed.
     * @see ParticipantListItem
     */
    default void onListItemsRemoved(List<ParticipantListItemsChange> changes){};

    //--------------------------------------------------------------------------------------------- ------------------


    /**
     * Entire list change. Please see: {@link ICallParticipantListViewModelCallback#onEntireListChanged(ParticipantListState, List, ChangeEntireListReason)}
     *
     * @param listState [{@link ParticipantListState}]
     * @param entireList [{@link List}]
     * @param reason    [{@link ChangeEntireListReason}]
     * @hide For internal use only.
     */
    default void onEntireListChangedNative(ParticipantListState listState, List<ParticipantListGroup> entireList,
            ChangeEntireListReason reason) {
        final String functionName = "onEntireListChanged";
        // listState is logged under the label "state", matching the UI callback's parameter name
        // rather than this method's.
        String[] fargName = new String[]{"state", "entireList", "reason"};
        // Three arguments go into three labels, paired by index in declaration order.
        Object[] fargValue = new Object[]{listState, entireList, reason};
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName, fargName, fargValue);

        final long functionCall = System.currentTimeMillis();
        try {
            // Arguments are forwarded in the order declared. The reason is passed through so the
            // UI can tell, for example, a tab switch from other full-list changes.
            onEntireListChanged(listState, entireList, reason);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Changes the entire participant list, for example when switching tabs.
     *
     * @param state participant list state {@link ParticipantListState}
     * @param entireList [{@link ParticipantListGroup}] Updated participant list requested to be set.
     *                   The participant list object contains relevant information such as number
     *                   of rows, participant information etc.
     * @param reason     [{@link ChangeEntireListReason}]: The reason for the entire list change, for example a tab change user action (when switching from participants to breakout rooms) has been made.
     */
    default void onEntireListChanged(ParticipantListState state, List<ParticipantListGroup> entireList, ChangeEntireListReason reason){};

    //--------------------------------------------------------------------------------------------- ------------------


    /**
     * The sort menu changed. Please see: {@link ICallParticipantListViewModelCallback#onSortMenuChanged(List)}
     *
     * @param sortMenuItems [{@link List}]
     * @hide For internal use only.
     */
    default void onSortMenuChangedNative(List<ParticipantListSortMenuItem> sortMenuItems) {
        // sortMenuItems is forwarded as received; this wrapper imposes no ordering or filtering.
        final String functionName = "onSortMenuChanged";
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"sortMenuItems"},
                new Object[]{sortMenuItems});

        final long functionCall = System.currentTimeMillis();
        try {
            onSortMenuChanged(sortMenuItems);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI to update the sorting menu, which is used to sort the participant list.
     *
     * @param sortMenuItems [{@link List}]: The {@link ParticipantListSortMenuItem} list
     * @see ParticipantListSortMenuItem
     */
    default void onSortMenuChanged(List<ParticipantListSortMenuItem> sortMenuItems){};

    //--------------------------------------------------------------------------------------------- ------------------


    /**
     * The view info of participant list changed. Please see: {@link ICallParticipantListViewModelCallback#onParticipantListViewInfoChanged(ParticipantListViewInfo)}
     *
     * @param viewInfo [{@link ParticipantListViewInfo}]
     * @hide For internal use only.
     */
    default void onParticipantListViewInfoChangedNative(ParticipantListViewInfo viewInfo) {
        // viewInfo is logged and forwarded unchanged.
        final String functionName = "onParticipantListViewInfoChanged";
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"viewInfo"},
                new Object[]{viewInfo});

        final long functionCall = System.currentTimeMillis();
        try {
            onParticipantListViewInfoChanged(viewInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI about any changes to the view information (used for the permissions and display of the clear all view).
     *
     * @param viewInfo
     */
    default void onParticipantListViewInfoChanged(ParticipantListViewInfo viewInfo){};

    //--------------------------------------------------------------------------------------------- ------------------

    /**
     * Mute all requires confirmation. Please see: {@link ICallParticipantListViewModelCallback#onMuteAllConfirmationRequired(MessageAlert, boolean, boolean)}
     *
     * @param muteAllAlert [{@link MessageAlert}]
     * @param isAlreadyAllMuted
     * @param isDisallowUnmute
     * @hide For internal use only.
     */
    default void onMuteAllConfirmationRequiredNative(MessageAlert muteAllAlert, boolean isAlreadyAllMuted,
            boolean isDisallowUnmute) {
        final String functionName = "onMuteAllConfirmationRequired";
        // The second value is logged under the label "canHardMute", though it holds
        // isAlreadyAllMuted. Read logs by position, not by that label.
        String[] fargName = new String[]{"muteAllAlert", "canHardMute", "isDisallowUnmute"};
        // Both booleans are boxed into the Object array, in the same order as the names above.
        Object[] fargValue = new Object[]{muteAllAlert, isAlreadyAllMuted, isDisallowUnmute};
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName, fargName, fargValue);

        final long functionCall = System.currentTimeMillis();
        try {
            // The two booleans reach the UI in their declared order: isAlreadyAllMuted first, then
            // isDisallowUnmute.
            onMuteAllConfirmationRequired(muteAllAlert, isAlreadyAllMuted, isDisallowUnmute);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI that a mute all confirmation is required.
     *
     * @param muteAllAlert [{@link MessageAlert}]: The message alert information
     * @param isAlreadyAllMuted A boolean to indicate if the participants are already muted.
     * @param isDisallowUnmute A boolean to denote that the participants are not allowed to unmute themselves.
     * @see MessageAlert
     */
    default void onMuteAllConfirmationRequired(MessageAlert muteAllAlert, boolean isAlreadyAllMuted, boolean isDisallowUnmute){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Action failure notification. Please see: {@link ICallParticipantListViewModelCallback#onActionFailed(String, String, String)}
     *
     * @param errorTitle       [{@link String}]
     * @param errorDescription [{@link String}]
     * @param errorType        [{@link String}]
     * @hide For internal use only.
     */
    default void onActionFailedNative(String errorTitle, String errorDescription, String errorType) {
        // All three strings are forwarded unchanged, in declared order.
        final String functionName = "onActionFailed";
        // errorType is logged under the label "uniqueId"; the other two labels match their
        // parameters.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"errorTitle", "errorDescription", "uniqueId"},
                new Object[]{errorTitle, errorDescription, errorType});

        final long functionCall = System.currentTimeMillis();
        try {
            onActionFailed(errorTitle, errorDescription, errorType);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI that a failure of participant list's action has occurred.
     *
     * @param errorTitle       [{@link String}]: The title or keyword of the error that requires a dialog is shown
     * @param errorDescription [{@link String}]: Description of the error
     * @param errorType        [{@link String}]: The type of the error
     */
    default void onActionFailed(String errorTitle, String errorDescription, String errorType){};

    //---------------------------------------------------------------------------------------------------------


    /**
     * Show a mute button click pop over. Please see: {@link ICallParticipantListViewModelCallback#onShowMuteButtonClickedPopover(String, ParticipantListGroupType, String)}
     *
     * @param contactId         [{@link String}]
     * @param groupType         [{@link ParticipantListGroupType}]
     * @param notificationPopup [{@link String}]
     * @hide For internal use only.
     */
    default void onShowMuteButtonClickedPopoverNative(String contactId, ParticipantListGroupType groupType,
            String notificationPopup) {
        // notificationPopup is logged under the label "notification". The UI callback also names
        // this parameter notification.
        final String functionName = "onShowMuteButtonClickedPopover";
        // groupType is an enum value and is logged as passed.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"contactId", "groupType", "notification"},
                new Object[]{contactId, groupType, notificationPopup});

        final long functionCall = System.currentTimeMillis();
        try {
            onShowMuteButtonClickedPopover(contactId, groupType, notificationPopup);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI to show a pop up notification over mute/unmute button.
     *
     * @param contactId [{@link String}]: The contactId of the participant
     * @param groupType [{@link ParticipantListGroupType}]: The type of article group where the participant belongs (In Meeting, Waiting for meeting).
     * @param notification [{@link String}]: The notification to be displayed between 1-2 seconds.
     * @see ParticipantListGroupType
     */
    default void onShowMuteButtonClickedPopover(String contactId, ParticipantListGroupType groupType, String notification){};

    //---------------------------------------------------------------------------------------------------------

    /**
     * Notification arrived. Please see: {@link ICallParticipantListViewModelCallback#onNotificationArrived(CallNotification, boolean)}
     *
     * @param notification [{@link CallNotification}]
     * @param isValidInitiator A boolean indicating if the notification is triggered by user.
     * @hide For internal use only.
     */
    default void onNotificationArrivedNative(CallNotification notification, boolean isValidInitiator) {
        // isValidInitiator is logged under the label "showInCallView", not under its own name.
        final String functionName = "onNotificationArrived";
        // The boolean is boxed into the Object array, paired by index with "showInCallView".
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"notification", "showInCallView"},
                new Object[]{notification, isValidInitiator});

        final long functionCall = System.currentTimeMillis();
        try {
            // The flag reaches the UI unchanged. Per the UI callback's contract, it decides
            // whether a notification for a user's in-flight action is shown.
            onNotificationArrived(notification, isValidInitiator);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI that a notification has arrived.
     *
     * @param notification [{@link CallNotification}]: The notification including the title of the notification and more.
     * @param isValidInitiator   [{@link boolean}]: Distinguishing between UI-triggered notifications prior to user actions and internal notifications automatically triggered by the system or UI.
     *                           For example, if a user clicks on the mute button and waits for the mute action to complete, a popup window appears to indicate that the user's command
     *                           is currently being carried out. If the desired muting action succeeded, then false (meaning that the UI should not trigger this notification).
     *                           If the muting action failed, then the UI should present a failure notification, in which
     *                           this boolean will then be set to true and passed to the UI, however in the cases where there are no
     *                           “in-flight” actions by the users (as in the previous paragraph, muting), a value of “true” will trigger the UI notification indicating the user an action took place.
     *                           The priority of the notification is lower than the warning dialogue
     * @see CallNotification
     */
    default void onNotificationArrived(CallNotification notification, boolean isValidInitiator){};

    //---------------------------------------------------------------------------------------------------------

    /**
     * Native method for call confirmation alert requested.
     * @param messageBoxAlert
     * @hide For internal use only.
     */
    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageBoxAlert) {
        // messageBoxAlert is logged under the label "messageAlert".
        final String functionName = "onConfirmationAlertRequested";
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"messageAlert"},
                new Object[]{messageBoxAlert});

        final long functionCall = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageBoxAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }

    }

    /**
     * Notifies the UI that a confirmation alert has been requested by the SDK.
     *
     * @param messageBoxAlert A {@link MessageBoxAlert} object with all the information of alert.
     */
    default void onConfirmationAlertRequested(MessageBoxAlert messageBoxAlert){};

    /**
     * Native method which shows close MC participant list alert message.
     *
     * @param alert               [{@link MessageAlert}]
     * @hide For internal use only.
     */
    default void onShowCloseParticipantListAlertNative(MessageAlert alert) {
        final String functionName = "onShowCloseParticipantListAlert";
        // alert is logged under the label "participantListAlert".
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"participantListAlert"},
                new Object[]{alert});

        final long functionCall = System.currentTimeMillis();
        try {
            onShowCloseParticipantListAlert(alert);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Show the native alert to close MC
     *
     * @param alert   [{@link MessageAlert}]
     */
    default void onShowCloseParticipantListAlert(MessageAlert alert){};

    /**
     * Native callback to notify the UI that host key is required to re-claim an AD/ENT MC session.
     *
     * @param reclaimHostAlert   Alert related to host key authentication
     * @hide For internal use only.
     * @see MessageAlertWithInput
     */
    default void onHostKeyRequiredNative(MessageAlertWithInput reclaimHostAlert) {
        // The whole reclaimHostAlert object is passed to the logger. Whatever its string form
        // contains ends up in the log.
        final String functionName = "onHostKeyRequired";
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"reclaimHostAlert"},
                new Object[]{reclaimHostAlert});

        final long functionCall = System.currentTimeMillis();
        try {
            // The alert object is forwarded unchanged; no host key is read or checked in this
            // wrapper.
            onHostKeyRequired(reclaimHostAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI that hostKey is required
     *
     * @param reclaimHostAlert   Alert related to host key authentication
     */
    default void onHostKeyRequired(MessageAlertWithInput reclaimHostAlert){};

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------

    default void onAttendeesViewVisibleChangedNative(boolean isVisible) {
        // This method has no Javadoc but uses the same wrapper. isVisible is boxed and logged
        // under the label "visible".
        final String functionName = "onAttendeesViewVisibleChanged";
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"visible"},
                new Object[]{isVisible});

        final long functionCall = System.currentTimeMillis();
        try {
            onAttendeesViewVisibleChanged(isVisible);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    // The default body is empty, so the visibility change is only acted on if an implementation
    // overrides this.
    default void onAttendeesViewVisibleChanged(boolean isVisible){};

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Notifies the UI that very new notification event status.
     *
     * @param data [{@link LobbyAlertNotification}] : The latest lobby list status for this participant.
     * @see LobbyAlertNotification
     */
    default void onLobbyListItemsArrivedNative(LobbyAlertNotification data) {
        // data is logged under the label "notification", not under its parameter name.
        final String functionName = "onLobbyListItemsArrived";
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"notification"},
                new Object[]{data});

        // Unlike the other wrappers, this local is not final. It is never reassigned, so the
        // measured duration is computed the same way.
        long functionCall = System.currentTimeMillis();
        try {
            onLobbyListItemsArrived(data);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }

    }

    /**
     * Notifies the UI that very new notification event status.
     *
     * @param data [{@link LobbyAlertNotification}] : The latest lobby list status for this participant.
     * @see LobbyAlertNotification
     */
    default void onLobbyListItemsArrived(LobbyAlertNotification data){};

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Native Callback to notify the UI that the notification should be dismissed.
     */
    default void onLobbyListItemsDismissedNative() {
        final String functionName = "onLobbyListItemsDismissed";
        // This callback takes no arguments, so both arrays are empty; they must stay the same
        // length.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName, new String[]{}, new Object[]{});

        final long functionCall = System.currentTimeMillis();
        try {
            // The UI callback's default body is empty, so without an override the dismissal is
            // logged and nothing else happens.
            onLobbyListItemsDismissed();
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI that the notification should be dismissed.
     * To be invoked in following situations:
     * 1) User(participant or panelist) is moved to meeting;
     * 2) User is invited/promoted to be a panelist;
     * 3) Host/Creator of meeting enabled/disabled Lobby;
     * 4) User left meeting;
     * 5) User moved to seminar turn out room.
     */
    default void onLobbyListItemsDismissed(){};

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Native callback to indicate that the native UI should dismiss the message.
     */
    default void onDismissMessageAlertRequiredNative() {
        final String functionName = "onDismissMessageAlertRequired";
        // This callback takes no arguments; the empty arrays keep the call log in the same shape
        // as the others.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName, new String[]{}, new Object[]{});

        final long functionCall = System.currentTimeMillis();
        try {
            // No alert identifier is passed, so the UI has to track which alert to dismiss on its
            // own.
            onDismissMessageAlertRequired();
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI that the message alert should be dismissed in the following cases:
     * 1) user is moved from lobby to meeting
     * 2) user is invited/promoted to be a panelist
     * 3) host enabled/disabled lobby
     * 4) user left meeting
     * 5) user moved to seminar turn out room
     */
    default void onDismissMessageAlertRequired(){};

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Show SI manage window to remove one interpreter.
     *
     * @param uniqueID unique id of the button which is associated with removed interpreter.
     */
    default void onShowSIManageWindowToRemoveInterpreterNative(String uniqueID) {
        final String functionName = "onShowSIManageWindowToRemoveInterpreter";
        // uniqueID is logged under the label "contactId", though it identifies a button.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"contactId"},
                new Object[]{uniqueID});

        final long functionCall = System.currentTimeMillis();
        try {
            // uniqueID is forwarded without a null or empty check.
            onShowSIManageWindowToRemoveInterpreter(uniqueID);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Show SI manage window to remove one interpreter.
     *
     * @param uniqueID unique id of the button which is associated with removed interpreter.
     */
    default void onShowSIManageWindowToRemoveInterpreter(String uniqueID){};

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Notifies the UI to refresh the rosters list.
     * <table>
     *     <thead>
     *         <tr><td>Situation</td><td>Refresh required</td><td>Purge required</td></tr>
     *     </thead>
     *     <tbody>
     *         <tr><td>Re-arrange the current roster list</td><td>True</td><td>false</td></tr>
     *         <tr><td>Replace the current roster list, keep same roster items</td><td>True</td><td>false</td></tr>
     *         <tr><td>Replace the current roster list, have completely different roster items</td><td>true</td><td>true</td></tr>
     *     </tbody>
     * </table>
     *
     * @param state New roster list state including number of items under each article group
     * @param exemplaryList The current/exemplary list of the roster items
     */
    default void onMeetingContainerRosterRefreshNeededNative(ParticipantListState state, List<ParticipantListGroup> exemplaryList) {
        final String functionName = "onMeetingContainerRosterRefreshNeeded";
        // exemplaryList is logged under "entireList", the same label onEntireListChangedNative
        // uses for its list argument.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", functionName,
                new String[]{"state", "entireList"},
                new Object[]{state, exemplaryList});
        // The timer starts after the call log, as in every wrapper here.
        final long functionCall = System.currentTimeMillis();
        try {
            // This wrapper passes no refresh or purge flags. The UI has to work out which row of
            // the Javadoc table applies from state and exemplaryList.
            onMeetingContainerRosterRefreshNeeded(state, exemplaryList);
        } finally {
            LogHelper.logFunctionReturn("ICallParticipantListViewModel", functionName,
                    System.currentTimeMillis() - functionCall,
                    null);
        }
    }

    /**
     * Notifies the UI to refresh the rosters list.
     * <table>
     *     <thead>
     *         <tr><td>Situation</td><td>Refresh required</td><td>Purge required</td></tr>
     *     </thead>
     *     <tbody>
     *         <tr><td>Re-arrange the current roster list</td><td>True</td><td>false</td></tr>
     *         <tr><td>Replace the current roster list, keep same roster items</td><td>True</td><td>false</td></tr>
     *         <tr><td>Replace the current roster list, have completely different roster items</td><td>true</td><td>true</td></tr>
     *     </tbody>
     * </table>
     *
     * @param state New roster list state including number of items under each article group
     * @param exemplaryList The current/exemplary list of the roster items
     */
    default void onMeetingContainerRosterRefreshNeeded(ParticipantListState state, List<ParticipantListGroup> exemplaryList){};

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------------

}
