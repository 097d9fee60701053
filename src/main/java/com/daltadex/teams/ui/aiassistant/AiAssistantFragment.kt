/*
 * Shows an AI assistant panel that runs in one of two modes chosen from its navigation arguments.
 * In meeting-or-call mode it uses the assistant view model of a live call. In messaging mode it
 * uses an activity-scoped view model for one conversation. Argument processing must run first,
 * because it sets the mode flag and the assistantViewModel that the observers, the Compose tree
 * and the lifecycle hooks all read. The Compose tree observes the view model's LiveData and
 * renders entities through EntityItem, EntityCard and the loading, generated and error layouts,
 * while buttons, menus, feedback icons and the question field call back into the view model; the
 * back button, the close icon and the alert actions close through closeFragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.aiassistant

import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.AssistantAlertType
import com.daltadex.scf.commonhead.models.AssistantContextType
import com.daltadex.scf.commonhead.models.AssistantFTEButton
import com.daltadex.scf.commonhead.models.AssistantFTEButtonType
import com.daltadex.scf.commonhead.models.AssistantFeedbackType
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ConversationalAiSettings
import com.daltadex.scf.commonhead.models.EntityErrorDetails
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState
import com.daltadex.scf.commonhead.models.EntityType
import com.daltadex.scf.commonhead.models.MeetingAssistantOptionType
import com.daltadex.scf.commonhead.models.MeetingOptionTabType
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.scf.commonhead.models.SummaryRangeType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.messages.SideSheetDialogFragment
import com.daltadex.teams.ui.utils.rememberCopyTextAction
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SpannableUtils
import com.daltadex.teams.util.getCallManager
import com.daltadex.teams.util.navigateOrCatch
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.delay
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Holds per-instance state that is valid only after processArgs has run in onCreateView: the mode
 * flag, the chosen assistant view model, the optional call control view model and the single alert
 * dialog currently on screen.
 */
class AiAssistantFragment : BaseFragment() {

    companion object {
        const val ACTION_TYPE = "actionType"
        const val CALL_ID = "callId"
        const val REQUEST_FOCUS_DELAY = 200L
    }

    /**
     * Assigned only in processArgs, either from the call's view model (meeting mode) or from
     * messageAssistantViewModel (messaging mode). closeFragment checks isInitialized because it
     * can run from onCreate, before this is set.
     */
    internal lateinit var assistantViewModel: AiAssistantViewModel

    /**
     * Supplies actionType, callId, conversationId and lastSeenTimestamp; isArgsValid and
     * processArgs both read the same instance.
     */
    private val args: AiAssistantFragmentArgs by navArgs()

    /**
     * Scoped to the hosting activity through Koin, so it outlives this fragment; it is only used
     * as assistantViewModel in messaging mode.
     */
    private val messageAssistantViewModel: AiMessageAssistantViewModel by activityViewModel()

    /**
     * Stays null in messaging mode, so the side-panel metrics calls in onStart and onStop and the
     * close observer only take effect for meetings and calls.
     */
    private var callControlViewModel: CallControlViewModel? = null

    /**
     * Placeholder until processArgs copies args.actionType into it; onViewCreated switches on it
     * to pick the auto-start action.
     */
    private var assistantActionType = AiAssistantActionType.OpenAIAssistantForMessage

    /**
     * Tracks the one alert shown from summaryAlertLiveEvent so a new alert, the dismiss event or
     * onStop can close it; it is reassigned on every shown alert.
     */
    private var aiSummaryAlertDialog: AlertDialog? = null

    /**
     * True for every action type except OpenAIAssistantForMessage; composables read it to choose
     * meeting or messaging layouts, paddings and button styles, and closeFragment reads it to
     * choose how to close.
     */
    private var isAIForMeetingOrCall: Boolean = false

    /**
     * Enabled from construction so back always closes the panel; it is registered against the view
     * lifecycle in onViewCreated and removed again in onDestroyView.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeFragment()
            }
        }

    /**
     * Rejects arguments that don't match the action type before any view is built; at this point
     * assistantViewModel is not yet assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isArgsValid()) {
            closeFragment()
        }
    }

    /**
     * The order matters: processArgs sets assistantViewModel and the mode flag, which
     * configureObservers and the Compose content read immediately.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        processArgs()
        configureObservers()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the Compose
            // tree is torn down in step with onDestroyView rather than when the ComposeView is
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    ContentView()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports the side panel as shown; the matching false call in onStop pairs with it on
        // every visible cycle, and nothing happens in messaging mode where callControlViewModel is
        // null.
        callControlViewModel?.sendAiAssistantSidePanelMetrics(true)
    }

    override fun onStop() {
        super.onStop()
        // Closes any open alert so it doesn't stay tied to a fragment that is no longer visible.
        aiSummaryAlertDialog?.dismiss()
        callControlViewModel?.sendAiAssistantSidePanelMetrics(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner so the dispatcher drops the callback automatically
        // when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // In meeting mode nothing auto-starts unless shouldAutoSummarize allows it, and then the
        // launch action type decides which request runs. In messaging mode a thread summary takes
        // precedence, and a regular summary runs only if no thread summary was due.
        if (isAIForMeetingOrCall) {
            if (assistantViewModel.shouldAutoSummarize()) {
                when (assistantActionType) {
                    AiAssistantActionType.SummarizeForMeWhenBackFromStepAway -> {
                        assistantViewModel.fetchMeetingSummaryWhenBackFromStepAway()
                    }

                    AiAssistantActionType.StartSummaryWhenBackFromPracticeSession -> {
                        assistantViewModel.startSummary()
                    }

                    AiAssistantActionType.SummarizeForMe -> {
                        assistantViewModel.fetchSummary()
                    }

                    AiAssistantActionType.OpenAiAssistant -> {
                        assistantViewModel.openAiAssistant()
                    }

                    AiAssistantActionType.OpenAIAssistantForMessage -> { // No op
                    }
                }
            }
        } else {
            if (assistantViewModel.shouldAutoSummarizeThread()) {
                fetchThreadSummary()
            } else if (assistantViewModel.shouldAutoSummarize()) {
                assistantViewModel.fetchSummary()
            }
        }
    }

    /**
     * The view model gets display strings from here, not from its own resources: the
     * device-formatted current time (for example "3:45 PM" or "15:45", depending on the user's
     * 12/24-hour setting) and three localized labels for the generating, title and helpful texts.
     */
    private fun fetchThreadSummary() {
        val context = requireContext()
        val timeFormat = DateFormat.getTimeFormat(context)
        val time: String = timeFormat.format(Date())
        val generatingSummary = getString(R.string.on_device_generating_summary)
        val summaryPreface = getString(R.string.on_device_thread_summary_title)
        val isThisHelpful = getString(R.string.on_device_is_this_helpful)

        assistantViewModel.fetchThreadSummary(
            generatingText = generatingSummary,
            titleText = summaryPreface,
            helpfulText = isThisHelpful,
            timeLabel = time
        )
    }

