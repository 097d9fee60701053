/*
 * A meeting-chat fragment built on MessageFragment. It reads DirectChatData from its navigation
 * arguments, starts DirectChatViewModel on the call, and composes a banner that opens a list of
 * the meeting's chats. Choosing a chat in that list only informs the view model; the view model's
 * inMeetingChatDetails then reports the new conversation id, and the fragment moves its message
 * page there. Search options navigate to the participant search with the call, the container
 * contact and the current conversation. The view model is initialized in onCreate, before the view
 * and its observers exist.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Log tag for this fragment's debug lines.
 */
private const val TAG = "DirectChat"

/**
 * The chat of a meeting: the message page of the chat chosen in the banner on top, which lists
 * everyone's chat, panelist chats, recent direct chats and search for a participant.
 */
open class DirectChatFragment : MessageFragment() {

    /**
     * Supplied by Koin and scoped to this fragment.
     */
    internal val directChatViewModel: DirectChatViewModel by viewModel()

    /**
     * Read once from the navigation arguments on first use; it is null when the fragment has no
     * arguments.
     */
    private val directChatData: DirectChatData? by lazy {
        arguments?.let { DirectChatFragmentArgs.fromBundle(it).directChatData }
    }

    /**
     * Prefers the container call id; otherwise the callId string is converted with toUuid. It is
     * computed again on each read, so onCreate and goToSearch derive it from the same fields.
     */
    private val callId: UUID
        get() = directChatData?.containerCallId ?: directChatData?.callId.toUuid()

    /**
     * Shown until the view model reports the chat details of the call.
     */
    internal val initialMeetingChatDetails: MeetingChatDetails by lazy {
        // Falls back to NULL_UUID when no contact id was passed, and is computed once, on first
        // read.
        directChatViewModel.getMeetingChatDetails(directChatData?.contactId ?: NULL_UUID)
    }

