/*
 * Holds the details of one telecom call and tracks a default audio route, which can be replaced
 * repeatedly until usedDefaultRoute consumes it by storing -1.
 */
package com.daltadex.teams.appshared.telecom

import android.net.Uri

data class WebexTelecomCallInfo(
    val callId: String,
    val isIncomingCall: Boolean,
    val title: String,
    val subtitle: String,
    val joinWithoutNotification: Boolean = false,
    var supportHold: Boolean = false,
    private var defaultAudioRoute: Int? = null,
    var callAddress: Uri? = null,
    var isActive: Boolean = false
) {

    fun getDefaultAudioRoute(): Int? = defaultAudioRoute

    // Once the default route has been used (-1), later routes are ignored.
    fun setDefaultAudioRoute(audioRoute: Int) {
        if (defaultAudioRoute == null || defaultAudioRoute != -1) {
            defaultAudioRoute = audioRoute
        }
    }

    fun usedDefaultRoute() {
        // After this, getDefaultAudioRoute returns -1 and every later setDefaultAudioRoute call is
        // ignored.
        defaultAudioRoute = -1
    }
}