    @Composable
    internal fun ContentView() {
        // Both states start from the given defaults (an empty list and a default
        // AssistantInitialState) until the LiveData emits, so the first frame renders without
        // data.
        val myEntitiesList by assistantViewModel.entitiesListLiveData.observeAsState(listOf())
        val initialState by
            assistantViewModel.initialStateLiveData.observeAsState(AssistantInitialState())
        // Medium and expanded devices skip the nested-scroll interop, so scrolling inside this
        // content is not handed on to an enclosing View-based scrolling parent there.
        val shouldUseNestedScroll = OSUtils.isMediumOrExpandedDevice(requireContext()).not()
        // The interop connection is only remembered on compact devices.
        val nestedScrollModifier =
            if (shouldUseNestedScroll)
                Modifier.nestedScroll(rememberNestedScrollInteropConnection())
            else
                Modifier

        // Starts from currentHeaderButton rather than a blank default, so the header shows the
        // right button before the LiveData first emits.
        val buttonState by assistantViewModel.headerButtonLiveData.observeAsState(assistantViewModel.currentHeaderButton)

        // Meeting layout: top bar, then a box weighted to take all remaining height, then the
        // bottom bar pinned below it. The box shows either the first-time empty state or the full,
        // unfiltered entity list.
        if (isAIForMeetingOrCall) {
            Column(
                modifier = nestedScrollModifier
                    .fillMaxSize(),
            ) {
                MeetingsAssistantTopBar(assistantViewModel.assistantTitle, buttonState)

                Box(modifier = Modifier.weight(1f)) {
                    if (assistantViewModel.shouldShowFTE())
                        EmptyStateView(initialState)
                    else
                        SummariesList(myEntitiesList)
                }

                MeetingsBottomBar()
            }
        } else {
            // Messaging mode shows only Messaging, Meeting and ResponseHeader entities; user
            // queries, conversational, thinking and response-content entries are dropped before
            // rendering.
            val meetingsList = myEntitiesList.filter {
                isEntityTypeUsedForSpaceSummary(it.entityType)
            }
            // The Scaffold hands its bar sizes to content as innerPadding, which the column
            // applies so the list is not drawn under the top or bottom bar.
            Scaffold(
                topBar = {
                    MessagingAssistantTopBar(assistantViewModel.assistantTitle, buttonState)
                },
                bottomBar = {
                    MessagingBottomBar()
                },
                containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                content = {
                        innerPadding ->
                    Column(modifier = nestedScrollModifier.padding(innerPadding)) {
                        if (assistantViewModel.shouldShowFTE())
                            EmptyStateView(initialState)
                        else
                            SummariesList(meetingsList)
                    }
                },
            )
        }
    }

    @Composable
    private fun MessagingAssistantTopBar(headerText: String, button: AiAssistantHeaderButton) {
        // The remembered lambda keeps one instance across recompositions, and rememberSaveable
        // keeps the dialog's visibility across configuration changes. Clearing runs only from the
        // positive button; dismissing or cancelling just hides the dialog.
        val clearDialogOnConfirmLambda =
            remember { { assistantViewModel.onHeaderButtonClicked(AiAssistantHeaderButtonType.Clear) } }
        val showAlertDialog = rememberSaveable { mutableStateOf(false) }

        WebexAlertDialog.showWebexAlertDialog(
            isVisible = showAlertDialog.value,
            title = stringResource(R.string.ai_assistant_clear_dialog_title),
            message = stringResource(R.string.ai_assistant_clear_dialog_content),
            positiveButtonLabel = stringResource(R.string.ai_assistant_clear_dialog_positive_button),
            negativeButtonLabel = stringResource(R.string.ai_assistant_clear_dialog_cancel_button),
            onDismissRequest = {
                showAlertDialog.value = false
            },
            onPositiveButtonClick = {
                showAlertDialog.value = false
                clearDialogOnConfirmLambda()
            },
            onNegativeButtonClick = {
                showAlertDialog.value = false
            }
        )
        // No navigation icon is shown in messaging mode, so the only header action is the button
        // supplied by MessagingAssistantTopBarActions.
        Toolbar(
            modifier = Modifier
                .padding(start = 5.dp)
                .fillMaxWidth(),
            title = headerText,
            backgroundColor = Color.Transparent,
            showNavigation = false,
            onNavigate = { }
        ) {
            // The button opens the confirmation dialog instead of clearing directly.
            with(MessagingAssistantTopBarActions(button, showAlertDialog)) { Content() }
        }
    }

    @Composable
    private fun MeetingsAssistantTopBar(headerText: String, button: AiAssistantHeaderButton) {
        // Meeting top bar: the navigation icon acts as a close button routed through
        // closeFragment, and the action button sends the Settings header click to the view model.
        // Both lambdas are remembered so their identity is stable across recompositions.
        val settingsButtonClickLambda =
            remember { { assistantViewModel.onHeaderButtonClicked(AiAssistantHeaderButtonType.Settings) } }
        val closeButtonClickLambda = remember { { closeFragment() } }
        Toolbar(
            modifier = Modifier.fillMaxWidth(),
            title = headerText,
            showNavigation = true,
            backgroundColor = Color.Transparent,
            navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24,
            navigationDescriptionRes = R.string.close_button_accessibility,
            onNavigate = closeButtonClickLambda
        ) {
            with(MeetingsAssistantTopBarActions(button, settingsButtonClickLambda)) { Content() }
        }
    }

