/*
 * Tracks the device's native call state and passes changes on to every registered
 * NativePhoneStateListener. The first start call registers one shared platform callback: a
 * TelephonyCallback on Android 12 and later, which also needs READ_PHONE_STATE, or a
 * PhoneStateListener on older releases. Both inner classes forward each event to
 * handleOnCallStateChanged. That method merges the event's state with freshly polled states, keeps
 * the highest, and notifies listeners, skipping repeated off-hook or idle reports. Stop removes
 * one listener and tears the registration down only when none remain.
 */
package com.daltadex.teams.ui.calls

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.logging.TeamsLogger

open class NativePhoneStateManager(
    private val telephonyManager: TelephonyManager,
    private val webexTelecomHelper: WebexTelecomHelper,
    private val applicationContext: Context
) {

    /**
     * Created at most once and kept after stop, so later start calls reuse the same instance.
     */
    private var callStateListener: TelephonyCallback? = null
    private var phoneStateListener: PhoneStateListener? = null
    /**
     * Starts as idle, so an idle event arriving before any ring or off-hook notifies nobody.
     */
    private var lastCallState: Int = TelephonyManager.CALL_STATE_IDLE
    /**
     * Becomes true only after registration succeeds, so a failed or permission-blocked start is
     * retried by the next start call.
     */
    private var isListening = false
    private val listeners = mutableListOf<NativePhoneStateListener>()

    /**
     * Starts listening on native phone state.
     */
    open fun startListenNativeCallState(listener: NativePhoneStateListener) {
        TeamsLogger.info(LOGTAG_CALLING, "is listening: $isListening")
        // Adding the same listener twice is ignored, so it receives each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (!isListening) {
            if (hasAndroid12() && callStateListener == null) {
                callStateListener = CallStateListener()
            } else if (phoneStateListener == null) {
                phoneStateListener = PhoneStateRegister()
            }
            try {
                if (hasAndroid12()) {
                    val hasPermission: Boolean = webexTelecomHelper.hasPermissions(PermissionRequest.READ_PHONE_STATE)
                    if (hasPermission) {
                        callStateListener?.let {
                            telephonyManager.registerTelephonyCallback(applicationContext.mainExecutor, it)
                        }
                    } else {
                        TeamsLogger.warn(LOGTAG_CALLING, "The app doesn't have READ_PHONE_STATE permission on Android 12")
                        // Returns with isListening still false, but the listener stays in the list
                        // and will be notified once a later start registers.
                        return
                    }
                } else {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                }
                isListening = true
            } catch (e: Exception) {
                TeamsLogger.warn(LOGTAG_CALLING, "Failed to register listener")
                CrashlyticsLogUtils.logException(e, "Native Phone State Manager failed to listen")
                isListening = false
            }
        }
    }

    /**
     * Stops listening on native phone state.
     */
    open fun stopListenNativeCallState(listener: NativePhoneStateListener) {
        TeamsLogger.info(LOGTAG_CALLING, "is listening: $isListening")
        // Removes only this listener. The shared registration is torn down only once no listener
        // remains.
        listeners.remove(listener)
        // Shared registration is torn down only when the last listener leaves and a registration
        // is active.
        if (isListening && listeners.isEmpty()) {
            if (hasAndroid12()) {
                val hasPermission = webexTelecomHelper.hasPermissions(PermissionRequest.READ_PHONE_STATE)
                if (hasPermission) {
                    callStateListener?.let { telephonyManager.unregisterTelephonyCallback(it) }
                } else {
                    TeamsLogger.warn(LOGTAG_CALLING, "The app can not reset telephonyManager listen")
                }
            } else {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            }

            isListening = false
            listeners.clear()
        }
    }

    /**
     * Returns true if the telecom helper reports a call in progress
     */
    open fun isNativeCallActive(): Boolean {
        // Exceptions from the helper are reported as no active call.
        return try {
            webexTelecomHelper.isInCall()
        } catch (e: Exception) {
            TeamsLogger.warn(LOGTAG_CALLING, "Exception while query call state: ${e.message}")
            return false
        }
    }

    /**
     * Returns true if the native phone is off hook
     */
    fun isNativeCallEstablished(): Boolean {
        // Polls the TelephonyManager directly, so it works whether or not a callback is
        // registered.
        return telephonyManager.callState == CALL_STATE_OFFHOOK
    }

    /**
     * Merges the callback state with polled states, then notifies listeners: ringing is sent on
     * every event, while off-hook and idle are sent only on a change from lastCallState.
     */
    fun handleOnCallStateChanged(state: Int) {
        var reportedCallState: Int
        try {
            reportedCallState = telephonyManager.callState
            val hasPermission = webexTelecomHelper.hasPermissions(PermissionRequest.READ_PHONE_STATE)
            val callStateFromAdb = getCallStateFromAdb(hasPermission)
            // With idle 0, ringing 1 and off-hook 2, the max favours the busiest state. For
            // example, a callback reporting 0 while polling reads 2 is handled as off-hook. The -1
            // returned without permission never wins.
            reportedCallState = maxOf(state, callStateFromAdb, reportedCallState)
        } catch (e: Exception) {
            TeamsLogger.warn(LOGTAG_CALLING, "Exception while call callStateForSubscription: ${e.message}")
            // If polling throws, only the state delivered by the callback is used.
            reportedCallState = state
        }

        when (reportedCallState) {
            CALL_STATE_RINGING -> {
                TeamsLogger.info(LOGTAG_CALLING, "native call state ringing")
                lastCallState = CALL_STATE_RINGING
                listeners.forEach { it.onNativePhoneRing() }
            }
            CALL_STATE_OFFHOOK -> {
                TeamsLogger.info(LOGTAG_CALLING, "native call state off hook")
                if (lastCallState != CALL_STATE_OFFHOOK) {
                    lastCallState = CALL_STATE_OFFHOOK
                    listeners.forEach { it.onNativePhoneOffHook() }
                }
            }
            CALL_STATE_IDLE -> {
                TeamsLogger.info(LOGTAG_CALLING, "native call state idle, lastCallState: $lastCallState")
                if (lastCallState != CALL_STATE_IDLE) {
                    lastCallState = CALL_STATE_IDLE
                    listeners.forEach { it.onNativePhoneIdle() }
                }
            }
            else -> {
                // Values outside the three known states change neither lastCallState nor any
                // listener.
                TeamsLogger.info(LOGTAG_CALLING, "native call unknown state: $state")
            }
        }
    }

    // Returns -1 when the call state can't be read for lack of permission
    private fun getCallStateFromAdb(hasPermission: Boolean): Int {
        return if (!hasPermission) -1
        else if (hasAndroid12()) {
            // On Android 12 and later, the per-subscription state is read instead of the
            // device-wide callState.
            telephonyManager.callStateForSubscription
        } else {
            telephonyManager.callState
        }
    }

    /**
     * Inner so that events reach the outer manager's handleOnCallStateChanged and its listener
     * list.
     */
    private inner class CallStateListener : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            handleOnCallStateChanged(state)
        }
    }

    @Suppress("DEPRECATION")
    private inner class PhoneStateRegister : PhoneStateListener() {
        @Deprecated("onCallStateChanged is deprecated")
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            handleOnCallStateChanged(state)
        }
    }

    companion object {
        private const val LOGTAG_CALLING = "Calling"
        private const val CALL_STATE_IDLE = TelephonyManager.CALL_STATE_IDLE
        private const val CALL_STATE_RINGING = TelephonyManager.CALL_STATE_RINGING
        private const val CALL_STATE_OFFHOOK = TelephonyManager.CALL_STATE_OFFHOOK
    }
}
