package com.daltadex.teams.ui.calls.dialpad

import android.content.Context

interface IEmergencyDialingServiceState {
    /**
     * if Emergency Dialing Service is available to use.
     */
    fun isEmergencyDialingAvailable(): Boolean
    /**
     * These have default no-op bodies, so implementers that need no listener can skip overriding
     * them.
     */
    fun registerEmergencyListener(context: Context) {}
    fun unregisterEmergencyListener() {}
}