    @Composable
    fun EmptyStateView(initialState: AssistantInitialState) {
        // Observes the time of the last summary status change and passes it with the initial state
        // to the shared empty-state screen; FTE taps come back through handleFTEClicked.
        val statusChanged = assistantViewModel.summaryStatusChangeDateTime.observeAsState("")
        val summaryStatusChangedAtDateTime = statusChanged.value
        AIAssistantScreen.EmptyStateView(
            initialState = initialState,
            summaryDateTime = summaryStatusChangedAtDateTime,
            onFTEClicked = ::handleFTEClicked
        )
    }

    /**
     * Maps each first-time button to one action. Summary buttons call fetchSummary with the
     * matching range, the custom range button opens the time picker, and the two meeting questions
     * trigger meeting options; every other listed type deliberately does nothing here.
     */
    private fun handleFTEClicked(aiFteButton: AssistantFTEButton) {
        when (aiFteButton.assistantFTEButtonType) {
            AssistantFTEButtonType.MeetingSummarizeForMe -> assistantViewModel.fetchSummary()
            AssistantFTEButtonType.SummarizeCustomDateRange -> goToTimePickerFragment()
            AssistantFTEButtonType.SummarizeUnreadMessages -> assistantViewModel.fetchSummary(
                SummaryRangeType.DefaultRange
            )

            AssistantFTEButtonType.SummarizeLastHourMessages -> assistantViewModel.fetchSummary(
                SummaryRangeType.OneHour
            )

            AssistantFTEButtonType.SummarizeLastDayMessages -> assistantViewModel.fetchSummary(
                SummaryRangeType.OneDay
            )

            AssistantFTEButtonType.SummarizeLastWeekMessages -> assistantViewModel.fetchSummary(
                SummaryRangeType.OneWeek
            )

            AssistantFTEButtonType.MeetingWhatAreMyActionItems -> assistantViewModel.triggerMeetingOption(
                MeetingAssistantOptionType.WhatAreActionItems
            )

            AssistantFTEButtonType.MeetingWasMyNameMentioned -> assistantViewModel.triggerMeetingOption(
                MeetingAssistantOptionType.WasNameMentioned
            )

            AssistantFTEButtonType.SearchRecordings,
            AssistantFTEButtonType.GiveMeMoreInfo,
            AssistantFTEButtonType.None,
            AssistantFTEButtonType.ScheduleMeetingWithPerson,
            AssistantFTEButtonType.ShowMeWhatYouCanDo,
            AssistantFTEButtonType.SummarizePreviousCall,
            AssistantFTEButtonType.SummarizeUnreadVoicemail,
            AssistantFTEButtonType.SummarizePreviousConversationsWithPerson,
            AssistantFTEButtonType.ListMyActionItemsForTheDay,
            AssistantFTEButtonType.PrioritizeMyTasks,
            AssistantFTEButtonType.SummarizeMyTasks -> {
            }
        }
    }

    @Composable
    fun SummariesList(entities: List<EntityModel>) {
        val lazyListState = rememberLazyListState()

        Surface(
            modifier = if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                Modifier.fillMaxSize()
            } else {
                Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxSize()
            },
            content =
            {
                AiAssistantFragmentSummariesList1(lazyListState, entities, this@AiAssistantFragment).Content()
            }
        )

