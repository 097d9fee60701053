/*
 * Builds and shows the popup menu for one video tile in a call, turning the media layout view
 * model's menu items for a participant device into popup options, and routes each chosen option
 * either to navigation through the hosting fragment or back to that view model. At most one
 * WebexPopupMenu is held at a time; it is keyed by the contact's UUID and tagged with the
 * VideoItemInfo it was built from. The two updatePopupWindow overloads read that key and tag
 * later, either to rebuild the options or to close the menu. Each handler that needs the fragment
 * checks fragment.isAdded first and returns early if it is not attached. A hosting fragment that
 * implements PipMenuActionCallback receives the virtual background, direct chat and camera swap
 * requests.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.VideoPipMenuItem
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallEditParticipantNameFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.navigateTo
import com.daltadex.teams.util.openLinkWithBrowser
import kotlinx.coroutines.launch

/**
 * The fragment supplies the context, child fragment manager and navigation, while callingViewModel
 * supplies the media layout view model and call id, both read once at construction.
 */
class VideoPipMenu(
    val fragment: Fragment,
    val callingViewModel: CallingViewModel,
    private val createSpaceViewModel: CreateSpaceViewModel
) {
    companion object {
        private const val TAG = "Meetings"
        private const val SHARING_TAG = "Sharing"
        private const val EMPTY_STR = ""
        private const val KEY_CONVERSATION_ID = "conversationId"
        private const val CALL_EDIT_FRAGMENT_TAG = "call_edit_fragment"

        /**
         * Acts as both an allow-list and an icon table: getPipMenu drops any item whose type has
         * no entry here. Several types share the same drawable, for example MoveToStage and
         * AlwaysShowSelfView both use the pin icon.
         */
        private val SupportedVideoPiPMenus = hashMapOf(
            VideoPipMenuItemType.MoveToStage to PaletteR.drawable.ic_pin_regular,
            VideoPipMenuItemType.MoveOutofStage to PaletteR.drawable.ic_pin_muted_regular,
            VideoPipMenuItemType.MoveToFront to PaletteR.drawable.ic_upload_bold,
            VideoPipMenuItemType.EditDisplayName to PaletteR.drawable.ic_edit_bold,
            VideoPipMenuItemType.MirrorSelfView to R.drawable.ic_mirror_20,
            VideoPipMenuItemType.VirtualBackground to R.drawable.ic_virtual_background,
            VideoPipMenuItemType.AlwaysShowSelfView to PaletteR.drawable.ic_pin_regular,
            VideoPipMenuItemType.SwapCamera to R.drawable.ic_swap_camera_20,
            VideoPipMenuItemType.Chat to PaletteR.drawable.ic_chat_regular,
            VideoPipMenuItemType.ChatDirectly to PaletteR.drawable.ic_chat_regular,
            VideoPipMenuItemType.PeopleInsights to PaletteR.drawable.ic_contact_card_regular,
            VideoPipMenuItemType.StopVideo to PaletteR.drawable.ic_camera_muted_regular,
            VideoPipMenuItemType.MakePresenter to PaletteR.drawable.ic_share_screen_regular,
            VideoPipMenuItemType.Muted to PaletteR.drawable.ic_microphone_muted_regular,
            VideoPipMenuItemType.Unmuted to PaletteR.drawable.ic_audio_microphone_on_regular
        )
    }

    /**
     * Replaced on each successful showPopupMenu and set to null by updatePopupWindow(item);
     * dismissing the menu clears only its tag, not this reference.
     */
    private var popupWindow: WebexPopupMenu? = null

    /**
     * Captured once, so a later change to callingViewModel.mediaLayoutViewModel is not seen here.
     */
    private val videoLayoutViewModel: MediaLayoutViewModel =
        callingViewModel.mediaLayoutViewModel
    private val callId: String = callingViewModel.callId
    /**
     * Stored as the popup's tag so later updates can rebuild or check the menu without the caller
     * passing the item again.
     */
    data class PopupWindowTag(val videoItemInfo: VideoItemInfo)

    fun showPopupMenu(
        view: View,
        videoItemInfo: VideoItemInfo,
        touchPoint: Point,
        onShowHide: (isShow: Boolean) -> Unit
    ) {
        /**
         * With an empty list nothing is shown, any open menu stays as it is, and onShowHide is not
         * called.
         */
        val menuList = getMenuList(videoItemInfo)
        if (menuList.isNotEmpty()) {
            // Closes the previous menu before replacing the reference, so no older popup is left
            // open without a handle.
            popupWindow?.close()
            popupWindow =
                WebexPopupMenu(fragment.requireContext(), key = videoItemInfo.contactId.toUuid())
            // A negative coordinate means there is no touch position. For example, a touchPoint of
            // (-1, -1) anchors the menu at the view, while (120, 40) positions it at the touch
            // point relative to the activity's decor view. The !! throws if the view has no
            // activity.
            if (touchPoint.x >= 0 && touchPoint.y >= 0) {
                popupWindow?.showAdaptiveDirection(
                    view,
                    menuList,
                    touchPoint.x,
                    touchPoint.y,
                    (ViewUtils.getActivity(view)!!.window.decorView)
                )
            } else {
                popupWindow?.showAtView(menuList, view)
            }
            // On dismiss the tag is cleared, so updatePopupWindow(contactId) finds no
            // VideoItemInfo afterwards and does nothing.
            popupWindow?.setOnDismissListener {
                onShowHide(false)
                popupWindow?.tag = null
            }
            onShowHide(true)
            popupWindow?.tag = PopupWindowTag(videoItemInfo)
        }
    }

    fun updatePopupWindow(contactId: String) {
        // Rebuilds the options in place only when the open menu is keyed to this contact and still
        // carries its tag, so changes such as mute state show up without reopening.
        if (popupWindow != null && popupWindow?.isTargetPopupMenu(contactId) == true) {
            val videoItemInfo = (popupWindow?.tag as? PopupWindowTag)?.videoItemInfo
            videoItemInfo?.let {
                popupWindow?.updateMenuOptionsList(getMenuList(it))
            }
        }
    }

    fun close() {
        popupWindow?.close()
    }

    /**
     * A missing tag yields csi 0, which also closes the menu. For example, a stored csi of 42 with
     * item.csi 42 closes it, while a stored 42 with a new 43 leaves it open.
     */
    fun updatePopupWindow(item: VideoItemInfo) {
        if (popupWindow != null) {
            val tag = popupWindow?.tag
            val videoItem = (tag as? PopupWindowTag)?.videoItemInfo
            val csi: Long = videoItem?.csi ?: 0L
            if (popupWindow?.isTargetPopupMenu(item.contactId) == true) {
                // Close the menu when the item it was opened for has changed.
                if (csi == 0L || csi == item.csi) {
                    TeamsLogger.debug(
                        TAG,
                        "pop up item update with csi:$csi, contactId:${item.contactId}"
                    )
                    popupWindow?.close()
                    popupWindow = null
                }
            }
        }
    }

    private fun getMenuList(videoItemInfo: VideoItemInfo): ArrayList<WebexPopupMenuOption> {
        return getPipMenu(videoItemInfo.participantDevice)
    }

    /**
     * Returns an empty string instead of calling getString when the fragment is detached, since
     * fragment.getString needs an attached context.
     */
    fun getString(resId: Int): String {
        if (!fragment.isAdded) {
            TeamsLogger.warn(TAG, "fragment is in wrong state")
            return EMPTY_STR
        }
        return fragment.getString(resId)
    }

    /**
     * Keeps the order given by the view model. Each option's click action captures the device and
     * item type, so a click always routes through pipMenuItemAction for the tile the menu was
     * built for.
     */
    private fun getPipMenu(participantDevice: ParticipantDevice): ArrayList<WebexPopupMenuOption> {
        return videoLayoutViewModel.getVideoPipMenu(participantDevice).items.filter {
            SupportedVideoPiPMenus[it.type] != null
        }.map { item ->
            WebexPopupMenuOption(
                title = item.text,
                icon = SupportedVideoPiPMenus[item.type]
                    ?: PaletteR.drawable.ic_pin_regular,
                isEnabled = item.enabled,
                contentDescription = getPiPItemContentDescription(item),

                clickAction = {
                    pipMenuItemAction(participantDevice, item.type)
                }
            )
        }.toCollection(ArrayList())
    }

    /**
     * Formats the item text into the accessibility template, or returns an empty string when the
     * fragment is detached.
     */
    private fun getPiPItemContentDescription(it: VideoPipMenuItem): String {
        if (!fragment.isAdded) {
            TeamsLogger.warn(TAG, "fragment is in wrong state")
            return EMPTY_STR
        }
        return fragment.getString(
            R.string.accessibility_text_button_content_description,
            it.text
        )
    }

    /**
     * The menu is closed before any branch runs, so it is dismissed before navigation or state
     * changes.
     */
    private fun pipMenuItemAction(
        participantDevice: ParticipantDevice,
        itemType: VideoPipMenuItemType
    ) {
        TeamsLogger.debug(TAG, "contactId: ${participantDevice.contactId}, itemType: $itemType")
        popupWindow?.close()

        // Only the six types below are handled locally; every other type, such as the stage moves,
        // mirroring, muting and stopping video, goes to the view model.
        when (itemType) {
            VideoPipMenuItemType.EditDisplayName -> {
                navigateToEditDisplayName(participantDevice.contactId.toString())
            }
            VideoPipMenuItemType.VirtualBackground -> {
                handleOpenVirtualBackground()
            }
            VideoPipMenuItemType.Chat -> {
                navigateToChat(participantDevice.contactId.toString())
            }
            VideoPipMenuItemType.ChatDirectly -> {
                navigateToDirectChat(participantDevice.contactId.toString())
            }
            VideoPipMenuItemType.PeopleInsights -> {
                newNavToPeopleInsights(participantDevice.contactId.toString())
            }
            VideoPipMenuItemType.SwapCamera -> {
                swapCamera(participantDevice)
            }
            else -> {
                popupWindow?.close()
                videoLayoutViewModel.videoPipMenuItemAction(participantDevice, itemType)
            }
        }
    }

    /**
     * If the fragment does not implement PipMenuActionCallback, the safe cast makes this a no-op.
     */
    private fun handleOpenVirtualBackground() {
        TeamsLogger.debug(TAG, "open virtual background")
        if (!fragment.isAdded) {
            TeamsLogger.warn(TAG, "fragment is in wrong state")
            return
        }
        popupWindow?.close()
        (fragment as? PipMenuActionCallback)?.openVirtualBackground()
    }

    private fun navigateToChat(contactId: String) {
        TeamsLogger.debug(TAG, "navigateToChat")
        if (!fragment.isAdded) {
            TeamsLogger.warn(SHARING_TAG, "Grid Fragment destroyed, state is wrong!")
            return
        }
        popupWindow?.close()
        // The lookup suspends on the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed. viewLifecycleOwner throws if no view exists at launch time.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val conId =
                createSpaceViewModel.getOneToOneConversationIdFromContactId(contactId.toUuid())
            // On medium or expanded screens the space list opens with the conversation id and the
            // openConversation flag set. Other screens open the message fragment directly. Both
            // pass the calling activity's class name.
            if (OSUtils.isMediumOrExpandedDevice(fragment.context)) {
                val bundle = Bundle().apply {
                    putString(KEY_CONVERSATION_ID, conId)
                    putBoolean("openConversation", true)
                }
                TeamsActivity.startTeamsActivity(
                    fragment.requireContext(),
                    R.id.spaceListFragment,
                    bundle,
                    fragment.requireActivity().javaClass.name
                )
            } else {
                val bundle = MessageFragmentArgs.Builder(conId).build().toBundle()
                TeamsActivity.startTeamsActivity(
                    fragment.requireContext(),
                    R.id.messageFragment,
                    bundle,
                    fragment.requireActivity().javaClass.name
                )
            }
        }
    }

    private fun navigateToDirectChat(contactId: String) {
        TeamsLogger.debug(TAG, "navigate to direct chat")
        if (!fragment.isAdded) {
            TeamsLogger.warn(TAG, "fragment is in wrong state")
            return
        }
        popupWindow?.close()
        (fragment as? PipMenuActionCallback)?.openDirectChat(contactId)
    }

    /**
     * Both the view model and the optional callback are told, in that order.
     */
    private fun swapCamera(participantDevice: ParticipantDevice) {
        TeamsLogger.debug(TAG, "swapCamera")
        if (!fragment.isAdded) {
            TeamsLogger.warn(TAG, "fragment is in wrong state")
            return
        }
        popupWindow?.close()
        videoLayoutViewModel.videoPipMenuItemAction(
            participantDevice,
            VideoPipMenuItemType.SwapCamera
        )
        (fragment as? PipMenuActionCallback)?.swapCamera(participantDevice)
    }

    private fun navigateToEditDisplayName(contactId: String) {
        TeamsLogger.debug(TAG, "navigateToEditDisplayName $contactId")
        if (!fragment.isAdded) {
            TeamsLogger.warn(TAG, "Grid Fragment destroyed, state is wrong!")
            return
        }
        popupWindow?.close()
        // On larger screens the editor opens as a dialog in the child fragment manager; otherwise
        // it is a navigation destination that receives contactId and callId in a bundle.
        if (OSUtils.isMediumOrExpandedDevice(fragment.context)) {
            val editNameFragment = CallEditParticipantNameFragment.newInstance(
                callId,
                contactId
            )
            editNameFragment.show(fragment.childFragmentManager, CALL_EDIT_FRAGMENT_TAG)
        } else {
            val bundle = Bundle().apply {
                putString("contactId", contactId)
                putString("callId", callId)
            }
            fragment.navigateTo(
                R.id.callEditParticipantNameFragment,
                bundle
            )
        }
    }

    private fun newNavToPeopleInsights(contactId: String) {
        TeamsLogger.debug(TAG, "newNavToPeopleInsights")
        if (!fragment.isAdded) {
            TeamsLogger.warn(TAG, "Grid Fragment destroyed, state is wrong!")
            return
        }
        popupWindow?.close()
        (fragment.activity as InCallActivity).outByInternal = true
        val peopleInsightsUrl =
            videoLayoutViewModel.getPeopleInsightsUrl(contactId = contactId)
        // No browser is opened when the view model returns an empty URL.
        if (peopleInsightsUrl.isNotEmpty()) {
            fragment.openLinkWithBrowser(peopleInsightsUrl)
        }
    }
}
