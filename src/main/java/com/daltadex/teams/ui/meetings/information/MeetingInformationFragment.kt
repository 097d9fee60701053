/*
 * Shows one meeting's details in a Compose UI hosted by this fragment: a toolbar, an optional RSVP
 * bar and a three-page pager with overview, join information and description pages. Arguments are
 * read lazily and handed to the details and scheduling view models in onCreate. ContentView then
 * collects the details UI state and either closes the pane on compact screens, shows a logo on
 * expanded or foldable screens, shows a progress indicator or draws the content. Toolbar actions
 * set view-model flags or local Compose state that decide which edit, delete and leave dialogs
 * appear, and confirmed actions call the view model, close the pane and navigate back. Rooms
 * chosen in the add-room flow come back as a fragment result under "addRoomFragmentKey" and are
 * forwarded through the scheduler view model.
 */
package com.daltadex.teams.ui.meetings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import com.daltadex.teams.ui.meetings.information.views.RSVPStatusBarView
import kotlinx.coroutines.Job
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsListItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsPeopleItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsUIState
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.meetings.details.MeetingDetailsItemViewModel
import com.daltadex.teams.ui.meetings.information.headers.MeetingInfoAttendeeToolbar
import com.daltadex.teams.ui.meetings.information.headers.MeetingInfoHostToolbar
import com.daltadex.teams.ui.meetings.information.headers.MeetingInfoTabBar
import com.daltadex.teams.ui.meetings.information.views.AddRoomsView
import com.daltadex.teams.ui.meetings.information.views.BasicInfoView
import com.daltadex.teams.ui.meetings.information.views.DescriptionInfoView
import com.daltadex.teams.ui.meetings.information.views.InviteeView
import com.daltadex.teams.ui.meetings.information.views.JoinInfoScreen
import com.daltadex.teams.ui.meetings.information.views.MeetingDeleteSeriesDialogView
import com.daltadex.teams.ui.meetings.information.views.MeetingEditSeriesDialogView
import com.daltadex.teams.ui.meetings.information.views.MeetingJoinBtn
import com.daltadex.teams.ui.meetings.scheduling.AddRoomFragmentArgs
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerData
import com.daltadex.teams.ui.meetings.views.BottomSheetForRSVPMeetingSeries
import com.daltadex.teams.ui.views.LogoScreenView
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.safeNavigate
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R.string
import java.util.UUID
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the Compose tree and also receives the add-room result itself, through the listener
 * registered in onViewCreated.
 */
class MeetingInformationFragment : BaseFragment(), FragmentResultListener {

    /**
     * The initial offscreen page limit is set to 1.
     * Offscreen page limit determines the number of consecutive pages that will be retained on either side of the current page.
     */
    companion object {
        /**
         * Argument keys read by the lazy properties below; the same keys are reused when building
         * arguments for the scheduler and rooms-list destinations.
         */
        private const val MEETING_ID = "meetingId"
        private const val CALL_ID = "callId"
        private const val EVENT_ID = "eventId"
        private const val CONVERSATION_ID = "conversationId"
        private const val CONVERSATION_NAME = "conversationName"
        private const val HIDE_NAVIGATION_ICON_IN_DUAL_PANE = "hideNavigationIconInDualPane"
        private const val SUB_TITLE = "subTitle"
        private const val INITIAL_OFFSCREEN_LIMIT = 1
        /**
         * Has to match the three entries of MeetingInfoTabs, because each pager page is matched to
         * an entry's ordinal.
         */
        private const val PAGE_COUNT = 3
    }

    /**
     * Entry order fixes the pager page for each tab: OVERVIEW is page 0, JOIN_INFORMATION page 1
     * and DESCRIPTION page 2.
     */
    enum class MeetingInfoTabs {
        OVERVIEW,
        JOIN_INFORMATION,
        DESCRIPTION
    }

    /**
     * Scoped to this fragment through Koin; supplies the details UI state, the delete and RSVP
     * actions, the room lists and the call timer used throughout this screen.
     */
    private val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Scoped to the activity, so the foldable state it reports is shared with the activity and not
     * owned by this fragment.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val deviceInfoManager: DeviceInfoManager by inject()
    /**
     * Also fragment-scoped; supplies the scheduling data and selected rooms that the add-room flow
     * reads, and receives the rooms to forward.
     */
    private val meetingSchedulerViewModel: MeetingScheduleViewModel by viewModel()
    /**
     * requireArguments throws when the fragment was created without arguments; a missing or null
     * eventId falls back to the default given here.
     */
    private val eventId: String by lazy {
        requireArguments().getString(
            EVENT_ID,
            ""
        )
    }
    /**
     * Read as a string and converted with toUuid on first access; whether the id is usable is
     * checked later with isValidUuid, not here.
     */
    private val meetingId: UUID by lazy {
        requireArguments().getString(MEETING_ID).toUuid()
    }
    private val callId: UUID by lazy {
        requireArguments().getString(CALL_ID).toUuid()
    }
    private val conversationId: UUID by lazy {
        requireArguments().getString(CONVERSATION_ID).toUuid()
    }

    /**
     * Passed to the basic info as the space name; like eventId it falls back to the default when
     * the key is absent.
     */
    private val conversationName: String by lazy {
        requireArguments().getString(
            CONVERSATION_NAME,
            ""
        )
    }

    /**
     * Passed to the basic info as dateOverride.
     */
    private val subTitle: String by lazy {
        requireArguments().getString(
            SUB_TITLE,
            ""
        )
    }

