package com.daltadex.teams.appshared.telecom

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.context.GlobalContext

/**
 * This service is registered as the parent of all of Webex's call-specific Connection.
 * Android will give the required Android Telecom framework callbacks to this service,
 * which can be used to create or remove call-specific Connections.
 *
 * In this use case, this service is also used to determine if the Android Telecom
 * framework has become available and active.
 */
class WebexTelecomConnectionService : ConnectionService() {
    /**
     * Resolved from Koin on first use, so Koin must already be started when Telecom first calls
     * into this service.
     */
    private val webexTelecomManager: WebexTelecomManager by lazy { GlobalContext.get().get() }

    companion object {
        private const val DISCONNECT_CAUSE_CODE = DisconnectCause.ERROR
    }

    override fun onCreate() {
        super.onCreate()
        TeamsLogger.info("Telecom", "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()

        TeamsLogger.info("Telecom", "onDestroy ")
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        TeamsLogger.debug("Telecom", "onCreateIncomingConnection")
        // Returns null when no connection matches the address. The outgoing path wraps that case
        // in a failed connection instead.
        return webexTelecomManager.getCallConnection(request?.address)
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        TeamsLogger.info("Telecom", " onCreateIncomingConnectionFailed")
        webexTelecomManager.createConnectionFailed(request?.address)
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        TeamsLogger.debug("Telecom", "onCreateOutgoingConnection")
        val connection = webexTelecomManager.getCallConnection(request?.address)
        // An outgoing request with no matching connection gets a failed connection with an ERROR
        // cause.
        val disconnectCause = DisconnectCause(DISCONNECT_CAUSE_CODE)
        return connection ?: Connection.createFailedConnection(disconnectCause)
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        TeamsLogger.info("Telecom", " onCreateOutgoingConnectionFailed")
        webexTelecomManager.createConnectionFailed(request?.address)
    }

    override fun onConnectionServiceFocusGained() {
        TeamsLogger.info("Telecom", "onConnectionServiceFocusGained")
        // Gaining focus is forwarded to the manager. Losing focus is only logged.
        webexTelecomManager.connectionFocusGained()
    }

    override fun onConnectionServiceFocusLost() {
        TeamsLogger.info("Telecom", " onConnectionServiceFocusLost")
    }
}
