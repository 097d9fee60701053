package com.daltadex.teams.appshared.telecom

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.OutcomeReceiver
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.CallEndpointException
import android.telecom.TelecomManager
import androidx.core.content.ContextCompat
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent
import com.daltadex.teams.appshared.utils.hasAndroid14
import com.daltadex.teams.appshared.utils.hasAndroid15
import com.daltadex.teams.logging.TeamsLogger

/**
 * Every time a call now interacts with the Telecom framework, we create a call-specific
 * WebexTelecomConnection. It thereby listens to all call associated state changes from the OS and
 * can act accordingly.
 */
internal class WebexTelecomConnection(
    private val appContext: Context,
    val callInfo: WebexTelecomCallInfo,
    private val webexTelecomHelper: WebexTelecomHelper,
) : LocalMicrophoneSilenceConnection() {
    init {
        // Self-managed means the app shows its own call UI instead of the system dialer, which is
        // why the incoming-call UI is forwarded in onShowIncomingCallUi.
        connectionProperties = PROPERTY_SELF_MANAGED
        // Hold is offered only when the call supports it. updateCapabilities must keep the same
        // mapping, or capabilities will change once the call is running.
        connectionCapabilities = if (callInfo.supportHold) {
            CAPABILITY_MUTE or CAPABILITY_SUPPORT_HOLD or CAPABILITY_HOLD
        } else {
            CAPABILITY_MUTE
        }

        // VoIP audio mode, so Telecom sets up communication audio for this call rather than a
        // cellular one.
        setAudioModeIsVoip(true)

        // The connection starts as initializing. setConnectionActive moves it to active later.
        setInitializing()
        TeamsLogger.info("Telecom", "init: ${hashCode()} supportHold: ${callInfo.supportHold}")

        setCallInfo()

        // Turns on onCallMicrophoneSilenceStateChanged, which reports silence changes as mute
        // events.
        setCallMicrophoneSilenceAvailability(true)
    }

    fun updateCapabilities(supportHold: Boolean) {
        TeamsLogger.debug("Telecom", "supportHold: $supportHold")
        connectionCapabilities = if (supportHold) {
            CAPABILITY_MUTE or CAPABILITY_SUPPORT_HOLD or CAPABILITY_HOLD
        } else {
            CAPABILITY_MUTE
        }
    }

    /**
     * The participant count of the call, as the last speaker update reported it.
     */
    var participantCount: Int = 0

    /**
     * Shows the current speaker as the connection's caller display name; a null or empty name
     * shows the call title again.
     */
    fun setCurrentSpeaker(currentSpeakerName: String?) {
        val displayName = if (currentSpeakerName.isNullOrEmpty()) callInfo.title else currentSpeakerName
        setCallerDisplayName(displayName, TelecomManager.PRESENTATION_ALLOWED)
    }

    fun setConnectionActive() {
        // Guard so repeated calls do not call setActive again or log twice.
        if (state != STATE_ACTIVE) {
            TeamsLogger.info("Telecom", "SetConnectionActive callId: ${callInfo.callId}")
            setActive()
        }
    }

    private fun setCallInfo() {
        val title = callInfo.title
        TeamsLogger.debug("Telecom", "callId: ${callInfo.callId}")

        // The title becomes the SIP URI body. Uri.fromParts encodes it, so spaces and symbols in
        // the title are allowed.
        setAddress(
            Uri.fromParts("sip", title, null),
            TelecomManager.PRESENTATION_ALLOWED,
        )
        setCallerDisplayName(title, TelecomManager.PRESENTATION_ALLOWED)
    }

    /**
     * Notification callback when the microphone silence state used by the dialer changes.
     *
     * @param callSilenced true if telecom thinks the microphone is silenced, false if it is not.
     */
    override fun onCallMicrophoneSilenceStateChanged(
        callSilenced: Boolean
    ) {
        TeamsLogger.debug("Telecom", "callSilenced: $callSilenced")
        webexTelecomHelper.setTelecomState(
            TelecomEvent.AudioMuteStateChangedByTelecom(
                callId = callInfo.callId,
                muted = callSilenced
            ),
        )
    }

    /**
     * Notification of call audio changes (e.g. route changes by device like switching to bluetooth,
     * and state changes like mic has been muted from the system dialer).
     *
     * @param state - The new CallAudioState value.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCallAudioStateChanged(state: CallAudioState?) {
        // On Android 14 and later, routes come from the endpoint callbacks. Returning here stops
        // the same change being reported twice.
        if (hasAndroid14()) {
            // in which case see onCallEndpointChanged and onAvailableCallEndpointsChanged callbacks
            return
        }
        // Both null and -1 mean there is no default route. A pending default route is applied
        // instead of reporting this state, so no AudioStateChangedByTelecom event goes out for
        // this callback.
        val defaultRoute = callInfo.getDefaultAudioRoute()
        if (defaultRoute != null && defaultRoute != -1) {
            TeamsLogger.debug("Telecom", "Set default audio route to $defaultRoute")
            callInfo.usedDefaultRoute()
            setAudioRoute(defaultRoute)
            return
        }
        TeamsLogger.debug("Telecom", " state:$state, callId: ${callInfo.callId}")
        if (state != null) {
            webexTelecomHelper.setTelecomState(
                TelecomEvent.AudioStateChangedByTelecom(
                    callId = callInfo.callId,
                    audioRoute = state.route,
                    isMuted = state.isMuted
                ),
            )
        }
    }

    /**
     * Holds the list most recently given by Telecom. It is empty until the first callback, and
     * then a route request on the Android 14+ path finds no endpoint.
     */
    private var availableEndpoints: List<CallEndpoint> = emptyList()

    override fun onAvailableCallEndpointsChanged(availableEndpoints: List<CallEndpoint>) {
        this.availableEndpoints = availableEndpoints
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        if (hasAndroid14()) {
            // When the default route was just requested, this endpoint change is not reported.
            val defaultRouteApplied = setDefaultRoute()
            if (!defaultRouteApplied) {
                // Maps the endpoint back to a CallAudioState route. Speaker and any unknown type
                // both become ROUTE_SPEAKER.
                val callEndpointType = when (callEndpoint.endpointType) {
                    CallEndpoint.TYPE_EARPIECE -> CallAudioState.ROUTE_EARPIECE
                    CallEndpoint.TYPE_BLUETOOTH -> CallAudioState.ROUTE_BLUETOOTH
                    CallEndpoint.TYPE_WIRED_HEADSET -> CallAudioState.ROUTE_WIRED_HEADSET
                    CallEndpoint.TYPE_STREAMING -> CallAudioState.ROUTE_STREAMING
                    else -> CallAudioState.ROUTE_SPEAKER
                }
                webexTelecomHelper.setTelecomState(
                    TelecomEvent.AudioRouteChangedByTelecom(
                        callId = callInfo.callId,
                        audioRoute = callEndpointType
                    )
                )
            }
        }
    }

    private fun setDefaultRoute(): Boolean {
        val defaultRoute = callInfo.getDefaultAudioRoute()
        // usedDefaultRoute is called only when the route request was issued. If the endpoint is
        // not available, the default route stays pending.
        if (defaultRoute != null && defaultRoute != -1 && audioRouteChangedByUser(defaultRoute)) {
            callInfo.usedDefaultRoute()
            return true
        }
        return false
    }

    fun audioRouteChangedByUser(routeType: Int): Boolean {
        // && binds before ||. The legacy setAudioRoute path is used on Samsung below Android 15,
        // and on every device below Android 14.
        if (Build.BRAND.equals("samsung", ignoreCase = true) && !hasAndroid15() || !hasAndroid14()) {
            setAudioRoute(routeType)
            return true
        }
        // Wired-or-earpiece maps to earpiece, and unknown routes fall back to speaker.
        val routeEndpointType = when (routeType) {
            CallAudioState.ROUTE_EARPIECE -> CallEndpoint.TYPE_EARPIECE
            CallAudioState.ROUTE_SPEAKER -> CallEndpoint.TYPE_SPEAKER
            CallAudioState.ROUTE_BLUETOOTH -> CallEndpoint.TYPE_BLUETOOTH
            CallAudioState.ROUTE_WIRED_HEADSET -> CallEndpoint.TYPE_WIRED_HEADSET
            CallAudioState.ROUTE_WIRED_OR_EARPIECE -> CallEndpoint.TYPE_EARPIECE
            else -> CallEndpoint.TYPE_SPEAKER // fallback
        }
        // If no available endpoint matches, the function returns false without making a request.
        val targetEndpoint = availableEndpoints.firstOrNull { endpoint ->
            endpoint.endpointType == routeEndpointType
        } ?: return false

        TeamsLogger.debug("Telecom", "Set audio route to $routeEndpointType")
        // The outcome arrives on the main thread and is only logged. The true returned below means
        // the request was made, not that it worked.
        requestCallEndpointChange(
            targetEndpoint,
            ContextCompat.getMainExecutor(appContext),
            object : OutcomeReceiver<Void, CallEndpointException> {
                override fun onResult(result: Void?) {
                    TeamsLogger.debug("Telecom", "Set audio route to $routeEndpointType")
                }

                override fun onError(error: CallEndpointException) {
                    TeamsLogger.error("Telecom", error, "Set audio route to $routeEndpointType")
                }
            }
        )

        return true
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        // Only logged. Mute changes reach the app through the silence and audio-state callbacks.
        if (hasAndroid14()) {
            TeamsLogger.debug("Telecom", "isMuted: $isMuted")
        }
    }

    /**
     * Notification of the Connection being disconnected.
     */
    override fun onDisconnect() {
        TeamsLogger.info("Telecom", "callId: ${callInfo.callId}")
        webexTelecomHelper.setTelecomState(TelecomEvent.CallEndedByTelecom(callId = callInfo.callId))
    }

    /**
     * Notification of the Connection being answered.
     */
    override fun onAnswer() {
        TeamsLogger.debug("Telecom", "callId: ${callInfo.callId}")
        webexTelecomHelper.setTelecomState(TelecomEvent.CallAnsweredByTelecom(callId = callInfo.callId))
    }

    /**
     * Notification of the Connection being rejected.
     */
    override fun onReject() {
        TeamsLogger.debug("Telecom", "callId: ${callInfo.callId}")
        webexTelecomHelper.setTelecomState(TelecomEvent.CallRejectedByTelecom(callId = callInfo.callId))
    }

    /**
     * Notification of the Connection being placed on hold.
     */
    override fun onHold() {
        TeamsLogger.debug("Telecom", "callId: ${callInfo.callId}")
        webexTelecomHelper.setTelecomState(TelecomEvent.HoldCallByTelecom(callId = callInfo.callId))
    }

    /**
     * Notification of the Connection being taken off hold.
     */
    override fun onUnhold() {
        TeamsLogger.debug("Telecom", "callId: ${callInfo.callId}")
        webexTelecomHelper.setTelecomState(TelecomEvent.UnholdCallByTelecom(callId = callInfo.callId))
    }

    /**
     * Notification that the incoming call UI should be shown.
     */
    override fun onShowIncomingCallUi() {
        val callId = callInfo.callId
        // isUsingAlternativeUi defaults to true, so the event is sent unless Telecom has reported
        // otherwise. The log line below runs either way.
        if (isUsingAlternativeUi) {
            webexTelecomHelper.setTelecomState(
                TelecomEvent.ShowIncomingCallUi(
                    callId = callId,
                    title = callInfo.title,
                    subtitle = callInfo.subtitle
                )
            )
        }
        TeamsLogger.debug("Telecom", " isUsingAlternativeUi:$isUsingAlternativeUi, callId:$callId")
    }

    private var isUsingAlternativeUi = true

    /**
     * Notification from Telecom that this call is now in a state which means that it will use an
     * alternative to the built-in call screen.
     *
     * @param isUsingAlternativeUi `TRUE` if an alternate calling UI is in use,
     * `FALSE` otherwise.
     */
    override fun onUsingAlternativeUi(isUsingAlternativeUi: Boolean) {
        this.isUsingAlternativeUi = isUsingAlternativeUi
    }

    /**
     * Notification of whether this call is tracked by a non-UI service.
     *
     * @param isTracked `true` if the call is tracked, `false` otherwise.
     */
    override fun onTrackedByNonUiService(isTracked: Boolean) {
        TeamsLogger.debug("Telecom", " isTracked:$isTracked")
    }

    /**
     * Notification of the Connection's state changing.
     */
    override fun onStateChanged(state: Int) {
        TeamsLogger.debug("Telecom", " onStateChanged: $state, callId:${callInfo.callId}")
    }

    override fun onCallEvent(event: String?, extras: Bundle?) {
        super.onCallEvent(event, extras)
        TeamsLogger.debug("Telecom", " event: $event, callId:${callInfo.callId} ")
    }

    override fun onSilence() {
        TeamsLogger.debug("Telecom", " onSilence ")
        webexTelecomHelper.setTelecomState(TelecomEvent.SilenceRinger(callId = callInfo.callId))
    }
}