    /**
     * Takes effect only together with an expanded layout: both toolbars hide their navigation icon
     * when this flag and isExpandedScreen are both true.
     */
    private val hideNavigationIconInDualPane: Boolean by lazy {
        requireArguments().getBoolean(
            HIDE_NAVIGATION_ICON_IN_DUAL_PANE,
            false
        )
    }

    /**
     * Getters rather than stored copies: each access reads the scheduler view model's current
     * data, so the add-room flow sees rooms, invitees and times as they are at click time.
     */
    private val meetingSchedulerData: MeetingSchedulerData
        get() = meetingSchedulerViewModel.meetingScheduleData

    private val selectedRooms: List<MeetingInvitee>
        get() = meetingSchedulerViewModel.selectedRooms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models get their ids here, before onCreateView builds the Compose tree that
        // collects their state; reading the lazy ids here also fails early if the arguments are
        // missing.
        meetingDetailsViewModel.initialize(meetingId, callId, eventId)
        meetingSchedulerViewModel.initialize(
            conversationId,
            meetingId,
            eventId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, before the composition whose click handlers call the
        // helper.
        joinMeetingHelper.initialize()
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    ContentView()
                }
            }
        }
    }

    @Composable
    fun ContentView() {
        // System back inside the composition goes through the same handleBackNavigation used by
        // the toolbars' up action.
        BackHandler {
            TeamsLogger.debug("MeetingInformation", "Compose BackHandler triggered")
            handleBackNavigation()
        }
        // Collected only while the view lifecycle is at least started; each check below reads the
        // latest value.
        val uiMeetingDetails = meetingDetailsViewModel.meetingDetailsUiState.collectAsStateWithLifecycle()
        // Starts as false until the LiveData emits, so before the first emission a non-expanded
        // device takes the compact branch below.
        val isFoldable by applicationViewModel.isFold().observeAsState(false)
        val isExpandedScreen = deviceInfoManager.isExpandedScreen(requireActivity())
        // Compact branch: when the meeting cannot be shown the pane is closed instead of drawing
        // anything. Example: both ids invalid closes at once; a valid id with a Success state for
        // an ad hoc meeting that cannot be joined also closes.
        if (!isExpandedScreen && !isFoldable) {
            TeamsLogger.debug("MeetingInformation", "isExpandedScreen $isExpandedScreen isFoldable $isFoldable")
            if (!meetingId.isValidUuid() && !callId.isValidUuid()) {
                TeamsLogger.debug("MeetingInformation", " meetingId or callId is invalid")
                // LaunchedEffect(Unit) runs its block once when it enters the composition, so
                // closePane is not repeated on recomposition; the safe cast skips the call when
                // the host activity has another type.
                LaunchedEffect(Unit) {
                    (activity as? TeamsActivity)?.closePane()
                }
                // Returning right after the effect keeps the toolbar, pager and progress bar out
                // of the composition.
                return
            } else if (uiMeetingDetails.value.meetingDetailsUIState == MeetingDetailsUIState.Empty ||
                !uiMeetingDetails.value.isMeetingValid ||
                (
                    uiMeetingDetails.value.meetingDetailsUIState == MeetingDetailsUIState.Success &&
                        !uiMeetingDetails.value.meetingDetails.canJoinMeeting &&
                        uiMeetingDetails.value.meetingDetails.isAdhocMeeting
                    )
            ) {
                TeamsLogger.debug("MeetingInformation", "MeetingDetailsUIState.Empty")
                LaunchedEffect(Unit) {
                    (activity as? TeamsActivity)?.closePane()
                }
                return
            }
        }
        // On expanded or foldable screens the logo replaces details that cannot be shown
        val shouldShowLogo by remember(isFoldable) {
            // derivedStateOf rereads the collected state inside its block, so the value follows
            // UI-state changes; remember is keyed on isFoldable. On compact screens it is always
            // false, because those cases have already returned above.
            derivedStateOf {
                if (!isFoldable && !isExpandedScreen) {
                    false
                } else {
                    !meetingId.isValidUuid() && !callId.isValidUuid() ||
                        uiMeetingDetails.value.meetingDetailsUIState == MeetingDetailsUIState.Empty ||
                        !uiMeetingDetails.value.isMeetingValid ||
                        (
                            uiMeetingDetails.value.meetingDetailsUIState == MeetingDetailsUIState.Success &&
                                !uiMeetingDetails.value.meetingDetails.canJoinMeeting &&
                                uiMeetingDetails.value.meetingDetails.isAdhocMeeting
                            )
                }
            }
        }
        if (shouldShowLogo) {
            LogoScreenView()
        } else {
            // Error and Empty only log here, so nothing is drawn for them.
            when (uiMeetingDetails.value.meetingDetailsUIState) {
                MeetingDetailsUIState.Loading -> {
                    Box(contentAlignment = Alignment.TopStart) {
                        // A determinate bar fixed at 0.75 progress, 40 dp in size and centred in
                        // its box.
                        WebexProgressBar.WebexDeterminateCircularProgressBar(
                            Modifier
                                .size(40.dp)
                                .align(Alignment.Center),
                            0.75f,
                            Color.Gray
                        )
                    }
                }

                MeetingDetailsUIState.Success -> {
                    // Expanded and foldable layouts are both passed on as expanded, which picks
                    // the secondary background colour and allows hiding the navigation icon.
                    ShowMeetingDetailsContent(uiMeetingDetails.value.meetingDetails, isExpandedScreen || isFoldable)
                }

                MeetingDetailsUIState.Error,
                MeetingDetailsUIState.Empty -> {
                    TeamsLogger.debug("MeetingInformation", "MeetingDetailsUIState.Error or Empty")
                }
            }
        }
    }

    @Composable
    private fun ShowMeetingDetailsContent(
        meetingDetails: MeetingDetails,
        isExpandedScreen: Boolean = false
    ) {
        // Saved across recreation and seeded once from the loaded details; the same state object
        // goes to the series bottom sheet and to the RSVP bar, so both show the same choice.
        val rsvpStatus = rememberSaveable {
            mutableStateOf(meetingDetails.meetingRSVPStatus)
        }
        val modalBottomSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden
        )
        val coroutineScope = rememberCoroutineScope()
        // show() suspends, so it is launched in the composition's scope; the returned Job matches
        // the () -> Job parameter expected by the sheet content.
        val meetingSeriesRSVPPressed = {
            coroutineScope.launch {
                modalBottomSheetState.show()
            }
        }

        val themeColor = if (isExpandedScreen)
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        else
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal

        // The sheet wraps the whole page as its content; status changes from the sheet and from
        // the RSVP bar both end in handleRSVPStatus.
        BottomSheetForRSVPMeetingSeries(
            bottomSheetState = modalBottomSheetState,
            optedRSVPStatus = rsvpStatus,
            onStatusChanged = { status, needRefresh ->
                handleRSVPStatus(status, needRefresh)
            },
            content = {
                meetingDetailsSheetContent(
                    themeColor = themeColor,
                    isExpandedScreen = isExpandedScreen,
                    meetingDetails = meetingDetails,
                    meetingRsvpStatus = rsvpStatus,
                    onMeetingSeriesRsvpPressed = meetingSeriesRSVPPressed
                )
            }
        )
    }

    /**
     * The sheet's page: the toolbar, the RSVP bar when the meeting offers RSVP buttons, and the
     * tabs, on the page's background colour.
     */
    @Composable
    private fun meetingDetailsSheetContent(
        themeColor: Color,
        isExpandedScreen: Boolean,
        meetingDetails: MeetingDetails,
        meetingRsvpStatus: MutableState<MeetingRSVPStatus>,
        onMeetingSeriesRsvpPressed: () -> Job
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColor)
        ) {
            MeetingInfoToolbar(isExpandedScreen = isExpandedScreen, meetingDetails = meetingDetails)
            // The RSVP bar appears only when the details allow RSVP buttons; its series action
            // opens the bottom sheet through the lambda built above.
            if (meetingDetails.showRSVPButtons) {
                RSVPStatusBarView(
                    meetingDetails = meetingDetails,
                    optedRSVPStatus = meetingRsvpStatus,
                    openBottomSheetForSeries = onMeetingSeriesRsvpPressed,
                    onStatusChanged = { status, needRefresh -> handleRSVPStatus(status, needRefresh) }
                )
            }
            MeetingInfoTabs(meetingDetails)
        }
    }

    @Composable
    private fun DeleteMeetingOptions(meetingDetails: MeetingDetails) {
        // Recurring meetings get the dialog with a this-meeting and a series option, others a
        // plain confirmation; both read the view-model flag that the host toolbar's delete action
        // sets.
        if (meetingDetails.isRecurring) DeleteMeetingSeriesDialog() else DeleteMeetingDialog()
    }

    @Composable
    fun MeetingInfoToolbar(
        isExpandedScreen: Boolean = false,
        meetingDetails: MeetingDetails
    ) {
        var canEditOrDelete by remember { mutableStateOf(false) }
        if (meetingDetails.canDelete || meetingDetails.canEdit) canEditOrDelete = true
        var editSeries by remember {
            mutableStateOf(false)
        }
        // The host toolbar, with edit, delete and share, is used once the details allow editing or
        // deleting; otherwise the attendee toolbar, whose delete removes only the user from the
        // meeting.
        if (canEditOrDelete) {
            MeetingInfoHostToolbar(
                secondaryBackground = isExpandedScreen,
                hideNavigationIcon = hideNavigationIconInDualPane && isExpandedScreen,
                meetingDetails = meetingDetails,
                navigateUp = { handleBackNavigation() },
                shareOptionClicked = { shareMeeting(meetingDetails) },
                editOptionClicked = {
                    if (meetingDetails.isRecurring) {
                        // Recurring meetings first ask whether to edit one occurrence or the
                        // series; a one-off meeting goes straight to the scheduler with both flags
                        // false.
                        editSeries = true
                    } else {
                        editSeries = false
                        editScheduledMeeting(operateOnSeries = false, isRecurring = false)
                    }
                    TeamsLogger.debug("MeetingInformation", editSeries.toString())
                },
                deleteOptionClicked = { meetingDetailsViewModel.onShowDeleteMeetingConfirmation(true) }
            )
            // The series dialog stays in the composition while editSeries is true; its dismiss
            // callback sets it back to false.
            if (editSeries) EditMeetingSeries(onDismiss = { editSeries = false })
            // These dialogs are composed on every pass but draw only when their own state, the
            // delete flag or the scheduler error, asks for it.
            DeleteMeetingOptions(meetingDetails)
            EditMeetingErrorDialogView()
        } else {
            // Local state only: set by the attendee toolbar's delete action and reset by every
            // button and dismissal of the dialog below.
            var deleteSelf by remember {
                mutableStateOf(false)
            }
            MeetingInfoAttendeeToolbar(
                secondaryBackground = isExpandedScreen,
                hideNavigationIcon = hideNavigationIconInDualPane && isExpandedScreen,
                meetingDetails = meetingDetails,
                navigateUp = { handleBackNavigation() },
                actionClick = { shareMeeting(meetingDetails) },
                deleteOptionClicked = { deleteSelf = true }
            )
            DeleteSelfFromMeetingDialog(
                deleteSelf = deleteSelf,
                isRecurringSeries = meetingDetails.isRecurring
            ) { deleteSelf = false }
        }
    }

    @Composable
    fun MeetingInfoTabs(meetingDetails: MeetingDetails) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts on the overview page; the page-count lambda returns PAGE_COUNT.
            val pagerState = rememberPagerState(
                initialPage = MeetingInfoTabs.OVERVIEW.ordinal,
                pageCount = { PAGE_COUNT }
            )
            // The tab bar shares pagerState with the pager, so tab taps and swipes move the same
            // page index.
            MeetingInfoTabBar(pagerState)
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .testTag("meeting_information_tabs")
                    .fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) { page: Int ->
                when (page) {
                    // Each page number is compared to an entry ordinal. Example: page 1 equals
                    // JOIN_INFORMATION.ordinal and draws the join information screen.
                    MeetingInfoTabs.OVERVIEW.ordinal -> CreateOverviewScreen(meetingDetails)
                    MeetingInfoTabs.JOIN_INFORMATION.ordinal -> CreateJoinInformationScreen(meetingDetails)
                    MeetingInfoTabs.DESCRIPTION.ordinal -> CreateDescriptionScreen(meetingDetails)
                }
            }
        }
    }

    @Composable
    private fun CreateJoinInformationScreen(meetingDetails: MeetingDetails) {
        // The one-tap dial-in sequences and the join-info check both come from the view model and
        // go to JoinInfoScreen together with the one-tap setting.
        val dialInJoinSequence =
            meetingDetailsViewModel.getOneTapDialInJoinInfo(meetingDetails)
        val anyJoinInfoExists =
            meetingDetailsViewModel.anyJoinInfoExists(meetingDetails)
        val isOneTapJoinEnabled = mobileSettingsViewModel.isMeetingOneTapJoinEnabled
        // The join-link action sends telemetry and then tries the link as a join before falling
        // back to the browser; the trailing lambda opens the global call-in numbers page.
        JoinInfoScreen(
            hasJoinInfo = anyJoinInfoExists,
            oneTapEnabled = isOneTapJoinEnabled,
            dialInJoinSequences = dialInJoinSequence,
            meetingDetails = meetingDetails,
            joinMeetingAction = {
                MeetingsTelemetry.sendJoinMeetingLinkClickedOnMDP()
                onLocationOrUrlClicked(meetingDetails.meetingLink)
            }
        ) { openGlobalCallInNumbersLink(meetingDetails) }
        Spacer(modifier = Modifier.padding(24.dp))
    }

    @Composable
    private fun CreateDescriptionScreen(meetingDetails: MeetingDetails) {
        // Resolves two dependencies from the fragment's Koin scope, the second typed as
        // MobileSettingsViewModel, to build the helper whose text accent colour styles the
        // description.
        val toolkitTextAccentColor = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
            .textAccentColor
        // Links tapped in the description go through the same join-or-browser path as the meeting
        // link.
        DescriptionInfoView(meetingDetails, toolkitTextAccentColor) { link ->
            MeetingsTelemetry.sendMeetingDescriptionLinkClickedOnMDP()
            onLocationOrUrlClicked(link)
        }
        Spacer(modifier = Modifier.padding(24.dp))
    }

    @Composable
    private fun CreateOverviewScreen(meetingDetails: MeetingDetails) {
        // Rows in order: basic info, the room section when room forwarding is enabled, the invitee
        // count header, one row per list item, then bottom spacing.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                CreateMeetingBasicInfo(meetingDetails)
            }

            val isRoomDetailVisible =
                mobileSettingsViewModel.isAndroidRoomForwardEnabled

            if (isRoomDetailVisible) {
                item {
                    CreateRoomInfoSection(meetingDetails)
                }
            }

            item {
                // Rooms are left out of the count. Example: 5 participants of which 2 are rooms
                // give a header for 3.
                CreateInviteesCountHeader(meetingDetails.participants.count { !it.isMeetingRoom })
            }

            // The view model turns the details into list items; only people items draw a row, as
            // CreateMeetingInviteesList shows.
            val listItems = meetingDetailsViewModel.transformMeetingDetails(
                meetingDetails
            )
            items(listItems) { item ->
                CreateMeetingInviteesList(item)
            }

            item {
                Spacer(modifier = Modifier.padding(24.dp))
            }
        }
    }

    @Composable
    fun CreateRoomInfoSection(meetingDetails: MeetingDetails) {
        // The same room list decides whether rooms are clickable and which screen a click opens.
        val rooms = meetingDetailsViewModel.getMeetingRooms(meetingDetails)
        // Adding a room needs both the room-forward setting and showBookRoom from the details.
        val isRoomAdditionEnabled =
            mobileSettingsViewModel.isAndroidRoomForwardEnabled &&
                meetingDetails.showBookRoom
        // False until the LiveData emits; it controls the request-status banner shown after rooms
        // are forwarded.
        val showMeetingRoomStatusBanner =
            meetingDetailsViewModel.showMeetingRoomStatusBanner
                .observeAsState(false)
        WebexDivider.SecondaryDivider()
        // The add-room action passes the fragment's argument ids, not ids taken from
        // meetingDetails.
        AddRoomsView(
            canAddRoom = isRoomAdditionEnabled,
            isRoomClickable = rooms.isNotEmpty(),
            showRequestStatus = showMeetingRoomStatusBanner.value,
            meetingDetailsRooms = rooms,
            addRoomAction = {
                startAddRoomFragment(
                    conversationId = conversationId,
                    meetingId = meetingId,
                    eventId = eventId
                )
            },
            roomClickAction = {
                if (rooms.size > 1) {
                    // Example: 3 rooms open the rooms list; 1 room opens its details only when
                    // room info is enabled; 0 rooms do nothing, and the view is told then that
                    // rooms are not clickable.
                    startRoomsListFragment(meetingDetails)
                } else if (rooms.size == 1 && mobileSettingsViewModel.isMeetingRoomInfoEnabled) {
                    startRoomDetailsFragment(rooms.first())
                }
            }
        )
    }

    @Composable
    fun CreateMeetingBasicInfo(meetingDetails: MeetingDetails) {
        // Shadows the fragment's conversationId: the space link and the join button use the
        // conversation id from the loaded details, while the add-room flow uses the argument id.
        val conversationId = meetingDetails.conversationId.toString()
        BasicInfoView(
            meetingDetails = meetingDetails,
            spaceName = conversationName,
            dateOverride = subTitle,
            showSpace = meetingDetailsViewModel.isCollabSpaceButtonVisible(meetingDetails),
            meetingLocationAction = {
                MeetingsTelemetry.sendMeetingLocationClickedOnMDP()
                onLocationOrUrlClicked(meetingDetails.location)
            },
            collaborationSpaceAction = { onCollabSpaceTextClicked(conversationId) }
        )
        // Holds Strings.empty() until the timer flow emits; the latest value is passed to the join
        // button.
        val timer = meetingDetailsViewModel.fetchCallTimer(callId.toString())
            .collectAsState(initial = Strings.empty())
        // Join visibility comes from the view model; a click sends telemetry and then runs
        // onJoinButtonClicked with the details' conversation id.
        MeetingJoinBtn(
            meetingDetails = meetingDetails,
            callTimer = timer.value,
            showJoin = meetingDetailsViewModel.isJoinButtonVisible(meetingDetails),
            joinMeetingAction = {
                MeetingsTelemetry.sendJoinMeetingClickedOnMDP()
                onJoinButtonClicked(conversationId)
            }
        )
    }

    @Composable
    fun CreateInviteesCountHeader(inviteesCount: Int) {
        val basicInfoViewPadding = 16.dp
        val inviteesCountHeaderPadding = 12.dp
        // getQuantityString uses the count twice: once to choose the plural form and once as the
        // format argument.
        WebexText.SecondaryText(
            text = resources.getQuantityString(
                R.plurals.participants_count_header,
                inviteesCount,
                inviteesCount
            ),
            modifier = Modifier.padding(
                start = basicInfoViewPadding,
                bottom = inviteesCountHeaderPadding
            ),
            fontSize = FontSize.MEDIUM
        )
    }

    @Composable
    fun CreateMeetingInviteesList(
        item: MeetingDetailsListItem
    ) {
        // Items of any other MeetingDetailsListItem type produce no row.
        if (item is MeetingDetailsPeopleItem) {
            CreateEachMeetingInvitee(
                item
            )
        }
    }

    @Composable
    private fun CreateEachMeetingInvitee(
        item: MeetingDetailsPeopleItem
    ) {
        val meetingParticipant = item.meetingDetailsParticipant
        // Local alias of the injected avatar view model; it both loads the small avatar and is
        // passed on to InviteeView.
        val avatarViewModel = this.avatarViewModel
        val contactAvatar = avatarViewModel.getContactAvatarByUuid(
            meetingParticipant.contactId,
            ImageSize.Small
        )

        // context is null when the fragment is not attached; then no item view model is built and
        // InviteeView gets null display info.
        val calendarResponse = context?.let {
            val itemViewModel = MeetingDetailsItemViewModel(
                context = it,
                avatar = contactAvatar,
                meetingDetailsParticipant = meetingParticipant,
                isOrganizer = meetingDetailsViewModel.isOrganiser(item)
            )
            itemViewModel.calendarResponse(item)
        }
        // A click opens a contact card unless the invitee is the user's own contact.
        InviteeView(
            displayInfo = calendarResponse,
            meetingParticipant = meetingParticipant,
            avatarViewModel = avatarViewModel,
            inviteeClickAction = { onInviteeClicked(meetingParticipant) }
        )
    }

    @Composable
    private fun EditMeetingErrorDialogView() {
        // Draws only while the scheduler's errorAlert holds a value; the two parts of its pair are
        // passed as the alert's texts.
        val hasError = meetingSchedulerViewModel.errorAlert.observeAsState()
        // Saved visibility starts true and is set to false by the alert's dismiss callback.
        val isDialogVisible = rememberSaveable {
            mutableStateOf(true)
        }
        hasError.value?.let {
            if (isDialogVisible.value) {
                MeetingsTelemetry.sendMeetingEditedErrorDialogEvent()
                WebexAlertDialog.showOkOnlyInfoAlert(
                    isDialogVisible.value,
                    { isDialogVisible.value = false },
                    it.first,
                    it.second,
                    okButtonLabel = getString(string.LS_Ok)
                )
            }
        }
    }

    @Composable
    private fun DeleteMeetingDialog() {
        // Driven by the view model's flag, so the toolbar's delete action and the dialog's buttons
        // open and close it by setting that flag.
        if (meetingDetailsViewModel.showDeleteMeetingDialog.value) {
            // Confirm clears the flag first so the dialog leaves the composition, then deletes the
            // meeting, closes the pane and navigates back; cancel and outside dismissal only clear
            // the flag.
            WebexAlertDialog.showWebexAlertDialog(
                title = getString(string.LS_DeleteMeetingTitle),
                message = getString(string.LS_DeleteMeetingText),
                positiveButtonLabel = getString(R.string.delete),
                negativeButtonLabel = getString(R.string.cancel),
                onDismissRequest = { onDeleteDialogDismissed() },
                onPositiveButtonClick = {
                    meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
                    meetingDetailsViewModel.deleteMeeting()
                    (activity as? TeamsActivity)?.closePane()
                    handleBackNavigation()
                },
                onNegativeButtonClick = { onDeleteDialogDismissed() }
            )
        }
    }

    @Composable
    private fun DeleteSelfFromMeetingDialog(
        deleteSelf: Boolean,
        isRecurringSeries: Boolean,
        deleteDismiss: () -> Unit
    ) {
        if (deleteSelf) {
            // Recurring meetings use the series message; the title is the same in both cases.
            val descriptionRes =
                if (isRecurringSeries) string.LS_RecurrenceDeleteSeriesMasterMessage else string.LS_DeleteMeetingText
            val description = getString(descriptionRes)
            // Confirm dismisses the dialog first, asks the view model to remove the user from the
            // meeting, then closes the pane and navigates back.
            WebexAlertDialog.showWebexAlertDialog(
                title = getString(string.LS_DeleteMeetingTitle),
                message = description,
                positiveButtonLabel = getString(R.string.delete),
                negativeButtonLabel = getString(R.string.cancel),
                onDismissRequest = { deleteDismiss() },
                onPositiveButtonClick = {
                    deleteDismiss()
                    meetingDetailsViewModel.removeSelfFromMeeting()
                    (activity as? TeamsActivity)?.closePane()
                    handleBackNavigation()
                },
                onNegativeButtonClick = { deleteDismiss() }
            )
        }
    }

    @Composable
    private fun DeleteMeetingSeriesDialog() {
        // The first option is this occurrence only, the second the whole series; selecting them
        // records false or true through onDeleteOptionConfirmed.
        val dialogModes: List<String> = listOf(
            requireContext().getString(R.string.meeting_delete_this_meeting_only),
            requireContext().getString(R.string.meeting_delete_this_series)
        )
        // Uses the same view-model flag as the plain delete dialog.
        if (meetingDetailsViewModel.showDeleteMeetingDialog.value) {
            MeetingDeleteSeriesDialogView(
                title = this.getString(string.LS_RecurrenceDeleteOccurrenceMeetingTitle),
                deleteConfirmMessage = this.getString(string.LS_RecurrenceDeleteConfrimMessage),
                deleteMeetingRadioButtonOptions = dialogModes,
                positiveButtonLabel = this.getString(R.string.delete),
                negativeButtonLabel = this.getString(R.string.cancel),
                onDismissRequest = { onDeleteDialogDismissed() },
                onPositiveButtonClick = { onDeleteSeriesPositiveButtonClicked() },
                onNegativeButtonClick = { onDeleteDialogDismissed() },
                onMeetingOptionSelected = {
                    meetingDetailsViewModel.onDeleteOptionConfirmed(false)
                },
                onSeriesOptionSelected = {
                    meetingDetailsViewModel.onDeleteOptionConfirmed(true)
                }
            )
        }
    }

    @Composable
    private fun EditMeetingSeries(
        onDismiss: () -> Unit
    ) {
        // Defaults to false, so confirming without picking an option edits only this occurrence.
        val isSeries = remember { mutableStateOf(false) }
        val dialogModes: List<String> = listOf(
            requireContext().getString(string.LS_RecurrenceEditConfirmSingleMeeting),
            requireContext().getString(string.LS_RecurrenceEditConfirmSeriesMeeting)
        )
        // Both confirm branches pass isRecurring as true and differ only in operateOnSeries, each
        // sending its own telemetry event.
        MeetingEditSeriesDialogView(
            title = this.getString(string.LS_RecurrenceEditConfirmTitle),
            editConfirmMessage = this.getString(string.LS_RecurrenceEditConfirmMessage),
            editMeetingRadioButtonOptions = dialogModes,
            positiveButtonLabel = this.getString(string.LS_RecurrenceEdit),
            negativeButtonLabel = this.getString(R.string.cancel),
            onDismissRequest = { onDismiss() },
            onPositiveButtonClick = {
                if (isSeries.value) {
                    MeetingsTelemetry.sendRecurrenceSeriesEditedEvent()
                    editScheduledMeeting(operateOnSeries = true, isRecurring = true)
                } else {
                    MeetingsTelemetry.sendRecurrenceInstanceEditedEvent()
                    editScheduledMeeting(operateOnSeries = false, isRecurring = true)
                }
            },
            onNegativeButtonClick = { onDismiss() },
            onMeetingOptionSelected = {
                isSeries.value = false
            },
            onSeriesOptionSelected = {
                isSeries.value = true
            }
        )
    }

    /**
     * Navigates to the scheduler with this meeting's ids, stored as Serializable UUIDs under the
     * shared keys. Example: editing one occurrence of a series passes operateOnSeries false and
     * isRecurring true.
     */
    private fun editScheduledMeeting(operateOnSeries: Boolean, isRecurring: Boolean = false) {
        TeamsLogger.debug("MeetingInformation", operateOnSeries.toString())
        val args = Bundle().apply {
            putSerializable(CONVERSATION_ID, conversationId)
            putSerializable(MEETING_ID, meetingId)
            putString(EVENT_ID, eventId)
            putBoolean("operateOnSeries", operateOnSeries)
            putBoolean("isRecurring", isRecurring)
        }

        findNavController().navigateOrCatch(
            R.id.nav_meeting_scheduler,
            args
        )
    }

    /**
     * Clears the dialog flag first, then deletes either the series or one occurrence.
     */
    private fun onDeleteSeriesPositiveButtonClicked() {
        meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
        // A null value counts as false, so with no option recorded only this occurrence is
        // deleted.
        val isSeries = meetingDetailsViewModel.deleteMeetingSeriesLiveData.value == true
        if (isSeries) {
            meetingDetailsViewModel.deleteMeeting(true)
        } else {
            meetingDetailsViewModel.deleteMeeting()
        }
        (activity as? TeamsActivity)?.closePane()
        // Like the other delete paths, closes the pane and then navigates back.
        handleBackNavigation()
    }

    private fun onDeleteDialogDismissed() {
        meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
    }

    private fun openGlobalCallInNumbersLink(meetingDetails: MeetingDetails) {
        // The link comes from the audio part of the details and is opened in a browser directly,
        // without the join helper.
        val link = meetingDetails.webexMeetingDetail.audio.globalCallinNumberWebLink
        this.openLinkWithBrowser(link)
    }

    /**
     * Only the add-room key is handled, but the stored result is cleared for any key so it is not
     * delivered again.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "addRoomFragmentKey") {
            updateSelectedRoom(result)
        }
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    override fun onPause() {
        super.onPause()
        TeamsLogger.debug("MeetingInformation", "onPause")
        // The timer flag follows the resumed state: false on pause and true again on resume.
        meetingDetailsViewModel.fetchTimerEnabled = false
    }

    override fun onResume() {
        super.onResume()
        TeamsLogger.debug("MeetingInformation", "onResume")
        meetingDetailsViewModel.fetchTimerEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so results are delivered only while the view is at least
        // started and the listener is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "addRoomFragmentKey",
            viewLifecycleOwner,
            this
        )
        meetingSchedulerViewModel.checkMeetingRoomIsPresent()
    }

    /**
     * Called from both the RSVP bar and the series sheet, whose needRefresh flag becomes
     * operateOnSeries; a decline also leaves the screen, while other statuses keep it open.
     */
    fun handleRSVPStatus(status: MeetingRSVPStatus, operateOnSeries: Boolean) {
        meetingDetailsViewModel.setRSVPStatus(status, operateOnSeries = operateOnSeries)
        if (status == MeetingRSVPStatus.Decline) {
            (activity as? TeamsActivity)?.closePane()
            handleBackNavigation()
        }
    }

    override fun onDestroyView() {
        // Clears the forwarded-room status that updateSelectedRoom sets, before the view is torn
        // down.
        meetingDetailsViewModel.showMeetingRoomForwardedStatus(false)
        super.onDestroyView()
    }

    private fun updateSelectedRoom(result: Bundle) {
        // On the branch where hasAndroid13 is true the class-taking overload is used, which exists
        // only from API 33; both forms return null when the key is absent.
        val forwardedRooms: List<MeetingInvitee>? =
            if (hasAndroid13()) {
                result.getParcelableArrayList(
                    "roomsSelectedBundleKey",
                    MeetingInvitee::class.java
                )
            } else {
                result.getParcelableArrayList("roomsSelectedBundleKey")
            }

        // A null or empty list changes nothing; otherwise the rooms are forwarded and the status
        // flag is set to true.
        forwardedRooms?.let {
            if (it.isNotEmpty()) {
                meetingSchedulerViewModel.forwardMeeting(it)
                meetingDetailsViewModel.showMeetingRoomForwardedStatus(true)
            }
        }
    }

    private fun startAddRoomFragment(
        conversationId: UUID,
        meetingId: UUID,
        eventId: String
    ) {
        MeetingsTelemetry.sendAddRoomClickedEvent()
        // The local vals shadow the properties but are not in scope in their own initializers, so
        // the right-hand sides read the scheduler's current selection and invitees.
        val selectedRooms: Array<MeetingInvitee> =
            selectedRooms.toTypedArray()
        val currentInvitees: Array<MeetingInvitee> =
            meetingSchedulerData.invitees.toTypedArray()
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timeZone = meetingSchedulerData.timeZoneItem

        // Selected rooms and current invitees are required by the builder; the ids come from the
        // parameters and the times and time zone from the scheduler data.
        val addRoomParams = AddRoomFragmentArgs.Builder(selectedRooms, currentInvitees)
            .setConversationId(conversationId)
            .setMeetingId(meetingId)
            .setEventId(eventId)
            .setStartTime(startTime)
            .setEndTime(endTime)
            .setTimeZone(timeZone)
            .build()

        findNavController().navigateOrCatch(
            R.id.addRoomFragment,
            addRoomParams.toBundle()
        )
    }

    private fun startRoomsListFragment(meetingDetails: MeetingDetails) {
        MeetingsTelemetry.sendRoomsListViewedEvent()
        // Ids go in as strings here, unlike editScheduledMeeting, and the room list is fetched
        // again from the view model instead of reusing the list that was clicked.
        val args = Bundle()
        args.putString(CONVERSATION_ID, conversationId.toString())
        args.putString(MEETING_ID, meetingId.toString())
        args.putString(CALL_ID, callId.toString())
        args.putString(EVENT_ID, eventId)
        args.putParcelableArray(
            "meetingRooms",
            meetingDetailsViewModel.getMeetingRooms(meetingDetails).toTypedArray()
        )
        findNavController().navigateOrCatch(
            R.id.roomsListFragment,
            args
        )
    }

    private fun startRoomDetailsFragment(meetingDetailsContact: MeetingDetailsContact) {
        MeetingsTelemetry.sendRoomDetailSectionViewedEvent()
        // The contact is passed both whole, as a Parcelable, and by its id as a Serializable.
        val args = Bundle().apply {
            putParcelable("meetingDetailRoom", meetingDetailsContact)
            putSerializable("contactId", meetingDetailsContact.contactId)
        }
        findNavController().navigateOrCatch(
            R.id.meetingRoomCardFragment,
            args
        )
    }

    private fun shareMeeting(meetingDetails: MeetingDetails) {
        TeamsLogger.debug("JoinMeeting", "meeting title:${meetingDetails.subject}")
        // The shared text comes from the view model, not from meetingDetails, which is used only
        // for the log line.
        val shareMeetingContent: String = meetingDetailsViewModel.getShareMeetingContent()
        val intent = IntentUtils.getTextShareIntent(shareMeetingContent)
        startActivitySafely(intent)
    }

    private fun onInviteeClicked(meetingParticipant: MeetingDetailsContact) {
        // Tapping one's own entry does nothing and sends no telemetry.
        if (meetingParticipant.contactId == avatarViewModel.selfContactId) return
        // Compact devices navigate to the contact card; medium or expanded ones show it as a
        // dialog over the activity's fragment manager.
        if (!OSUtils.isMediumOrExpandedDevice(context)) {
            findNavController().safeNavigate(
                MainNavDirections.actionGlobalContactCardFragment(meetingParticipant.contactId.toString())
            )
        } else {
            ContactCardFragment.newInstance(
                meetingParticipant.contactId.toString(),
                showAsDialog = true
            ).show(requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
        }
        MeetingsTelemetry.sendContactCardViewedEvent()
    }

    /**
     * Shared by the location, join-link and description actions: any value the join helper does
     * not handle is opened in the browser instead.
     */
    private fun onLocationOrUrlClicked(meetingLink: String) {
        val joinHandled =
            joinMeetingHelper.handleJoinMeeting(
                RequestJoinMeetingParams(
                    value = meetingLink,
                    callOrigin = "meetings_join_detail_page",
                    eventId = this.eventId
                )
            )
        if (joinHandled.handled()) {
            TeamsLogger.debug(
                "JoinMeeting",
                "Handled by RequestJoinMeetingViewModel, origin: meetings_join_detail_page"
            )
        } else {
            this.openLinkWithBrowser(meetingLink)
        }
    }

    private fun onJoinButtonClicked(conversationId: String) {
        // Uses meetingId when it is a valid UUID, otherwise callId. Example: a scheduled meeting
        // passes its meeting id, while a screen opened with only a valid callId passes that.
        val sipUrl = (if (meetingId.isValidUuid()) meetingId else callId).toString()
        val handled = joinMeetingHelper.moveOrHandleJoinMeeting(
            callId.toString(),
            sipUrl,
            "meetings_join_detail_page",
            eventId
        )
        // Only when the helper did not handle the join does the view model start the call; the
        // type of the returned info decides whether the interstitial opens.
        if (!handled) {
            val joinCallInfo = meetingDetailsViewModel.startCall()
            when (joinCallInfo.type) {
                // These two types open the interstitial with the details' conversation id and the
                // returned call id; any other type only logs.
                JoinCallType.ThirdPartyMeeting,
                JoinCallType.WebexTeams -> {
                    TeamsLogger.info("JoinMeeting", "JoinCallType: ${joinCallInfo.type}, callId: ${joinCallInfo.callId}")
                    val meetingInterstitialArgs = MeetingInterstitialFragmentArgs.Builder(
                        conversationId,
                        joinCallInfo.callId
                    )
                        .setCallOrigin("meetings_join_early")
                        .build()
                    MeetingInterstitialActivity.start(
                        requireContext(),
                        meetingInterstitialArgs
                    )
                }

                else -> TeamsLogger.info("JoinMeeting", "JoinCallType: ${joinCallInfo.type}, callId: ${joinCallInfo.callId}")
            }
        }
    }

    private fun onCollabSpaceTextClicked(conversationId: String) {
        // An invalid id does nothing, so no navigation happens without a usable conversation id.
        if (conversationId.isValidUuid()) {
            findNavController().safeNavigate(
                MeetingInformationFragmentDirections
                    .actionMeetingInformationFragmentToMessageFragment(conversationId)
            )
        }
    }
}
