/*
 * Shows a screen for picking a meeting or webinar participant to start a direct chat with, or a
 * read-only list of restricted participants. onCreate copies the navigation arguments into fields
 * and, only for a call id that isValidUuid accepts, initializes the three call-scoped view models.
 * onViewCreated then hosts a Compose tree whose rows come from one of three sources: attendee
 * items flattened from callParticipantListViewModel groups, filteredParticipants, or
 * participantsResult. Tapping an unrestricted row asks directChatViewModel for chat details and
 * navigates to directChatFragment, popping up to nav_direct_chat. Back actions on an embedded pane
 * and any pause while this screen is current also move away from it.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavOptions
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.ParticipantListContextType
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.scf.commonhead.models.ParticipantListState
import com.daltadex.scf.commonhead.models.ParticipantSearchResult
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentSearchMeetingParticipantsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel
import com.daltadex.teams.ui.people.ResizeableWebexSearch
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.uitoolkit.R as UiToolkitR
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Composables are member functions, so they read the fragment's fields and view models directly
 * instead of taking them as parameters.
 */
class SearchMeetingParticipantsFragment : BaseFragment() {

    private lateinit var binding: FragmentSearchMeetingParticipantsBinding
    /**
     * Chooses which screen is drawn: true gives the restricted banner and list, false gives search
     * plus results.
     */
    internal var isRestrictedParticipant: Boolean = false
    private val args: SearchMeetingParticipantsFragmentArgs by navArgs()
    private val directChatViewModel: DirectChatViewModel by viewModel()
    /**
     * Stays NULL_UUID only until onCreate runs; later it is passed as containerCallId in
     * goToDirectChat.
     */
    private var callId: UUID = NULL_UUID
    /**
     * Used both to look up restricted participants and as the container id in the direct chat
     * arguments.
     */
    private var meetingContainerId: UUID = NULL_UUID
    /**
     * Drives the participant list context type, the toolbar title, the no-result text and the
     * attendee filter.
     */
    internal var participantType: MeetingParticipantType = MeetingParticipantType.Other
    private val searchMeetingParticipantsViewModel: SearchMeetingParticipantsViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val callParticipantListViewModel: CallParticipantListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = args.callId
        meetingContainerId = args.containerId
        isRestrictedParticipant = args.isRestrictedParticipant
        // Unknown strings map to Other, so a bad argument falls back to non-webinar-specific
        // behaviour instead of failing.
        participantType = MeetingParticipantType.from(args.participantType)
        // When the check fails none of the view models is initialized, yet onViewCreated still
        // calls getInitialList and filterByAttendee.
        if (isValidUuid(callId)) {
            searchMeetingParticipantsViewModel.initialize(callId)
            directChatViewModel.initialize(callId)
            // Only Attendee asks for the webinar attendee context; Panelist and Other both use
            // Default.
            val contextType = if (participantType == MeetingParticipantType.Attendee) {
                ParticipantListContextType.WebinarAttendeeForChat
            } else {
                ParticipantListContextType.Default
            }
            callParticipantListViewModel.initialize(
                callId.toString(),
                contextType = contextType,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit and assigned only here, so touching it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = FragmentSearchMeetingParticipantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the composition to the view lifecycle rather than the fragment, so it is disposed
        // when the view is destroyed even if the fragment instance stays on the back stack.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        binding.composeView.setContent {
            WebexTeamsTheme(getToolkitThemeType()) {
                SearchMeetingParticipantsContent(isRestrictedParticipant, participantType)
            }
        }

        // Runs after setContent; the attendee filter flag is true only for the Attendee type.
        searchMeetingParticipantsViewModel.getInitialList()
        searchMeetingParticipantsViewModel.filterByAttendee(
            participantType == MeetingParticipantType.Attendee
        )
    }

