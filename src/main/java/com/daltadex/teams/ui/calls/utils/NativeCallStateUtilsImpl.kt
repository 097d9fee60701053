/*
 * Tracks whether the device has a native cellular call on any active SIM subscription and exposes
 * the result both as a StateFlow and as a plain flag. `initialize` checks READ_PHONE_STATE and
 * then reads a lazily created job. That job builds one call-state StateFlow per active
 * subscription, combines them, reduces each combination to a single NativeCallState, and stores it
 * in the flag and the flow. Each per-subscription flow registers a telephony listener while it is
 * collected. Until the job runs, both values report idle.
 */
package com.daltadex.teams.ui.calls.utils

import android.content.Context
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NativeCallStateUtilsImpl(
    private val appContext: Context,
    private val appCoroutineScope: CoroutineScope,
    private val permissionsHelperV2: PermissionsHelperV2
) : NativeCallStateUtils {
    /**
     * Volatile because the collector on Dispatchers.IO writes it, while callers on other threads
     * read it through hasOngoingNativeCall.
     */
    @Volatile
    private var _hasOngoingNativeCall = false
    private val _nativeCallState = MutableStateFlow(NativeCallState.NATIVE_CALL_IDLE)

    override val nativeCallState: StateFlow<NativeCallState> = _nativeCallState
    override val hasOngoingNativeCall: Boolean
        get() = _hasOngoingNativeCall

    /**
     * Because the job is lazy, it is created only on the first read in initialize, and later reads
     * reuse the same Job. `launch` uses the default start mode, so the job begins running as soon
     * as it is created.
     */
    private val monitorNativeCallStateJob: Job by lazy {
        appCoroutineScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                TeamsLogger.error(
                    logTag,
                    throwable,
                    "monitorNativeCallStateJob exception."
                )
            }
        ) {
            // Monitor and store if native call exists or not
            getSubscriptionCallStateList()
                ?.let { callStateFlows ->
                    combine(callStateFlows) { callStates -> checkNativeOngoingCall(callStates) }
                }
                ?.catch { throwable ->
                    TeamsLogger.error(
                        logTag,
                        throwable,
                        "subscriptionCallStateList exception."
                    )
                }?.collect { callState ->
                    _hasOngoingNativeCall =
                        when (callState) {
                            // Only IDLE clears the flag; both OFFHOOK and RINGING count as an
                            // ongoing call.
                            NativeCallState.NATIVE_CALL_IDLE -> false
                            else -> true
                        }

                    // The flag is written before emitting, so a collector reacting to a new state
                    // already sees the matching hasOngoingNativeCall.
                    _nativeCallState.emit(callState)
                    TeamsLogger.info(logTag, "hasNativeOngoingCall changed: $callState")
                }
        }
    }

    override fun initialize() {
        // Returning before touching the lazy job means no listener is registered, and a later call
        // made after the permission is granted can still start monitoring.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE).not()) {
            TeamsLogger.error(
                logTag,
                null,
                "Initializing failed. " +
                    "Initializing OngoingCallStateUtils without READ_PHONE_STATE permission."
            )
            return
        }
        monitorNativeCallStateJob.start().apply {
            TeamsLogger.info(logTag, "monitorNativeCallStateJob started: $this ")
        }
    }

    /**
     * Returns the first OFFHOOK or RINGING found, in subscription order, so [RINGING, OFFHOOK]
     * yields RINGING. Null entries (a subscription with no report yet) and CALL_STATE_IDLE are
     * skipped. All-null input, as on the first combine emission, gives IDLE.
     */
    private fun checkNativeOngoingCall(
        callStateList: Array<Int?>
    ): NativeCallState {
        callStateList.forEach { callState ->
            when (callState) {
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    return NativeCallState.NATIVE_CALL_OFFHOOK
                }
                TelephonyManager.CALL_STATE_RINGING -> {
                    return NativeCallState.NATIVE_CALL_RINGING
                }
            }
        }
        return NativeCallState.NATIVE_CALL_IDLE
    }

    /**
     * Returns null when the SubscriptionManager or its active list is unavailable, and the job
     * then finishes without emitting. A subscription whose per-subscription TelephonyManager
     * cannot be created is dropped from the list.
     */
    private fun getSubscriptionCallStateList(): List<StateFlow<Int?>>? {
        val subscriptionManager =
            appContext.getSystemService(
                Context.TELEPHONY_SUBSCRIPTION_SERVICE
            ) as? SubscriptionManager
        val activeSubscriptionInfoList = subscriptionManager?.activeSubscriptionInfoList
        TeamsLogger.info(
            logTag,
            "activeSubscriptionInfoList size: ${activeSubscriptionInfoList?.size} "
        )
        val telephonyManager =
            appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        return activeSubscriptionInfoList?.mapNotNull { subscriptionInfo ->
            val subscriptionTelephonyManager =
                telephonyManager?.createForSubscriptionId(subscriptionInfo.subscriptionId)
            if (telephonyManager != null && subscriptionTelephonyManager != null) {
                subscriptionTelephonyManager.getCallStateFlow()
            } else {
                null
            }
        }
    }

    /**
     * stateIn shares the listener in appCoroutineScope with an initial value of null, so combine
     * can emit before any real state arrives. The listener stays registered for 5000 ms after the
     * last subscriber leaves.
     */
    private fun TelephonyManager.getCallStateFlow() = callbackFlow<Int> {
        if (hasAndroid12()) {
            // A dedicated single-thread executor receives the callbacks and is shut down when the
            // flow closes.
            val listenerExecutor = Executors.newSingleThreadExecutor()
            val callStateListener = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                override fun onCallStateChanged(state: Int) {
                    TeamsLogger.info(logTag, "onCallStateChanged: $state")
                    // trySend does not suspend, which suits the non-suspending callback.
                    trySend(state)
                }
            }
            TeamsLogger.info(logTag, "start registering CallStateListener")
            registerTelephonyCallback(listenerExecutor, callStateListener)
            // awaitClose keeps the producer suspended until collection stops, then removes the
            // callback.
            awaitClose {
                unregisterTelephonyCallback(callStateListener)
                listenerExecutor.shutdown()
            }
        } else {
            // PhoneStateListener delivers callbacks on the Looper of the thread that creates it,
            // so this IO thread is given one.
            Looper.prepare()
            val callStateListener = object : PhoneStateListener() {
                @Deprecated("Deprecated in API level 31")
                override fun onCallStateChanged(state: Int, phoneNumber: String) {
                    TeamsLogger.info(
                        logTag,
                        "onCallStateChanged: $state phoneNumber:$phoneNumber"
                    )
                    trySend(state)
                }
            }
            TeamsLogger.info(logTag, "start listening PhoneStateListener")
            @Suppress("\n" + "LocalSuppress", "\n" + "DEPRECATION")
            listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            // Closing the flow quits the looper so that loop() returns and cleanup runs.
            val listenerLooper = Looper.myLooper()
            invokeOnClose { listenerLooper?.quit() }
            // loop() blocks this thread, dispatching callbacks, until the looper is quit.
            Looper.loop()
            // Runs after loop() returns and stops listening so the listener is no longer called.
            run {
                @Suppress("\n" + "LocalSuppress", "\n" + "DEPRECATION")
                listen(callStateListener, PhoneStateListener.LISTEN_NONE)
                Looper.myLooper()?.quit()
            }
        }
    }.stateIn(
        scope = appCoroutineScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        initialValue = null
    )

    private companion object {
        // Tag shared by every log line in this class.
        private const val logTag = "Calling"
    }
}
