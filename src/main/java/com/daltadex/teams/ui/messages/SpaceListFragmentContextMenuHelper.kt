/*
 * Supplies the shared context-menu behaviour for a space list hosted in a Fragment. It maps menu
 * item types to localized accessibility descriptions and builds the label for the global
 * notifications entry from the user's current custom notification setting. It also closes the
 * current popup and looks up menu items by type. The protected mutable state, popUpMenu and
 * contextMenuItems, is only read here, so both methods act on whatever values are current when
 * they are called. The companion object sorts item types into main, notification and SMS-chat
 * groups, exposes their union without duplicates and lets callers test which group a type belongs
 * to.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.wrapper.R as WrapperR

/**
 * The fragment is the single source of strings and resources for every method here. Because
 * contextMenuItems is a var, it can be replaced at any time, and getContextMenuItemFromType always
 * searches the list held at the moment of the call.
 */
abstract class SpaceListFragmentContextMenuHelper(
    protected val fragment: Fragment,
    protected val brickletsViewModel: BrickletsViewModel,
    protected var contextMenuItems: List<ContextMenuItem>
) : SpaceListContextMenuHelper {

    /**
     * Starts as null and is only read in this class, so closePopUp does nothing until a popup has
     * been assigned.
     */
    protected var popUpMenu: WebexPopupMenu? = null

    /**
     * Returns the fragment's accessibility string for types that have one and otherwise returns
     * default unchanged. For example, Peek yields accessibility_peek_btn whatever default is,
     * while CallWork with default "Call work" yields "Call work".
     */
    override fun getContentDescription(type: ContextMenuItemType, default: String): String {
        // Holds the caller's fallback; each branch with a dedicated resource overwrites it before
        // the final return.
        var contentDescription = default
        when (type) {
            ContextMenuItemType.Peek ->
                contentDescription =
                    fragment.getString(R.string.accessibility_peek_btn)
            ContextMenuItemType.AddToFavorites ->
                contentDescription =
                    fragment.getString(R.string.accessibility_add_to_favorites)
            ContextMenuItemType.RemoveFromFavorites ->
                contentDescription =
                    fragment.getString(R.string.accessibility_remove_from_favorites)
            ContextMenuItemType.MarkSpaceRead ->
                contentDescription =
                    fragment.getString(R.string.accessibility_spacelist_mark_as_read)
            ContextMenuItemType.SummarizeUnread ->
                contentDescription =
                    fragment.getString(R.string.accessibility_summarizeUnread_btn)
            ContextMenuItemType.ShowNotifications ->
                contentDescription =
                    fragment.getString(R.string.accessibility_update_notifications)
            // Paired types share one resource, so muting a space and muting an SMS chat are
            // announced the same way.
            ContextMenuItemType.MuteNotifications, ContextMenuItemType.MuteSmsChat ->
                contentDescription =
                    fragment.getString(R.string.accessibility_mute_notifications)
            ContextMenuItemType.UnmuteNotifications, ContextMenuItemType.UnMuteSmsChat ->
                contentDescription =
                    fragment.getString(R.string.accessibility_unmute_notifications)
            ContextMenuItemType.CopySpaceLink ->
                contentDescription =
                    fragment.getString(R.string.accessibility_copy_space_link)
            // SMS-chat hide and space Ignore share the same hide description, just as the next two
            // branches pair unhide with Unignore and the two leave actions.
            ContextMenuItemType.HideSmsChat, ContextMenuItemType.Ignore ->
                contentDescription = fragment.getString(R.string.accessibility_hide)
            ContextMenuItemType.UnHideSmsChat, ContextMenuItemType.Unignore ->
                contentDescription = fragment.getString(R.string.accessibility_unhide)
            ContextMenuItemType.LeaveSmsChat, ContextMenuItemType.LeaveSpace ->
                contentDescription = fragment.getString(R.string.accessibility_leave)
            ContextMenuItemType.CreateNewGroup ->
                contentDescription =
                    fragment.getString(R.string.accessibility_create_group)
            ContextMenuItemType.RemoveGroup ->
                contentDescription =
                    fragment.getString(R.string.accessibility_remove_group)
            ContextMenuItemType.RenameGroup ->
                contentDescription =
                    fragment.getString(R.string.accessibility_rename_group)
            ContextMenuItemType.AddSpaceToGroup ->
                contentDescription =
                    fragment.getString(R.string.accessibility_add_to_group)
            ContextMenuItemType.AddSpacesToGroup ->
                contentDescription =
                    fragment.getString(R.string.accessibility_add_spaces_to_group)
            // Moving a space to another group is described with the remove-from-section string
            // rather than a move string.
            ContextMenuItemType.MoveSpaceToOtherGroup ->
                contentDescription =
                    fragment.getString(R.string.accessibility_remove_space_from_section)
            ContextMenuItemType.MoveGroupUp ->
                contentDescription =
                    fragment.getString(R.string.accessibility_move_group_up)
            ContextMenuItemType.MoveGroupDown ->
                contentDescription =
                    fragment.getString(R.string.accessibility_move_group_down)
            ContextMenuItemType.CollapseAllGroups ->
                contentDescription =
                    fragment.getString(R.string.accessibility_collapse_groups)
            ContextMenuItemType.ExpandAllGroups ->
                contentDescription =
                    fragment.getString(R.string.accessibility_expand_groups)
            ContextMenuItemType.MarkGroupAsAllRead ->
                contentDescription =
                    fragment.getString(R.string.accessibility_section_mark_all_spaces_as_read)
            ContextMenuItemType.BlockPresenceStatus ->
                contentDescription = fragment.getString(R.string.accessibility_hide_presence)
            ContextMenuItemType.UnBlockPresenceStatus ->
                contentDescription = fragment.getString(R.string.accessibility_show_presence)
            ContextMenuItemType.NotificationsGlobal ->
                contentDescription =
                    fragment.getString(R.string.accessibility_notifications_global)
            ContextMenuItemType.NotificationsAllMessages ->
                contentDescription =
                    fragment.getString(R.string.accessibility_notifications_all_messages)
            ContextMenuItemType.NotificationsMentionsOnly ->
                contentDescription =
                    fragment.getString(R.string.accessibility_notifications_mentions_only)
            ContextMenuItemType.NotificationsOff ->
                contentDescription = fragment.getString(R.string.accessibility_notifications_off)
            // None of these types has its own description, so the fallback is returned at once.
            // This includes LeaveTeam and GoToSpace, which still appear in the main space-list
            // menu.
            ContextMenuItemType.ShowGroupFilter,
            ContextMenuItemType.GroupAllFilter,
            ContextMenuItemType.GroupUnreadFilter,
            ContextMenuItemType.LeaveTeam,
            ContextMenuItemType.EditSpaceSettings,
            ContextMenuItemType.GoToSpace,
            ContextMenuItemType.AddPeople,
            ContextMenuItemType.AddTeamMember,
            ContextMenuItemType.OpenInNewWindow,
            ContextMenuItemType.CallToSpace,
            ContextMenuItemType.CallWork,
            ContextMenuItemType.CallMobile,
            ContextMenuItemType.CallExtension,
            ContextMenuItemType.CallHome,
            ContextMenuItemType.CallPmr,
            ContextMenuItemType.CallOther,
            ContextMenuItemType.AudioCall,
            ContextMenuItemType.VideoCall,
            ContextMenuItemType.StartInteraction,
            ContextMenuItemType.CloseInteraction,
            ContextMenuItemType.Call,
            ContextMenuItemType.AddToContacts,
            ContextMenuItemType.CreateNewContact,
            ContextMenuItemType.AddToExistingContact,
            ContextMenuItemType.CallOthers,
            ContextMenuItemType.JoinMeeting,
            ContextMenuItemType.ScheduleMenuMeeting,
            ContextMenuItemType.ScheduleMenuWebinar,
            ContextMenuItemType.RSVPAccept,
            ContextMenuItemType.RSVPTentative,
            ContextMenuItemType.RSVPDecline,
            ContextMenuItemType.ViewContactCard,
            ContextMenuItemType.StartMeeting,
            ContextMenuItemType.StartInstantMeeting,
            ContextMenuItemType.ShowConversationInfo,
            ContextMenuItemType.AddToCustomContacts,
            ContextMenuItemType.GoToTeam,
            ContextMenuItemType.Separator,
            ContextMenuItemType.MeetingEdit,
            ContextMenuItemType.MeetingDelete,
            ContextMenuItemType.RSVPRecurrenceMeetingSingle,
            ContextMenuItemType.RSVPRecurrenceMeetingSeries,
            ContextMenuItemType.RSVPAcceptForOccurrenceMeeting,
            ContextMenuItemType.RSVPAcceptForSeriesMeeting,
            ContextMenuItemType.RSVPTentativeForOccurrenceMeeting,
            ContextMenuItemType.RSVPTentativeForSeriesMeeting,
            ContextMenuItemType.RSVPDeclineForOccurrenceMeeting,
            ContextMenuItemType.RSVPDeclineForSeriesMeeting,
            ContextMenuItemType.EditOccurrenceMeeting,
            ContextMenuItemType.EditSeriesMeeting,
            ContextMenuItemType.DeleteSelfFromMeeting,
            ContextMenuItemType.DeleteOccurrenceMeeting,
            ContextMenuItemType.DeleteSeriesMeeting,
            ContextMenuItemType.DeleteSelfFromSeriesMeeting,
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
            ContextMenuItemType.NotifyMeWhenAvailable,
            ContextMenuItemType.UnNotifyMeWhenAvailable,
            ContextMenuItemType.WebexTeamsCall ->
                return contentDescription
        }
        // Reached only after a branch above has replaced the fallback with a resource string.
        return contentDescription
    }

    /**
     * Only NotificationsGlobal gets a computed label; for any other type, title is passed back as
     * given.
     */
    override fun getNotificationTitle(
        mobileSettingsViewModel: MobileSettingsViewModel,
        type: ContextMenuItemType,
        title: String
    ): String {
        return when (type) {
            ContextMenuItemType.NotificationsGlobal -> {
                // This resource is used as a format pattern, and the label of the current custom
                // setting is substituted into it. For example, with MENTIONS_ONLY the result is
                // this pattern filled with LS_NotificationsMentionsSetting.
                val globalSetting =
                    fragment.resources.getString(R.string.global_notifications_menu_item)
                // As an expression, this when must be exhaustive, so these three branches cover
                // every value that getCustomNotificationSettings can return. A new setting value
                // would need its own branch here before the code compiles.
                when (mobileSettingsViewModel.getCustomNotificationSettings()) {
                    MobileSettingsViewModel.SpaceNotificationSetting.NOTIFICATIONS_OFF ->
                        String.format(
                            globalSetting,
                            fragment.resources.getString(WrapperR.string.LS_NotificationsOffSetting)
                        )
                    MobileSettingsViewModel.SpaceNotificationSetting.ALL_MESSAGES ->
                        String.format(
                            globalSetting,
                            fragment.resources.getString(WrapperR.string.LS_NotificationsAllMessagesSetting)
                        )
                    MobileSettingsViewModel.SpaceNotificationSetting.MENTIONS_ONLY ->
                        String.format(
                            globalSetting,
                            fragment.resources.getString(WrapperR.string.LS_NotificationsMentionsSetting)
                        )
                }
            }
            else -> title
        }
    }

    /**
     * The safe call makes this harmless when no popup has been assigned.
     */
    override fun closePopUp() {
        popUpMenu?.close()
    }

    /**
     * Returns the first item whose type matches, or null when the current list has none. If the
     * list holds two items of the same type, the later one can never be found this way.
     */
    protected fun getContextMenuItemFromType(contextMenuType: ContextMenuItemType) =
        contextMenuItems.find { it.type == contextMenuType }

    companion object {

        /**
         * Item types for the main space and group menu. Its order is kept at the front of
         * supportedSpaceListContextMenuItems.
         */
        private val spaceListMenu = listOf(
            ContextMenuItemType.AddToFavorites,
            ContextMenuItemType.RemoveFromFavorites,
            ContextMenuItemType.Peek,
            ContextMenuItemType.MarkSpaceRead,
            ContextMenuItemType.CopySpaceLink,
            ContextMenuItemType.ShowNotifications,
            ContextMenuItemType.MuteNotifications,
            ContextMenuItemType.UnmuteNotifications,
            ContextMenuItemType.Ignore,
            ContextMenuItemType.Unignore,
            ContextMenuItemType.LeaveTeam,
            ContextMenuItemType.LeaveSpace,
            ContextMenuItemType.BlockPresenceStatus,
            ContextMenuItemType.UnBlockPresenceStatus,
            ContextMenuItemType.CreateNewGroup,
            ContextMenuItemType.AddSpaceToGroup,
            ContextMenuItemType.AddSpacesToGroup,
            ContextMenuItemType.RemoveGroup,
            ContextMenuItemType.RenameGroup,
            ContextMenuItemType.MoveGroupUp,
            ContextMenuItemType.MoveGroupDown,
            ContextMenuItemType.CollapseAllGroups,
            ContextMenuItemType.ExpandAllGroups,
            ContextMenuItemType.MoveSpaceToOtherGroup,
            ContextMenuItemType.GoToSpace,
            ContextMenuItemType.SummarizeUnread,
            ContextMenuItemType.MarkGroupAsAllRead
        )

        /**
         * The four notification-level choices. NotificationsGlobal is the only one whose title
         * getNotificationTitle rewrites.
         */
        private val spaceListNotificationMenu = listOf(
            ContextMenuItemType.NotificationsGlobal,
            ContextMenuItemType.NotificationsAllMessages,
            ContextMenuItemType.NotificationsMentionsOnly,
            ContextMenuItemType.NotificationsOff
        )

        /**
         * Item types for SMS chats. AddToFavorites and RemoveFromFavorites also appear in
         * spaceListMenu, so those two types belong to both groups.
         */
        private val spaceListSmsChatMenu = listOf(
            ContextMenuItemType.LeaveSmsChat,
            ContextMenuItemType.AddToFavorites,
            ContextMenuItemType.RemoveFromFavorites,
            ContextMenuItemType.HideSmsChat,
            ContextMenuItemType.UnHideSmsChat,
            ContextMenuItemType.MuteSmsChat,
            ContextMenuItemType.UnMuteSmsChat,
            ContextMenuItemType.AddToCustomContacts,
            ContextMenuItemType.AudioCall,
            ContextMenuItemType.VideoCall
        )

        /**
         * This must stay below the three lists, because companion properties are initialized in
         * declaration order and an earlier position would read them before they are set. The 27
         * main, 4 notification and 10 SMS types give 41 entries. distinct keeps the first
         * occurrence of each, so dropping the two repeated favorites types leaves 39, in the order
         * main, notification, then the SMS-only types.
         */
        val supportedSpaceListContextMenuItems = spaceListMenu.toMutableList().apply {
            addAll(spaceListNotificationMenu)
            addAll(spaceListSmsChatMenu)
        }.distinct()

        /**
         * Each check is a linear search of its own list, and the groups overlap. For example,
         * AddToFavorites passes both this check and isSpaceListSmsChatMenu, so callers that test
         * the groups in turn get the first match in their own order.
         */
        fun isSpaceListMainMenu(type: ContextMenuItemType) = spaceListMenu.contains(type)

        fun isSpaceListNotificationMenu(type: ContextMenuItemType) =
            spaceListNotificationMenu.contains(type)

        fun isSpaceListSmsChatMenu(type: ContextMenuItemType) =
            spaceListSmsChatMenu.contains(type)
    }
}
