/*
 * Declares the contract for tying app calls to Android telecom, together with the TelecomEvent
 * messages that describe call changes. addCall suspends and reports success as a Boolean.
 * getCallConnection returns the telecom Connection found by address, or null. Every event except
 * AddCall, AudioStateChanged and ConnectionIsActive identifies its call by callId. AddCall carries
 * the full call info instead.
 */
package com.daltadex.teams.appshared.telecom

import android.net.Uri
import android.telecom.Connection

/**
 * This interface is responsible for telecom integration
 */
interface WebexTelecomManager {
    fun start()

    // method will be called on gsm call state change
    fun onNativeCallRinging(isRinging: Boolean)

    /**
     * initiate connection (actually it's not the call), fill
     * it with data and call telecom
     */
    suspend fun addCall(newCallInfo: WebexTelecomCallInfo): Boolean

    /**
     * Method should be called once the connection had focused.
     */
    fun connectionFocusGained()

    /**
     * Get a connection to telecom, used for changing the call state
     */
    fun getCallConnection(address: Uri?): Connection?

    fun createConnectionFailed(address: Uri?)

    //region     ------------------------------ Telecom events -------------------------------------------------------------

    sealed interface TelecomEvent {
        // Carries the whole WebexTelecomCallInfo rather than only an id, so a receiver has what it
        // needs to create the connection.
        class AddCall(val callInfo: WebexTelecomCallInfo) : TelecomEvent

        class ConnectIncomingCall(val callId: String) : TelecomEvent

        // A null currentSpeakerName, which is the default, is allowed and means no speaker name is
        // supplied.
        class UpdateSpeakerName(
            val callId: String,
            val currentSpeakerName: String? = null
        ) : TelecomEvent

        // participantCount has no default and must always be given, unlike the speaker name.
        class UpdateSpeakerNameAndParticipantCount(
            val callId: String,
            val currentSpeakerName: String? = null,
            val participantCount: Int
        ) : TelecomEvent

        class ShowIncomingCallUi(
            val callId: String,
            val title: String,
            val subtitle: String
        ) : TelecomEvent

        class SilenceRinger(val callId: String) : TelecomEvent
        class SetConnectionOnHold(val callId: String) : TelecomEvent
        // WebexTelecomHelperImpl.setTelecomState drops this event while the current state is
        // already a SetConnectionActive.
        class SetConnectionActive(val callId: String) : TelecomEvent
        // A singleton with no call id. As a StateFlow value, a repeat emission equals the current
        // one.
        object ConnectionIsActive : TelecomEvent
        class EndTelecomConnection(val callId: String) : TelecomEvent

        // The hold, resume and disconnect flags all default to false, so a sender sets only those
        // that apply.
        class CallInfoChanged(
            val callId: String,
            val muted: Boolean,
            val callTitle: String,
            val supportHold: Boolean,
            val isHeld: Boolean = false,
            val isResumed: Boolean = false,
            val isDisconnected: Boolean = false
        ) : TelecomEvent

        // Names no call. audioRoute is a bare Int whose meaning is fixed by whoever sends and
        // reads it.
        class AudioStateChanged(
            val audioRoute: Int
        ) : TelecomEvent

        // Reports route and mute together with the call id, while the two events below report each
        // change separately.
        class AudioStateChangedByTelecom(
            val callId: String,
            val audioRoute: Int,
            val isMuted: Boolean
        ) : TelecomEvent

        class AudioMuteStateChangedByTelecom(val callId: String, val muted: Boolean) : TelecomEvent

        class AudioRouteChangedByTelecom(val callId: String, val audioRoute: Int) : TelecomEvent

        class HoldCallByTelecom(val callId: String) : TelecomEvent

        class UnholdCallByTelecom(val callId: String) : TelecomEvent

        class CallAnsweredByTelecom(val callId: String) : TelecomEvent

        class CallEndedByTelecom(val callId: String) : TelecomEvent

        class CallRejectedByTelecom(val callId: String) : TelecomEvent
    }

    //endregion
}
