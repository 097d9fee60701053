/*
 * Bridges Webex call state into Android's self-managed Telecom framework. A coroutine started at
 * construction collects TelecomEvent values from the helper and routes each one through
 * handleNewState, which adds, activates, holds, updates or disconnects entries in a map of
 * connections keyed by call id. Adding a call first registers the app's self-managed phone account
 * if none exists, then stores a new connection under a generated address, and only then asks
 * TelecomManager to add an incoming call or place an outgoing one. getCallConnection and
 * createConnectionFailed find that entry again by address rather than by id. Some events, such as
 * an answer from Telecom, are turned into new events and pushed back into the helper's state.
 */
package com.daltadex.teams.appshared.telecom

import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModel
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Tracks Webex calls as self-managed [android.telecom.Connection]s, keyed by call id,
 * and keeps them in sync with the telecom events coming from [WebexTelecomHelper].
 */
class WebexTelecomManagerImpl(
    private val appContext: Context,
    private val permissionHelper: PermissionsHelperV2,
    private val webexTelecomHelper: WebexTelecomHelper,
    private val appCoroutineScope: CoroutineScope
) : WebexTelecomManager {

    /**
     * Holds one connection per call id. A ConcurrentHashMap is used because the collector
     * coroutine on Dispatchers.IO writes it while the public overrides read it, possibly from
     * other threads. Lookups by address scan all values, since the key is the call id.
     */
    private val callInfoList = ConcurrentHashMap<String, WebexTelecomConnection>()
    /**
     * Identifies the self-managed account: the component is the connection service and the id is
     * the package name. The same handle is used for registration, both permission checks,
     * addNewIncomingCall and placeCall, so these must all agree.
     */
    private val phoneAccountHandle by lazy {
        PhoneAccountHandle(
            ComponentName(appContext, WebexTelecomConnectionService::class.java),
            appContext.packageName
        )
    }
    /**
     * Nullable through the safe cast. Every use is null-safe, so without a Telecom service,
     * registration and call requests do nothing and the permission checks count as not permitted.
     */
    private val telecomManager: TelecomManager? by lazy {
        appContext.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
    }

    init {
        // Runs for the lifetime of appCoroutineScope, so events are handled off the main thread.
        appCoroutineScope.launch(Dispatchers.IO) {
            // collect finishes handling of an event that is still suspended (for example
            // while registering the phone account in addCall) before a newer state is handled.
            // Null states are skipped.
            webexTelecomHelper.telecomState.collect {
                handleNewState(it ?: return@collect)
            }
        }
    }

    override fun start() {
        TeamsLogger.info("Telecom", "WebexTelecomManager started.")
    }

    /**
     * Matches by address because Telecom only knows a call by the address given to it in
     * addNewIncomingCall or placeCall, not by the Webex call id.
     */
    override fun getCallConnection(address: Uri?): Connection? {
        if (address == null) {
            TeamsLogger.warn("Telecom", "address is null")
            return null
        }
        val webexTelecomConnection = callInfoList.values.firstOrNull {
            it.callInfo.callAddress == address
        }

        if (webexTelecomConnection == null) {
            UcfAssert.assert_(
                false,
                "[Telecom] webexTelecomConnection is null. Couldn't find address:$address"
            )
            return null
        }

        // Outgoing calls move to dialing here. Incoming calls are left alone, and
        // ShowIncomingCallUi later sets them ringing.
        if (webexTelecomConnection.callInfo.isIncomingCall) {
            TeamsLogger.info("Telecom", "incoming call, no op.")
        } else {
            TeamsLogger.info("Telecom", "dialing")
            webexTelecomConnection.setDialing()
        }

        // callInfo.isActive may already be true if SetConnectionActive was handled before Telecom
        // asked for the connection. The active state is then applied 500 ms later in a separate
        // coroutine, so the connection is returned first and activated afterwards.
        if (webexTelecomConnection.callInfo.isActive) {
            appCoroutineScope.launch(Dispatchers.IO) {
                // Mark the already active call as active after a short delay
                delay(500)
                webexTelecomConnection.setConnectionActive()
            }
        }
        return webexTelecomConnection
    }

    override fun createConnectionFailed(address: Uri?) {
        // The failed connection is not handled by Telecom, so remove it from the call info list here.
        val entry = callInfoList.entries.firstNotNullOfOrNull { (callId, connection) ->
            if (connection.callInfo.callAddress == address) callId to connection else null
        }
        // Disconnects and destroys the connection before dropping it from the map, the same steps
        // disconnectTelecom takes.
        entry?.let { (callId, connection) ->
            connection.setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
            connection.destroy()
            callInfoList.remove(callId)
            TeamsLogger.warn("Telecom", "endCall callId:$callId because createConnectionFailed callInfoList size: " +
                    callInfoList.size)
        } ?: run {
            TeamsLogger.debug("Telecom", "Couldn't find call:$address")
        }
    }

    /**
     * Without TELECOM permissions every event is dropped, including end and disconnect events, so
     * map entries are left as they are.
     */
    private suspend fun handleNewState(event: TelecomEvent) {
        if (!permissionHelper.hasAllPermissions(PermissionRequest.TELECOM)) {
            TeamsLogger.info("Telecom", "No TELECOM permissions.")
            return
        }

        TeamsLogger.info("Telecom", "event: $event")

        when (event) {
            is TelecomEvent.AddCall -> {
                addCall(event.callInfo)
            }

            is TelecomEvent.SetConnectionActive -> {
                setConnectionToActive(event.callId)
            }

            is TelecomEvent.EndTelecomConnection -> {
                // The emptiness check only suppresses the log line, because disconnectTelecom
                // already ignores unknown ids.
                if (callInfoList.isNotEmpty()) {
                    TeamsLogger.info("Telecom", "EndTelecomConnection. callId: ${event.callId}")
                    disconnectTelecom(event.callId)
                }
            }

            is TelecomEvent.ShowIncomingCallUi -> {
                TeamsLogger.info("Telecom", "RINGING.")
                getConnection(callId = event.callId)?.setRinging()
            }

            is TelecomEvent.CallRejectedByTelecom -> {
                TeamsLogger.info("Telecom", "CallRejectedByTelecom. callId: ${event.callId}, " +
                        "isNativeCallRinging: $isNativeCallRinging")
                disconnectTelecom(event.callId)
            }

            is TelecomEvent.CallEndedByTelecom -> {
                TeamsLogger.info("Telecom", "CallEndedByTelecom. callId: ${event.callId}")
                // Ends the call in the app through the view model fetched from Koin's global
                // context, then removes the Telecom connection.
                GlobalContext.get().get<ICallListViewModel>().endCall(event.callId, EndCallButtonOptions.EndCall)
                disconnectTelecom(event.callId)
            }

            is TelecomEvent.CallAnsweredByTelecom -> {
                TeamsLogger.info("Telecom", "CallAnsweredByTelecom. callId: ${event.callId}")
                // An answer from the system UI is re-emitted as ConnectIncomingCall into the same
                // helper state. This class ignores ConnectIncomingCall when its own collector
                // receives it.
                val connectCallEvent = TelecomEvent.ConnectIncomingCall(callId = event.callId)
                webexTelecomHelper.setTelecomState(connectCallEvent)
            }

            is TelecomEvent.AudioStateChanged -> {
                TeamsLogger.debug("Telecom", "AudioStateChanged. Route: ${event.audioRoute}.")
                // The route is applied to every tracked connection, not only the one whose audio
                // changed.
                callInfoList.values.forEach { connection ->
                    connection.callInfo.setDefaultAudioRoute(event.audioRoute)
                    connection.audioRouteChangedByUser(event.audioRoute)
                }
            }

            is TelecomEvent.SetConnectionOnHold -> {
                setConnectionOnHold(event.callId)
            }

            is TelecomEvent.UpdateSpeakerNameAndParticipantCount -> {
                getConnection(event.callId)?.let {
                    TeamsLogger.debug("Telecom", "UpdateSpeakerNameAndParticipantCount")
                    it.participantCount = event.participantCount
                    it.setCurrentSpeaker(event.currentSpeakerName)
                }
            }

            is TelecomEvent.UpdateSpeakerName -> {
                getConnection(event.callId)?.let {
                    TeamsLogger.debug("Telecom", "UpdateSpeakerName")
                    it.setCurrentSpeaker(event.currentSpeakerName)
                }
            }

            is TelecomEvent.CallInfoChanged -> {
                getConnection(event.callId)?.let {
                    // Each field is compared before it is set, so repeated CallInfoChanged events
                    // with unchanged values trigger neither setters nor logs.
                    if (it.callMicrophoneSilenceState != event.muted) {
                        TeamsLogger.debug("Telecom", "CallInfoChanged muted:${event.muted}")
                        it.callMicrophoneSilenceState = event.muted
                    }
                    if (it.callerDisplayName != event.callTitle) {
                        // Only the first three characters of the title are logged.
                        TeamsLogger.debug("Telecom", "CallInfoChanged callerDisplayName:${event.callTitle.take(3)}")
                        it.setCallerDisplayName(
                            event.callTitle,
                            TelecomManager.PRESENTATION_ALLOWED
                        )
                    }
                    // Changes the capabilities only when the hold support flag actually differs.
                    updateHodCapability(it, event.supportHold)
                }

                when {
                    // The order of these branches matters. A disconnected call gets no state
                    // change even if isResumed or isHeld is also set, and resumed wins over held.
                    // This block runs even when the id is not in the map, and then the helpers
                    // only log the miss.
                    event.isDisconnected -> {
                        TeamsLogger.debug("Telecom", "CallInfoChanged for disconnected callId:${event.callId}" +
                                ", skip telecom state change")
                    }
                    event.isResumed -> {
                        setConnectionToActive(event.callId)
                    }
                    event.isHeld -> {
                        setConnectionOnHold(event.callId)
                    }
                }
            }

            // Ignore other events
            is TelecomEvent.ConnectIncomingCall,
            is TelecomEvent.SilenceRinger,
            is TelecomEvent.AudioMuteStateChangedByTelecom,
            is TelecomEvent.AudioStateChangedByTelecom,
            is TelecomEvent.HoldCallByTelecom,
            is TelecomEvent.UnholdCallByTelecom,
            is TelecomEvent.ConnectionIsActive,
            is TelecomEvent.AudioRouteChangedByTelecom -> {}
        }
    }

    /**
     * Acts when either the Telecom state or the flag is out of step. For example, a flag of true
     * while the connection is still dialing gives a state other than STATE_ACTIVE, so
     * setConnectionActive runs again. When both already agree, nothing happens.
     */
    private fun setConnectionToActive(callId: String) {
        getConnection(callId)?.let {
            if (it.state != Connection.STATE_ACTIVE || !it.callInfo.isActive) {
                TeamsLogger.debug("Telecom", "SetConnectionActive callId: $callId")
                it.callInfo.isActive = true
                it.setConnectionActive()
            }
        }
    }

    private fun setConnectionOnHold(callId: String) {
        getConnection(callId)?.let {
            TeamsLogger.info("Telecom", "SetConnectionOnHold. callId: $callId")
            it.setOnHold()
        }
    }

    /**
     * Every lookup by id goes through here, so misses are always logged at debug level.
     */
    private fun getConnection(callId: String): WebexTelecomConnection? {
        return callInfoList[callId].also {
            if (it == null) TeamsLogger.debug("Telecom", "Couldn't find call:$callId")
        }
    }

    /**
     * The connection is taken out of the map before it is disconnected. Because
     * ConcurrentHashMap.remove returns the value to only one caller, two end events for the same
     * id disconnect it once.
     */
    private fun disconnectTelecom(callId: String) {
        callInfoList.remove(callId)?.let {
            TeamsLogger.info("Telecom", "END_TELECOM_CONNECTION endCall call:$callId")
            it.setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
            it.destroy()
        }
    }

    /**
     * Check if the phone account is registered.
     *
     * if not, register it.
     */
    @SuppressLint("MissingPermission") // Permissions are checked before Telecom intent is created.
    private suspend fun checkAndRegisterPhoneAccount() = withContext(Dispatchers.IO) {
        // Any self-managed account owned by this package counts as registered. The full handle is
        // not compared.
        if (getRegisteredPhoneAccount() != null) {
            TeamsLogger.debug("Telecom", "getRegisteredPhoneAccount not null")
            return@withContext
        }
        TeamsLogger.info("Telecom", "REGISTER_PHONE_ACCOUNT")
        // A fixed address is used for every registration, independent of any call.
        val callAddress = Uri.parse("webex:webex.com")

        val appName = appContext.getString(R.string.telecom_account_name)
        // Self-managed means the app draws its own call UI, while Telecom still arbitrates audio
        // focus and lets the calls coexist with native calls.
        val phoneAccountBuilder = PhoneAccount.builder(phoneAccountHandle, appName)
            .setAddress(callAddress)
            .setSubscriptionAddress(callAddress)
            .setIcon(Icon.createWithResource(appContext, R.drawable.ic_logo_webex_teams))
            .setCapabilities(
                PhoneAccount.CAPABILITY_SELF_MANAGED
                    or PhoneAccount.CAPABILITY_VIDEO_CALLING
                    or PhoneAccount.CAPABILITY_SUPPORTS_VIDEO_CALLING
            )
            .setHighlightColor(Color.BLUE)
            .addSupportedUriScheme(PhoneAccount.SCHEME_TEL)
            .addSupportedUriScheme(PhoneAccount.SCHEME_SIP)
            .setSupportedUriSchemes(listOf("webex"))

        // The extras are set only when hasAndroid13 is true; on older versions the account is
        // built without them.
        if (hasAndroid13()) {
            // Expose the self-managed calls to in-call services
            val extras = Bundle().apply {
                putBoolean(PhoneAccount.EXTRA_ADD_SELF_MANAGED_CALLS_TO_INCALLSERVICE, true)
            }

            phoneAccountBuilder.setExtras(extras)
        }

        // With a null manager nothing is registered. addIncomingCall and addOutgoingCall then find
        // no account and report a registration failure.
        telecomManager?.registerPhoneAccount(phoneAccountBuilder.build())
    }

    /**
     * Used both to skip re-registration and to explain a not-permitted result in the add methods.
     */
    private fun getRegisteredPhoneAccount(): PhoneAccountHandle? {
        val registeredPhoneAccount = telecomManager?.selfManagedPhoneAccounts?.firstOrNull {
            it.componentName.packageName == appContext.packageName
        }
        TeamsLogger.debug("Telecom", "Found registered selfManagedPhoneAccount: ${registeredPhoneAccount != null}")
        return registeredPhoneAccount
    }

    /**
     * Keeps callInfo.supportHold and the connection's capabilities in step, touching them only
     * when the value changes.
     */
    private fun updateHodCapability(
        webexTelecomConnection: WebexTelecomConnection,
        supportHold: Boolean
    ) {
        if (webexTelecomConnection.callInfo.supportHold != supportHold) {
            TeamsLogger.debug("Telecom", "CallInfoChanged supportHold:$supportHold")
            webexTelecomConnection.callInfo.supportHold = supportHold
            webexTelecomConnection.updateCapabilities(supportHold)
        }
    }

    @SuppressLint("MissingPermission") // Permissions are checked before Telecom intent is created.
    override suspend fun addCall(newCallInfo: WebexTelecomCallInfo): Boolean {
        val callId = newCallInfo.callId
        TeamsLogger.info("Telecom", "adding $callId, isIncoming: ${newCallInfo.isIncomingCall}")

        val webexTelecomConnection = getConnection(callId)
        if (webexTelecomConnection != null) {
            TeamsLogger.info("Telecom", "trying to add call:$callId already joined")
            updateHodCapability(webexTelecomConnection, newCallInfo.supportHold)
            return true
        }

        val isIncomingCall = newCallInfo.isIncomingCall
        // This is a separate check through the helper, because addCall is public and can be called
        // directly, bypassing the permission gate in handleNewState.
        if (!webexTelecomHelper.hasPermissions(PermissionRequest.TELECOM)) {
            UcfAssert.assert_(
                false,
                "Add call without TELECOM permission." +
                    " callId:$callId isIncomingCall:$isIncomingCall"
            )
            return false
        }

        // Exceptions from registration or the Telecom calls are caught, reported through
        // UcfAssert, and turned into false.
        return kotlin.runCatching {
            checkAndRegisterPhoneAccount()

            when (isIncomingCall) {
                true -> addIncomingCall(callId, newCallInfo)
                false -> addOutgoingCall(callId, newCallInfo)
            }
        }.onFailure { e ->
            UcfAssert.assert_(
                false, "filed to add a call. callId:$callId" +
                    " isIncomingCall:$isIncomingCall" +
                    " reason:$e"
            )
        }.getOrElse { false }
    }

    @SuppressLint("MissingPermission")
    private fun addIncomingCall(callId: String, newCallInfo: WebexTelecomCallInfo): Boolean {
        // A null manager compares as not-true, so it is treated as not permitted. The follow-up
        // lookup reports whether the cause is a missing account or a refusal by Telecom.
        if (telecomManager?.isIncomingCallPermitted(phoneAccountHandle) != true) {
            if (getRegisteredPhoneAccount() == null) {
                UcfAssert.assert_(
                    false,
                    "failed to register a phone account." +
                        " TelecomManager is null: ${telecomManager == null} "
                )
            } else {
                UcfAssert.assert_(
                    false,
                    "add call without incoming call permission. callId:$callId"
                )
            }
            return false
        }
        TeamsLogger.info("Telecom", "adding incoming call:$callId")

        // The entry is stored before addNewIncomingCall, so getCallConnection can find it by this
        // address as soon as Telecom asks.
        val callAddress = webexTelecomHelper.createCallAddress(callId)
        newCallInfo.callAddress = callAddress
        callInfoList[callId] =
            WebexTelecomConnection(appContext, newCallInfo, webexTelecomHelper)

        telecomManager?.let { tm ->
            val extras = Bundle().apply {
                // This address is the value getCallConnection and createConnectionFailed match
                // against.
                putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, callAddress)
            }

            tm.addNewIncomingCall(phoneAccountHandle, extras)
        }

        return true
    }

    @SuppressLint("MissingPermission")
    private fun addOutgoingCall(callId: String, newCallInfo: WebexTelecomCallInfo): Boolean {
        // Uses the same permitted-check and failure reporting as addIncomingCall, but for outgoing
        // calls.
        if (telecomManager?.isOutgoingCallPermitted(phoneAccountHandle) != true) {
            if (getRegisteredPhoneAccount() == null) {
                UcfAssert.assert_(
                    false,
                    "failed to register a phone account." +
                        " TelecomManager is null: ${telecomManager == null} "
                )
            } else {
                UcfAssert.assert_(
                    false,
                    "[Telecom] TelecomState: add call without the outgoing call permission." +
                        " callId:$callId"
                )
            }
            return false
        }
        TeamsLogger.info("Telecom", "adding outgoing call:$callId")

        // As with incoming calls, the map entry exists before placeCall so the address lookup
        // succeeds.
        val callAddress = webexTelecomHelper.createCallAddress(callId)
        newCallInfo.callAddress = callAddress
        callInfoList[callId] =
            WebexTelecomConnection(appContext, newCallInfo, webexTelecomHelper)

        telecomManager?.let { tm ->
            val extras = Bundle().apply {
                // The handle in the extras routes placeCall to this app's self-managed account
                // instead of a SIM account.
                putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
            }
            tm.placeCall(callAddress, extras)
        }
        return true
    }

    @SuppressLint("MissingPermission")
    override fun connectionFocusGained() {
        TeamsLogger.info("Telecom", "Connection Focus gained")
        // Publishes ConnectionIsActive into the helper state. This class's own handler ignores
        // that event.
        webexTelecomHelper.setTelecomState(TelecomEvent.ConnectionIsActive)
    }

    /**
     * Read only in the CallRejectedByTelecom log message.
     */
    private var isNativeCallRinging = false
    override fun onNativeCallRinging(isRinging: Boolean) {
        this.isNativeCallRinging = isRinging
    }
}
