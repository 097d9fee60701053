/*
 * Drives the vehicle screen while a meeting is being joined. On start, a missing call id sends the
 * app back to the main screen. Otherwise the state joins the call through the interstitial view
 * model and watches its LiveData until the call activates, then hands the call id to the
 * in-meeting state. If the state is destroyed before activation, the call is ended and the
 * interstitial data is cleared.
 */
package com.daltadex.teams.vehicle.states

import android.content.Context
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel
import com.daltadex.teams.vehicle.StateManager
import com.daltadex.teams.vehicle.sdl.VehicleAppState
import kotlinx.coroutines.launch
import org.koin.core.inject

class ConnectingMeeting(val context: Context, private val stateManager: StateManager) : State() {

    override var stateName = VehicleAppState.CONNECTING_MEETING
    private val callingInterstitialViewModel: CallingInterstitialViewModel by inject()
    private val callingViewModel: CallingViewModel by inject()
    /**
     * Must be set before start runs; when it is null, start requests MAIN_SCREEN and no join is
     * attempted.
     */
    var callId: String? = null

    override fun start() {
        super.start()
        if (callId != null) {
            subscribe()
        } else {
            stateManager.stateChangeRequested(VehicleAppState.MAIN_SCREEN)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs as a coroutine on the main dispatcher after onDestroy returns, alongside the base
        // class's launch that moves the lifecycle to DESTROYED.
        launch {
            // The `!= true` comparison also treats a null LiveData value as not activated, so a
            // join with no interstitial data yet is still ended.
            if (callId != null && (callingInterstitialViewModel.getCallInterstitialData().value?.isCallActivated != true)) {
                TeamsLogger.debug(TAG, "Ending call mid-join, onDestroy called with non-null call id while call is not activated")
                // endCall works on callingViewModel's own callId, so that id is copied in first.
                callingViewModel.callId = callId!!
                callingViewModel.endCall(EndCallButtonOptions.EndCall)
            }
            callingInterstitialViewModel.clear()
            callingInterstitialViewModel.getCallInterstitialData().removeObservers(this@ConnectingMeeting)
        }
    }

    fun subscribe() {
        // The `!!` relies on start's null check; calling subscribe directly with a null callId
        // throws.
        callingInterstitialViewModel.initialize("", callId!!)
        TeamsLogger.debug(TAG, "Start call: calling interstitial initialization $callId")

        callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.UseComputerForAudio)
        callingInterstitialViewModel.joinCall(true, false)
        // This state's lifecycle owns the observer, so changes are delivered only once the
        // launched STARTED transition from start has run.
        callingInterstitialViewModel.getCallInterstitialData().observe(this, Observer {
            // Requiring that no earlier call is active keeps a stale activation from moving the
            // state to IN_MEETING.
            if (it.isCallActivated && !it.isPreviousCallActive) {
                TeamsLogger.debug(TAG, "Call started: connecting audio initializing $callId")
                // The closure casts the new state to InMeeting and passes the same callId on to
                // it.
                stateManager.stateChangeRequested(VehicleAppState.IN_MEETING) { state -> (state as InMeeting).callId = callId }
                // Removing the observer stops a later emission from requesting IN_MEETING a second
                // time.
                callingInterstitialViewModel.getCallInterstitialData().removeObservers(this@ConnectingMeeting)
                callingInterstitialViewModel.clear()
            }
        })
    }

    init {
        textField1 = "Connecting meeting..."
        textField2 = ""
        textField3 = "Duration: 00:00"
    }
}
