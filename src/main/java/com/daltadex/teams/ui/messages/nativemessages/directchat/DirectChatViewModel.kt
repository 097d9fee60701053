/*
 * Bridges a meeting-chat view model and a direct-chat-recents view model to the UI, turning their
 * callbacks into LiveData and StateFlow values that screens observe. initialize must run first
 * with a valid call id: it starts both underlying models, registers this class for their callbacks
 * and seeds the recents and menu LiveData. The select methods forward chat choices to the
 * meeting-chat model and keep isAllPanelistsChatActive in step. Incoming chat details can reset
 * that flag and can raise spaceProvisionalStateChanged when the conversation id moves from one
 * valid id to another. onCleared unregisters both models.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ChatSelectionMenuGroup
import com.daltadex.scf.commonhead.models.ChatSelectionMenuItem
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.MeetingChatType
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.RecentDirectChat
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.commonhead.models.SelectChatSource
import com.daltadex.scf.commonhead.viewmodels.IDirectChatRecentsViewModel
import com.daltadex.scf.commonhead.viewmodels.IDirectChatRecentsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingChatViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingChatViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isSameAs
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val TAG = "DirectChat"

open class DirectChatViewModel(
    private val ucfMeetingChatViewModel: IMeetingChatViewModel,
    private val ucfDirectChatRecentsViewModel: IDirectChatRecentsViewModel
) : ViewModel(),
    IMeetingChatViewModelCallback,
    IDirectChatRecentsViewModelCallback {

    /**
     * Assigned only by initialize, and only after the id passes the validity check, so it stays
     * null when initialization is skipped.
     */
    private var callId: UUID? = null

    /**
     * This keeps track of the recipients selected to be opened when returning to this screen.
     */
    companion object {
        /**
         * Because it is held on the companion, one value is shared by every instance of this class
         * and outlives any single view model.
         */
        var pendingSelectedRecipients: List<RecipientData>? = null
    }

    /**
     * Whether the 'All Panelists' chat is the selected one. Reset when the
     * direct chat tabs are no longer available.
     */
    var isAllPanelistsChatActive: Boolean = false

    /**
     * Seeded in initialize and then replaced whenever the recents model calls
     * onRecentDirectChatsChanged.
     */
    private val _recentChatsLiveData = MutableLiveData<List<RecentDirectChat>>()
    private val _chatSelectionMenuItemsLiveData = MutableLiveData<List<ChatSelectionMenuItem>>()

    open val inMeetingChatDetails = MutableLiveData<MeetingChatDetails>()
    /**
     * Receives true each time the meeting-chat model calls onCloseInMeetingChat.
     */
    open val onCloseInMeetingChatEvent = SingleLiveEvent<Boolean>()

    /**
     * Only ever set to true here, when the conversation id changes away from a valid one. Nothing
     * in this class sets it back to false.
     */
    private val _spaceProvisionalStateChanged = MutableStateFlow(false)

    val spaceProvisionalStateChanged: StateFlow<Boolean>
        get() = _spaceProvisionalStateChanged

    /**
     * Holds the conversation id from the last chat details. It starts as NULL_UUID, so the first
     * details received can never raise the reload signal.
     */
    private var provisionalSpaceId: UUID = NULL_UUID

    val recentChats get() = _recentChatsLiveData as LiveData<List<RecentDirectChat>>
    val chatSelectionMenuItems get() = _chatSelectionMenuItemsLiveData as LiveData<List<ChatSelectionMenuItem>>

    /**
     * Unregisters both models so they no longer call back into a view model that has been cleared.
     */
    override fun onCleared() {
        super.onCleared()
        ucfMeetingChatViewModel.unregister()
        ucfDirectChatRecentsViewModel.unregister()
    }

    /**
     * On an invalid id it returns early, so neither model is initialized or registered and both
     * LiveData stay empty. Each model is initialized before it is registered, and the seed values
     * are posted after registration. postValue means the first values reach observers on a later
     * main-thread pass.
     */
    fun initialize(callId: UUID) {
        if (callId.isInvalidUuid()) {
            TeamsLogger.debug(TAG, "callId is null UUID, can't initialize MeetingChatVM")
            return
        }
        this.callId = callId
        ucfMeetingChatViewModel.initialize(callId)
        ucfMeetingChatViewModel.register(this)

        ucfDirectChatRecentsViewModel.initialize(callId)
        ucfDirectChatRecentsViewModel.register(this)

        _recentChatsLiveData.postValue(ucfDirectChatRecentsViewModel.getSortedRecentDirectChats())
        _chatSelectionMenuItemsLiveData.postValue(ucfDirectChatRecentsViewModel.getChatSelectionMenuItems())
    }

    /****************************************
     * Chat Selection Menu
     ****************************************/

    fun getMeetingChatSelectionMenuSections(
        menuItems: List<ChatSelectionMenuItem> =
            ucfDirectChatRecentsViewModel.getChatSelectionMenuItems()
    ): MeetingChatMenuSections<MeetingChatMenuEntry> {

        val entries = menuItems
            .map {
                MeetingChatMenuEntry(
                    it.text,
                    it.subText,
                    it,
                    it.groupType,
                    it.action
                )
            }

        // Map entries to their group types
        val groupedItems = entries
            .groupBy { it.groupTypeName }

        // Regroup entries by sections
        val sectionOneItems = groupedItems[ChatSelectionMenuGroup.EveryoneAndAllPanelists] ?: listOf()
        val sectionTwoItems = groupedItems[ChatSelectionMenuGroup.SearchPanelistOrAttendee] ?: listOf()
        // Section three holds whatever is in neither of the two named groups. For example, entries
        // [Everyone, Search, A, B] give [A, B].
        val sectionThreeItems = (entries - sectionOneItems.toSet()) - sectionTwoItems.toSet()

        // Sections one and three are dropped when they are empty. Section two is passed on its own
        // and is kept even when empty. For example, menu items made only of search entries give an
        // empty section list plus a search section that holds them.
        return listOf(
            MeetingChatMenuSection(sectionOneItems),
            MeetingChatMenuSection(sectionThreeItems)
        )
            .filter { it.items.isNotEmpty() }
            .let {
                MeetingChatMenuSections(
                    it,
                    MeetingChatMenuSection(sectionTwoItems)
                )
            }
    }

    /**
     * A valid contact id selects a Direct chat. The NULL_UUID default, or any invalid id, selects
     * the Everyone chat.
     */
    fun getMeetingChatDetails(contactId: UUID = NULL_UUID): MeetingChatDetails {

        // It should only be possible to have a null contact id
        // when we want to fetch details for the "everyone" chat type
        val chatType = if (contactId.isValidUuid()) {
            MeetingChatType.Direct
        } else {
            MeetingChatType.Everyone
        }
        return ucfMeetingChatViewModel.getMeetingChatDetails(chatType, contactId)
    }

    fun getMeetingChatDetails(recipients: List<Recipient>): MeetingChatDetails {
        return ucfMeetingChatViewModel.getMeetingChatDetails(MeetingChatType.Direct, recipients)
    }

    /****************************************
     * Direct Recent Chats
     ****************************************/

    fun getSortedRecentDirectChats(): List<RecentDirectChat> {
        return ucfDirectChatRecentsViewModel.getSortedRecentDirectChats()
    }

    open fun getChatWithAllPanelistsRecipients(): List<Recipient> =
        ucfDirectChatRecentsViewModel.getChatWithAllPanelistsRecipients()

    /**
     * Asks for Direct chat details using the same recipient list that selectAllPanelistsChat
     * selects.
     */
    fun getAllPanelistsMeetingChatDetails(): MeetingChatDetails =
        ucfMeetingChatViewModel.getMeetingChatDetails(
            MeetingChatType.Direct,
            getChatWithAllPanelistsRecipients()
        )

    /****************************************
     * Chat Navigation
     ****************************************/

    open fun selectAllPanelistsChat() {
        // The flag is set first so that onMeetingChatDetailsChanged can clear it later if the
        // details come back with no tabs.
        isAllPanelistsChatActive = true

        val recipients = getChatWithAllPanelistsRecipients().also {
            TeamsLogger.debug(TAG, "All panelists chat recipients: $it")
        }

        ucfMeetingChatViewModel.selectChat(
            MeetingChatType.Direct,
            recipients,
            SelectChatSource.Unknown,
            false
        )
    }

    fun selectChat(recipients: List<Recipient>) {
        // Every selection other than all panelists clears the flag.
        isAllPanelistsChatActive = false

        TeamsLogger.debug(TAG, "Selecting direct chat with recipients: $recipients")
        ucfMeetingChatViewModel.selectChat(
            MeetingChatType.Direct,
            recipients,
            SelectChatSource.Unknown,
            false
        )
    }

    open fun isContactCardDisabled() = ucfMeetingChatViewModel.isContactCardDisabled

    fun selectContact(contactId: UUID) {
        // The flag is cleared even when the id below is invalid and no chat gets selected.
        isAllPanelistsChatActive = false

        if (!contactId.isValidUuid()) {
            TeamsLogger.debug(TAG, "Selected direct chat has null contact ID.")
            return
        }
        TeamsLogger.debug(TAG, "Selecting direct chat with ID $contactId.")
        ucfMeetingChatViewModel.selectChat(
            MeetingChatType.Direct,
            contactId,
            SelectChatSource.Unknown,
            false
        )
    }

    fun selectEveryoneChat() {
        isAllPanelistsChatActive = false

        TeamsLogger.debug(TAG, "Selecting Everyone chat")
        // The Everyone chat has no single contact, so NULL_UUID is passed as the id.
        ucfMeetingChatViewModel.selectChat(
            MeetingChatType.Everyone,
            NULL_UUID,
            SelectChatSource.Unknown,
            false
        )
    }

    private fun isInMeeting(recentDirectChat: RecentDirectChat) =
        recentDirectChat.groupType == ParticipantListGroupType.InMeeting

    /**
     * Gives an empty string for participants who are in the meeting, and their group label for
     * everyone else.
     */
    fun getNotInMeetingString(recentDirectChat: RecentDirectChat): String {
        return if (isInMeeting(recentDirectChat)) Strings.empty() else recentDirectChat.groupTypeString
    }

    /****************************************
     * UCF callbacks
     ****************************************/

    override fun onMeetingChatDetailsChanged(chatDetails: MeetingChatDetails) {
        TeamsLogger.debug(
            TAG,
            "Meeting Chat Details changed: $chatDetails, isAllPanelistsChatActive=$isAllPanelistsChatActive"
        )

        // The flag is reset only while it is set and the new details have no tabs.
        if (isAllPanelistsChatActive && chatDetails.tabs.isEmpty()) {
            TeamsLogger.debug(TAG, "Direct chat tabs no longer available, resetting isAllPanelistsChatActive")
            isAllPanelistsChatActive = false
        }

        // If the current space id changed, signal a full reload
        shouldSpaceReload(chatDetails)

        // Posted after the flag and the reload check have been updated, so observers see details
        // that agree with both.
        inMeetingChatDetails.postValue(chatDetails)
    }

    override fun onRecentDirectChatsChanged(sortedRecentDirectChats: List<RecentDirectChat>) {
        TeamsLogger.debug(TAG, "Direct Chats changed: $sortedRecentDirectChats")
        _recentChatsLiveData.postValue(sortedRecentDirectChats)
    }

    override fun onChatSelectionMenuItemsChanged(chatSelectionMenuItems: List<ChatSelectionMenuItem>) {
        TeamsLogger.debug(TAG, "Chat selection menu items changed: ${chatSelectionMenuItems.size} items")
        _chatSelectionMenuItemsLiveData.postValue(chatSelectionMenuItems)
    }

    override fun onCloseInMeetingChat() {
        TeamsLogger.debug(TAG, "Close In Meeting Chat")
        onCloseInMeetingChatEvent.postValue(true)
    }

    /**
     * Worked trace: the stored id is NULL_UUID and A arrives, so there is no signal and A is
     * stored. A arrives again, so there is no signal. B then arrives, so the signal is set to true
     * and B is stored. The incoming id is stored in every case.
     */
    private fun shouldSpaceReload(meetingChatDetails: MeetingChatDetails) {
        val newlyReceivedSpaceId = meetingChatDetails.conversationId
        if (!meetingChatDetails.conversationId.isSameAs(provisionalSpaceId) &&
            provisionalSpaceId.isValidUuid()
        ) {
            _spaceProvisionalStateChanged.value = true
        }
        // Update provisional space id
        provisionalSpaceId = newlyReceivedSpaceId
    }
}
