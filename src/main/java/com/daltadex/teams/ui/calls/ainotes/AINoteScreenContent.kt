/*
 * Builds the AI note screen by turning the fragment's view model LiveData into Compose state and
 * passing the values to the fragment's recording screen, followed by the consent and confirmation
 * dialogs.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.CallTimer
import kotlinx.coroutines.delay

/**
 * Content/screen of the AINote.
 */
internal class AINoteScreenContent(private val fragment: AINoteFragment) {

    @Composable
    operator fun invoke() {
        val aINoteInfoData = fragment.callingViewModel.getAINoteInfo().observeAsState(AINoteInfo()).value
        // Seeded with the view model's current list items, so the first composition has data
        // before the LiveData emits; the !! throws if that value is null.
        val callIndicatorsListItems = fragment.callIndicatorsViewModel.callIndicatorsData.observeAsState(fragment.callIndicatorsViewModel.getCallIndicatorsListItems()).value!!
        val timer = remember { mutableStateOf(CallTimer()) }
        val startCallTime = fragment.callingViewModel.startCallTimeLiveData.observeAsState().value
        val captionsList = fragment.closedCaptionViewModel.captionsList.observeAsState(listOf()).value

        // Keyed on the view model, so the snapshot and the polling lambda are kept across
        // recompositions and rebuilt only for a new view model instance.
        val waveformSnapshot = remember(fragment.callingViewModel) { fragment.callingViewModel.getWaveformSnapshot() }
        val pollNextWaveformAmplitude = remember(fragment.callingViewModel) { { fragment.callingViewModel.pollNextWaveformAmplitude() } }
        // Restarts on each change of startCallTime; while it is true the timer is refreshed about
        // once per second until the effect is cancelled by a new key or by leaving composition.
        LaunchedEffect(startCallTime) {
            while (startCallTime == true) {
                timer.value = fragment.callingViewModel.getCallTimer()
                delay(1000)
            }
        }
        fragment.AudioRecordingScreen(aINoteInfoData, callIndicatorsListItems, timer.value, captionsList!!, waveformSnapshot, pollNextWaveformAmplitude)
        fragment.ConsentDialogView()
        fragment.ConfirmationAlertDialogView()
    }
}
