/*
 * Reacts to telecom events by updating the call manager's shared state and passing actions to call
 * view models and the audio device manager. Each event is logged, then dropped if the user is
 * signing out or signed out. Otherwise one branch runs for each event type, and null or unlisted
 * events do nothing. ConnectionIsActive sets the isInitAudioDevice flag and EndTelecomConnection
 * clears it, so the two depend on each other's order.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.RingerType
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.AudioMuteStateChangedByTelecom
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.CallInfoChanged
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.ConnectionIsActive
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.EndTelecomConnection
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.HoldCallByTelecom
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.SetConnectionOnHold
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.SilenceRinger
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent.UnholdCallByTelecom
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getRingerManager
import kotlinx.coroutines.flow.FlowCollector

class CallManagerTelecomCollector(private val callManager: CallManager) :
        FlowCollector<WebexTelecomManager.TelecomEvent?> {
    override suspend fun emit(value: WebexTelecomManager.TelecomEvent?) {
        TeamsLogger.info("Telecom", "telecomState received: $value")
        if (callManager.isUserSigningOrSignedOut()) {
            TeamsLogger.warn("Calling", "user is signing out or signed out, do nothing")
            return
        }

        when (value) {
            is HoldCallByTelecom -> {
                // The hold is reported back to telecom for every call, even when the single-call
                // handling below is skipped.
                callManager.webexTelecomHelper.setTelecomState(
                        SetConnectionOnHold(value.callId)
                )
                TeamsLogger.info("Telecom", "HoldCallByTelecom ${value.callId}")
                // With a single call, a telecom hold is handled like a native call taking over
                if (callManager.callIdList.size == 1) {
                    // The id is recorded so UnholdCallByTelecom can remove it later. Ringing is
                    // signalled before off-hook, the order a native call passes through.
                    callManager.callOnHoldByTelecom.add(value.callId)
                    callManager.onNativePhoneRing()
                    callManager.onNativePhoneOffHook()
                    callManager.audioDeviceConnectionManager.callIsOnHold()
                }
            }
            is CallInfoChanged -> {
                if (value.isResumed) {
                    TeamsLogger.info("Telecom", "Call resumed ${value.callId}")
                    callManager.audioDeviceConnectionManager.callIsResumed()
                }
            }
            is AudioMuteStateChangedByTelecom -> {
                // A call id with no call info is ignored.
                callManager.getCallInfo(value.callId)?.let {
                    val current = it.isAudioMuted
                    TeamsLogger.info("Telecom", "current: $current, received: ${value.muted}")
                    // The action is sent only when telecom's mute state differs from the call's,
                    // for example current false and received true; equal values send nothing.
                    if (current != value.muted) {
                        val callViewModel: CallingViewModel? = callManager.callViewModelMap[value.callId]
                        callViewModel?.let { viewModel ->
                            TeamsLogger.info("Telecom", "do callControlAction AudioMuted")
                            viewModel.callControlAction(ButtonControlType.AudioMuted)
                        }
                    }
                }
            }
            is UnholdCallByTelecom -> {
                TeamsLogger.info("Telecom", "UnHoldCall")
                // For a call the manager no longer lists, this returns from emit, so no state
                // changes and the audio is not resumed.
                if (!callManager.callIdList.contains(value.callId))
                    return
                callManager.callOnHoldByTelecom.remove(value.callId)
                // Unlike a hold, an unhold runs whatever the call count. Step-away is then turned
                // off only if the call has a view model.
                callManager.onNativePhoneIdle()
                val callViewModel: CallingViewModel? = callManager.callViewModelMap[value.callId]
                callViewModel?.let { viewModel ->
                    viewModel.callControlAction(ButtonControlType.StepAwayOff)
                }
                callManager.audioDeviceConnectionManager.callIsResumed()
            }
            is ConnectionIsActive -> {
                TeamsLogger.info("Telecom", "ConnectionIsActive: start audio capture")
                // The default audio device is reset only while the flag is false. Later
                // ConnectionIsActive events are skipped until EndTelecomConnection clears it.
                if (!callManager.isInitAudioDevice) {
                    callManager.audioDeviceConnectionManager.resetDefaultAudioDevice()
                    callManager.isInitAudioDevice = true
                }
            }
            is EndTelecomConnection -> {
                callManager.isInitAudioDevice = false
            }
            is SilenceRinger -> {
                TeamsLogger.info("Telecom", "silenceCall received")
                // Only the incoming ringer for this event's call id is stopped.
                getRingerManager().stopRinger(value.callId, RingerType.Incoming)
            }
            else -> {}
        }
    }

}