        // Runs on first composition and again each time scrollToBottomKey changes, cancelling the
        // previous run; between changes, entity updates alone do not trigger the scroll.
        LaunchedEffect(assistantViewModel.scrollToBottomKey) {
            AiAssistantFragmentSummariesList21(lazyListState, entities).scroll()
        }
    }

    @Composable
    private fun MessagingBottomBar() {
        // All four states start from defaults (empty Buttons and not externally owned) until the
        // view model emits.
        val summarizeMoreButton by assistantViewModel.summarizeMoreButtonLiveData.observeAsState(Button())
        val customDatePopoverButton by assistantViewModel.customDatePopoverButtonLiveData.observeAsState(Button())
        val stopButton by assistantViewModel.stopButtonLiveData.observeAsState(Button())
        val isExternallyOwned by assistantViewModel.isExternallyOwned.observeAsState(false)

        val standardHorizontalPadding = 32.dp
        val messagingHorizontalPadding = 25.dp
        val smallVerticalPadding = 10.dp
        val largeVerticalPadding = 20.dp

        // For example, an externally owned space uses 25dp side and 20dp bottom padding, while
        // other spaces use 32dp sides and 10dp bottom; the top padding is 10dp either way.
        val horizontalPadding = if (isExternallyOwned) messagingHorizontalPadding else standardHorizontalPadding
        val verticalPaddingBottom = if (isExternallyOwned) largeVerticalPadding else smallVerticalPadding

        Column(
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = smallVerticalPadding,
                end = horizontalPadding,
                bottom = verticalPaddingBottom
            ).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only one branch is shown, in this priority: a visible stop button, then the
            // unavailable label for externally owned spaces, then (outside the first-time state)
            // the summary buttons.
            if (stopButton != null && !stopButton.isHidden) {
                AIAssistantScreen.SetupAiAssistantButton(
                    stopButton,
                    isActionScreen = isAIForMeetingOrCall
                ) {
                    assistantViewModel.stopStreaming()
                }
            } else if (isExternallyOwned) {
                WebexText.ErrorText(
                    text = assistantViewModel.assistantUnavailableInfoLabel,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center
                )
            } else if (!assistantViewModel.shouldShowFTE()) {
                // A button counts only when it is non-null, not hidden and enabled; disabled
                // buttons are left out entirely rather than drawn greyed out.
                val hasSummarizeMoreButton = summarizeMoreButton != null && !summarizeMoreButton.isHidden && summarizeMoreButton.isEnabled
                val hasDatePicker = customDatePopoverButton != null && !customDatePopoverButton.isHidden && customDatePopoverButton.isEnabled
                if (hasSummarizeMoreButton) {
                    AIAssistantScreen.SetupAiAssistantButton(
                        summarizeMoreButton,
                        isActionScreen = isAIForMeetingOrCall
                    ) {
                        assistantViewModel.fetchSummary()
                    }
                }

                if (hasDatePicker) {
                    // The same visibility rule filters the range buttons, and the cap keeps the
                    // bar to at most two buttons. For example, with summarize-more present and
                    // three eligible ranges, only the first range appears; without it, the first
                    // two appear.
                    val summaryDateRangeButtonsList = assistantViewModel.getSummaryDateRangeButtons()
                            .filter { it != null && !it.isHidden && it.isEnabled }
                    // Only one date range button fits next to the summarize-more button, otherwise two
                    summaryDateRangeButtonsList.take(if (hasSummarizeMoreButton) 1 else 2).forEach { dateRangeButton ->
                        AIAssistantScreen.SetupAiAssistantButton(
                            dateRangeButton,
                            isActionScreen = isAIForMeetingOrCall
                        ) {
                            // Each button asks for its own range type, so the chosen button fixes
                            // the span of the summary.
                            assistantViewModel.fetchSummary(dateRangeButton.summarizeRangeType)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun MeetingsBottomBar() {

        // Seven LiveData sources start from defaults. The FlowRow wraps buttons onto extra rows
        // when they don't fit the panel's width.
        val summaryButton by assistantViewModel.summarizeMoreButtonLiveData.observeAsState(Button())
        val stopButton by assistantViewModel.stopButtonLiveData.observeAsState(Button())
        val wasNameMentionedButton by assistantViewModel.wasNameMentionedButtonLiveData.observeAsState(Button())
        val whatAreActionItemsButton by assistantViewModel.whatAreActionItemsButtonLiveData.observeAsState(Button())
        val conversationalAiSettings by assistantViewModel.conversationalAiSettingsLiveData.observeAsState(ConversationalAiSettings())
        val customDateRangeButton by assistantViewModel.customDatePopoverButtonLiveData.observeAsState(Button())
        val summaryStateButton by assistantViewModel.summaryStateButtonLiveData.observeAsState(Button())

        FlowRow(
                modifier = Modifier.padding(horizontal = 7.dp)
        ) {
            // A visible stop button replaces the whole row; otherwise the row shows the range menu
            // button, summarize-more, the two meeting questions and the summary-state button, each
            // drawn through SetupAiAssistantButton.
            if (!stopButton.isHidden) {
                AIAssistantScreen.SetupAiAssistantButton(stopButton, isActionScreen = isAIForMeetingOrCall) { assistantViewModel.stopStreaming() }
            } else {
                // Plain remember, not rememberSaveable, so the menu starts closed again after a
                // configuration change.
                val isPopupExpanded = remember { mutableStateOf(false) }
                val onDismissRequest = remember { { isPopupExpanded.value = false } }
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = isPopupExpanded.value,
                    onDismissRequest = onDismissRequest,
                    modifier = Modifier.wrapContentWidth(),
                    content = { MeetingsBottomBarPopupContent(isPopupExpanded) }
                )
                // The down-arrow button only toggles the popup; choosing a range inside the popup
                // is what requests the summary.
                AIAssistantScreen.SetupAiAssistantButton(customDateRangeButton, icon = R.drawable.ic_arrow_down, isActionScreen = isAIForMeetingOrCall) { isPopupExpanded.value = !isPopupExpanded.value }
                AIAssistantScreen.SetupAiAssistantButton(summaryButton, isActionScreen = isAIForMeetingOrCall) { assistantViewModel.fetchSummary() }//SummarizeMoreButton
                AIAssistantScreen.SetupAiAssistantButton(wasNameMentionedButton, isActionScreen = isAIForMeetingOrCall) { assistantViewModel.triggerMeetingOption(MeetingAssistantOptionType.WasNameMentioned) } //WasNameMentionedButton
                AIAssistantScreen.SetupAiAssistantButton(whatAreActionItemsButton, isActionScreen = isAIForMeetingOrCall) { assistantViewModel.triggerMeetingOption(MeetingAssistantOptionType.WhatAreActionItems) } //WhatAreActionItemsButton
                AIAssistantScreen.SetupAiAssistantButton(summaryStateButton, isActionScreen = isAIForMeetingOrCall) { assistantViewModel.triggerMeetingOption(MeetingAssistantOptionType.RequestSummaryStateChange) } //SummaryStateButton
            }
        }
        // The question field sits below the button row only when the settings make it visible; its
        // placeholder and enabled state also come from the settings.
        if (conversationalAiSettings.isVisible) {
            ConversationalAiLayout(
                modifier = Modifier
                    .semantics(true) {}
                    .fillMaxWidth()
                    .padding(12.dp),
                conversationalAiSettings.placeholderText,
                enabled = conversationalAiSettings.isEnabled
            )
        }
    }

    /**
     * The custom range button's menu: one item per available summary range; picking one closes the
     * menu and asks for a summary of that range.
     */
    @Composable
    private fun MeetingsBottomBarPopupContent(isPopupExpanded: MutableState<Boolean>) {
        assistantViewModel.getSummaryDateRangeButtons()
            .filter { !it.isHidden && it.isEnabled }
            .forEach { dateRangeButton ->
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = {
                        isPopupExpanded.value = false
                        assistantViewModel.fetchSummary(dateRangeButton.summarizeRangeType)
                    },
                    text = { WebexText.PrimaryText(text = dateRangeButton.text) }
                )
            }
    }

    /**
     * Opens the custom date range picker; the chosen range is handled by that destination, not by
     * this fragment.
     */
    private fun goToTimePickerFragment() {
        val dest: NavDirections = AiAssistantFragmentDirections.actionAiAssistantFragmentToAiAssistantTimePickerFragment()
        findNavController().navigateOrCatch(requireContext(), dest)
    }

  @Composable
  private fun ConversationalAiLayout(modifier: Modifier, hint: String, enabled: Boolean) {
    // The field's text lives only in this composition. Both the send icon and the keyboard's send
    // action run the same three steps: submit the text to askQuestion, hide the keyboard, then
    // reset the field to an empty value.
    var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
    var textColor by remember { mutableStateOf(Color.Transparent) }
    val lineColor = WebexTeamsTheme.colors.textInputColors.textInputBackground
    val keyboardController = LocalSoftwareKeyboardController.current

    // singleLine with ImeAction.Send makes the keyboard show a send key, which fires onSend. When
    // disabled, the send icon is tinted at 38% alpha and its button is disabled as well.
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
              // Show the input background only while the field has focus
              textColor = if (focusState.isFocused) lineColor else Color.Transparent
            }
            .onPreviewKeyEvent { false },
        enabled = enabled,
        value = textFieldValue,
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        onValueChange = {
          textFieldValue = it
        },
        trailingIcon = {
          IconButton(
              content = {
                Icon(
                    imageVector = Icons.Filled.Send,
                    contentDescription = null,
                    tint = if (enabled) LocalContentColor.current else LocalContentColor.current.copy(alpha = 0.38f)
                )
              },
              onClick = {
                assistantViewModel.askQuestion(textFieldValue.text);
                keyboardController?.hide()
                textFieldValue = TextFieldValue("")
              },
              enabled = enabled
          )
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = {
          assistantViewModel.askQuestion(textFieldValue.text);
          keyboardController?.hide()
          textFieldValue = TextFieldValue("")
        }),
        placeholder = { Text(text = hint) },
        textStyle = getWebexInputTextStyle(colors = WebexTeamsTheme.colors, enabled = enabled),
        colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors)
    )
  }

    /**
     * Draws an icon-plus-heading row with optional secondary text. mergeDescendants makes screen
     * readers treat the row as one node, and focusable plus the FocusRequester let it take
     * accessibility focus when isRequestFocus is set.
     */
    @Composable
    private fun SectionItemWithLeftIcon(
        txtLeft: String,
        leftIcon: Int,
        modifier: Modifier = Modifier,
        txtRight: String = "",
        isRequestFocus: Boolean = false
    ) {
        val focusRequester = remember { FocusRequester() }
        Row(
            modifier = modifier
                .padding(
                    top = 5.dp,
                    end = 5.dp,
                    bottom = 5.dp
                )
                .focusRequester(focusRequester)
                .focusable()
                .semantics(mergeDescendants = true) {
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Decorative icon: no content description, and an unspecified tint keeps the
            // drawable's own colours.
            Icon(
                modifier = Modifier
                    .size(30.dp)
                    .padding(
                        vertical = 5.dp,
                    ),
                painter = painterResource(id = leftIcon),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryText(
                    txtLeft,
                    modifier = Modifier
                        .padding(horizontal = 5.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Start,
                    isHeading = true
                )
                // The secondary line is omitted when txtRight is blank, which is the default.
                if (txtRight.isNotEmptyOrBlank()) {
                    WebexText.SecondaryText(
                        txtRight,
                        modifier = Modifier
                            .padding(horizontal = 5.dp),
                        fontSize = FontSize.MEDIUM
                    )
                }
            }
        }
        // Keyed on the heading text, so the focus request runs on first composition and again only
        // when the text changes, not when isRequestFocus alone flips.
        LaunchedEffect(txtLeft) {
            // Move focus to this section when requested
            if (isRequestFocus) {
                focusRequester.requestFocus()
            }
        }
    }

    @Composable
    fun EntityItem(model: EntityModel) {
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 12.dp,
                vertical = 5.dp,
            )
        val alignment =
            if (model.entityType == EntityType.UserQuery) Alignment.End else Alignment.Start
        Column(
            modifier = itemModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment
        ) {
            when (model.entityType) {
                EntityType.Messaging -> {
                    EntityCard(model)
                }

                EntityType.Meeting -> {
                    EntityCard(model)
                }

                EntityType.Conversational -> {
                    // conversational shouldn't be shown
                }

                EntityType.UserQuery -> {
                    UserQuery(model.textContent)
                }

                EntityType.ResponseHeader -> {
                    // A response header takes focus only when it is the newest entity, so
                    // screen-reader focus follows the latest reply.
                    SectionItemWithLeftIcon(
                        model.titleLabel,
                        R.drawable.ic_webex_assistant,
                        txtRight = model.subTitle.dateLabel,
                        isRequestFocus = assistantViewModel.isLastEntity(model.id)
                    )
                }

                EntityType.ResponseContent -> {
                }

                EntityType.Thinking -> {
                }
            }
        }
    }

    @Composable
    fun EntityCard(entityModel: EntityModel) {
        when (entityModel.entityState) {
            EntityState.Fetching -> {
                SummaryLoadingLayout(entityModel = entityModel)
            }

            EntityState.Streaming, EntityState.Finished -> {
                GeneratedSummaryLayout(entityModel = entityModel)
            }

            EntityState.Error, EntityState.Warning -> {
                // The error is highlighted, and so takes focus, only when it belongs to the newest
                // entity.
                SummaryErrorLayout(
                    error = entityModel.aiErrorDetails,
                    isHighlighted = assistantViewModel.isLastEntity(entityModel.id)
                )
            }

            EntityState.None -> {}
        }
    }

    @Composable
    private fun SummarizeLeadIcon(@DrawableRes iconRes: Int) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
                .padding(horizontal = 0.dp, vertical = 5.dp),
            tint = Color.Unspecified
        )
    }

    @Composable
    fun HyperLinkText(spannable: Spannable) {
        AndroidView(
            factory = {
                AppCompatTextView(it).apply {
                    setTextColor(it.getColor(R.color.text_primary_ldt))
                    setTextAppearance(R.style.BoldMessageText)
                    ellipsize = TextUtils.TruncateAt.END
                    movementMethod = LinkMovementMethod.getInstance()
                }
            },
            update = { it.text = spannable }
        )
    }

    @Composable
    private fun SummaryContent(
        text: String,
        contentDescription: String,
        highlighted: Boolean,
        focusRequester: FocusRequester,
        clickListener: ((Offset) -> Unit)? = null
    ) {
        val backgroundColor = when (highlighted) {
            true -> WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal
            false -> Color.Transparent
        }
        WebexText.PrimaryText(
            text = text,
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(
                    horizontal = if (isAIForMeetingOrCall) 12.dp else 0.dp,
                    vertical = 5.dp
                )
                .focusRequester(focusRequester)
                .focusable()
                .pointerInput(Unit) { detectTapGestures(onTap = clickListener) }
                .semantics {
                    // A polite live region announces changes to the description when the screen
                    // reader is idle, so streamed updates do not interrupt other speech.
                    liveRegion = LiveRegionMode.Polite
                    this.contentDescription = contentDescription
                }
        )
    }

    @Composable
    fun GeneratedSummaryLayout(entityModel: EntityModel) {
        if (isAIForMeetingOrCall) {
            MeetingsGeneratedSummaryLayout(entityModel)
        } else {
            MessagingGeneratedSummaryLayout(entityModel)
        }

    }

    @Composable
    private fun MessagingGeneratedSummaryLayout(
        summaryEntityModel: EntityModel
    ) {
        val lastSummaryFocusRequester = remember { FocusRequester() }
        var isTimeBoxExpanded by rememberSaveable { mutableStateOf(false) }

        isTimeBoxExpanded = summaryEntityModel.entityState == EntityState.Finished
        // Destructures a four-string list into the title, a localized subheader built from the
        // subtitle's date and subtitle labels, the summary body and the time-range accessibility
        // label.
        val (summaryAndSentencesLabel,
            messagingSummarySubHeaderLabel,
            summaryLabel,
            summaryHeaderLabelAccessibilityLabel) = listOf(
            summaryEntityModel.titleLabel,
            stringResource(
                id = R.string.summary_header_label,
                summaryEntityModel.subTitle.dateLabel,
                summaryEntityModel.subTitle.subTitleLabel
            ),
            summaryEntityModel.textContent,
            summaryEntityModel.beginEndTimeLabelAccessibility
        )
        // When finished, screen readers get one description made of title, subheader, body and
        // time label joined by newlines; before that, they get only a generic generating-summary
        // message.
        val semanticModifierLabel = when {
            isTimeBoxExpanded -> {
                val semanticMessage = StringBuilder()
                semanticMessage.append(summaryAndSentencesLabel).append("\n")
                semanticMessage.append(messagingSummarySubHeaderLabel).append("\n")
                semanticMessage.append(summaryLabel).append("\n")
                semanticMessage.append(summaryHeaderLabelAccessibilityLabel).toString()
            }

            else -> {
                val semanticMessage =
                    stringResource(id = R.string.catch_me_up_generating_summary_accessibility)
                semanticMessage
            }
        }
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Hidden from accessibility because the combined description on SummaryContent already
            // reads this title.
            WebexText.PrimaryText(
                summaryAndSentencesLabel,
                Modifier
                    .padding(
                        top = 5.dp,
                        bottom = 3.dp
                    )
                    .semantics { this.hideFromAccessibility() },
                fontSize = FontSize.MEDIUM
            )
            // Also hidden from accessibility, since the same subheader text is part of the
            // combined description.
            WebexText.PrimaryText(
                messagingSummarySubHeaderLabel,
                Modifier
                    .padding(
                        bottom = 8.dp
                    )
                    .semantics { this.hideFromAccessibility() },
                fontSize = FontSize.MEDIUM
            )
            // Messaging summaries are never highlighted and have no tap handler, so they get no
            // more-actions menu.
            SummaryContent(
                summaryLabel,
                semanticModifierLabel,
                false,
                lastSummaryFocusRequester,
                null
            )
            if (isTimeBoxExpanded) {
                WebexText.SecondarySubTitleText(
                    summaryEntityModel.beginEndTimeLabel,
                    Modifier
                        .padding(
                            top = 8.dp
                        )
                        .semantics { this.hideFromAccessibility() }
                )
                SummaryFeedbackLayout(summaryEntityModel)
                // Keyed on the text and the entity id, so a change to either restarts the wait and
                // cancels a pending focus request; focus moves only if this is still the newest
                // entity when the delay ends.
                LaunchedEffect(summaryLabel, summaryEntityModel.id) {
                    // Wait briefly, then focus the summary if it is the latest entity
                    delay(200)
                    if (assistantViewModel.isLastEntity(summaryEntityModel.id)) {
                        lastSummaryFocusRequester.requestFocus()
                    }
                }
            }
        }

    }

    @Composable
    private fun MeetingsGeneratedSummaryLayout(
        item: EntityModel,
    ) {
        val focusRequester = remember { FocusRequester() }
        val moreMenuOpenState = rememberSaveable { mutableStateOf(false) }
        var moreMenuOpen by moreMenuOpenState
        val menuOptions = rememberSaveable(item.moreActionButtons) {
            mutableStateOf(assistantViewModel.getMoreActions(item))
        }
        var pressOffset by remember { mutableStateOf(IntOffset.Zero) }
        var isSummarizeFinished by rememberSaveable { mutableStateOf(item.entityState == EntityState.Finished) }
        isSummarizeFinished = item.entityState == EntityState.Finished
        val openMenu: ((Offset) -> Unit)? = if (item.restrictSummaryCopy) {
            null
        } else {
            {
                moreMenuOpen = true
                // The tap position becomes the popup offset, truncated toward zero; a tap at
                // (120.6, 40.2) gives IntOffset(120, 40).
                pressOffset = IntOffset(it.x.toInt(), it.y.toInt())
            }
        }
        val summaryContent: String = item.textContent
        // The more-options description is used once the summary is finished; while it is still
        // generating, screen readers hear the generic generating message.
        val contentDesc = if (isSummarizeFinished) {
            stringResource(R.string.summary_more_options_accessibility, item.textContent)
        } else {
            stringResource(R.string.catch_me_up_generating_summary_accessibility)
        }
        val onCopyTextAction = rememberCopyTextAction(item.textContent)
        Row(
            modifier = Modifier.padding(end = 5f.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SummarizeLeadIcon(R.drawable.ic_webex_assistant)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A blank textTitle falls back to titleLabel, and the fallback is written back
                // into the model, so later compositions and other readers see the filled-in title.
                if (item.textTitle.isEmptyOrBlank()) {
                    item.textTitle = item.titleLabel
                }
                val summaryTitle = item.textTitle
                // Accent colours come from this helper, built from the context and two
                // dependencies resolved from the Koin scope, and are passed into the HTML
                // conversion for the title.
                val cobrandingColorsHelper = CobrandingColorsHelper(
                    requireContext(),
                    getKoinScope().get(),
                    getKoinScope().get()
                )
                // The title is HTML; the resulting Spannable is rendered by HyperLinkText so any
                // links in it stay tappable.
                val titleSpanned: Spannable = SpannableUtils.htmlToSpannable(
                    LocalContext.current,
                    summaryTitle,
                    false,
                    "00000000-0000-0000-0000-000000000000",
                    null,
                    cobrandingColorsHelper.textAccentColor
                )
                // The same open-menu flag drives this title background and the highlight on
                // SummaryContent, so the title and body are tinted together while the menu is up.
                val bgColor = if (moreMenuOpen) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal else Color.Transparent
                Box(
                    modifier = Modifier
                        .background(bgColor)
                        .fillMaxWidth()
                        .padding(start = 5f.dp, top = 5f.dp, end = 12.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    HyperLinkText(spannable = titleSpanned)
                }
                val accessibilityContent = contentDesc
                Column(
                    modifier = Modifier.background(
                        color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                        shape = RoundedCornerShape(10.dp)
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SummaryContent(
                        text = summaryContent,
                        contentDescription = accessibilityContent,
                        highlighted = moreMenuOpen,
                        focusRequester = focusRequester,
                        clickListener = openMenu
                    )
                    if (moreMenuOpen) {
                        // The popup is placed at the recorded tap offset. It receives the open
                        // state so its content can close the menu, plus the copy action and the
                        // option list.
                        Popup(
                            onDismissRequest = { moreMenuOpen = false },
                            offset = pressOffset,
                            content = {
                                MeetingsGeneratedSummaryContent(
                                    isSelected = moreMenuOpenState,
                                    onCopyButtonClicked = onCopyTextAction,
                                    moreActions = menuOptions).Content()
                            })
                    }
                    // The divider and feedback row appear only for finished summaries that carry a
                    // non-blank AI-generated info label.
                    if (item.entityState == EntityState.Finished && item.aiGeneratedInfoLabel.isNotEmptyOrBlank()) {
                        WebexDivider.PrimaryDivider(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp))
                        SummaryFeedbackLayout(item)

                        // Keyed on text and id like the messaging variant, so new text restarts
                        // the delay before the newest summary takes focus.
                        LaunchedEffect(item.textContent, item.id) {
                            // Short pause before moving focus to the last entity
                            delay(200)
                            if (assistantViewModel.isLastEntity(item.id)) {
                                focusRequester.requestFocus()
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun SummaryLoadingLayout(entityModel: EntityModel) {
        val focusRequester = remember { FocusRequester() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .focusable()
                .padding(horizontal = 12.dp, vertical = 5.dp)
                .semantics(mergeDescendants = true) {
                    liveRegion = LiveRegionMode.Polite
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier
                    .size(24.dp)
                    .padding(horizontal = 5.dp, vertical = 5.dp),
                strokeWidth = 1.dp
            )
            WebexText.PrimaryText(
                text = entityModel.waitingString,
                modifier = Modifier.padding(vertical = 5.dp)
            )
        }

        // Short pause before moving focus to the newest entry
        LaunchedEffect(entityModel.waitingString) {
            delay(200)
            if (assistantViewModel.isLastEntity(entityModel.id)) {
                focusRequester.requestFocus()
            }
        }
    }

    @Composable
    fun SummaryErrorLayout(error: EntityErrorDetails, isHighlighted: Boolean) {
        SectionItemWithLeftIcon(
            txtLeft = error.errorDesc,
            leftIcon = R.drawable.ic_webex_assistant,
            isRequestFocus = isHighlighted
        )
    }

    @Composable
    fun SummaryFeedbackLayout(entityModel: EntityModel) {

        fun onThumbsUpIconClicked() {
            assistantViewModel.onFeedbackIconClicked(
                AssistantFeedbackType.ThumbsUp, entityModel.id
            )
        }

        fun onThumbsDownIconClicked() {
            assistantViewModel.onFeedbackIconClicked(
                AssistantFeedbackType.ThumbsDown,
                entityModel.id
            )
            if (entityModel.id != assistantViewModel.onDeviceEntityId && entityModel.thumbsDownButton?.buttonState == ButtonState.Off) {
                goToFeedbackFragment(entityModel.id)
            }
        }

        // Remembered callbacks keep a stable identity until their keys change; the thumbs-down one
        // is also keyed on the button state, so a state change hands the feedback composable a
        // fresh reference.
        val onThumbsUpClick = remember(entityModel.id) { ::onThumbsUpIconClicked }
        val onThumbsDownClick = remember(entityModel.id, entityModel.thumbsDownButton?.buttonState) { ::onThumbsDownIconClicked }

        if (this.isAIForMeetingOrCall) {
            AIAssistantScreen.MeetingSummaryFeedback(entityModel, onThumbsUpClick, onThumbsDownClick)
        } else {
            AIAssistantScreen.MessagingSummaryFeedback(entityModel, onThumbsUpClick, onThumbsDownClick)
        }
    }

    /**
     * entityId must be a UUID string, because UUID.fromString throws IllegalArgumentException
     * otherwise. A missing callId is passed on as an empty string, and previous input is not kept.
     */
    private fun goToFeedbackFragment(entityId: String) {
        val direction =
            AiAssistantFragmentDirections.actionAiAssistantFragmentToAiAssistantFeedbackFragment(
                UUID.fromString(entityId),
                SummarizerFeatureType.CatchMeUp
            )
        direction.setKeepPreviousInput(false)
        direction.setCallId(args.callId?.toString() ?: "")
        findNavController().navigateOrCatch(requireContext(), direction)
    }

    /**
     * Any on-device summary is cleaned up first, when the view model exists, and then the close is
     * routed by mode.
     */
    private fun closeFragment() {
        if (::assistantViewModel.isInitialized) {
            assistantViewModel.cleanUpOnDeviceSummary()
        }
        if (isAIForMeetingOrCall) {
            closeFragmentForMeeting()
        } else {
            closeFragmentForMessage()
        }
    }

    /**
     * Whichever container type the grandparent fragment is gets dismissed; if it is neither,
     * nothing closes.
     */
    private fun closeFragmentForMessage() {
        (parentFragment?.parentFragment as? SideSheetDialogFragment)?.dismiss()
        (parentFragment?.parentFragment as? FullScreenBottomSheetFragment)?.dismiss()
    }

    /**
     * If the grandparent is not a ParentFragmentCallback, the safe call yields null and the
     * fragment pops itself off the back stack instead.
     */
    private fun closeFragmentForMeeting() {
        (parentFragment?.parentFragment as? ParentFragmentCallback)
            ?.closeEmbeddedPaneContainer() ?: popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        // Cancels any on-device summary still running once the view is gone; this assumes
        // assistantViewModel was assigned in onCreateView.
        assistantViewModel.cancelOnDeviceSummary()
    }

    /**
     * All three observers are bound to the view lifecycle, so they stop when the view is
     * destroyed. Each alert event is a pair of type and message text, and any dialog already
     * showing is dismissed before the next one is handled, so at most one alert is tracked.
     */
    private fun configureObservers() {
        assistantViewModel.summaryAlertLiveEvent.observe(viewLifecycleOwner) { alert ->
            aiSummaryAlertDialog?.dismiss()
            when (alert.first) {
                // Confirming asks the view model to change the summary state; cancelling only
                // closes the dialog.
                AssistantAlertType.RequestSummaryStateChange -> {
                    aiSummaryAlertDialog = showAlertMessageDialog(
                        alert.second,
                        {
                            assistantViewModel.requestChangeSummaryState()
                        }
                    )
                }

                // Confirming starts the summary, while cancelling closes the whole assistant
                // panel.
                AssistantAlertType.StartSummary -> {
                    aiSummaryAlertDialog = showAlertMessageDialog(
                        alert.second,
                        {
                            assistantViewModel.startSummary()
                        },
                        cancelAction = {
                            closeFragment()
                        }
                    )
                }

                // The only action here closes the panel; the dialog serves as a notice before
                // leaving.
                AssistantAlertType.RequestStartSummary -> {
                    aiSummaryAlertDialog = showAlertMessageDialog(
                        alert.second,
                        {
                            closeFragment()
                        }
                    )
                }

                AssistantAlertType.AttendeeRequestStartAiAssistant -> {
                    // No dialog is shown for attendee requests
                }
                AssistantAlertType.Unknown -> {
                    // Shows the message alone, with no action attached to confirming.
                    aiSummaryAlertDialog = showAlertMessageDialog(alert.second)
                }
            }
        }

        // Lets the view model close whatever alert is tracked, without showing a new one.
        assistantViewModel.dismissSummaryAlert.observe(viewLifecycleOwner) {
            aiSummaryAlertDialog?.dismiss()
        }

        // Opens meeting options for the emitted meeting UUID on the AI assistant tab, flagged as
        // coming from the assistant.
        assistantViewModel.openAiAssistantOptionLiveData.observe(viewLifecycleOwner) { meetingUUID ->
            val direction = AiAssistantFragmentDirections
                .actionAiAssistantFragmentToMeetingOptionsFragment(meetingUUID)
                .setOptionTabType(MeetingOptionTabType.AiAssistant)
                .setIsFromAiAssistant(true)

            findNavController().navigateOrCatch(context, direction)
        }
    }

    /**
     * Base logic to determine if the arguments are valid based on the
     * action type which comes from the arguments.
     */
    private fun isArgsValid(): Boolean {
        // Call-based actions need callId and the message action needs conversationId, each a valid
        // UUID; a null id compares as not equal to true, so it counts as invalid.
        return when (args.actionType) {
            AiAssistantActionType.SummarizeForMe,
            AiAssistantActionType.SummarizeForMeWhenBackFromStepAway,
            AiAssistantActionType.StartSummaryWhenBackFromPracticeSession,
            AiAssistantActionType.OpenAiAssistant -> {
                args.callId?.isValidUuid() == true
            }

            AiAssistantActionType.OpenAIAssistantForMessage -> {
                args.conversationId?.isValidUuid() == true
            }
        }
    }

    private fun processArgs() {
        // Sets the mode before choosing the view model, because both setup branches and every
        // later reader depend on isAIForMeetingOrCall.
        assistantActionType = args.actionType
        isAIForMeetingOrCall = assistantActionType != AiAssistantActionType.OpenAIAssistantForMessage

        when (isAIForMeetingOrCall) {
            true -> processAiForMeetingOrCallArgs()
            false -> processAiForMessagesArgs()
        }
    }

    private fun processAiForMeetingOrCallArgs() {
        // Runs only when callId is non-null. The call's view model is looked up by the id string,
        // and the context is InCall when isBroadWorksCall reports true, otherwise InMeeting.
        args.callId?.let { callId ->
            val callViewModel = getCallManager().getCallViewModel(callId.toString())
            assistantViewModel = callViewModel.aiAssistantViewModel
            val contextType = if (callViewModel.isBroadWorksCall()) {
                AssistantContextType.InCall
            } else {
                AssistantContextType.InMeeting
            }

            assistantViewModel.initAssistantContext(callId, contextType)
            callControlViewModel = callViewModel.callControlViewModel
            // A close request from the call controls skips closeFragment and closes the meeting
            // pane directly, so no on-device summary cleanup happens on this path.
            callControlViewModel?.closeAiAssistantViewLiveData?.observe(viewLifecycleOwner) {
                closeFragmentForMeeting()
            }
        }
    }

    private fun processAiForMessagesArgs() {
        // Messaging mode always uses the activity-scoped view model, and initializes it only when
        // a conversation id is present, passing along the last seen timestamp.
        assistantViewModel = messageAssistantViewModel
        args.conversationId?.let { spaceId ->
            messageAssistantViewModel.initAssistantForConversation(
                conversationId = spaceId,
                lastSeenTimestamp = args.lastSeenTimestamp
            )
        }
    }

    @Composable
    private fun UserQuery(content: String) {
        Surface(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .background(
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAlertThemeNormal,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 10.dp,
                        bottomEnd = 0.dp
                    )
                )
        ) {
            Text(text = content)
        }
    }

    /**
     * Written as an exhaustive when with no else branch, so adding a new EntityType fails to
     * compile until it is placed in the space-summary list or excluded from it.
     */
    private fun isEntityTypeUsedForSpaceSummary(type: EntityType): Boolean {
        return when (type) {
            EntityType.Messaging, EntityType.Meeting, EntityType.ResponseHeader -> true
            EntityType.UserQuery, EntityType.Conversational, EntityType.Thinking, EntityType.ResponseContent -> false
        }
    }
}
