/*
 * Hosts a meeting recap screen as a fragment whose whole view is a Compose tree. On view creation
 * it asks the content view model to load the container, participant list and meeting details, then
 * collects the view model's UI state and passes each snapshot down through a nested NavHost to a
 * landing screen, detail routes and edit routes. The landing screen stacks a header built from the
 * space header info above a tab row and a horizontal pager that share one pager state. Navigation
 * arguments supply the container, call, conversation, starting tab and AI-notes flag used
 * throughout, and recording playback and forwarding leave this tree through an activity intent or
 * the fragment's own navigation controller.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.appshared.telemetry.MeetingRecapTelemetry
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.utils.TextToSpeechController
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Composable members are declared on the fragment itself so they can read args, the view model and
 * the fragment's navigation controller directly; route helpers receive the fragment as a parameter
 * for the same reason.
 */
class MeetingRecapFragment : BaseFragment() {
    /**
     * Read lazily from the fragment's arguments; containerId, callId, conversationId, gotoTab and
     * isAINotes are all consumed below.
     */
    internal val args by navArgs<MeetingRecapFragmentArgs>()
    internal val meetingRecapContentViewModel: MeetingRecapContentViewModel by viewModel()
    internal val avatarViewModel: AvatarViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These three calls run on every onCreateView, so a view recreated after returning from
        // the back stack triggers the loads again; a missing callId is replaced by NULL_UUID
        // rather than passed as null.
        meetingRecapContentViewModel.load(args.containerId, args.callId ?: NULL_UUID)
        meetingRecapContentViewModel.initializeCallParticipantList(meetingContainerId = args.containerId.toString())
        meetingRecapContentViewModel.initializeMeetingDetails(args.containerId)
        TeamsLogger.debug("MeetingRecap", "MeetingRecapFragment: received gotoTab = ${args.gotoTab}")
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detachment, so the tree survives transient detaches and is torn down with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // Each new uiState value recomposes the NavHost, so every route receives the
                    // latest snapshot rather than one captured at navigation time.
                    val meetingRecapData by meetingRecapContentViewModel.uiState.collectAsState()
                    MeetingContentNavHost(meetingRecapData)
                }
            }
        }
    }

    @Composable
    fun MeetingContentNavHost(meetingRecapData: MeetingContentViewData) {
        // This controller navigates only between the recap routes below; leaving the recap (to
        // messages or forwarding) uses findNavController on the fragment instead.
        val navHostController = rememberNavController()
        val context = LocalContext.current
        // Compact devices register the edit routes as full-screen destinations, while medium or
        // expanded devices show them as dialogs.
        val isCompactDevice = !OSUtils.isMediumOrExpandedDevice(context)

        // System back presses are routed to the imported popBackStack helper; the handler is
        // enabled by default.
        BackHandler { popBackStack() }

        NavHost(
            navController = navHostController,
            startDestination = MeetingRecapScreen.LandingScreen.route,
            modifier = Modifier.fillMaxSize(),
        ) {
            // Each route helper returns a composable lambda that is invoked at once with the
            // destination's animated scope and back stack entry.
            composable(MeetingRecapScreen.LandingScreen.route) { MeetingContentScreenRoute(this@MeetingRecapFragment, meetingRecapData, navHostController)(this, it) }
            composable(MeetingRecapScreen.OverviewScreen.route) { AboutOverviewRoute(meetingRecapData, navHostController, this@MeetingRecapFragment)(this, it) }
            composable(MeetingRecapScreen.DescriptionScreen.route) { DescriptionRoute(meetingRecapData, navHostController, this@MeetingRecapFragment)(this, it) }
            composable(MeetingRecapScreen.JoinInformationScreen.route) { JoinInfoRoute(meetingRecapData, navHostController)(this, it) }
            // Only one registration per route exists at a time, chosen by device size when the
            // graph is built; the dialog form enables dismissal on back press and on outside
            // click.
            when(isCompactDevice) {
                true -> composable(MeetingRecapScreen.EditNotesScreen.route) { EditNotesRoute(meetingRecapData, this@MeetingRecapFragment, navHostController)(this, it) }
                else -> dialog(MeetingRecapScreen.EditNotesScreen.route, dialogProperties = DialogProperties(true, true, true)) { EditNotesDialogRoute(meetingRecapData, this@MeetingRecapFragment, navHostController, true)(it) }
            }
            when(isCompactDevice) {
                // The trailing boolean is false for the full-screen form and true for the dialog
                // form, so the edit screen can adapt its layout to how it is hosted.
                true -> composable(MeetingRecapScreen.EditActionItemsScreen.route) { EditActionItemsRoute(meetingRecapData, this@MeetingRecapFragment, navHostController, false)(it) }
                else -> dialog(MeetingRecapScreen.EditActionItemsScreen.route, dialogProperties = DialogProperties(true, true, true)) { EditActionItemsRoute(meetingRecapData, this@MeetingRecapFragment, navHostController, true)(it) }
            }
        }
    }

    @Composable
    fun MeetingContentScreen(meetingRecapData: MeetingContentViewData, navController: NavController) {
        // Remembered here and passed to the toolbar so its expanded state persists across
        // recompositions; plain remember does not keep it across configuration changes.
        val expandFrivolous = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(context)
        // Landscape mode counts only on medium or expanded devices; a compact device in landscape
        // yields false.
        val isMediumOrExpandedLandscapeMode = isMediumOrExpandedDevice && OSUtils.isHorizontalMode()

        // The scaffold's inner padding is applied to the column so the header and tabs start below
        // the top bar.
        Scaffold(
            topBar = { MeetingContentToolbar(meetingRecapData, isMediumOrExpandedDevice, isMediumOrExpandedLandscapeMode, this@MeetingRecapFragment, expandFrivolous)() },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = {
                Column(
                    modifier = Modifier.padding(it)
                ) {
                    MeetingContentHeader(meetingRecapData)
                    MeetingContentList(meetingRecapData, navController)
                }
            },
        )
    }
    @Composable
    fun MeetingContentHeader(meetingRecapData: MeetingContentViewData) {
        val spaceHeaderInfo = meetingRecapData.spaceHeaderInfo
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 18.dp)
        ) {
            // 1. Title row
            // Extract webinar tag label value
            val isWebinarTagHidden = meetingRecapData.spaceHeaderInfo.webinarTagLabel.isHidden
            val webinarTagText = meetingRecapData.spaceHeaderInfo.webinarTagLabel.text
            // Extract classification label value
            val classificationLabelValue = meetingRecapData.spaceHeaderInfo.meetingClassificationLabel
            // Availability is the inverse of isHidden; the same check guards the classification
            // label further down.
            val isClassificationLabelAvailable = classificationLabelValue.isHidden.not()
            var classificationLabelText = classificationLabelValue.text
            var classificationIcon = 0
            var classificationLabelTag: LabelTag? = null

            // Level 0 selects the people icon and any other level selects the shield icon; both
            // branches ask MeetingUtils for the tag of that same level, so only the icon differs.
            val securityLevel = classificationLabelValue.level
            TeamsLogger.debug("MeetingRecap", "Classification label exists: $isClassificationLabelAvailable level: $securityLevel")
            // Set classification label icon and label tag based on security level
            if (securityLevel == 0) {
                classificationIcon = R.drawable.ic_people_bold
                classificationLabelTag = MeetingUtils.getLabelTagForLevel(securityLevel)
            } else {
                classificationIcon = R.drawable.ic_shield_bold
                classificationLabelTag = MeetingUtils.getLabelTagForLevel(securityLevel)
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Weight 1f lets the title take the remaining width so the webinar tag stays at
                // the row's end; long titles wrap to three lines and then end in an ellipsis.
                WebexText.PrimaryText(
                    modifier = Modifier.weight(1f),
                    text = spaceHeaderInfo.title.text,
                    fontSize = FontSize.XLARGE,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    textAlign = TextAlign.Start,
                )
                // The webinar tag uses a fixed cobalt tag and an empty click handler, so it is
                // display only.
                if (!isWebinarTagHidden) {
                    LabelItem(
                        webinarTagText,
                        tag = LabelTag.COBALT,
                        modifier = Modifier.padding(vertical = 4.dp),
                        onClick = {}
                    )
                }
            }

            // 1.1 Classification Label
            if (classificationLabelValue.isHidden.not()) {
                // Drawn only when the classification label is not hidden, using the icon and tag
                // chosen from the security level above.
                LabelItem(
                    classificationIcon,
                    name = classificationLabelText,
                    tag = classificationLabelTag,
                    modifier = Modifier.padding(top = 8.dp),
                    onClick = {}
                )
            }

            // 2. Subtitle row
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            ) {
                WebexText.PrimaryText(
                    text = spaceHeaderInfo.meetingDate,
                    fontSize = FontSize.MEDIUM,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                )
                WebexText.PrimaryText(
                    text = spaceHeaderInfo.meetingTime,
                    fontSize = FontSize.MEDIUM,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }

            // The backing space link appears only when its text is non-empty; an empty name hides
            // the row entirely.
            val hyperSpaceName = spaceHeaderInfo.backingSpace.text
            if (hyperSpaceName.isNotEmpty()) {
                // Uses the fragment's outer navigation controller, not the recap NavHost, and
                // passes conversationId from args as a string to the message screen.
                val legacyMeetingLabelClicked: () -> Unit = {
                    val action =
                        MeetingRecapFragmentDirections.actionMeetingRecapFragmentToMessageFragment(
                            args.conversationId.toString()
                        )
                    findNavController().navigateOrCatch(context = context, direction = action)
                }

                WebexText.PrimaryText(
                    modifier = Modifier.fillMaxWidth(),
                    text = hyperSpaceName,
                    fontSize = FontSize.LARGE,
                    isLink = true,
                    isClickable = true,
                    onClick = legacyMeetingLabelClicked
                )
            }
        }
    }
    @Composable
    fun MeetingContentList(meetingRecapData: MeetingContentViewData, navController: NavController) {
        val context = LocalContext.current
        // Keyed on context so a new controller is created only when the context changes; it is
        // built with the application context.
        val textToSpeechController = remember(context) { TextToSpeechController(context.applicationContext) }

        // Releases the controller when it leaves composition or is replaced because the context
        // changed, so each created instance is released once.
        DisposableEffect(textToSpeechController) {
            onDispose {
                textToSpeechController.release()
            }
        }
        val tabsDataList = meetingRecapContentViewModel.getMeetingContentTabs()
        // get gotoTab value and process on UI
        val gotoTab = args.gotoTab ?: MeetingRecapTab.AboutTab.tab
        // A mutable copy is made so removing the About tab does not alter the list held in the
        // view model's state.
        var tabDataList = meetingRecapData.meetingContentTabs.toMutableList()
        // With isAINotes set the About tab is dropped; a gotoTab naming About then finds no match
        // and the pager starts on the first remaining tab.
        if (args.isAINotes) {
            // Remove about tab if it is AINotes only
            tabDataList.removeIf { it.type == SpaceTabActivityType.MeetingContentAbout }
        }

        if (tabDataList.isNotEmpty()) {
            // Start on the tab named by gotoTab, or on the first tab if none matches
            val initTab = remember(gotoTab, tabDataList) {
                // For example, if gotoTab names MeetingTranscript and that tab sits at index 2,
                // initTab is 2; with no match indexOfFirst returns -1, takeIf turns it into null
                // and the start page becomes 0.
                tabDataList.indexOfFirst { it.type.name == gotoTab }.takeIf { it >= 0 } ?: 0
            }
            TeamsLogger.debug("MeetingRecap", "$gotoTab initTab-${initTab}")

            // initialPage applies only when the state is first created, so later changes to
            // initTab do not move the pager; pageCount is read through the lambda and follows the
            // current list size.
            val tabsPagerState = rememberPagerState(
                initialPage = initTab,
                pageCount = { tabDataList.size }
            )
            val scope = rememberCoroutineScope()
            val focusManager = LocalFocusManager.current

            // The selected index reads the pager's current page, so swiping the pager also moves
            // the tab highlight.
            WebexTabRow.PrimaryTabRow(selectedTabIndex = tabsPagerState.currentPage,
                content = MeetingTabsContent(tabDataList, tabsPagerState, focusManager, this@MeetingRecapFragment, scope))

            Spacer(modifier = Modifier.height(8.dp))

            // Each page index is rendered by the page helper, which receives the shared
            // text-to-speech controller along with the tab list and data.
            HorizontalPager(
                state = tabsPagerState,
                modifier = Modifier.fillMaxWidth()) { page ->
                MeetingContentPage(tabDataList, this@MeetingRecapFragment, meetingRecapData, navController, textToSpeechController)(page)
            }
        } else {
            // Shown when no tabs remain, either because the state holds none or because the only
            // tab was About and isAINotes removed it.
            EmptyView()
        }
    }

    @Composable
    fun EmptyView() {
        // Fills the available space with no children, leaving a blank area in place of the tabs
        // and pager.
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
        }
    }

    /**
     * Only the five meeting recap tab types send a click metric; every other listed type falls
     * into the empty branch, and listing them keeps the when exhaustive over the enum.
     */
    fun sendMeetingRecapTabClickedMetric(tabType: SpaceTabActivityType) {
        when (tabType) {
            SpaceTabActivityType.MeetingSummary -> MeetingRecapTelemetry.sendMeetingRecapTabSummaryClickedMetrics()
            SpaceTabActivityType.MeetingRecordings -> MeetingRecapTelemetry.sendMeetingRecapTabRecordingsClickedMetrics()
            SpaceTabActivityType.MeetingTranscript -> MeetingRecapTelemetry.sendMeetingRecapTabTranscriptClickedMetrics()
            SpaceTabActivityType.MeetingContentAbout -> MeetingRecapTelemetry.sendMeetingRecapTabAboutClickedMetrics()
            SpaceTabActivityType.MeetingMessages -> MeetingRecapTelemetry.sendMeetingRecapTabMessageClickedMetrics()
            SpaceTabActivityType.People,
            SpaceTabActivityType.Message,
            SpaceTabActivityType.Contact,
            SpaceTabActivityType.Content,
            SpaceTabActivityType.CreateSpaceGroup,
            SpaceTabActivityType.Pins,
            SpaceTabActivityType.Schedule,
            SpaceTabActivityType.Info,
            SpaceTabActivityType.PersistentMeeting,
            SpaceTabActivityType.WebsiteApp,
            SpaceTabActivityType.CustomApp,
            SpaceTabActivityType.Add,
            SpaceTabActivityType.DropDownList,
            SpaceTabActivityType.ScreenShare,
            SpaceTabActivityType.LiveSpaceTranslation,
            SpaceTabActivityType.MeetingScheduler,
            SpaceTabActivityType.MeetingsList,
            SpaceTabActivityType.MeetingContentPeople,
            SpaceTabActivityType.MeetingContentDescription,
            SpaceTabActivityType.MeetingContentInformation,
            SpaceTabActivityType.MeetingContent,
            SpaceTabActivityType.AdHocMeetingDetails,
            SpaceTabActivityType.CallSummary,
            SpaceTabActivityType.CallTranscript,
            SpaceTabActivityType.MeetingRecaps -> { // Do Nothing
            }
        }
    }

    /**
     * Renders the empty view under the dark palette theme for the night-mode preview.
     */
    @Preview(uiMode = UI_MODE_NIGHT_YES)
    @Composable
    fun EmptyViewPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            EmptyView()
        }
    }

    /**
     * A play click logs the recording id, opens the player and then sends the recording item
     * metric, in that order.
     */
    @Composable
    fun RecordingsTab(meetingRecapData: MeetingContentViewData) {
        val onPlayClick: (MeetingContainerDetailsRecording) -> Unit = {
            TeamsLogger.debug("MeetingRecap", "RecordingsTab: onPlayClick called with recordingId = ${it.recordingId}")
            onMeetingRecordingItemCLicked(it)
            MeetingRecapTelemetry.sendMeetingRecapRecordingItemClickedMetrics()
        }
        MeetingRecordingsTab(
            meetingRecapData = meetingRecapData,
            onPlayClick = onPlayClick
        )
    }

    /**
     * The player payload combines the recording's id and title section with the container id from
     * the fragment arguments.
     */
    private fun onMeetingRecordingItemCLicked(recording: MeetingContainerDetailsRecording) {
        val containerId = args.containerId
        val recordingPlayerPayload = RecordingVideoPlayerPayload(
            recording.recordingId,
            containerId,
            recording.titleSection
        )
        // The intent is built by MediaPlayerActivity and started through startActivitySafely on
        // the fragment's context.
        requireContext().startActivitySafely(
            MediaPlayerActivity.getIntent(
                requireContext(),
                recordingPlayerPayload
            )
        )
    }

    /**
     * Delegates to handleNavigateUp inherited from BaseFragment.
     */
    fun navigateBackHandler() {
        handleNavigateUp()
    }

    /**
     * The payload carries the container id from args, the title text from the header info and
     * CreatorOrigin.Calendar as its origin.
     */
    fun forwardMeetingRecap(spaceHeaderInfo: SpaceHeaderInfo) {
        val payload = ForwardRecordingContainerItem(
            args.containerId,
            spaceHeaderInfo.title.text,
            CreatorOrigin.Calendar
        )
        // Navigates by destination id on the fragment's controller; the receiving screen must read
        // the payload under the same "forwardRecordingContainerItem" key.
        findNavController().navigateOrCatch(com.daltadex.teams.R.id.forwardRecordingContainerFragment,
            Bundle().apply { putParcelable("forwardRecordingContainerItem", payload) })
    }
}
