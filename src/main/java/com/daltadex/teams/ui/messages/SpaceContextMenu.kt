/*
 * Turns a tap on a space-list context menu or popup item into an action on one space, identified
 * by spaceId. showPopUpMenu builds the popup from the enabled, visible contextMenuItems that
 * belong to the requested menu type. Each option's click calls handleItemClick with that item
 * type's ordinal, then closes the popup. handleItemClick maps the ordinal back to a
 * ContextMenuItemType and dispatches it: navigation through TeamsActivity or the nav graph,
 * changes through brickletsViewModel or conversationInfoVM, dialogs where a confirmation is
 * needed, and bottomSheetListener for any type not listed. After dispatch it makes an
 * accessibility announcement for a fixed subset of types.
 */
package com.daltadex.teams.ui.messages

import android.os.ParcelUuid
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.groups.CreateSectionAndAddSpacesFragment
import com.daltadex.teams.ui.groups.SectionUseCase
import com.daltadex.teams.ui.groups.SelectGroupFragmentArgs
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuViewType
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import java.util.UUID

/**
 * The fragment, bricklets view model and item list go to the base class and are read back through
 * it. groupId may be null and is forwarded unchanged to the group picker.
 */
class SpaceContextMenu(
    private val spaceId: UUID,
    private val groupId: UUID? = null,
    private val conversationInfoVM: ConversationInfoViewModel,
    private val bottomSheetListener: BottomSheetListener,
    fragment: Fragment,
    brickletsViewModel: BrickletsViewModel,
    contextMenuItems: List<ContextMenuItem>
) : SpaceListFragmentContextMenuHelper(
        fragment,
        brickletsViewModel,
        contextMenuItems
    ) {
    /**
     * Sends one telemetry event named after the conversation type. The when is an expression with
     * no else branch, so every ConversationType value must be listed here or the code will not
     * compile.
     */
    private fun sendPeekEventTelemetry(covType: ConversationInfoViewModel.ConversationType) {
        val peekChatType = when (covType) {
            ConversationInfoViewModel.ConversationType.TEAM -> "Team"
            ConversationInfoViewModel.ConversationType.TEAM_SPACE -> "TeamSpace"
            ConversationInfoViewModel.ConversationType.ONE_2_ONE -> "One2One"
            ConversationInfoViewModel.ConversationType.GROUP -> "Group"
            ConversationInfoViewModel.ConversationType.ANNOUNCEMENT -> "Announcement"
            ConversationInfoViewModel.ConversationType.TEAM_ANNOUNCEMENT -> "TeamAnnouncement"
        }

        TelemetryManager.sendEvent(peekChatType)
    }

    /**
     * contextMenuId must be a ContextMenuItemType ordinal, which is what showPopUpMenu passes. A
     * value outside 0 until values().size throws ArrayIndexOutOfBoundsException at the lookup
     * below.
     */
    override fun handleItemClick(contextMenuId: Int, itemView: View?) {
        // With an invalid space ID nothing runs, including the accessibility announcement at the
        // end.
        if (spaceId.isInvalidUuid()) {
            TeamsLogger.warn(TAG, "context menu item is invalid: no space ID available.")
            return
        }

        when (val type = ContextMenuItemType.values()[contextMenuId]) {
                ContextMenuItemType.Peek,
                ContextMenuItemType.SummarizeUnread,
                ContextMenuItemType.GoToSpace -> {
                    // requireActivity throws if the fragment is not attached. A host that is not a
                    // TeamsActivity only logs a warning, and nothing opens.
                    val teamsActivity = fragment.requireActivity() as? TeamsActivity
                    if (teamsActivity != null) {
                        when (type) {
                            ContextMenuItemType.Peek -> {
                                teamsActivity.openMessageFragment(spaceId, isMessagePeek = true)
                                // Telemetry is sent only for Peek, after the message view has been
                                // asked to open.
                                sendPeekEventTelemetry(conversationInfoVM.getConversationType())
                            }
                            ContextMenuItemType.SummarizeUnread ->
                                teamsActivity.openMessageFragment(spaceId, isSummaryRequested = true)
                            else ->
                                teamsActivity.openMessageFragment(spaceId)
                        }
                    } else {
                        TeamsLogger.warn(TAG, "Unable to obtain TeamsActivity from ${fragment.javaClass.name}")
                    }
                }
                ContextMenuItemType.UnBlockPresenceStatus ->
                    brickletsViewModel.contextMenuAction(spaceId, ContextMenuItemType.UnBlockPresenceStatus)
                // Blocking may need a confirmation dialog, so it goes through a helper, while
                // unblocking above is sent straight to the view model.
                ContextMenuItemType.BlockPresenceStatus -> {
                    handleBlockPresenceClick()
                }
                ContextMenuItemType.MarkSpaceRead -> {
                    brickletsViewModel.markConversationAsRead(spaceId)
                }
                ContextMenuItemType.AddToFavorites ->
                    brickletsViewModel.contextMenuAction(spaceId, ContextMenuItemType.AddToFavorites)
                ContextMenuItemType.RemoveFromFavorites ->
                    brickletsViewModel.contextMenuAction(spaceId, ContextMenuItemType.RemoveFromFavorites)
                ContextMenuItemType.CopySpaceLink -> {
                    handleCopySpaceLink()
                }
                // Both types reach the same call with only the space ID; the type that was picked
                // is not passed on.
                ContextMenuItemType.MuteNotifications, ContextMenuItemType.UnmuteNotifications -> {
                    brickletsViewModel.toggleMuteConversation(spaceId)
                }
                // As with muting, Ignore and Unignore share one call and the picked type is not
                // passed on.
                ContextMenuItemType.Ignore, ContextMenuItemType.Unignore -> {
                    brickletsViewModel.toggleHideSpace(spaceId)
                }
                ContextMenuItemType.LeaveTeam, ContextMenuItemType.LeaveSpace -> {
                    // The current conversation info decides the path. A one-to-one conversation is
                    // left with no prompt, an enabled leave button asks for confirmation first,
                    // and a disabled one shows only its alert. viewLifecycleOwner throws if the
                    // fragment has no view.
                    conversationInfoVM.conversationInfo.observeOnce(fragment.viewLifecycleOwner) { convInfo ->
                        val leaveButton = convInfo.roomInfo.leaveButton
                        when {
                            convInfo.isOneToOne -> {
                                conversationInfoVM.leaveSpace()
                            }
                            leaveButton.isEnabled -> {
                                fragment.showAlertMessageDialog(
                                    leaveButton.confirmationAlert,
                                    okAction = { conversationInfoVM.leaveSpace() }
                                )
                            }
                            else -> {
                                fragment.showAlertMessageDialog(leaveButton.disabledAlert)
                            }
                        }
                    }
                }
                ContextMenuItemType.CreateNewGroup -> {
                    createNewGroupAndAddSelectedSpace()
                }
                ContextMenuItemType.AddSpaceToGroup -> {
                    // groupId is passed as given, so null is allowed here.
                    val args = SelectGroupFragmentArgs.Builder(
                        spaceId,
                        groupId
                    ).build().toBundle()

                    fragment.displayMasterDetailLayout(R.id.selectGroupFragment, args)
                }
                ContextMenuItemType.MoveSpaceToOtherGroup -> {
                    brickletsViewModel.moveSpaceToOtherGroup(spaceId)
                }
                // The four notification types are converted to the matching room notification
                // type, so toRoomNotificationType's Unknown fallback is never reached from this
                // branch.
                ContextMenuItemType.NotificationsGlobal,
                ContextMenuItemType.NotificationsAllMessages,
                ContextMenuItemType.NotificationsMentionsOnly,
                ContextMenuItemType.NotificationsOff -> {
                    conversationInfoVM.setNotificationType(
                        toRoomNotificationType(ContextMenuItemType.values()[contextMenuId])
                    )
                }
                else -> {
                    // Unlisted types are logged and handed to bottomSheetListener with the raw
                    // ordinal and the tapped view.
                    TeamsLogger.warn(TAG, "Type $type is not explicitly handled ${this.javaClass.name}.")
                    bottomSheetListener.onBottomSheetItemSelected(contextMenuId, spaceId, itemView)
                }
            }
        // Runs after every branch that did not return, so the announcement is made at tap time.
        // For LeaveSpace it comes before the user answers the confirmation, and for GoToSpace it
        // comes even when no TeamsActivity was found.
        handleAccessibilityAnnouncement(ContextMenuItemType.values()[contextMenuId])
    }

    /**
     * Announces a string for eight types only; Peek, MuteNotifications, LeaveTeam,
     * BlockPresenceStatus and every other type stay silent. Each branch sets tooltipId before
     * reading it, as a val declared without an initializer requires.
     */
    private fun handleAccessibilityAnnouncement(type: ContextMenuItemType) {
        val tooltipId: Int
        when (type) {
            ContextMenuItemType.AddToFavorites -> {
                tooltipId = R.string.accessibility_AddFavoriteTooltip
                AccessibilityUtil.announceForAccessibilityCompat(
                    fragment.requireContext(),
                    fragment.getString(tooltipId)
                )
            }
            ContextMenuItemType.RemoveFromFavorites -> {
                tooltipId = R.string.accessibility_RemoveFavoriteTooltip
                AccessibilityUtil.announceForAccessibilityCompat(
                    fragment.requireContext(),
                    fragment.getString(tooltipId)
                )
            }
            ContextMenuItemType.LeaveSpace -> {
                tooltipId = R.string.accessibility_LeaveSpaceTooltip
                AccessibilityUtil.announceForAccessibilityCompat(
                    fragment.requireContext(),
                    fragment.getString(tooltipId)
                )
            }
            ContextMenuItemType.UnmuteNotifications -> {
                tooltipId = R.string.accessibility_UnMutedNotificationTooltip
                AccessibilityUtil.announceForAccessibilityCompat(
                    fragment.requireContext(),
                    fragment.getString(tooltipId)
                )
            }
            ContextMenuItemType.UnBlockPresenceStatus -> {
                tooltipId = R.string.accessibility_PresenceUnBlockedTooltip
                AccessibilityUtil.announceForAccessibilityCompat(
                    fragment.requireContext(),
                    fragment.getString(tooltipId)
                )
            }
            ContextMenuItemType.GoToSpace -> {
                tooltipId = R.string.accessibility_GoToSpaceToolTip
                AccessibilityUtil.announceForAccessibilityCompat(
                    fragment.requireContext(),
                    fragment.getString(tooltipId)
                )
            }
            ContextMenuItemType.Ignore -> {
                tooltipId = R.string.accessibility_HideRoomTooltip
                AccessibilityUtil.announceForAccessibilityCompat(
                    fragment.requireContext(),
                    fragment.getString(tooltipId)
                )
            }
            ContextMenuItemType.Unignore -> {
                tooltipId = R.string.accessibility_UnHideRoomTooltip
                AccessibilityUtil.announceForAccessibilityCompat(
                    fragment.requireContext(),
                    fragment.getString(tooltipId)
                )
            }
            else -> {}
        }
    }

    /**
     * A null or blank link skips both the copy and the toast without any message. The link is read
     * twice, once for the check and once for the copy.
     */
    private fun handleCopySpaceLink() {
        if (!conversationInfoVM.getconversationLink().isNullOrBlank()) {
            UIUtils.copyToClipboard(
                fragment.requireContext(),
                conversationInfoVM.getconversationLink(),
                fragment.getString(R.string.copy_space_link_text)
            )
            Toaster.showShort(
                fragment.requireContext(),
                R.string.space_link_copied
            )
        }
    }

    /**
     * Settings come from the first BlockPresenceStatus entry in contextMenuItems. If
     * requiresConfirmation is true a dialog is shown; if false the block is sent at once. With no
     * such entry nothing is blocked and only a warning is logged.
     */
    private fun handleBlockPresenceClick() {
        val contextMenuItem =
            contextMenuItems.firstOrNull { it.type == ContextMenuItemType.BlockPresenceStatus }
        if (contextMenuItem != null) {
            if (contextMenuItem.requiresConfirmation) {
                displayBlockPresenceConfirmation(contextMenuItem)
            } else {
                blockPresence(spaceId)
            }
        } else {
            TeamsLogger.warn(
                TAG,
                "User clicked context menu item for ContextMenuItemType.BlockPresenceStatus" +
                    " but no such ContextMenuItem was found in list."
            )
        }
    }

    /**
     * Sends the block request to the view model. Both the direct path and the confirmed path go
     * through here.
     */
    private fun blockPresence(conversationId: UUID) {
        brickletsViewModel.contextMenuAction(conversationId, ContextMenuItemType.BlockPresenceStatus)
    }

    /**
     * The dialog's title, message and button labels all come from the item's alert. If the
     * fragment has no context, no dialog is shown and nothing is blocked. Only the positive button
     * blocks, and the negative button is given no listener.
     */
    private fun displayBlockPresenceConfirmation(contextMenuItem: ContextMenuItem) {
        fragment.context?.let { context ->
            WebexAlertDialog.Builder(context)
                .setTitle(contextMenuItem.alert.title)
                .setMessage(contextMenuItem.alert.message)
                .setPositiveButton(contextMenuItem.alert.okButtonLabel) { _, _ -> blockPresence(spaceId) }
                .setNegativeButton(contextMenuItem.alert.cancelButtonLabel, null)
                .show()
        }
    }

    /**
     * Nothing is shown unless fragment is a BaseFragment. Each call assigns a new popup to
     * popUpMenu, and the options keep the order of contextMenuItems.
     */
    override fun showPopUpMenu(itemView: View, menuType: SpaceListContextMenuType, xLoc: Int) {
        val baseFragment = fragment
        if (baseFragment is BaseFragment) {
            // NOTIFICATIONS selects the radio-button layout and the notification item set. Any
            // other menu type uses icon-text options and the main item set.
            val notificationMenu = menuType == SpaceListContextMenuType.NOTIFICATIONS
            // Create context menu
            popUpMenu = WebexPopupMenu(
                context = baseFragment.requireContext(),
                menuViewType = if (notificationMenu) WebexPopupMenuViewType.RADIO_BUTTON else WebexPopupMenuViewType.ICON_TEXT
            )

            // Get current notification type
            val currentNotificationType: ContextMenuItemType? =
                if (notificationMenu) brickletsViewModel.getCurrentNotificationType(spaceId) else null

            // Generate options for list
            val list = contextMenuItems.map {
                // Example: an item with isVisible true and isEnabled false maps to null here and
                // is removed by filterNotNull, whatever its type.
                if (!it.isEnabled || !it.isVisible) {
                    return@map null
                }
                if (if (notificationMenu) {
                        isSpaceListNotificationMenu(it.type)
                    } else {
                        isSpaceListMainMenu(it.type)
                    }
                ) {
                    // Indexing values() by the ordinal gives back it.type itself, so this compares
                    // the current notification type with this item's own type.
                    val checked = currentNotificationType == ContextMenuItemType.values()[it.type.ordinal]

                    WebexPopupMenuOption(
                        title = it.title,
                        menuStatus = if (notificationMenu && checked) {
                            // A status of 1 is set only on the selected option of the notification
                            // menu; every other option gets null.
                            1
                        } else {
                            null
                        },
                        clickAction = { _ ->
                            handleItemClick(it.type.ordinal, itemView)
                            popUpMenu?.close()
                        },
                        contentDescription = getContentDescription(it.type,it.title)
                    )
                } else {
                    return@map null
                }
            }.filterNotNull()

            // Show context menu
            popUpMenu?.showAtView(list, itemView, xLoc = xLoc)
        }
    }

    /**
     * Maps the four notification item types to room notification types; any other type gives
     * Unknown.
     */
    private fun toRoomNotificationType(
        type: ContextMenuItemType
    ): ConversationInfoRoomNotificationType {
        return when (type) {
            ContextMenuItemType.NotificationsGlobal -> ConversationInfoRoomNotificationType.Global
            ContextMenuItemType.NotificationsAllMessages -> ConversationInfoRoomNotificationType.All
            ContextMenuItemType.NotificationsMentionsOnly -> ConversationInfoRoomNotificationType.Mentions
            ContextMenuItemType.NotificationsOff -> ConversationInfoRoomNotificationType.Off
            else -> {
                ConversationInfoRoomNotificationType.Unknown
            }
        }
    }

    /**
     * This function creates the group and handle opening based on the user configuration (Tablet or Mobile)
     */
    private fun createNewGroupAndAddSelectedSpace() {
        // Verify user device
        val context = fragment.requireContext()
        // If getFragmentActivity returns null, the safe-call chain skips the dialog and nothing
        // opens.
        if(OSUtils.isMediumOrExpandedDevice(context)) {
            // Tablet (dialog)
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.run {
                CreateSectionAndAddSpacesFragment.createNewSectionAndAddSingleSpaceDialogInstance(spaceId, true)
                    .show(this, "CREATE_SECTION_AND_ADD_SPACES_DIALOG_FRAGMENT")
            }
        } else {
            // Phone (Full screen)
            val navController = fragment.findNavController()
            // findNavController throws unless the fragment sits in a navigation host. The
            // destination receives the CREATE_NEW_SECTION_ADD_SINGLE_SPACE use case and the space
            // ID, wrapped as a ParcelUuid so it can travel as a navigation argument.
            val action = SpaceListFragmentDirections
                .actionSpaceListFragmentToCreateSectionAndAddSpacesFragment(
                    SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE,
                    ParcelUuid(spaceId)
                )
            navController.navigateOrCatch(context, action)
        }
    }

    companion object {
        /**
         * Log tag shared by every warning in this class.
         */
        private const val TAG = "SpaceList"
    }
}
