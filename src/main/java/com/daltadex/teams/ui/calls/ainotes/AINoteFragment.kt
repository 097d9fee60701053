/*
 * Hosts the in-call AI note screen as a Compose view inside a fragment, reading the call id from
 * navigation arguments and getting the call's view models from the call manager. onCreateView
 * first initializes the control, caption and indicator view models for that call. It then
 * registers observers bound to the view lifecycle, which turn assistant requests into navigation
 * and turn consent and message alerts into local LiveData that the dialog composables watch. The
 * composables lay out a toolbar, a status header, a tab row bound to a horizontal pager with audio
 * and transcript pages, and bottom controls that forward pause, resume and end-call taps to the
 * calling view model. The waveform page runs a frame-driven loop that polls an amplitude source,
 * appends one bar per frame and scrolls the bars sideways. onCreate must run before any lazily
 * built call view model is read, since they all derive from callId.
 */
package com.daltadex.teams.ui.calls.ainotes

import kotlinx.coroutines.launch
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CallIndicatorType
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageExplicitConsentAlert
import com.daltadex.scf.commonhead.models.MobileAiAssistantActionType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.aiassistant.AiAssistantActionType
import com.daltadex.teams.ui.aiassistant.AiAssistantViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.CallIndicatorsViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsType
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.AINotePageType
import com.daltadex.scf.commonhead.models.CallIndicatorsListItem
import com.daltadex.scf.commonhead.models.CallTimer
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MeetingInfoType
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoBottomSheetFragment
import com.daltadex.teams.uitoolkit.components.WebexToolbar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.util.openLinkWithBrowser
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.rememberCoroutineScope
import com.daltadex.scf.commonhead.models.AINotePage
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import com.daltadex.teams.ui.widget.webexColors
import kotlinx.coroutines.isActive
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.width
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.appshared.utils.DateUtils
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.NavInCallDirections
import com.daltadex.teams.ui.calls.incall.CallingListFragmentDirections
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguageFragment
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils

/**
 * Fragment for AI notes.
 */

class AINoteFragment : Fragment() {


    /**
     * Navigation arguments for this screen; only callId is read from them, in onCreate.
     */
    private val args by navArgs<AINoteFragmentArgs>()
    private val callManager: CallManager by inject()
    /**
     * Set in onCreate from the navigation arguments; as a lateinit property, reading it before
     * then throws instead of returning a default.
     */
    private lateinit var callId: String
    /**
     * Resolved from the call manager by callId on first access, so it must not be touched before
     * onCreate has set callId. The control and assistant view models below are taken from it and
     * share that constraint.
     */
    val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    val callControlViewModel: CallControlViewModel by lazy {
        callingViewModel.callControlViewModel
    }
    private val aiAssistantViewModel: AiAssistantViewModel by lazy {
        callingViewModel.aiAssistantViewModel
    }
    /**
     * Obtained through Koin's viewModel delegate rather than from the call view model, and bound
     * to this call only by the initialize calls in onCreateView.
     */
    val callIndicatorsViewModel: CallIndicatorsViewModel by viewModel()
    val closedCaptionViewModel: ClosedCaptionViewModel by viewModel()
    /**
     * Consent alert waiting for a user choice: ConsentDialogView shows a dialog while this is
     * non-null, and each dialog button sets it back to null.
     */
    private val explicitConsentMessage: MutableLiveData<MessageExplicitConsentAlert> =
        MutableLiveData(null)
    /**
     * Pending message alert for ConfirmationAlertDialogView; set when callMessageAlert emits a
     * type other than None, and cleared by the dialog's OK button.
     */
    private val confirmationAlert: MutableLiveData<MessageBoxAlert> =
        MutableLiveData(null)
    /**
     * Action stored by the consent dialog's positive button and run only once
     * explicitConsentAcceptStatusData reports acceptance.
     */
    private var explicitRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to precede onCreateView, whose first step reads the lazy call view models that
        // depend on callId.
        callId = args.callId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialization comes before the observers are attached and before the Compose content
        // reads these view models. The control view model gets CallControlType.None and an empty
        // list.
        callControlViewModel.initialize(
            callId,
            CallControlType.None,
            emptyList()
        )

        // Binds the caption view model to the same call, in Captions mode.
        closedCaptionViewModel.initialize(
            callId,
            CaptionsType.Captions
        )

        // StatusHeader picks every one of its icons from the presence of these six indicator types
        // in the list it receives.
        val indicatorTypes =
            listOf(
                CallIndicatorType.AudioState,
                CallIndicatorType.RecordingInProgress,
                CallIndicatorType.RecordingPause,
                CallIndicatorType.NetworkError,
                CallIndicatorType.NetworkWarning,
                CallIndicatorType.AiAssistant
            )

        // The indicator view model takes the call id as a UUID, converted from the string id.
        callIndicatorsViewModel.initialize(
            callId.toUuid(),
            indicatorTypes
        )

        // Observers use viewLifecycleOwner, so they stop with the view and are registered again
        // each time a new view is created.
        callControlViewModel.openAiAssistantViewLiveData.observe(
            viewLifecycleOwner
        ) {
            // Each mobile action type maps to the assistant action of the same name, and
            // openAiAssistant then uses that action to set auto-summarize and navigate.
            when (it) {
                // None is the idle value and falls through to the else branch without opening.
                MobileAiAssistantActionType.OpenAiAssistant -> {
                    openAiAssistant(AiAssistantActionType.OpenAiAssistant)
                }
                MobileAiAssistantActionType.SummarizeForMe -> {
                    openAiAssistant(AiAssistantActionType.SummarizeForMe)
                }
                MobileAiAssistantActionType.SummarizeForMeWhenBackFromStepAway -> {
                    openAiAssistant(AiAssistantActionType.SummarizeForMeWhenBackFromStepAway)
                }
                MobileAiAssistantActionType.StartSummaryWhenBackFromPracticeSession -> {
                    openAiAssistant(AiAssistantActionType.StartSummaryWhenBackFromPracticeSession)
                }
                else -> {}
            }
        }

