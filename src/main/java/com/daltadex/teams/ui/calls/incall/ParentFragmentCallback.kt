/*
 * Declares what in-call UI code can ask of the screen that hosts it: margin and toolbar updates,
 * control bar visibility, popup dialogs, direct chats, whiteboards, participant and lobby lists,
 * virtual backgrounds, reactions, and navigation by NavigationTo constant. The three properties
 * give the caller the toolbar view, the status indicator container and the in-call container size
 * to lay out against.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.util.Size
import android.view.View
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import java.util.UUID

interface ParentFragmentCallback {
    fun initVideoMargins()
    fun updateLayoutViewMargin(marginInfo: LayoutMarginInfo)
    fun updateToolbarMultilineBadgeVisibility(hasRemoteVideo: Boolean)
    /**
     * The type selects the meeting info dialog or one of the two security tips dialogs listed in
     * PopupDialogType.
     */
    fun showPopupDialog(type: PopupDialogType)
    fun openDeviceRouter(channelUrl: String, origin: DeviceSceneOrigin)
    fun openDirectChat(contactId: String)
    /**
     * This overload has an empty default body, as do interceptSwitchToAudioOnlyMode and
     * updateReactionButtonSelected, so implementers may skip them. The String overload has no
     * default and must be implemented.
     */
    fun openDirectChat(bundle: Bundle) {}
    fun openWhiteboardShareToPeopleFragment(sessionId: UUID, whiteboardItemId: WhiteboardHubItemID)
    fun onEditWhiteboard()
    fun onStartWhiteboard(image: Image?)
    fun openParticipantList()
    fun openVirtualBackground()
    fun closeEmbeddedPaneContainer()
    fun showReactionBubbles(meetingReactionInfo: MeetingReactionInfo)
    fun openLobbyParticipantListFragment()
    val toolbarView: View
    val statusIndicatorContainer: View
    val inCallContainerSize: Size
    /**
     * Callback to control whether switch to audio only mode
     */
    fun interceptSwitchToAudioOnlyMode(intercept: Boolean) {}

    fun updateCallControlBarVisibility(controlBarEvent: ControlBarEvent)

    /**
     * Show/Hide reaction button selection
     */
    fun updateReactionButtonSelected(isSelected: Boolean) {}

    /**
     * Callback to check if the embedded share view allows left list shown
     */
    fun setCheckShareViewLeftListener(listener: (() -> Boolean)?)

    /**
     * Handle navigation to a destination
     */
    fun startNavigation(navigationTo: NavigationTo)
}
