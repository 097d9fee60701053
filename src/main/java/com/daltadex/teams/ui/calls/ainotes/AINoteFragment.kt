package com.daltadex.teams.ui.calls.ainotes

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

class AINoteFragment : Fragment() {

    private val args by navArgs<AINoteFragmentArgs>()
    private val callManager: CallManager by inject()
    /**
     * Set in onCreate from the navigation arguments; the lazy view models below read it, so none
     * of them may be touched before onCreate.
     */
    private lateinit var callId: String
    val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    val callControlViewModel: CallControlViewModel by lazy {
        callingViewModel.callControlViewModel
    }
    private val aiAssistantViewModel: AiAssistantViewModel by lazy {
        callingViewModel.aiAssistantViewModel
    }
    val callIndicatorsViewModel: CallIndicatorsViewModel by viewModel()
    val closedCaptionViewModel: ClosedCaptionViewModel by viewModel()
    /**
     * Both start null; a non-null value is what the Compose content reads to show a pop-up.
     */
    private val explicitConsentMessage: MutableLiveData<MessageExplicitConsentAlert> =
        MutableLiveData(null)
    private val confirmationAlert: MutableLiveData<MessageBoxAlert> =
        MutableLiveData(null)
    private var explicitRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = args.callId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs on every view creation, so each recreated view initializes these view models and
        // registers its observers again.
        callControlViewModel.initialize(
            callId,
            CallControlType.None,
            emptyList()
        )

        closedCaptionViewModel.initialize(
            callId,
            CaptionsType.Captions
        )

        val indicatorTypes =
            listOf(
                CallIndicatorType.AudioState,
                CallIndicatorType.RecordingInProgress,
                CallIndicatorType.RecordingPause,
                CallIndicatorType.NetworkError,
                CallIndicatorType.NetworkWarning,
                CallIndicatorType.AiAssistant
            )

        // This view model takes the call id as a UUID, not the raw string.
        callIndicatorsViewModel.initialize(
            callId.toUuid(),
            indicatorTypes
        )

        callControlViewModel.openAiAssistantViewLiveData.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                // None is handled the same as an explicit open request.
                MobileAiAssistantActionType.None, MobileAiAssistantActionType.OpenAiAssistant -> {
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

        callingViewModel.explicitConsentAlertData.observe(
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
            // Events with show=false never clear the current message.
            if (it.show && isPopUpConsentEvent) explicitConsentMessage.value = it.message
        }

        callingViewModel.explicitConsentAcceptStatusData.observe(
            viewLifecycleOwner
        ) { isAccepted ->
            run {
                if (isAccepted) {
                    // The runnable is taken and cleared before it runs, so it runs at most once
                    // even if acceptance is reported again or the runnable sets a new one.
                    val runnable = explicitRunnable
                    explicitRunnable = null
                    runnable?.run()
                    // Clearing the message after acceptance lets the consent pop-up be dismissed;
                    // a refusal leaves both the message and the pending runnable in place.
                    explicitConsentMessage.value = null
                }
            }
        }

        callingViewModel.callMessageAlert.observe(
            viewLifecycleOwner
        ) {
            // Alerts of type None are dropped, so the last real alert stays in confirmationAlert.
            if (it.messageAlertType != MessageAlertType.None) {
                confirmationAlert.value = it
            }
        }

        return ComposeView(requireContext()).also {
            // The composition is tied to the view lifecycle, not the fragment, so it is disposed
            // when the view is destroyed even if the fragment stays on the back stack.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            it.setContent {
                WebexTeamsTheme(theme = toolkitThemeType) {
                    AINoteContent(fragment = this@AINoteFragment)
                }
            }
        }
    }

}