    /**
     * A call that has ended closes the chat pane.
     */
    internal val callInfoObserver = Observer<CallInfo> { callInfo ->
        if (callInfo == null) {
            forceChatPaneClosed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the view model knows the call before the banner and the
        // inMeetingChatDetails observer start reading from it.
        directChatViewModel.initialize(callId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = DirectChatFragmentContent(this)
        binding.directChatView.apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, so a
            // view that is created again gets a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    content.invoke()
                }
            }
        }
        // A chat chosen in the banner moves this page to that chat's space.
        directChatViewModel.inMeetingChatDetails.observe(viewLifecycleOwner) { details ->
            val newConversationId = details?.conversationId ?: return@observe
            // Skips reports for the conversation already shown, so a repeated value does not
            // reload the page; a null details or conversation id is dropped by the line above.
            if (newConversationId != conversationId) {
                updateConversationId(newConversationId)
            }
        }
    }

    /**
     * True when the menu has any option, when any conversation section has items, or when a
     * direct-chat header exists. With no options, empty sections and an empty header, it is false.
     */
    internal fun isMeetingChatAvailable(meetingChatDetails: MeetingChatDetails): Boolean =
        directChatViewModel.getMeetingChatSelectionMenuSections().let { sections ->
            sections.options.items.isNotEmpty() || sections.conversations.any { it.items.isNotEmpty() }
        } || meetingChatDetails.directChatHeader.isNotEmpty()

    /**
     * The banner with the current chat's name; a tap opens or closes the list of chats.
     */
    @Composable
    internal fun DirectChatBanner(meetingChatDetails: MeetingChatDetails) {
        // Local to this composition, so the list starts closed each time the banner enters
        // composition.
        var isListExtended by remember { mutableStateOf(false) }
        val chatHeader = meetingChatDetails.directChatHeader
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                // The button reports the new extended state through the callback, which is the
                // only code that writes isListExtended.
                DirectChatFragmentDirectChatBannerButton1(
                    contentDescription = getString(R.string.accessibility_meeting_chat_selection),
                    isListExtended = isListExtended,
                    fragment = this@DirectChatFragment,
                    chatHeader = chatHeader,
                    listStateChangedCallback = { isListExtended = it }
                ).invoke(this)
            }
            if (isListExtended) {
                DirectChatList(currentHeaderText = chatHeader)
            }
        }
    }

    /**
     * The chats of the meeting, grouped in sections, then the options that open a search.
     */
    @Composable
    private fun DirectChatList(currentHeaderText: String) {
        // Observed as state, so a new menu list from the view model recomposes the list.
        val menuItems by directChatViewModel.chatSelectionMenuItems.observeAsState()
        // Recomputed only when menuItems changes; before the first value arrives, the no-argument
        // overload supplies the sections.
        val sections = remember(menuItems) {
            menuItems?.let { directChatViewModel.getMeetingChatSelectionMenuSections(it) }
                ?: directChatViewModel.getMeetingChatSelectionMenuSections()
        }
        // One requester is shared by every item, and DirectChatItem attaches it only to the item
        // of the current header.
        val focusRequester = remember { FocusRequester() }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Each conversation section lists its items and ends with a divider, so the sections
            // stay apart even when one is empty.
            sections.conversations.forEach { section ->
                val itemContent = DirectChatFragmentDirectChatListItemsDefault4(
                    section.items, currentHeaderText, this@DirectChatFragment, focusRequester
                )
                items(section.items.size) { index -> itemContent.invoke(this, index) }
                item { HorizontalDivider() }
            }
            // The options follow all the conversation sections.
            val optionContent = DirectChatListItemContent(sections.options.items, this@DirectChatFragment)
            items(sections.options.items.size) { index -> optionContent.invoke(this, index) }
            // When there are no options, a single fallback item takes their place.
            if (sections.options.items.isEmpty()) {
                item { DirectChatFragmentDirectChatList115(this@DirectChatFragment).invoke(this) }
            }
        }
    }

    @Composable
    internal fun DirectChatItem(
        headerTitle: String,
        isCurrentHeader: Boolean,
        showUnread: Boolean,
        showEdit: Boolean,
        lastSpeaker: String,
        time: String,
        threadCountShow: Boolean,
        requester: FocusRequester,
        subText: String,
        onItemClick: () -> Unit,
    ) {
        // Padding comes last, so focus and click cover the whole padded area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .let { if (isCurrentHeader) it.focusRequester(requester) else it }
                .clickable(onClick = onItemClick)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // Bold marks unread chats and the chat now shown.
            Text(
                text = headerTitle,
                fontWeight = if (showUnread || isCurrentHeader) FontWeight.Bold else FontWeight.Normal
            )
            if (subText.isNotEmpty()) {
                Text(text = subText)
            }
            if (lastSpeaker.isNotEmpty() || time.isNotEmpty()) {
                // Joins only the non-empty parts with a space: an empty speaker and a time of
                // "10:05" give "10:05", with no leading space.
                Text(text = listOf(lastSpeaker, time).filter { it.isNotEmpty() }.joinToString(" "))
            }
        }
    }

    @Composable
    internal fun NewDirectChatButton(
        name: String = getString(R.string.new_direct_chat),
        onClick: () -> Unit,
    ) {
        // The default text is the new-direct-chat string, and the whole padded row is the tap
        // target.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        )
    }

    internal fun goToEveryoneChat() {
        // Only informs the view model; the page moves when inMeetingChatDetails reports the new
        // conversation id.
        directChatViewModel.selectEveryoneChat()
    }

    internal fun goToRecipientsChat(label: String, recipients: List<Recipient>) {
        TeamsLogger.debug(TAG, "goToRecipientsChat $label")
        // As with the other choices, the page follows once the view model reports the chosen
        // chat's conversation.
        directChatViewModel.selectChat(recipients)
    }

    internal fun goToDirectChat(contactId: UUID) {
        // Selecting the contact goes through the view model, and the same observer moves the page.
        directChatViewModel.selectContact(contactId)
    }

    /**
     * Opens the participant search; [participantType] filters it ("Panelists", "Attendees", or
     * empty for everyone).
     */
    internal fun goToSearch(participantType: String) {
        // NULL_UUID when no container contact was passed.
        val containerId = directChatData?.containerContactId ?: NULL_UUID
        // Passes the call, the container contact and the current conversation, with the
        // participant type set on the action.
        findNavController().navigateOrCatch(
            requireContext(),
            DirectChatFragmentDirections.actionDirectChatFragmentToSearchMeetingParticipantsFragment(
                callId, containerId, conversationId
            ).setParticipantType(participantType)
        )
    }

    /**
     * Closes the chat pane when the call has ended or the meeting closed the chat.
     */
    internal fun forceChatPaneClosed() {
        TeamsLogger.debug(TAG, "forceChatPaneClosed")
        // popBackStack returns false when the navigation controller has nothing to pop; the back
        // press then goes to the activity's dispatcher.
        if (!findNavController().popBackStack()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