    /**
     * Picks the list source, tracks search state and renders either the search screen or the
     * restricted screen. In attendee mode (converged webinar and Attendee type) rows come from
     * participant list groups and searches go to callParticipantListViewModel; otherwise rows and
     * searches use searchMeetingParticipantsViewModel.
     */
    @Suppress("FunctionName", "LongMethod", "CyclomaticComplexMethod")
    @Composable
    internal fun SearchMeetingParticipantsContent(
        isRestricted: Boolean,
        participantType: MeetingParticipantType
    ) {
        // Holds the participant list groups despite its name; neverEqualPolicy makes every
        // emission count as a change, even one equal to the previous list.
        val isInSearch = callParticipantListViewModel.participantListGroups.observeAsState(emptyList(), neverEqualPolicy())
        val groups = isInSearch.value
        // Keyed on groups, so the contact-to-controls map is rebuilt whenever a new groups value
        // arrives; rows look up raised hand and audio state in it by contact UUID.
        val participantControlStates = remember(groups) {
            derivedStateOf { buildParticipantControlStates(isInSearch.value).toMap() }
        }.value
        val participantsResult = searchMeetingParticipantsViewModel.participantsResult.observeAsState(emptyList(), neverEqualPolicy())
        val filteredParticipants = searchMeetingParticipantsViewModel.filteredParticipants.observeAsState(emptyList(), neverEqualPolicy())
        val isSearchEnabled = searchMeetingParticipantsViewModel.isInSearch.observeAsState(false)
        // Read on every recomposition rather than observed, so a change in its result only shows
        // after something else recomposes this function.
        val isConvergedWebinar = searchMeetingParticipantsViewModel.isConvergedWebinar()
        val shouldUseAttendeeList =
            isConvergedWebinar && participantType == MeetingParticipantType.Attendee
        // Set only through the SearchInput callback: true after a non-empty attendee query, false
        // after an empty one.
        var isAttendeeSearchActive by remember { mutableStateOf(false) }
        // Attendee mode uses the local flag; other modes use the view model's isInSearch value.
        val isSearch =
            if (shouldUseAttendeeList) isAttendeeSearchActive else isSearchEnabled.value
        // Snapshot of the last attendee list built while the participant list was not loading.
        var attendeeList by remember { mutableStateOf<List<ParticipantSearchResult>>(emptyList()) }
        // Flattens all groups in order and keeps only items of type Participant, dropping headers
        // or other item types.
        val attendeeListFromGroups = remember(groups) {
            derivedStateOf {
                val itemList = mutableListOf<ParticipantListItem>()
                isInSearch.value.forEach {
                    it.participants.forEach { item ->
                        if (item.itemType == ParticipantListItemType.Participant) {
                            itemList += item
                        }
                    }
                }
                itemList.toList()
            }
        }.value
        // Any contactId that UUID.fromString rejects drops the item, since every exception is
        // caught and mapped to null.
        val attendees = attendeeListFromGroups.mapNotNull {
            val attendeeId = try {
                UUID.fromString(it.contactId)
            } catch (e: Exception) {
                return@mapNotNull null
            }
            // Prefers the first DisplayName element with non-empty text. Example: a main element
            // of type DisplayName with text "" falls back to displayString; the sub name follows
            // the same rule with subDisplayString.
            val displayName = it.mainDisplayElements.firstOrNull { element ->
                element.elementType == ParticipantListItemElementType.DisplayName
            }?.text?.takeIf { name -> name.isNotEmpty() } ?: it.displayString
            val subDisplayName = it.subDisplayElements.firstOrNull { element ->
                element.elementType == ParticipantListItemElementType.DisplayName
            }?.text?.takeIf { name -> name.isNotEmpty() } ?: it.subDisplayString
            // Every attendee row is unrestricted, so tapping one always goes to createDirectChat
            // and never opens the restricted dialog.
            ParticipantSearchResult().apply {
                contactId = attendeeId
                this.displayString = displayName
                this.subDisplayString = subDisplayName
                isAttendee = true
                this.isRestricted = false
                restrictedTooltip = ""
            }
        }

        // Searching and InProgress both count as loading; any other state lets the fresh attendees
        // list through.
        val listLoading =
            callParticipantListViewModel.participantListState == ParticipantListState.Searching ||
                callParticipantListViewModel.participantListState == ParticipantListState.InProgress
        // Keep the last complete attendee list while a search is loading
        LaunchedEffect(shouldUseAttendeeList, listLoading, attendees) {
            // Only updates the snapshot outside loading, so while a search is running the previous
            // complete list stays on screen instead of a partial one.
            if (shouldUseAttendeeList && !listLoading) {
                attendeeList = attendees
            }
        }
        // Example: converged webinar, Attendee, loading gives attendeeList, which is empty if no
        // snapshot was taken yet; converged webinar with Panelist gives filteredParticipants; a
        // non-converged meeting gives participantsResult.
        val list = if (shouldUseAttendeeList) {
            if (listLoading) attendeeList else attendees
        } else if (isConvergedWebinar) {
            filteredParticipants.value
        } else {
            participantsResult.value
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isRestricted comes from the navigation argument, so the same fragment serves both
            // the search screen and the restricted list.
            if (!isRestricted) {
                // Converged webinars split the title by type: Panelist gets the panelist title,
                // while Attendee and Other both get the attendee title.
                val toolbarText = if (!isConvergedWebinar) {
                    getString(R.string.imc_direct_chat_banner_new_direct_chat)
                } else if (participantType == MeetingParticipantType.Panelist) {
                    getString(WrapperR.string.LS_ChatWithPanelist)
                } else {
                    getString(WrapperR.string.LS_ChatWithAttendee)
                }

                Toolbar(
                    title = toolbarText,
                    showNavigation = true,
                    onNavigate = { handleBackNavigation() },
                )

                Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top) {
                    // Read directly on each recomposition, like isConvergedWebinar.
                    val isHashBasedWebinar = callParticipantListViewModel.isHashBasedWebinar()
                    // Search stays enabled while a search is active or the webinar is hash-based,
                    // so clearing a query that returned nothing is still possible.
                    SearchInput(
                        list.isNotEmpty() || isSearch || isHashBasedWebinar,
                        shouldUseAttendeeList,
                    ) { isAttendeeSearchActive = it }
                    // The empty illustration appears only outside a search; an empty list during a
                    // search goes to ParticipantsList, which shows its no-result text instead.
                    if (!isSearch && list.isEmpty()) {
                        EmptyList()
                    } else {
                        // The true flag enables the no-result text and is also forwarded as
                        // isRestrictedAttendee for every row.
                        ParticipantsList(
                            list,
                            true,
                            shouldUseAttendeeList,
                            controlStates = participantControlStates
                        )
                    }
                }
            } else {
                Toolbar(
                    title = getString(R.string.imc_restricted_participants_title),
                    showNavigation = true,
                    onNavigate = { handleBackNavigation() },
                )

                // The first padding acts as an outer margin and the second as inner padding around
                // the rounded banner background.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            webexColors.bannerColors.bannerIssueBackground,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Merging descendants makes the banner read as one accessibility node; the
                    // icon has no description, so only the text is announced.
                    Row(
                        modifier = Modifier.semantics(mergeDescendants = true) { },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_restricted_participants),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
                            )
                        )
                        Spacer(modifier = Modifier.width(8.dp))

