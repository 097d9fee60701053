/*
 * Tracks whether the phone's cellular service can place emergency calls by listening for telephony
 * service-state changes. On Android 12 and later it uses TelephonyCallback; on earlier versions it
 * uses the deprecated PhoneStateListener. All state lives in the companion object, so every
 * instance shares one registration flag, one TelephonyManager and the last state seen. Callers
 * register before relying on isEmergencyDialingAvailable and unregister when done. Until the first
 * callback arrives, availability reads false and the state reads -1.
 */
package com.daltadex.teams.ui.calls.dialpad

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.logging.TeamsLogger

/**
 * Instantiate an emergency state listener and when needed register/unregister it
 */

class EmergencyDialingServiceState : IEmergencyDialingServiceState {

    companion object {
        /**
         * Guards against registering or unregistering twice; since it is shared, one unregister
         * call stops updates for every instance.
         */
        var registered = false
        var isEmergencyDialingAvailable : Boolean = false
        /**
         * Raw ServiceState.state from the latest callback; -1 means no callback has arrived yet.
         */
        var emergencyDialingServiceState : Int = -1
        val telephonyManager =
            TeamsApplication.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        /**
         * Built only when hasAndroid12() is true and null otherwise, so the Android 12 branches
         * below reach it through a safe call.
         */
        var callback: TelephonyCallback? = if (hasAndroid12()) {
            object : TelephonyCallback(), TelephonyCallback.ServiceStateListener {
                override fun onServiceStateChanged(serviceState: ServiceState) {
                    emergencyDialingServiceState = serviceState.state
                    // In-service and emergency-only both count as available; any other state, such
                    // as out of service or powered off, sets it to false.
                    isEmergencyDialingAvailable = serviceState.state == ServiceState.STATE_IN_SERVICE
                            || ServiceState.STATE_EMERGENCY_ONLY == serviceState.state
                    TeamsLogger.info(
                        "CallDialpad",
                        "isEmergencyDialingAvailable = $isEmergencyDialingAvailable, emergencyDialingServiceState = $emergencyDialingServiceState"
                    )
                }

            }
        } else null

        /**
         * Created on every API level, though only the pre-Android 12 branches pass it to the
         * TelephonyManager.
         */
        val listener: PhoneStateListener = object : PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onServiceStateChanged(serviceState: ServiceState) {
                emergencyDialingServiceState = serviceState.state
                isEmergencyDialingAvailable = serviceState.state == ServiceState.STATE_IN_SERVICE
                        || ServiceState.STATE_EMERGENCY_ONLY == serviceState.state
                TeamsLogger.info(
                    "CallDialpad",
                    "isEmergencyDialingAvailable = $isEmergencyDialingAvailable, emergencyDialingServiceState = $emergencyDialingServiceState"
                )
            }
        }

    }

    override fun registerEmergencyListener(context: Context) {
        if (hasAndroid12()) {
            TeamsLogger.info(
                "CallDialpad",
                "register emergency listener, is registered: $registered and $callback"
            )
        } else {
            TeamsLogger.info(
                "CallDialpad",
                "register emergency listener, is registered: $registered and $listener"
            )
        }
        if (!registered) {
          if (hasAndroid12()) {
                callback?.let {
                    // Callbacks run on the context's main executor, so the companion fields are
                    // updated on the main thread.
                    telephonyManager.registerTelephonyCallback(
                        context.mainExecutor,
                        it
                    )
                }
            } else {
                // The same listener object is passed again with LISTEN_NONE to stop updates, so it
                // must stay this single shared instance.
                @Suppress("DEPRECATION")
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE)
            }
            // After this, repeat calls do nothing until unregisterEmergencyListener clears the
            // flag.
            registered = true
        }
    }

    override fun unregisterEmergencyListener() {
        if (hasAndroid12()) {
            TeamsLogger.info(
                "CallDialpad",
                "unregister emergency listener, is registered: $registered $callback"
            )
        } else {
            TeamsLogger.info(
                "CallDialpad",
                "unregister emergency listener, is registered: $registered $listener"
            )
        }
        if (registered) {
           if (hasAndroid12()) {
                callback?.let { telephonyManager.unregisterTelephonyCallback(it) }
            } else {
                @Suppress("DEPRECATION")
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
            }
            // Cleared so that a later register call attaches the listener again.
            registered = false
        }
    }

    override fun isEmergencyDialingAvailable(): Boolean {
        TeamsLogger.info(
            "CallDialpad",
            "isEmergencyDialingAvailable = $isEmergencyDialingAvailable, emergencyDialingServiceState = $emergencyDialingServiceState"
        )
        // Returns the value cached from the last callback rather than querying the
        // TelephonyManager, so it reads false before registration or before the first update.
        return isEmergencyDialingAvailable
    }
}
