/*
 * Builds and handles the popup menu for one SMS chat row in the space list. showPopUpMenu narrows
 * the inherited menu items to those that are enabled, visible and suited to SMS chats. It wraps
 * each one as a popup option whose click passes the item's enum ordinal to handleItemClick.
 * handleItemClick turns that ordinal back into a ContextMenuItemType. It sends favourite, hide and
 * mute toggles to the bricklets view model, leaving to the conversation info view model, contact
 * creation to the edit-contact screen, and audio or video calls to makeCall. makeCall gates calls
 * on runtime permissions: it either calls at once or asks for permission and records a pending
 * call.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.contacts.EditCustomContactActivity
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuViewType
import java.util.UUID

/**
 * Holds the ids of one SMS chat and its contact, plus the view models and permission helpers its
 * actions need; fragment, brickletsViewModel and contextMenuItems go only to the base helper, and
 * the methods here reach them through inherited members.
 */
class SpaceListSmsChatContextMenu(
    private val smsChatId: UUID,
    private val contactId: UUID,
    private val conversationInfoVM: ConversationInfoViewModel,
    private val callActionsViewModel: CallActionsViewModel,
    private val permissionsHelperV2: PermissionsHelperV2,
    private val permissionHandler: ActivityPermissionHandler?,
    private val settingsViewModel: ISettingsViewModel,
    fragment: Fragment,
    brickletsViewModel: BrickletsViewModel,
    contextMenuItems: List<ContextMenuItem>
) : SpaceListFragmentContextMenuHelper(fragment, brickletsViewModel, contextMenuItems) {

    /**
     * Runs the action for one menu entry; contextMenuId must be a ContextMenuItemType ordinal, as
     * showPopUpMenu supplies, and itemView is not used here.
     */
    override fun handleItemClick(contextMenuId: Int, itemView: View?) {
        // This guard runs before any branch, so no toggle, leave or call acts on a chat id that
        // fails the validity check; the click is only logged and dropped.
        if (smsChatId.isInvalidUuid()) {
            TeamsLogger.warn("SpaceList", "context menu item is invalid: no sms chat ID available.")
            return
        }
        // Indexing values() maps an ordinal back to its entry, so item.type.ordinal yields
        // item.type again; an id outside 0 until values().size throws
        // ArrayIndexOutOfBoundsException.
        when (ContextMenuItemType.values()[contextMenuId]) {
            // Each pair of opposite entries shares one toggle call that receives only smsChatId,
            // not which of the two entries was picked.
            ContextMenuItemType.AddToFavorites,
            ContextMenuItemType.RemoveFromFavorites -> {
                brickletsViewModel.toggleFavoriteSmsChat(smsChatId)
            }

            ContextMenuItemType.HideSmsChat,
            ContextMenuItemType.UnHideSmsChat -> {
                brickletsViewModel.toggleHideSmsChat(smsChatId)
            }

            ContextMenuItemType.MuteSmsChat,
            ContextMenuItemType.UnMuteSmsChat -> {
                brickletsViewModel.toggleMuteSmsChat(smsChatId)
            }

            ContextMenuItemType.LeaveSmsChat -> {
                // Only this view model is told to leave; smsChatId is not passed on.
                conversationInfoVM.leaveSpace()
            }

            // Looks up the phone number for the contact by its id string and opens the
            // create-contact screen with that number, started from the inherited fragment.
            ContextMenuItemType.AddToCustomContacts -> EditCustomContactActivity.startCreateContactWithPhoneNumber(
                fragment,
                settingsViewModel.getPhoneNumberForSms(contactId.toString())
            )

            // makeCall's flag is true for audio, so AudioCall passes true and VideoCall passes
            // false.
            ContextMenuItemType.AudioCall -> {
                makeCall(true)
            }

            ContextMenuItemType.VideoCall -> {
                makeCall(false)
            }

            // These entries have explicit branches and run nothing; showPopUpMenu also filters
            // items through isSpaceListSmsChatMenu before they can be clicked.
            ContextMenuItemType.Ignore,
            ContextMenuItemType.Unignore,
            ContextMenuItemType.LeaveSpace,
            ContextMenuItemType.LeaveTeam,
            ContextMenuItemType.MuteNotifications,
            ContextMenuItemType.UnmuteNotifications,
            ContextMenuItemType.ShowNotifications,
            ContextMenuItemType.CopySpaceLink,
            ContextMenuItemType.EditSpaceSettings,
            ContextMenuItemType.GoToSpace,
            ContextMenuItemType.GoToTeam,
            ContextMenuItemType.AddPeople,
            ContextMenuItemType.AddTeamMember,
            ContextMenuItemType.Peek,
            ContextMenuItemType.MarkSpaceRead,
            ContextMenuItemType.OpenInNewWindow,
            ContextMenuItemType.CallToSpace,
            ContextMenuItemType.CallWork,
            ContextMenuItemType.CallMobile,
            ContextMenuItemType.CallExtension,
            ContextMenuItemType.CallHome,
            ContextMenuItemType.CallPmr,
            ContextMenuItemType.CallOther,
            ContextMenuItemType.Call,
            ContextMenuItemType.StartMeeting,
            ContextMenuItemType.StartInstantMeeting,
            ContextMenuItemType.WebexTeamsCall,
            ContextMenuItemType.CallOthers,
            ContextMenuItemType.ViewContactCard,
            ContextMenuItemType.AddToContacts,
            ContextMenuItemType.CreateNewContact,
            ContextMenuItemType.AddToExistingContact,
            ContextMenuItemType.StartInteraction,
            ContextMenuItemType.CloseInteraction,
            ContextMenuItemType.ShowConversationInfo,
            ContextMenuItemType.BlockPresenceStatus,
            ContextMenuItemType.UnBlockPresenceStatus,
            ContextMenuItemType.Separator,
            ContextMenuItemType.NotificationsGlobal,
            ContextMenuItemType.NotificationsAllMessages,
            ContextMenuItemType.NotificationsMentionsOnly,
            ContextMenuItemType.NotificationsOff,
            ContextMenuItemType.JoinMeeting,
            ContextMenuItemType.ScheduleMenuMeeting,
            ContextMenuItemType.ScheduleMenuWebinar,
            ContextMenuItemType.RSVPRecurrenceMeetingSingle,
            ContextMenuItemType.RSVPRecurrenceMeetingSeries,
            ContextMenuItemType.RSVPAccept,
            ContextMenuItemType.RSVPTentative,
            ContextMenuItemType.RSVPDecline,
            ContextMenuItemType.MeetingEdit,
            ContextMenuItemType.MeetingDelete,
            ContextMenuItemType.EditOccurrenceMeeting,
            ContextMenuItemType.EditSeriesMeeting,
            ContextMenuItemType.DeleteOccurrenceMeeting,
            ContextMenuItemType.DeleteSeriesMeeting,
            ContextMenuItemType.RSVPAcceptForOccurrenceMeeting,
            ContextMenuItemType.RSVPAcceptForSeriesMeeting,
            ContextMenuItemType.RSVPTentativeForOccurrenceMeeting,
            ContextMenuItemType.RSVPTentativeForSeriesMeeting,
            ContextMenuItemType.RSVPDeclineForOccurrenceMeeting,
            ContextMenuItemType.RSVPDeclineForSeriesMeeting,
            ContextMenuItemType.RenameGroup,
            ContextMenuItemType.CreateNewGroup,
            ContextMenuItemType.RemoveGroup,
            ContextMenuItemType.AddSpacesToGroup,
            ContextMenuItemType.AddSpaceToGroup,
            ContextMenuItemType.CollapseAllGroups,
            ContextMenuItemType.ExpandAllGroups,
            ContextMenuItemType.MarkGroupAsAllRead,
            ContextMenuItemType.MoveGroupUp,
            ContextMenuItemType.MoveGroupDown,
            ContextMenuItemType.ShowGroupFilter,
            ContextMenuItemType.GroupAllFilter,
            ContextMenuItemType.GroupUnreadFilter,
            ContextMenuItemType.SearchMessages,
            ContextMenuItemType.SearchFiles,
            ContextMenuItemType.SearchPeople,
            ContextMenuItemType.SearchSpaces,
            ContextMenuItemType.SearchIn,
            ContextMenuItemType.SearchFrom,
            ContextMenuItemType.SearchWith,
            ContextMenuItemType.PinSidebarTab,
            ContextMenuItemType.UnpinSidebarTab,
            ContextMenuItemType.MeetingTabFTEConnectMacCalendar,
            ContextMenuItemType.MeetingTabConnectGoogleCalendar,
            ContextMenuItemType.MeetingTabConnectMicrosoftOutlook,
            ContextMenuItemType.RemoveFromSidebar,
            ContextMenuItemType.MoveSpaceToOtherGroup,
            ContextMenuItemType.SummarizeUnread,
            ContextMenuItemType.NotifyMeWhenAvailable,
            ContextMenuItemType.UnNotifyMeWhenAvailable,
            ContextMenuItemType.DeleteSelfFromMeeting,
            ContextMenuItemType.DeleteSelfFromSeriesMeeting -> {
                // no-op, not handled for sms chats
            }
        }
    }

    /**
     * Builds a new popup on every call and stores it in the inherited popUpMenu, replacing any
     * earlier one; xLoc is handed unchanged to showAtView.
     */
    override fun showPopUpMenu(itemView: View, menuType: SpaceListContextMenuType, xLoc: Int) {
        // Only a BaseFragment host gets a menu; for any other fragment nothing is shown and
        // popUpMenu keeps its previous value.
        if (fragment is BaseFragment) {
            popUpMenu = WebexPopupMenu(fragment.requireContext(), WebexPopupMenuViewType.ICON_TEXT)
            // An item must be enabled, visible and accepted by isSpaceListSmsChatMenu to appear;
            // its click runs handleItemClick with the item's ordinal and only then closes the
            // popup.
            val menuItemList = contextMenuItems
                .filter { it.isEnabled && it.isVisible && isSpaceListSmsChatMenu(it.type) }
                .map { item ->
                    WebexPopupMenuOption(
                        title = item.title,
                        contentDescription = getContentDescription(item.type, item.title),
                        clickAction = {
                            handleItemClick(item.type.ordinal, itemView)
                            popUpMenu?.close()
                        }
                    )
                }
            // The safe call reads the property just assigned above; an empty option list is still
            // passed to showAtView.
            popUpMenu?.showAtView(menuItemList, itemView, xLoc = xLoc)
        }
    }

    /**
     * Starts an audio call (isAudio true) or a video call (isAudio false); if the matching
     * permissions are present it calls at once, otherwise it requests them and stores the call as
     * pending.
     */
    private fun makeCall(isAudio: Boolean) {
        // The same isAudio choice picks AUDIO_CALL or VIDEO_CALL for both the check and the
        // request, so the requested set matches the one that failed.
        if (!permissionsHelperV2.hasAllPermissions(if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info(
                "SpaceList",
                "Request permissions for calling [isAudio: $isAudio]"
            )
            // If permissionHandler is null, no request is made, yet the pending action below is
            // still recorded.
            permissionHandler?.requestUserPermissions(
                if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
            ) { requestCode, _ ->
                TeamsLogger.info(
                    "SpaceList",
                    "Single click enabled, handle permission result"
                )
                // The result callback hands only the request code and the host activity to
                // callActionsViewModel; the second callback argument is ignored.
                callActionsViewModel.onRequestPermissionsResult(fragment.requireActivity(), requestCode)
            }

            //In case permissions needs to be requested, set pending action
            callActionsViewModel.setPendingCallAction(isAudio)
        } else {
            //Permissions already present, so call can be made directly
            callActionsViewModel.processSingleClickCall(fragment.requireActivity(), isAudio)
        }
    }
}