                        WebexText.SecondaryText(
                            text = resources.getString(R.string.imc_restricted_users_banner),
                            fontSize = FontSize.MEDIUM,
                            color = Color(resources.getColor(R.color.attention_base, null)),
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    RestrictedParticipantsList()
                }
            }
        }
    }

    @Composable
    fun RestrictedParticipantsList() {
        // Lists restricted participants only; every row is built restricted with the shared
        // tooltip, so a tap always opens the dialog.
        LazyColumn(
            modifier = Modifier
                .padding(vertical = 5.dp)
                .testTag("direct_chat_search_meeting_participants_result")
        ) {
            // Fetched synchronously from the view model by container id inside the list builder
            // rather than observed.
            val list = searchMeetingParticipantsViewModel.getRestrictedParticipants(meetingContainerId)
            // No item key is given, so rows are identified by position.
            items(list) { item ->
                ParticipantItem(
                    uuid = item.contactId,
                    displayName = item.displayName,
                    email = item.secondaryDisplayName,
                    isRestricted = true,
                    restrictedMessage = resources.getString(R.string.imc_restricted_users_tooltip),
                    isRestrictedAttendee = true,
                    isAttendee = false,
                    state = null,
                )
            }
        }
    }

    /**
     * Owns the search text state and turns text changes and icon clicks into calls to
     * performSearch. isAttendeeMode picks which view model receives the query, and the callback
     * reports whether an attendee search is active.
     */
    @Composable
    fun SearchInput(
        isSearchEnabled: Boolean,
        isAttendeeMode: Boolean = false,
        onAttendeeSearchStateChanged: (Boolean) -> Unit = {},
    ) {
        val focusRequester = remember { FocusRequester() }

        val focusManager = LocalFocusManager.current
        val searchMeetingInput = remember { mutableStateOf(TextFieldValue()) }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Set from onFocusUpdate and passed as the field's active flag.
        var isSearchInputNotEmpty by remember { mutableStateOf(false) }

        ResizeableWebexSearch.Search(
            modifier = Modifier.height(32.dp),
            focusRequester = focusRequester,
            enabled = isSearchEnabled,
            active = isSearchInputNotEmpty,
            onFocusUpdate = { isSearchInputNotEmpty = it },
            textFieldValue = searchMeetingInput.value,
            onTextChange = { value ->
                val previousQuery = searchMeetingInput.value.text
                if (value.text != previousQuery) {
                    performSearch(
                        value.text,
                        isAttendeeMode,
                        onAttendeeSearchStateChanged,
                    )
                }
                searchMeetingInput.value = value
            },
            placeholder = {
                if (isSearchEnabled) {
                    WebexText.SecondaryText(text = stringResource(R.string.accessibility_search_button))
                }
            },
            onLeadingIconClicked = {
                focusManager.clearFocus()
                if (searchMeetingInput.value.text != "") {
                    // An empty query is sent only when there was text, so clearing an already
                    // empty field starts no search.
                    performSearch(
                        "",
                        isAttendeeMode,
                        onAttendeeSearchStateChanged,
                    )
                }
                searchMeetingInput.value = TextFieldValue("")
                if (!isAttendeeMode) {
                    // Only the non-attendee path has view model search state to reset; in attendee
                    // mode the empty query has already cleared isAttendeeSearchActive through the
                    // callback.
                    searchMeetingParticipantsViewModel.resetSearchState()
                }
            },
            onTrailingIconClicked = {
                if (searchMeetingInput.value.text != "") {
                    performSearch(
                        "",
                        isAttendeeMode,
                        onAttendeeSearchStateChanged,
                    )
                }
                searchMeetingInput.value = TextFieldValue("")
            },
            leadingIconDescription = stringResource(R.string.back_button_accessibility),
            contentDescription = stringResource(R.string.accessibility_search_button),
            clearIconDescription = stringResource(
                UiToolkitR.string.accessibility_clear_search_input_button
            ),
            onKeyboardAction = {
                TeamsLogger.debug("DirectChat", "ime action")
                keyboardController?.hide()
            },
        )
    }

    /**
     * In attendee mode the query goes to the participant list and the callback gets true for a
     * non-empty query; otherwise only searchMeetingParticipantsViewModel is told, and the callback
     * is not used.
     */
    private fun performSearch(
        query: String,
        isAttendeeMode: Boolean,
        onAttendeeSearchStateChanged: (Boolean) -> Unit,
    ) {
        if (isAttendeeMode) {
            callParticipantListViewModel.searchParticipantListItems(query)
            onAttendeeSearchStateChanged(query.isNotEmpty())
        } else {
            searchMeetingParticipantsViewModel.searchParticipants(query)
        }
    }

    /**
     * Shows the results or a centered no-result message. Rows are keyed by contactId, and Compose
     * rejects duplicate keys, so the list must not contain the same contact twice.
     */
    @Composable
    private fun ParticipantsList(
        list: List<ParticipantSearchResult>,
        showNoResultText: Boolean,
        isAttendeeMode: Boolean,
        controlStates: Map<UUID, ParticipantControlVisualState>,
    ) {
        // The only caller passes true, so an empty list here always shows the message.
        if (list.isEmpty() && showNoResultText) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("direct_chat_search_meeting_participants_no_result"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The message text depends on webinar type and participant type through
                // getNoResultsTextRes.
                WebexText.SecondaryText(
                    text = getString(getNoResultsTextRes()),
                    modifier = Modifier.padding(horizontal = 50.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Center,
                    lineHeight = getLineHeight(LineHeight.MEDIUM),
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .testTag("direct_chat_search_meeting_participants_result")
            ) {
                items(list, key = { participant -> participant.contactId }) { item ->
                    ParticipantItem(
                        uuid = item.contactId,
                        displayName = item.displayString,
                        email = item.subDisplayString,
                        isRestricted = item.isRestricted,
                        restrictedMessage = item.restrictedTooltip,
                        isRestrictedAttendee = showNoResultText,
                        isAttendee = isAttendeeMode,
                        state = controlStates[item.contactId],
                    )
                }
            }
        }
    }

    /**
     * Renders one tappable participant row. The spoken description is the formatted name and email
     * plus optional restricted, raised hand and audio suffixes. Example: an attendee with a raised
     * hand and Muted audio reads as the item text followed by ", raised hand, muted", in those
     * resource strings. A tap opens the restricted dialog for restricted rows and otherwise starts
     * a direct chat.
     */
    @Composable
    @Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
    internal fun ParticipantItem(
        uuid: UUID,
        displayName: String,
        email: String,
        isRestricted: Boolean,
        restrictedMessage: String,
        isRestrictedAttendee: Boolean,
        isAttendee: Boolean,
        state: ParticipantControlVisualState?,
    ) {
        // Remembered per row, so the dialog state survives recomposition of this item.
        val showRestrictedDialog = remember { mutableStateOf(false) }
        // The avatar is requested from avatarViewModel on every composition of the row.
        val avatar = avatarViewModel.getContactAvatar(uuid.toString(), ImageSize.Small)
        // Needs both flags, the same condition that draws the warning icon below.
        val restrictedAccessibilityText = if (isRestricted && isRestrictedAttendee) {
            ", ${getString(R.string.imc_participant_restricted_accessibility)}"
        } else {
            ""
        }
        // Raised hand and audio suffixes are added only in attendee mode.
        val raiseHandAccessibilityText = if (isAttendee && state?.hasRaisedHand == true) {
            ", ${getString(WrapperR.string.LS_RaisedHand)}"
        } else {
            ""
        }
        // The when lists every control type, so a new enum value would stop compiling here; only
        // the four audio types produce text.
        val audioStateAccessibilityText = if (isAttendee && state?.audioState != null) {
            when (state.audioState) {
                ParticipantListItemControlType.Unmuted -> {
                    ", ${getString(R.string.imc_participant_audio_unmuted_accessibility)}"
                }
                ParticipantListItemControlType.Muted,
                ParticipantListItemControlType.HardMuted,
                -> {
                    ", ${getString(R.string.roster_audio_muted)}"
                }
                ParticipantListItemControlType.NoAudio -> {
                    ", ${getString(R.string.roster_audio_not_available)}"
                }
                ParticipantListItemControlType.None,
                ParticipantListItemControlType.AdmitFromLobby,
                ParticipantListItemControlType.Chat,
                ParticipantListItemControlType.More,
                ParticipantListItemControlType.RaisedHand,
                ParticipantListItemControlType.Calling,
                ParticipantListItemControlType.EditPhoneNumber,
                ParticipantListItemControlType.Remove,
                ParticipantListItemControlType.SendEmailReminder,
                ParticipantListItemControlType.SendReminderSucceed,
                ParticipantListItemControlType.Expel,
                ParticipantListItemControlType.PreviewVideo,
                ParticipantListItemControlType.NDIPosition,
                -> ""
            }
        } else {
            ""
        }
        val contentDescriptionText =
            getString(
                R.string.imc_direct_chat_search_result_list_item,
                displayName,
                email,
            ) + restrictedAccessibilityText +
                raiseHandAccessibilityText +
                audioStateAccessibilityText

        // The merged semantics with Role.Button make the whole row one button announcing the built
        // description; the icons below clear their own semantics so they are not read twice.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .clickable {
                    if (isRestricted) {
                        showRestrictedDialog.value = true
                    } else {
                        createDirectChat(uuid)
                    }
                }
                .semantics(mergeDescendants = true) {
                    contentDescription = contentDescriptionText
                    role = Role.Button
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarImage(
                avatar,
                Modifier.size(40.dp),
                false,
            )
            // Weight 5 against the warning box's weight 1 gives the text most of the row width.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(5f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                WebexText.PrimaryText(text = displayName, overflow = TextOverflow.Ellipsis, maxLines = 2)
                if (email.isNotEmpty()) {
                    WebexText.SecondaryText(text = email, fontSize = FontSize.MEDIUM)
                }
            }

            // Restricted rows without isRestrictedAttendee still open the dialog on tap but show
            // no icon.
            if (isRestricted && isRestrictedAttendee) {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_restricted_participants),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterEnd),
                        colorFilter = ColorFilter.tint(
                            WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
                        )
                    )
                }
            }

            // The audio icon is drawn for every attendee row, even one with no entry in the
            // controls map.
            if (isAttendee) {
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (state?.hasRaisedHand == true) {
                        Icon(
                            painter = painterResource(PaletteR.drawable.ic_raise_hand_bold),
                            contentDescription = "",
                            modifier = Modifier
                                .clearAndSetSemantics { }
                                .testTag("direct_chat_webinar_attendee_raised_hand_icon")
                                .padding(10.dp)
                                .width(20.dp),
                            tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                        )
                    }
                    // Example mapping: Unmuted gives the microphone-on icon in success color;
                    // Muted or HardMuted give the muted icon in error color; NoAudio gives the
                    // no-audio icon in primary color; null also gives the muted icon, but in
                    // primary color.
                    val audioState = state?.audioState
                    val audioIconRes = when (audioState) {
                        ParticipantListItemControlType.Unmuted -> PaletteR.drawable.ic_microphone_on_bold
                        ParticipantListItemControlType.NoAudio -> R.drawable.ic_call_participant_no_audio
                        else -> R.drawable.ic_microphone_muted_bold
                    }
                    val audioIconTint = when (audioState) {
                        ParticipantListItemControlType.Unmuted ->
                            webexColors.labelColors.labelSuccessText
                        ParticipantListItemControlType.Muted,
                        ParticipantListItemControlType.HardMuted,
                        ->
                            webexColors.labelColors.labelErrorText
                        else -> webexColors.themeTextColors.themeTextPrimaryNormal
                    }
                    Icon(
                        painter = painterResource(audioIconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .clearAndSetSemantics { }
                            .testTag("direct_chat_webinar_attendee_audio_icon")
                            .padding(10.dp)
                            .width(20.dp),
                        tint = audioIconTint,
                    )
                }
            }

            // The dialog is composed inside the row, and its OK button resets the remembered flag.
            if (showRestrictedDialog.value) {
                IsRestrictedDialog(
                    message = restrictedMessage,
                    onDismiss = { showRestrictedDialog.value = false },
                )
            }
        }
    }

    /**
     * Shown by SearchMeetingParticipantsContent when no search is active and the list is empty.
     */
    @Composable
    fun EmptyList() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag("direct_chat_search_meeting_participants_empty")
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_people_talking_192_cobalt_lime),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            WebexText.PrimaryText(
                text = getString(R.string.imc_direct_chat_empty_list_title),
                modifier = Modifier.padding(top = 36.dp),
                fontSize = FontSize.XLARGE,
                isHeading = true,
            )
            WebexText.SecondaryText(
                text = getString(R.string.imc_direct_chat_empty_list_subtitle),
                modifier = Modifier.padding(top = 12.dp),
            )
        }
    }

    /**
     * On an embedded pane, system back returns to the previous direct chat instead of popping this
     * screen.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        if (isUseEmbeddedPane()) {
            goToPreviousDirectChat()
        } else {
            super.handleBackPressed(callback)
        }
    }

    /**
     * The toolbar back arrow follows the same rule as system back.
     */
    override fun handleBackNavigation() {
        if (isUseEmbeddedPane()) {
            goToPreviousDirectChat()
        } else {
            super.handleBackNavigation()
        }
    }

    /**
     * Asks for chat details without a contact id and goes there through goToDirectChat.
     */
    private fun goToPreviousDirectChat() {
        goToDirectChat(directChatViewModel.getMeetingChatDetails())
    }

    /**
     * Read from a boolean resource, so the answer can differ by device configuration.
     */
    private fun isUseEmbeddedPane() =
        resources.getBoolean(R.bool.is_use_embedded_pane)

    /**
     * Non-converged meetings always use the meeting text; converged webinars pick by participant
     * type, and Other gets the general webinar text.
     */
    private fun getNoResultsTextRes() =
        when {
            !searchMeetingParticipantsViewModel.isConvergedWebinar() ->
                WrapperR.string.LS_SearchNoResultPeopleInMeeting
            participantType == MeetingParticipantType.Attendee ->
                WrapperR.string.LS_SearchAttendeeNoResultPeopleInWebinar
            participantType == MeetingParticipantType.Panelist ->
                WrapperR.string.LS_SearchPanelistNoResultPeopleInWebinar
            else -> WrapperR.string.LS_SearchNoResultPeopleInWebinar
        }

    /**
     * Called only from unrestricted row taps.
     */
    private fun createDirectChat(contactId: UUID) {
        val chatDetails = directChatViewModel.getMeetingChatDetails(contactId)
        goToDirectChat(chatDetails)
    }

    @Composable
    private fun IsRestrictedDialog(
        message: String,
        onDismiss: () -> Unit,
    ) {
        WebexAlertDialog.showOkOnlyInfoAlert(
            onOkButtonClick = onDismiss,
            title = resources.getString(R.string.imc_dialog_title_for_restricted_users),
            message = message,
            okButtonLabel = getString(R.string.ok),
        )
    }

    /**
     * Builds the direct chat arguments and navigates. Redirection is requested when the chat
     * details contain any tabs, and the container call id is this fragment's callId.
     */
    private fun goToDirectChat(chatDetails: MeetingChatDetails) {
        val tappedFromContainerChatSessionDetails = callId
        val data = DirectChatData(
            isRedirectionNeeded = chatDetails.tabs.isNotEmpty(),
            chatTabHeader = chatDetails.directChatHeader,
            containerCallId = tappedFromContainerChatSessionDetails,
            containerContactId = chatDetails.selectedContactId,
        )
        // The conversation id and container id are passed as strings.
        val args = DirectChatFragmentArgs.Builder(chatDetails.conversationId.toString(), data)
            .setIsMeetingContainerChat(true)
            .setContainerId(meetingContainerId.toString())
            .build()
            .toBundle()

        // popUpTo nav_direct_chat, not inclusive, removes every destination above that graph,
        // including this fragment, before the chat opens.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_direct_chat, false)
            .build()

        findNavController().navigateOrCatch(R.id.directChatFragment, args, navOptions)
    }

    /**
     * Any pause while this screen is still the current destination, including leaving the app,
     * removes it from the back stack; if navigation has already moved on, nothing is popped.
     */
    override fun onPause() {
        super.onPause()
        val destination = findNavController().currentDestination
        if (destination?.id == R.id.searchMeetingParticipantsFragment) {
            findNavController().popBackStack()
        }
    }

    /**
     * Maps contact UUIDs to raised hand and audio state for the rows. Non-participant items and
     * contact ids that fail UUID parsing are skipped; only IllegalArgumentException is caught
     * here. A contact found in two groups keeps the later entry.
     */
    private fun buildParticipantControlStates(
        groups: List<ParticipantListGroup>,
    ): Map<UUID, ParticipantControlVisualState> {
        val result = mutableMapOf<UUID, ParticipantControlVisualState>()
        groups.forEach { group ->
            group.participants.forEach { item ->
                if (item.itemType != ParticipantListItemType.Participant) {
                    return@forEach
                }
                val uuid = try {
                    UUID.fromString(item.contactId)
                } catch (e: IllegalArgumentException) {
                    return@forEach
                }
                val controls = item.controls
                // Example: controls [RaisedHand, Muted] give hasRaisedHand true and audioState
                // Muted; controls [Chat] give false and null.
                val hasRaisedHand = controls.any { control ->
                    control.itemType == ParticipantListItemControlType.RaisedHand
                }
                // Only the first of the four audio types counts, so with both Muted and Unmuted
                // present the earlier one wins.
                val audioState = controls.firstOrNull { control ->
                    control.itemType == ParticipantListItemControlType.Unmuted ||
                        control.itemType == ParticipantListItemControlType.Muted ||
                        control.itemType == ParticipantListItemControlType.HardMuted ||
                        control.itemType == ParticipantListItemControlType.NoAudio
                }?.itemType
                result[uuid] = ParticipantControlVisualState(
                    hasRaisedHand = hasRaisedHand,
                    audioState = audioState,
                )
            }
        }
        return result
    }

    /**
     * Per-row visual state; a null audioState means the item had no audio control.
     */
    internal data class ParticipantControlVisualState(
        val hasRaisedHand: Boolean,
        val audioState: ParticipantListItemControlType?,
    )

    /**
     * Parsed from the participantType navigation argument string.
     */
    internal enum class MeetingParticipantType {
        Attendee,
        Panelist,
        Other,
        ;

        companion object {
            /**
             * Matching ignores case. Example: "webinarattendees" gives Attendee, "panelists" gives
             * Panelist, and the singular "Panelist" gives Other.
             */
            fun from(raw: String): MeetingParticipantType {
                return when {
                    raw.equals("Panelists", ignoreCase = true) -> Panelist
                    raw.equals("Attendees", ignoreCase = true) ||
                        raw.equals("WebinarAttendees", ignoreCase = true) ||
                        raw.equals("ATTENDEE", ignoreCase = true) -> Attendee
                    else -> Other
                }
            }
        }
    }
}