        callingViewModel.getExplicitConsentAlertData().observe(
            viewLifecycleOwner
        ) {

            TeamsLogger.info(
                "Calling",
                "AINote explicit consent event: show=${it.show}, type=${it.message.messageAlertType}"
            )
            // Only consent alerts that need a user choice are shown as a pop-up
            val isPopUpConsentEvent =
                (it.message.messageAlertType == MessageAlertType.OkCancel) or
                    (it.message.messageAlertType == MessageAlertType.TwoActions)
            // Events that are hidden or need no choice leave the current value untouched, so they
            // never clear a dialog that is already showing.
            if (it.show && isPopUpConsentEvent) explicitConsentMessage.value = it.message
        }

        // Second half of the consent flow: the positive button stores explicitRunnable and reports
        // acceptance, and this observer runs the stored action once acceptance comes back as true.
        callingViewModel.explicitConsentAcceptStatusData.observe(
            viewLifecycleOwner
        ) { isAccepted ->
            run {
                if (isAccepted) {
                    // The runnable is copied to a local and the field is nulled before it runs, so
                    // a second true emission finds nothing and the resume action runs at most
                    // once.
                    val runnable = explicitRunnable
                    explicitRunnable = null
                    runnable?.run()
                    // Clears the consent state so the dialog is gone even if a button handler did
                    // not already clear it.
                    explicitConsentMessage.value = null
                }
            }
        }

        callingViewModel.callMessageAlert.observe(
            viewLifecycleOwner
        ) {
            // Alerts of type None are ignored, so they neither replace nor clear a pending
            // confirmation.
            if (it.messageAlertType != MessageAlertType.None) {
                confirmationAlert.value = it
            }
        }

