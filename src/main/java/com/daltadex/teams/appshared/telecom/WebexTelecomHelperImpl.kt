/*
 * Wraps the platform TelecomManager and a permissions helper to report whether a phone call is in
 * progress, decide whether a new call may be handed to telecom, and publish telecom events.
 * setTelecomState checks the TELECOM permission on an IO coroutine before writing the event into
 * one shared MutableStateFlow, which collectors read through telecomState. The TelecomManager is
 * looked up once, on first use, and may be null; isInCall then reports false, and
 * canAddCallToTelecom still allows the call.
 */
package com.daltadex.teams.appshared.telecom

import android.content.Context
import android.net.Uri
import android.telecom.TelecomManager
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WebexTelecomHelperImpl(
    private val appContext: Context,
    private val permissionsHelperV2: PermissionsHelperV2,
    private val appCoroutineScope: CoroutineScope
) : WebexTelecomHelper {

    /**
     * The cast with as? gives null instead of throwing when the service is missing or of another
     * type.
     */
    private val telecomManagerLazy by lazy { appContext.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager }
    private fun getTelecomManager() = telecomManagerLazy

    /**
     * Holds only the latest event. Because StateFlow skips a value equal to its current one,
     * emitting the ConnectionIsActive singleton twice in a row notifies collectors once.
     */
    private val _telecomState = MutableStateFlow<TelecomEvent?>(null)
    override val telecomState: StateFlow<TelecomEvent?> = _telecomState

    override fun isInCall(): Boolean {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
            // We need a permission to check this
            TeamsLogger.info("Telecom", "No READ_PHONE_STATE permission.")
            return false
        }
        return (getTelecomManager()?.isInCall == true).also { res ->
            TeamsLogger.info("Telecom", " isInCall: $res ")
        }
    }

    override fun hasPermissions(request: PermissionRequest): Boolean {
        return permissionsHelperV2.hasAllPermissions(request)
    }

    override fun setTelecomState(event: TelecomEvent) {
        // The check is by type only, so a SetConnectionActive for a different callId is also
        // dropped while the current state is a SetConnectionActive.
        if (event is TelecomEvent.SetConnectionActive && _telecomState.value is TelecomEvent.SetConnectionActive) {
            return //prevent duplications
        }

        // The call returns at once, and the emission happens later, so telecomState may not hold
        // the event yet when setTelecomState returns.
        appCoroutineScope.launch(Dispatchers.IO) {
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.TELECOM)) {
                // We need a permission to set the states
                TeamsLogger.info("Telecom", "No TELECOM permissions.")
                return@launch
            }
            // Any exception from logging or emitting is discarded here without being logged.
            runCatching {
                TeamsLogger.debug("Telecom", "emitting: $event")
                _telecomState.emit(event)
            }
        }
    }

    /**
     * Requires the TELECOM permission, while isInCall needs READ_PHONE_STATE instead.
     */
    override fun canAddCallToTelecom(): Boolean {
        if (!hasPermissions(PermissionRequest.TELECOM)) {
            TeamsLogger.debug("Telecom", "no Telecom user permission")
            return false
        }
        // runCatching is inline, so the return false inside it leaves canAddCallToTelecom
        // directly, and any thrown exception reaches onFailure, which also returns false.
        runCatching {
            if (getTelecomManager()?.isInCall == true) {
                TeamsLogger.debug("Telecom", "isInCall is true")
                return false
            }
        }.onFailure {
            TeamsLogger.error("Telecom", it, "Telecom exception")
            return false
        }
        TeamsLogger.debug("Telecom", "canAddCall is true")
        return true
    }

    /**
     * For example, callId "abc" becomes the URI sip:abc, with callId stored as the encoded
     * scheme-specific part.
     */
    override fun createCallAddress(callId: String) = Uri.fromParts("sip", callId, null)
}
