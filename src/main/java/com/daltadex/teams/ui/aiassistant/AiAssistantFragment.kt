package com.daltadex.teams.ui.aiassistant

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Date

class AiAssistantFragment : BaseFragment() {

    companion object {
        const val ACTION_TYPE = "actionType"
        const val CALL_ID = "callId"
        const val REQUEST_FOCUS_DELAY = 200L
    }

    internal lateinit var assistantViewModel: AiAssistantViewModel

    private val args: AiAssistantFragmentArgs by navArgs()

    private val messageAssistantViewModel: AiMessageAssistantViewModel by activityViewModel()

    private var callControlViewModel: CallControlViewModel? = null

    private var assistantActionType = AiAssistantActionType.OpenAIAssistantForMessage

    private var aiSummaryAlertDialog: AlertDialog? = null

    private var isAIForMeetingOrCall: Boolean = false

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeFragment()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Invalid navigation args close the fragment at once.
        if (!isArgsValid()) {
            closeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        processArgs()
        configureObservers()
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, so it
            // is torn down whenever the view is destroyed, even while the fragment stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    AiAssistantContent(fragment = this@AiAssistantFragment)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        callControlViewModel?.sendAiAssistantSidePanelMetrics(true)
    }

    override fun onStop() {
        super.onStop()
        // Dismissed here so the summary dialog never stays shown after the fragment stops.
        aiSummaryAlertDialog?.dismiss()
        // Pairs with the true sent in onStart, so each start reports a matching stop.
        callControlViewModel?.sendAiAssistantSidePanelMetrics(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and back presses
        // then go to the default handling.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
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

                    // Message-only action, so the meeting/call path starts nothing for it.
                    AiAssistantActionType.OpenAIAssistantForMessage -> { // No op
                    }
                }
            }
        } else {
            // Thread summary is checked first and wins when both checks pass.
            if (assistantViewModel.shouldAutoSummarizeThread()) {
                fetchThreadSummary()
            } else if (assistantViewModel.shouldAutoSummarize()) {
                assistantViewModel.fetchSummary()
            }
        }
    }

    private fun fetchThreadSummary() {
        val context = requireContext()
        // Follows the device's 12/24-hour setting; the time is taken when the request is made.
        val timeFormat = DateFormat.getTimeFormat(context)
        val time: String = timeFormat.format(Date())
        val generatingSummary = getString(R.string.on_device_generating_summary)
        val summaryPreface = getString(R.string.on_device_thread_summary_title)
        val isThisHelpful = getString(R.string.on_device_is_this_helpful)

        // Text is resolved from resources here, so the view model receives plain strings.
        assistantViewModel.fetchThreadSummary(
            loadingMessage = generatingSummary,
            prompt = summaryPreface,
            isThisHelpfulMessage = isThisHelpful,
            timestamp = time
        )
    }
}