        // The whole screen is Compose content inside a plain ComposeView that is returned as the
        // fragment's view.
        return ComposeView(requireContext()).also {
            // Disposes the composition when the view lifecycle is destroyed, matching the lifetime
            // of the observers above.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            it.setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // AINoteScreenContent is given this fragment and returns a composable that is
                    // invoked here inside the app theme.
                    AINoteScreenContent(this@AINoteFragment)()
                }
            }
        }
    }




    // region Layout
    @Composable
    fun AudioRecordingScreen(
        aiNoteInfo: AINoteInfo,
        indicators: List<CallIndicatorsListItem>,
        timer: CallTimer,
        captionItems: List<CaptionItem>,
        retainedWaveformBars: List<Float>,
        pollWaveformAmplitude: () -> Float,
    ) {
        // Builds the recording screen from aiNoteInfo: the toolbar at the top, the control buttons
        // at the bottom, and in between the header, the title, the tabs and a pager whose pages
        // follow the order of aiNoteInfo.pages. The waveform page gets retainedWaveformBars as its
        // starting history and pollWaveformAmplitude as its sample source.
        Scaffold(topBar = {
            Toolbar(meetingInfoType = aiNoteInfo.meetingInfoType)
        }, bottomBar = {
            RecordingBottomControls(aiNoteInfo.aiNoteControlButtons)
        }) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(20.dp))

                // Indicator icons, the timer and the subtitle come from the indicator list and
                // timer passed in, not from the view models directly.
                StatusHeader(aiNoteInfo, indicators, timer)

                // title text
                WebexText.PrimaryText(
                    aiNoteInfo.meetingTitle,
                    Modifier.padding(top = 12.dp, bottom = 16.dp),
                    fontSize = FontSize.XXLARGE,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium
                )

                // The page count is a lambda remembered per aiNoteInfo, so a new aiNoteInfo with a
                // different page list gives the pager a new count. With zero pages the pager shows
                // nothing and the tab row is not drawn.
                val pageCount = remember(aiNoteInfo) { { aiNoteInfo.pages.size } }
                // A single pager state is shared by the tab row and the pager, so a tab tap
                // scrolls the pager and a swipe moves the tab selection.
                val pagerState = rememberPagerState(pageCount = pageCount)
                // Tab selection needs no extra handling on this screen
                val onPageTypeChanged: (AINotePageType) -> Unit = remember {
                    { _ -> }
                }
                // The tab row reads pagerState.currentPage for its selection and animates the same
                // state on click.
                AINoteContentTabs(pagerState, aiNoteInfo.pages, onPageTypeChanged)

                // Use pager to enable scrolling between note, transcript, and recordings
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    beyondViewportPageCount = 1,
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = true
                ) {
                    // The kind of page comes from the type of the page at that index. The when has
                    // a null branch, so a page whose type is null renders blank.
                    when (aiNoteInfo.pages[it].type) {
                        // On this screen the transcript always follows new captions.
                        AINotePageType.Transcript ->
                            TranscriptPage(
                                captions = captionItems,
                                aiNoteInfo = aiNoteInfo,
                                isAutoScrollEnabled = true
                            )

                        // Until the notes are ready, the waveform uses the disabled color and
                        // shows a pulsing idle bar instead of live amplitudes.
                        AINotePageType.Audio ->
                            AnimatedAudioWaveform(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(
                                        top = 8.dp,
                                        bottom = 16.dp,
                                        start = 8.dp,
                                        end = 8.dp
                                    ),
                                initialAmplitudes = retainedWaveformBars,
                                pollWaveformAmplitude = pollWaveformAmplitude,
                                isDisabled = !aiNoteInfo.isAiNotesReady
                            )

                        null -> Unit
                    }
                }
            }
        }
    }

  /**
   * Shows the pending consent alert as a dialog, or nothing while explicitConsentMessage is null.
   * Accepting stores a runnable that resumes the AI note and reports acceptance; the runnable runs
   * only when explicitConsentAcceptStatusData later reports true. Declining ends the call, the
   * neutral button opens the alert's privacy policy link, and every button clears the message.
   */
  @Composable
  fun ConsentDialogView() {
    val consentState by explicitConsentMessage.observeAsState()
    val consentAlert = consentState ?: return
    // Newlines are turned into <br> before the HTML is parsed, because HTML treats a raw newline
    // as ordinary whitespace; "A\nB" therefore shows on two lines.
    val message = AnnotatedString.fromHtml(consentAlert.message.replace("\n", "<br>"))
    // The dismiss request does nothing, so explicitConsentMessage stays set and only a button
    // press clears it.
    WebexAlertDialog.showCustomWebexAlertDialog(
      title = consentAlert.title,
      positiveButtonLabel = consentAlert.okButtonLabel,
      negativeButtonLabel = consentAlert.cancelButtonLabel,
      neutralButtonLabel = consentAlert.messageSecondButtonText,
      onDismissRequest = {},
      onPositiveButtonClick = {
        explicitRunnable = Runnable {
          // Not run here; the acceptance observer in onCreateView runs it once the view model
          // confirms the consent.
          callingViewModel.resumeAINote()
        }
        callingViewModel.explicitConsentAction(true)
        explicitConsentMessage.setValue(null)
      },
      onNegativeButtonClick = {
        TeamsLogger.debug("Calling", "decline consent action will end call.")
        callingViewModel.endCall(EndCallButtonOptions.EndCall)
        explicitConsentMessage.setValue(null)
      },
      onNeutralButtonClick = {
        openLinkWithBrowser(consentAlert.customPrivacyPolicyLinkUrl)
        explicitConsentMessage.setValue(null)
      }
    ) {
      Text(text = message)
    }
  }

  /**
   * Shows a single-button info dialog for the pending message alert. An alert with an empty
   * message draws nothing but stays stored until another alert with a type other than None
   * replaces it.
   */
  @Composable
  internal fun ConfirmationAlertDialogView() {
    val confirmationState by confirmationAlert.observeAsState()
    // The local name shadows the field, so the OK handler reaches the field through
    // this@AINoteFragment in order to clear it.
    val confirmationAlert = confirmationState ?: return
    if (confirmationAlert.message.isNotEmpty()) {
      WebexAlertDialog.showOkOnlyInfoAlert(
        onOkButtonClick = {
          this@AINoteFragment.confirmationAlert.value = null
        },
        title = confirmationAlert.title,
        message = confirmationAlert.message,
        okButtonLabel = stringResource(R.string.ok)
      )
    }
  }

  /**
   * The toolbar holds its own menu-open flag, remembered for the composition. The dots button
   * toggles it, the popup's dismiss sets it false, and ToolbarPopupMenuContent receives the same
   * state object.
   */
  @Composable
  fun Toolbar(meetingInfoType: MeetingInfoType) {
    val showMenu = remember { mutableStateOf(false) }
    WebexToolbar.PrimaryToolbar(
      title = { Text(text = stringResource(R.string.ai_note_indicator)) },
      modifier = Modifier.fillMaxWidth(),
      paneTitleEnabled = false,
      navigationIcon = {
        IconButton(onClick = {
          val activity = requireActivity()
          (activity as? InCallActivity)?.onCallBackPressed()
        }) { Icon(painterResource(R.drawable.ic_back_arrow_bold), null) }
      },
      actions = {
        // The security icon opens the meeting information sheet.
        IconButton(onClick = {
          MeetingInfoBottomSheetFragment.show(childFragmentManager, callId, false)
        }) {
          // The icon drawn in this button depends on meetingInfoType; the tap opens the meeting
          // info sheet for this call.
          ToolbarEncryptionIcon(this@AINoteFragment, meetingInfoType)
        }
        IconButton(onClick = { showMenu.value = !showMenu.value }) {
          // Toggles rather than only opens, so a second tap on the dots closes the menu.
          Icon(painterResource(R.drawable.ic_settings_dots), stringResource(R.string.menu))
        }
        WebexPopupMenu.PrimaryPopupMenu(showMenu.value, { showMenu.value = false }) {
          ToolbarPopupMenuContent(this@AINoteFragment, showMenu)
        }
      },
      isTransparent = true
    )
  }



    /**
     * Header shown above the AI note, which lays out the call indicator icons,
     * the call timer and the subtitle.
     */
    @Composable
    fun StatusHeader(
        aiNoteInfo: AINoteInfo,
        indicators: List<CallIndicatorsListItem>,
        timer: CallTimer,
    ) {
        // From left to right the icons are: recording state, assistant, microphone, network
        // quality, then the dot and the timer, with the subtitle on a separate line below.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When both recording types are present, the in-progress icon wins; with neither
                // present, no recording icon is drawn.
                if(indicators.any { it.indicatorType == CallIndicatorType.RecordingInProgress }){
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_record_filled_bold
                        ),
                        tint = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention,
                        contentDescription = stringResource(com.daltadex.teams.R.string.recording_in_progress_accessibility),
                    )
                } else if(indicators.any { it.indicatorType == CallIndicatorType.RecordingPause }){
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_record_paused_filled
                        ),
                        tint = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsCaution,
                        contentDescription = stringResource(com.daltadex.teams.R.string.recording_is_paused),
                    )
                }

                // The assistant icon appears only when the AiAssistant indicator is in the list.
                if (indicators.any { it.indicatorType == CallIndicatorType.AiAssistant }) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_meeting_summary_filled
                        ),
                        tint = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsSecure,
                        contentDescription = stringResource(R.string.LS_TitleBarToolTipSummary),
                    )
                }

                // The presence of AudioState shows the muted microphone and its absence shows the
                // active one, so exactly one microphone icon is always drawn.
                if (indicators.any { it.indicatorType == CallIndicatorType.AudioState }) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_microphone_muted_bold
                        ),
                        tint = Color.Unspecified,
                        contentDescription = "Action",
                    )
                } else {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_audio_microphone_on_green_bold
                        ),
                        tint = Color.Unspecified,
                        contentDescription = "Action",
                    )
                }

                // When both network types are present, the warning icon wins over the error icon.
                if (indicators.any { it.indicatorType == CallIndicatorType.NetworkWarning }) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.R.drawable.ic_media_quality_unstable_filled
                        ),
                        tint = Color.Unspecified,
                        contentDescription = "Action",
                    )
                } else if (indicators.any { it.indicatorType == CallIndicatorType.NetworkError }) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.R.drawable.ic_media_quality_poor_filled
                        ),
                        tint = Color.Unspecified,
                        contentDescription = "Action",
                    )
                }

                // The separator dot and the timer appear only when the timer text is non-empty.
                // Screen readers get the timer's description instead of its visible text.
                if (timer.timeValue.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .size(3.dp)
                            .clip(CircleShape)
                            .background(
                                color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal,
                            ),
                    )
                    WebexText.PrimaryText(
                        text = timer.timeValue,
                        modifier = Modifier.semantics { contentDescription = timer.timeDescription }
                    )
                }
            }

            // An empty subtitle is skipped entirely rather than leaving a blank line.
            if (aiNoteInfo.subTitle.isNotEmpty()) {
                WebexText.SecondaryText(
                    text = aiNoteInfo.subTitle,
                )
            }
        }
    }



    // Tab row over the note pages; nothing is drawn while there are no pages.
    @Composable
    private fun AINoteContentTabs(
        state: PagerState,
        list: List<AINotePage>,
        function: (type: AINotePageType) -> Unit,
    ) {
        if (list.isNotEmpty()) {
            // The scope is tied to this composition, so a tab animation still running is cancelled
            // if the tab row leaves the screen.
            val scope = rememberCoroutineScope()
            WebexTabRow.PrimaryTabRow(
                selectedTabIndex = state.currentPage,
            ) {
                // Tabs map one to one to pages by index. A tap first reports the page type through
                // the callback, then animates the pager to that index.
                list.forEachIndexed { index, page ->
                    WebexTab.PrimaryTabWithText(
                        selected = state.currentPage == index,
                        onClick = {
                            function(page.type)
                            scope.launch { state.animateScrollToPage(index) }
                        },
                        label = page.title
                    )
                }
            }
        }
    }

    /**
     * Centered spinner with the startingContent text; the transcript page shows this until
     * isAiNotesReady turns true.
     */
    @Composable
    fun AiNotesStartingView(info: AINoteInfo) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier.size(32.dp)
                )
                Spacer(Modifier.height(12.dp))
                WebexText.PrimaryText(info.startingContent)
            }
        }
    }


    /**
     * Draws a scrolling bar waveform. A loop polls one amplitude per frame, appends it to
     * waveformHistory and advances scrollOffset, and the Canvas draws the newest bars from the
     * right edge. The history starts from initialAmplitudes and is trimmed against rawCapacity,
     * which the Canvas derives from its width. While enabled, a flat run of a certain length can
     * set one bar to 0.5; while disabled, the newest bar is replaced by a pulse with a one-second
     * period.
     */
    @Composable
    fun AnimatedAudioWaveform(
        modifier: Modifier = Modifier,
        initialAmplitudes: List<Float>,
        pollWaveformAmplitude: () -> Float?,
        isDisabled: Boolean,
    ) {
        // Only the color reflects isDisabled here; the loop below handles the different bar
        // values.
        val waveformColor = if (isDisabled) {
            webexColors.themeTextColors.themeTextSecondaryDisabled
        } else {
            webexColors.themeTextColors.themeTextSecondaryNormal
        }

        val density = LocalDensity.current
        // The dp sizes become whole pixels, with the bar width and minimum height kept at one
        // pixel or more. At density 2.0 the bar is 4px, the gap 8px, the minimum height 4px and
        // the spacing 12px.
        val barWidthPx = with(density) { 2.dp.roundToPx() }.coerceAtLeast(1)
        val gapPx = with(density) { 4.dp.roundToPx() }.coerceAtLeast(0)
        val minHeightPx = with(density) { 2.dp.roundToPx() }.coerceAtLeast(1)
        val spacing = (barWidthPx + gapPx).toFloat()

        // Remembered per initialAmplitudes: passing a new list reseeds the history and drops the
        // bars collected so far.
        val waveformHistory = remember(initialAmplitudes) { mutableStateListOf<Float>().apply { addAll(initialAmplitudes) } }
        // rememberUpdatedState lets the running loop call the latest poll lambda without the
        // effect restarting when the caller passes a new one.
        val currentPollWaveformAmplitude by rememberUpdatedState(pollWaveformAmplitude)
        // Stays 0 until the first size measurement, then becomes the number of bars that fit plus
        // two.
        var rawCapacity by remember { mutableIntStateOf(0) }
        var scrollOffset by remember { mutableFloatStateOf(0f) }
        // notchThreshold decides, in disabled mode, when a new sample replaces the held idle
        // value; constantValueThreshold decides, in enabled mode, when consecutive samples count
        // as one flat run.
        val notchThreshold = 0.2f
        val constantValueThreshold = 0.05f

        // Keyed on rawCapacity and isDisabled: a resize or a switch of the disabled flag cancels
        // the loop and starts it again with the fresh tracking variables below, while the history
        // and the scroll offset carry over.
        LaunchedEffect(rawCapacity, isDisabled) {
            var currentIdleAmp: Float? = null
            var lastRealAmp: Float? = null
            var lastConstantValue: Float? = null
            var constantRunStart = 0
            var constantRunAmp = 0f
            var frameCount = 0

            // Each pass handles one frame: poll a sample, choose the bar value, append it, trim,
            // then suspend until the next frame.
            while (isActive) {
                val amp = currentPollWaveformAmplitude()
                // Disabled mode holds the first non-null sample as the idle value and keeps
                // returning it while later samples are null or within 0.2 of it. A jump of 0.2 or
                // more adopts the new sample and resets the run tracking. With idle 0.3, a sample
                // of 0.45 still yields 0.3, while 0.6 yields 0.6.
                val nextAmp = if (isDisabled) {
                    if (currentIdleAmp == null) {
                        currentIdleAmp = amp
                    }
                    // The non-null assertion is reached only when amp is non-null, and in that
                    // case currentIdleAmp was filled just above if it had been null.
                    val retry = amp == null || abs(amp - currentIdleAmp!!) < notchThreshold
                    // When both the idle value and the sample are null, takeIf gives null, the run
                    // block returns null, and the bar is later stored as 0.
                    currentIdleAmp?.takeIf { retry } ?: run {
                        currentIdleAmp = amp
                        lastRealAmp = null
                        lastConstantValue = null
                        constantRunStart = 0
                        constantRunAmp = 0f
                        amp
                    }
                } else {
                    // Enabled mode returns the sample unchanged and uses it only to track runs of
                    // nearly equal values.
                    amp?.also { currentAmp ->
                        if (lastConstantValue == null) {
                            lastConstantValue = currentAmp
                            constantRunStart = frameCount
                            constantRunAmp = currentAmp
                        } else if (
                            abs(currentAmp - (lastConstantValue ?: 0f)) < constantValueThreshold
                        ) {
                            // Each sample is compared with the previous one, not with the first of
                            // the run, so a slow drift of less than 0.05 per frame keeps extending
                            // the same run.
                            lastConstantValue = currentAmp
                        } else {
                            // The run length is counted in frames. For example, a run that started
                            // at frame 100 and breaks at frame 320 gives 220, which is inside
                            // 216..299. If the run's first value is also within 0.05 of the
                            // previous frame's sample, the newest stored bar (from that previous
                            // frame) is set to 0.5.
                            val run = frameCount - constantRunStart
                            val lastReal = lastRealAmp
                            if (
                                run in 216..299 &&
                                (lastReal == null || abs(constantRunAmp - lastReal) < constantValueThreshold) &&
                                waveformHistory.isNotEmpty()
                            ) {
                                waveformHistory[waveformHistory.lastIndex] = 0.5f
                            }
                            // The differing sample starts the next run, at the current frame.
                            lastConstantValue = currentAmp
                            constantRunStart = frameCount
                            constantRunAmp = currentAmp
                        }
                        // Kept as the previous frame's sample for the end-of-run check above.
                        lastRealAmp = currentAmp
                    }
                }

                // A null sample becomes 0 and other samples are clamped to 0..1, so 1.3 becomes 1.
                waveformHistory.add(nextAmp?.coerceIn(0f, 1f) ?: 0f)
                // At most one bar is dropped from the front per frame. Before the first
                // measurement rawCapacity is 0, so the check is true whenever the history is
                // non-empty.
                if (waveformHistory.size > rawCapacity) {
                    waveformHistory.removeAt(0)
                }
                // Counts the frames of this loop run; run starts and run lengths are measured
                // against it.
                frameCount++

                withFrameNanos { frameTimeNanos ->
                    if (isDisabled && waveformHistory.isNotEmpty()) {
                        // In disabled mode the newest bar becomes cos(2π·t)/2.5 + 0.5, with t the
                        // frame time in seconds. That gives a one-second period between 0.9 and
                        // 0.1: 0.9 when the cosine is 1, 0.5 a quarter period later, and 0.1 at
                        // half a period.
                        waveformHistory[waveformHistory.lastIndex] = (cos(frameTimeNanos / 1_000_000_000.0 * 2.0 * PI).toFloat() / 2.5f + 0.5f).coerceAtLeast(0.1f)
                    }
                    // The offset grows by one sixteenth of the spacing per frame and wraps with
                    // rem(spacing + 1). With spacing 12 it climbs 0.75 per frame, reaches 12.75
                    // after 17 frames, and becomes 0.5 on the next step.
                    scrollOffset = (scrollOffset + spacing / 16).rem(spacing + 1f)
                }
            }
        }

        // The Canvas both measures, by setting rawCapacity when its size changes, and draws from
        // the shared history and offset.
        Canvas(
            modifier = modifier.onSizeChanged { size ->
                // Bars that fit in the width, plus two to cover the scroll offset
                rawCapacity = if (spacing > 0f) {
                    (size.width / spacing).toInt() + 2
                } else {
                    0
                }
            }
        ) {
            // Draws no more bars than the history holds or the capacity allows.
            val draw = minOf(waveformHistory.size, rawCapacity)
            val offset = scrollOffset

            // Index 0 is the newest bar, placed at the right edge; higher indexes step one spacing
            // further left.
            repeat(draw) { index ->
                val amplitude = waveformHistory[waveformHistory.lastIndex - index]
                // The bar height scales the amplitude to the canvas height, never below the
                // minimum height: amplitude 0.5 on a 200px canvas gives 100px, and amplitude 0
                // gives the minimum.
                val height = (amplitude * size.height)
                    .roundToInt()
                    .coerceAtLeast(minHeightPx)
                    .toFloat()
                // Centers the bar vertically on a whole pixel; a 100px bar on a 200px canvas
                // starts at 50.
                val top = ((size.height - height) / 2f).roundToInt().toFloat()
                // With width 1080, bar 4 and spacing 12, index 0 sits at 1076 and index 1 at 1064.
                // The offset shifts every bar right by the same amount until it wraps.
                val left = (size.width - (index * spacing) - barWidthPx + offset)
                    .roundToInt()
                    .toFloat()

                drawRect(
                    color = waveformColor,
                    topLeft = Offset(left, top),
                    size = Size(barWidthPx.toFloat(), height),
                )
            }
        }
    }

    /**
     * Shows the live transcript once isAiNotesReady is true, and the starting view before that.
     */
    @Composable
    fun TranscriptPage(
        captions: List<CaptionItem>,
        aiNoteInfo: AINoteInfo,
        isAutoScrollEnabled: Boolean,
    ) {
        when {
            aiNoteInfo.isAiNotesReady -> TranscriptContent(
                captions = captions,
                isAutoScrollEnabled = isAutoScrollEnabled,
            )
            else -> AiNotesStartingView(aiNoteInfo)
        }
    }

    @Composable
    fun TranscriptContent(
        captions: List<CaptionItem>,
        isAutoScrollEnabled: Boolean,
    ) {
        // List state kept for the composition so that the effects below can scroll it.
        val listState = rememberLazyListState()
        // Starts at the current last index (-1 for an empty list), so on first composition the
        // size effect sees no change and only the effect above scrolls.
        var lastCaptionIndex by remember { mutableIntStateOf(captions.lastIndex) }
        // Runs on entry and whenever auto-scroll is switched, jumping to the newest caption if
        // there is one.
        LaunchedEffect(isAutoScrollEnabled) {
            if (isAutoScrollEnabled && captions.isNotEmpty()) {
                listState.animateScrollToItem(captions.lastIndex)
            }
        }
        // Re-runs when the caption count changes, and scrolls only if the last index moved. Going
        // from 5 to 6 captions moves it from 4 to 5 and scrolls. The index is recorded either way.
        LaunchedEffect(captions.size, isAutoScrollEnabled) {
            if (isAutoScrollEnabled && captions.isNotEmpty() && captions.lastIndex != lastCaptionIndex) {
                listState.animateScrollToItem(captions.lastIndex)
            }
            lastCaptionIndex = captions.lastIndex
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Tapping an item's edit icon navigates to the speaker-name editor with that caption.
            items(captions) { caption -> TranscriptItem(caption) { navigateToEditSpeakerName(it) } }
        }
    }



    // Draws one transcript entry: speaker name, edit icon, time stamp, content and the rename popup.
    @Composable
    fun TranscriptItem(captionItem: CaptionItem, onEditSpeakerName: (CaptionItem) -> Unit) {
        // The rename popup flag is kept per item, so only the long-pressed entry opens its popup.
        val popupShown = remember { mutableStateOf(false) }

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // add the long press event for rename
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        onLongClick = {
                            if (captionItem.canEditSpeakerName && captionItem.displayName.isNotEmpty()) {
                                // Long press needs the same conditions as the name row, so the
                                // popup opens only on items whose speaker name can be edited.
                                popupShown.value = true
                            }
                        },
                        onClick = {
                        }
                    )
                    .padding(start = 24.dp, end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // set the name, the edit icon and the timestamp to a row
                // only when the user can edit the speaker name
                if (captionItem.canEditSpeakerName && captionItem.displayName.isNotEmpty()) {
                    // Editable entries get the name, the pen icon and the timestamp on one row.
                    Row(
                        modifier = Modifier
                            .padding(bottom = 2.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WebexText.SecondaryText(
                            captionItem.displayName,
                            fontSize = FontSize.MEDIUM,
                            fontWeight = FontWeight.Medium
                        )
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_pen_regular),
                            contentDescription = stringResource(id = R.string.LS_EditParticipantNameMenuAction),
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(20.dp)
                                .clickable {
                                    // Only the pen icon triggers editing directly; a long press on
                                    // the entry opens the popup instead.
                                    onEditSpeakerName(captionItem)
                                },
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // set the timestamp
                        WebexText.SecondaryText(
                            DateUtils.formatDuration(captionItem.timeStamp),
                            fontSize = FontSize.MEDIUM,
                        )
                    }
                } else {
                    // Entries without an editable name show just the timestamp.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WebexText.SecondaryText(
                            DateUtils.formatDuration(captionItem.timeStamp),
                            fontSize = FontSize.MEDIUM,
                        )
                    }
                }

                //add the caption content
                //set the content top to be 4dp
                WebexText.PrimaryText(
                    captionItem.content,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }

            //add a rename dialog
            if (popupShown.value) {
                // Centered popup; being focusable, it takes key input, so back and outside taps
                // reach onDismissRequest and close it.
                Popup(
                    alignment = Alignment.Center,
                    onDismissRequest = {
                        popupShown.value = false
                    },
                    properties = PopupProperties(
                        focusable = true,
                    )
                ) {
                    // The menu content receives the edit callback, the item and the popup flag,
                    // and the returned composable is invoked here.
                    TranscriptItemEditMenuContent(onEditSpeakerName, captionItem, popupShown)()
                }
            }
        }
    }


    /**
     * Lays out one button per entry, in list order, centered. Only PauseAINote, ResumeAINote and
     * EndCall produce a button; any other type draws nothing.
     */
    @Composable
    fun RecordingBottomControls(controlButtons: List<CallControlButton>) {
        Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 26.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
        ) {
            // The text color follows isEnabled for pause and resume; the end-call button uses the
            // cancel color whatever its state.
            controlButtons.forEach { button ->
                val buttonTextColor: Color =
                    if (button.isEnabled) {
                        webexColors.themeButtonColors.themeButtonPrimaryNormal
                    } else {
                        webexColors.themeButtonColors.themeButtonPrimaryDisabled
                    }
                // Pause and resume call the calling view model directly and share one size and
                // style, differing only in action and icon.
                if (button.buttonControlType == ButtonControlType.PauseAINote) {
                    WebexButton.SecondaryOutlinedButtonWithIcon(
                        onClick = { callingViewModel.pauseAINote() },
                        text = button.text,
                        modifier = Modifier.width(156.dp).height(48.dp),
                        icon = R.drawable.ic_pause_filled,
                        color = buttonTextColor,
                        enabled = button.isEnabled
                    )
                } else if (button.buttonControlType == ButtonControlType.ResumeAINote) {
                    WebexButton.SecondaryOutlinedButtonWithIcon(
                        onClick = { callingViewModel.resumeAINote() },
                        text = button.text,
                        modifier = Modifier.width(156.dp).height(48.dp),
                        icon = R.drawable.ic_play_filled,
                        color = buttonTextColor,
                        enabled = button.isEnabled
                    )
                }

                // A separate check from the pause/resume branch. The 16dp spacer is added before
                // the end-call button even when it comes first in the list.
                if (button.buttonControlType == ButtonControlType.EndCall) {
                    Spacer(modifier = Modifier.width(16.dp))
                    val buttonBackgroundColor = webexColors.themeButtonColors.themeButtonCancelNormal
                    WebexButton.SecondaryOutlinedButtonWithIcon(
                        onClick = {
                            callingViewModel.endCall(
                                EndCallButtonOptions.EndCall,
                            )
                        },
                        text = button.text,
                        modifier = Modifier.width(156.dp).height(48.dp),
                        icon = R.drawable.ic_stop_filled,
                        color = buttonBackgroundColor,
                        enabled = button.isEnabled
                    )
                }
            }
        }
    }

    /**
     * An exhaustive when with no else branch, so a new MeetingInfoType fails to compile here until
     * it is mapped. Normal shares the plain encryption icon.
     */
    internal fun getEncryptionIconId(type: MeetingInfoType): Int {
        return when (type) {
            MeetingInfoType.Normal, MeetingInfoType.Encryption -> R.drawable.ic_encryption
            MeetingInfoType.E2EEcryption -> R.drawable.ic_end_to_end_encryption
            MeetingInfoType.AdaptiveStrongSecurity -> R.drawable.ic_encryption_adaptive
            MeetingInfoType.AdaptiveZeroTrustSecurity -> R.drawable.ic_encryption_adaptive_secure
        }
    }

    // Spoken language is handled here; every other item goes to the call control view model.
    internal fun onMenuItemClicked(item: MobileCallControlMenuItem) {
        // Spoken language opens a picker from this fragment; other menu items never reach
        // showSpokenLanguage.
        if (item.itemType == MobileCallControlMoreMenuItemType.SpokenLanguage) {
            showSpokenLanguage()
        } else {
            callControlViewModel.callControlMenuAction(item)
        }
    }

    /**
     * Record actions map to icons by verb, with local and cloud sharing the same one; any other
     * type returns 0.
     */
    internal fun getAIMenuIconId(type: MobileCallControlMoreMenuItemType): Int {
        return when (type) {
            MobileCallControlMoreMenuItemType.StartLocalRecord, MobileCallControlMoreMenuItemType.StartCloudRecord -> R.drawable.ic_record_regular
            MobileCallControlMoreMenuItemType.PauseLocalRecord, MobileCallControlMoreMenuItemType.PauseCloudRecord -> R.drawable.ic_pause_regular
            MobileCallControlMoreMenuItemType.ResumeLocalRecord, MobileCallControlMoreMenuItemType.ResumeCloudRecord -> R.drawable.ic_play_regular
            MobileCallControlMoreMenuItemType.StopLocalRecord, MobileCallControlMoreMenuItemType.StopCloudRecord -> R.drawable.ic_stop_regular
            MobileCallControlMoreMenuItemType.AiAssistant -> com.daltadex.teams.R.drawable.ic_webexassistant_on
            MobileCallControlMoreMenuItemType.SpokenLanguage -> R.drawable.ic_translate_bold
            else -> 0
        }
    }

    /**
     * The assistant icon keeps its own colors, while every other item is tinted with the secondary
     * text color.
     */
    @Composable
    fun getAIMenuIconTint(type: MobileCallControlMoreMenuItemType): Color {
        return if (type == MobileCallControlMoreMenuItemType.AiAssistant) Color.Unspecified else WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
    }

    /**
     * Logs only the contact id, then navigates through the global action with the whole caption
     * item as its argument.
     */
    internal fun navigateToEditSpeakerName(captionItem: CaptionItem) {
        TeamsLogger.info("Calling", "[AINote] navigateToEditSpeakerName contactId=${captionItem.contactId}")
        val action = NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem)
        val controller = findNavController()
        // navigateOrCatch is used instead of a bare navigate call on the controller.
        controller.navigateOrCatch(context, action)
    }

    /**
     * Sets auto-summarize before navigating: OpenAIAssistantForMessage turns it off and the four
     * summary-related actions turn it on. The observer in onCreateView passes only those four.
     */
    private fun openAiAssistant(action: AiAssistantActionType) {
        when (action) {
            AiAssistantActionType.OpenAIAssistantForMessage -> {
                aiAssistantViewModel.enableAutoSummarize(false)
            }
            AiAssistantActionType.OpenAiAssistant,
            AiAssistantActionType.SummarizeForMe,
            AiAssistantActionType.SummarizeForMeWhenBackFromStepAway,
            AiAssistantActionType.StartSummaryWhenBackFromPracticeSession -> {
                aiAssistantViewModel.enableAutoSummarize(true)
            }
        }
        // The destination takes the call id as a UUID, so the string id is converted first.
        val uuidCallId = callId.toUuid()
        findNavController().navigateOrCatch(
            context,
            CallingListFragmentDirections.actionCallingListFragmentToAiAssistantFragment(action).setCallId(uuidCallId),
        )
    }

    // Dual-pane devices show the picker as a dialog; others navigate to it.
    private fun showSpokenLanguage() {
        val isDualPane = OSUtils.isMediumOrExpandedDevice(requireActivity())
        TeamsLogger.info("Calling", "isDualPane $isDualPane")
        if (isDualPane) {
            // The dialog path returns early, so the navigation below runs only on other devices.
            SpokenLanguageFragment.newInstance(callId).show(childFragmentManager, "spoken_language_fragment")
            return
        }
        findNavController().navigateOrCatch(
            context,
            CallingListFragmentDirections.actionCallingListFragmentToSpokenLanguageFragment(callId),
        )
    }



    /**
     * Preview AudioRecordingScreen.
     */
    @Composable
    fun PreviewAudioScreen() {
        // Preview with sample data in the app theme.
        WebexTeamsTheme {
            // isAiNotesReady is false, so the transcript page shows the starting view and the
            // waveform is disabled. The indicators give the paused, assistant, active microphone
            // and network warning icons, and the sample source always returns 0.6.
            AudioRecordingScreen(
                aiNoteInfo = AINoteInfo().apply {
                    meetingTitle = "1:1 with Alex at WebexOne loooong"
                    subTitle = "Transcribing and summarizing"
                    startingContent = "Starting AI Notes..."
                    meetingInfoType = MeetingInfoType.Encryption
                    isAiNotesReady = false
                    pages =
                        listOf(
                            AINotePage().apply {
                                type = AINotePageType.Audio
                                title = "Audio"
                            },
                            AINotePage().apply {
                                type = AINotePageType.Transcript
                                title = "Transcript"
                            }
                        )
                    aiNoteControlButtons =
                        listOf(
                            CallControlButton().apply {
                                buttonControlType = ButtonControlType.PauseAINote
                                text = "Resume"
                                isEnabled = false
                            },
                            CallControlButton().apply {
                                buttonControlType = ButtonControlType.EndCall
                                text = "Stop"
                            }
                        )
                },
                indicators =
                listOf(
                    CallIndicatorsListItem().apply {
                        indicatorType = CallIndicatorType.RecordingPause
                    },
                    CallIndicatorsListItem().apply {
                        indicatorType = CallIndicatorType.NetworkWarning
                    },
                    CallIndicatorsListItem().apply {
                        indicatorType = CallIndicatorType.AiAssistant
                    }
                ),
                timer =
                CallTimer().apply {
                    timeValue = "15:24"
                },
                captionItems =
                listOf(
                    CaptionItem().apply {
                        displayName = "Speaker 1"
                        content = "Yes, and the fact that the summaries and transcripts are saved in the Webex app makes sharing and reviewing so convenient."
                        timeStamp = 15000L
                    },
                    CaptionItem().apply {
                        displayName = "Speaker 2"
                        content = "Definitely. I’m looking forward to implementing these features in our next project meetings."
                        timeStamp = 16000L
                    }
                ),
                retainedWaveformBars = emptyList(),
                pollWaveformAmplitude = remember { { 0.6f } })
        }
    }

    /**
     * Preview AiNotesStartingView.
     */
    @Composable
    fun PreviewAiNotesStartingView() {
        // Preview of the spinner and the starting text on their own.
        WebexTeamsTheme {
            AiNotesStartingView(
                AINoteInfo().apply {
                    meetingTitle = "1:1 with Alex at WebexOne"
                    subTitle = "Transcribing and summarizing"
                    meetingInfoType = MeetingInfoType.Encryption
                    isAiNotesReady = false
                    startingContent = "Starting AI Notes..."
                })
        }
    }

    /**
     * Preview TranscriptItem.
     */
    @Composable
    fun PreviewTranscriptItem() {
        WebexTeamsTheme {
            // Editable with a non-empty name, so the name row with the pen icon shows and a long
            // press opens the popup.
            TranscriptItem(
                captionItem =
                CaptionItem().apply {
                    displayName = "Tony Stark"
                    content = "Yes, and the fact that the summaries and transcripts are saved in the Webex app makes sharing and reviewing so convenient."
                    timeStamp = 15000L
                    diarizationSpeakerId = "1"
                    canEditSpeakerName = true
                },
                onEditSpeakerName = remember { { _: CaptionItem -> } })
        }
    }

    /**
     * Preview TranscriptItem without a speaker name.
     */
    @Composable
    fun PreviewTranscriptItemNoSpeaker() {
        WebexTeamsTheme {
            // With an empty name and editing disabled, only the timestamp and the content show,
            // and a long press does nothing.
            TranscriptItem(
                captionItem =
                CaptionItem().apply {
                    displayName = ""
                    content = "Definitely. I’m looking forward to implementing these features in our next project meetings."
                    timeStamp = 16000L
                    canEditSpeakerName = false
                },
                onEditSpeakerName = remember { { _: CaptionItem -> } })
        }
    }
}
