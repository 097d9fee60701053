/*
 * Renders a held call in Compose from the base layout's call-info callbacks. onCallInfoChanged
 * stores each CallInfo in a snapshot state that ContentView reads, so every update recomposes the
 * screen. Resume either sends the Resume control or, when callManager refuses, raises showDialog.
 * OngoingNativeCallAlert reads showDialog to show an OK-only alert and clears it on OK. callId is
 * taken from the "callId" argument in onCreate, before any view exists.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.videolayout.BaseVideoLayoutFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.wrapper.R as WrapperR

/**
 * The call layout for a held call when transfer to the ongoing call is enabled: who is on hold,
 * with Resume and, when the core offers it, Transfer.
 */
class HoldCallFragment : BaseVideoLayoutFragment() {

    /**
     * Null until the first onCallInfoChanged; until then the content shows empty text and no
     * Transfer button.
     */
    private val callInfoState = mutableStateOf<CallInfo?>(null)
    private val showDialog = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives an empty callId; requireArguments throws only when the fragment has
        // no arguments bundle at all.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle owner of the view tree is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val content = HoldCallFragmentContent(this@HoldCallFragment)
                WebexTheme {
                    content()
                }
            }
        }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        callInfoState.value = callInfo
    }

    /**
     * The control bar's visibility has no effect on this layout.
     */
    override fun onCallControlBarVisibility(isVisible: Boolean) = Unit

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        // Reactions are drawn by the parent through its callback, not by this layout.
        parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
    }

    private fun resumeCall() {
        // A connected native call keeps the held call from resuming; the alert says why.
        if (callManager.canResumeCall()) {
            callingViewModel.callControlAction(ButtonControlType.Resume)
        } else {
            showDialog.value = true
        }
    }

    @Composable
    fun ContentView(isPreview: Boolean = false) {
        // In preview the live state is ignored, and the screen renders as if no call info had
        // arrived.
        val callInfo = if (isPreview) null else callInfoState.value
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp).testTag("HoldCallContent"),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = callInfo?.remoteParticipantName?.takeIf { it.isNotEmpty() } ?: callInfo?.title ?: "")
            // The calling label gets its own line only when it is non-empty.
            callInfo?.callingLabel?.takeIf { it.isNotEmpty() }?.let { Text(text = it) }
            Button(onClick = ::resumeCall) {
                Text(text = stringResource(id = R.string.resume_call))
            }
            // Transfer appears only when the core sends a button that is not hidden, and it is
            // greyed out while that button is not enabled.
            val transferButton = callInfo?.transferButton
            if (transferButton != null && !transferButton.isHidden) {
                OutlinedButton(
                    onClick = { callingViewModel.callControlAction(ButtonControlType.Transfer) },
                    enabled = transferButton.isEnabled
                ) {
                    Text(text = stringResource(id = WrapperR.string.LS_Transfer))
                }
            }
        }
    }

    @Composable
    fun OngoingNativeCallAlert() {
        // Composed on every pass; whether it is visible follows showDialog, so setting that flag
        // in resumeCall is enough to show the alert.
        WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = showDialog.value,
            onOkButtonClick = { showDialog.value = false },
            title = stringResource(id = WrapperR.string.LS_CantResumeCall),
            message = stringResource(id = WrapperR.string.LS_CallInProgressAlertMessage),
            okButtonLabel = stringResource(id = R.string.ok)
        )
    }
}
