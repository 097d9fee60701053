/*
 * Runs ultrasonic proximity pairing that follows the Mercury connection state and whether the app
 * is in the foreground. A collector on the worker scope maps each Mercury state to a start or stop
 * request. Those requests hop onto the main scope, where the media proximity engine is driven and
 * the started flag changes. Lifecycle callbacks set the foreground flag, which gates starting and
 * stops pairing when the app goes to the background. Decoded tokens are passed once each to the
 * core framework, and two listener lists hear about network and ultrasound status changes.
 */
package com.daltadex.teams.ui.pairing

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.MercuryState
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.wme.MediaProximity
import com.daltadex.wme.WmeProximityResult
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Both scopes and the proximity engine can be passed in, so tests can supply their own dispatchers
 * and engine.
 */
open class PairingManager(
    private val context: Context,
    private val coreFramework: CoreFramework,
    private val settings: Settings,
    private val permissionsHelper: PermissionsHelperV2,
    private val mainScope: CoroutineScope = MainScope() + Dispatchers.Main,
    private val workerScope: CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope + Dispatchers.Default,
    private val mediaProximityInstance: MediaProximity = MediaProximity.INSTANCE
) : DefaultLifecycleObserver {
    /**
     * Set only by onStart and onStop; starting is refused while false, and stopping notifies
     * listeners only while true.
     */
    private var inForeground = false
    /**
     * Remembers whether the last handled state was Connected, so a Disconnected notifies listeners
     * only on a real transition and not on repeats.
     */
    private var networkConnected = false
    /**
     * Guards the engine: start runs only when false and stop only when true, so repeated calls do
     * nothing.
     */
    private var proximityPairingStarted = false

    private val listeners = CopyOnWriteArrayList<PairingManagerCallback>()
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Last token forwarded by pairWithDevice; a repeat of the same token is dropped.
     */
    private var currentToken = ""
    private val ultrasoundPairingListeners = mutableListOf<UltrasoundPairingCallback>()

    /**
     * Read again on every Connected state, so a settings change takes effect at the next
     * connection.
     */
    open val isProximityEnabled: Boolean
        get() = mobileSettingsViewModel.getShouldTurnOnUltrasound()
    val isNFCEnabled: Boolean
        get() = settings.isNFCEnabled
    val isManualPairingEnabled: Boolean
        get() = settings.isManualPairingEnabled
    val isProximityPairingStarted: Boolean
        get() = proximityPairingStarted

    init {
        TeamsLogger.info("Pairing", "init block in PairingManager running on ${getThreadMessage()}")
        // Adding a lifecycle observer is done on the main scope, because androidx lifecycle
        // registries require it.
        mainScope.launch {
            TeamsLogger.info("Pairing", "adding PairingManager as a lifecycle observer on ${getThreadMessage()}")
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@PairingManager)
        }

        // Flow.catch ends the collection, so once an exception is caught no later Mercury state is
        // handled.
        coreFramework.mercuryState
            .onStart { TeamsLogger.debug("Pairing", "Mercury State collector started on ${getThreadMessage()}") }
            .onEach { state -> TeamsLogger.debug("Pairing", "Mercury state changed to: $state, inForeground = $inForeground") }
            .onEach { handleProximityForState(it) }
            .catch { e -> TeamsLogger.error("Pairing", e, "Failed transition after Mercury state change") }
            .launchIn(workerScope)
    }

    private fun getThreadMessage(): String {
        return "thread: ${Thread.currentThread().name}, state = ${Thread.currentThread().state}"
    }

    /**
     * Runs on the worker scope; join waits for the main-thread start or stop, so listeners are
     * notified only after proximityPairingStarted is updated.
     */
    private suspend fun handleProximityForState(state: MercuryState) {
        assertNotMainThread()
        when (state) {
            MercuryState.Connected -> {
                networkConnected = true
                if (isProximityEnabled) {
                    TeamsLogger.debug("Pairing", "start proximity when mercury connected")
                    startProximityPairing().join()
                }
                notifyNetworkChanged()
            }

            // For example, Connected then Disconnected twice gives one notification, because
            // networkConnected is already false on the second.
            MercuryState.Disconnected -> {
                if (proximityPairingStarted) {
                    stopProximityUltrasonic().join()
                }
                if (networkConnected) notifyNetworkChanged()
                networkConnected = false
            }

            MercuryState.Connecting, MercuryState.Restarting -> Unit // Nothing to do while connecting or restarting
        }
    }

    /**
     * The copy-on-write list lets a callback unregister itself while notifyNetworkChanged
     * iterates.
     */
    fun register(callback: PairingManagerCallback) {
        listeners.add(callback)
    }

    fun unregister(callback: PairingManagerCallback): Boolean {
        return listeners.remove(callback)
    }

    /**
     * Called from the Mercury collector, so callbacks run on a worker thread, not the main thread.
     */
    private fun notifyNetworkChanged() {
        TeamsLogger.info("Pairing", "network changed, notifying ${listeners.size} listener(s)")
        listeners.forEach { it.onNetworkChanged() }
    }

    fun registerUltrasoundPairingCallback(callback: UltrasoundPairingCallback) {
        ultrasoundPairingListeners.add(callback)
    }

    fun unregisterUltrasoundPairingCallback(callback: UltrasoundPairingCallback) {
        ultrasoundPairingListeners.remove(callback)
    }

    private fun notifyUltrasoundPairingStatusChange() {
        TeamsLogger.debug("Pairing", "ultrasound pairing started ${ultrasoundPairingListeners.size} listener(s)")
        ultrasoundPairingListeners.forEach { it.onUltrasoundPairingStatusChanged() }
    }

    private fun extractSystemIpAddress(hexEncoded: String): String {
        var systemIpAddress = ""
        var tokenIterator = 0
        while (tokenIterator < 4) {
            systemIpAddress = systemIpAddress + extractSegment(hexEncoded, tokenIterator * 2, tokenIterator * 2 + 2)
            if (tokenIterator < 3) {
                systemIpAddress = "$systemIpAddress."
            }
            tokenIterator += 1
        }
        return systemIpAddress
    }

    /**
     * Throws NumberFormatException if the slice is not valid hex.
     */
    private fun extractSegment(originalString: String, start: Int, end: Int): Int {
        return originalString.substring(start, end).toInt(16)
    }

    /**
     * Passes a token to the core framework only when it differs from the previous one, because the
     * engine may report the same token many times.
     */
    private fun pairWithDevice(isOnPrem: Boolean, token: String, ipAddress: String) {
        if (token != currentToken) {
            currentToken = token
            TeamsLogger.debug("Pairing", "Token updated")
            coreFramework.ultrasonicTokenAvailable(isOnPrem, token, ipAddress)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        TeamsLogger.debug("Pairing", "Application in FOREGROUND")
        inForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        TeamsLogger.debug("Pairing", "Application in BACKGROUND")
        inForeground = false
        // Fire-and-forget: the stop runs later on the main scope, and onStop does not wait for it.
        stopProximityUltrasonic()
    }

    /**
     * Both return the launched Job, so worker-side callers can join and wait for the main-thread
     * work.
     */
    fun startProximityPairing() = mainScope.launch { startProximityPairingInternal() }
    fun stopProximityUltrasonic() = mainScope.launch { stopProximityUltrasonicInternal() }

    /**
     * Returns true only when it actually stopped the engine; listeners hear of it only while in
     * the foreground, so background stops are silent.
     */
    private fun stopProximityUltrasonicInternal(): Boolean {
        assertMainThread()
        if (!TestUtils.isInstrumentation() && proximityPairingStarted) {
            TeamsLogger.debug("Pairing", "Stopping proximity ultrasonic")
            mediaProximityInstance.stopProximity()
            proximityPairingStarted = false
            if (inForeground) notifyUltrasoundPairingStatusChange()
            return true
        }
        return false
    }

    @SuppressLint("MissingPermission")
    private fun startProximityPairingInternal() {
        assertMainThread()
        if (audioManager.isMusicActive) {
            TeamsLogger.warn("Pairing", "other Apps playing music block Teams start listening token")
            return
        }
        if (!inForeground) {
            TeamsLogger.debug("Pairing", "App in background, will not start proximity")
            return
        }
        if (!proximityPairingStarted && !TestUtils.isInstrumentation() &&
            permissionsHelper.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            TeamsLogger.debug("Pairing", "Starting proximity pairing")
            // The result callback may fire many times; a null result is ignored.
            mediaProximityInstance.startProximity { result ->
                result?.run {
                    var token: String? = GetToken()
                    val isOnPremToken = GetTokenType() == WmeProximityResult.WmeProximityTokenType.Alto
                    var ipAddress = ""
                    // For on-prem tokens, the first eight hex characters hold the address; the
                    // rest, lowercased, is the token that is passed on.
                    if (isOnPremToken) {
                        token.run {
                            ipAddress = extractSystemIpAddress(token!!)
                            token = token!!.substring(8, token!!.length)
                            token = token!!.lowercase(Locale.US)
                        }
                    }
                    pairWithDevice(isOnPremToken, token!!, ipAddress)
                }
            }
            // Marked as started as soon as the callback is registered, not when a token first
            // arrives.
            proximityPairingStarted = true
            notifyUltrasoundPairingStatusChange()
        }
    }

    companion object {
        /**
         * Main-looper thread checks reported through UcfAssert; internal start and stop must run
         * on main, and state handling must not.
         */
        private fun assertMainThread() {
            UcfAssert.assert_(Looper.getMainLooper().isCurrentThread, "called on ${Thread.currentThread().name} instead of the main thread")
        }

        private fun assertNotMainThread() {
            UcfAssert.assert_(!Looper.getMainLooper().isCurrentThread, "called on main thread")
        }
    }

    /**
     * Notified after each Connected state and after each Connected-to-Disconnected change.
     */
    interface PairingManagerCallback {
        fun onNetworkChanged()
    }

    /**
     * Notified when proximity pairing starts, and when it stops while the app is in the
     * foreground.
     */
    interface UltrasoundPairingCallback {
        fun onUltrasoundPairingStatusChanged()
    }
}
