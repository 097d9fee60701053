/*
 * Builds the shared telemetry payload of network type and sender, and tags a cross-launch intent's
 * launch type before starting a TTI event timer.
 */
package com.daltadex.teams.telemetry

import android.content.Intent
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.util.NetworkHelper
import org.json.JSONObject

internal fun createCommonEventPayloadForValue(): JSONObject {
    return JSONObject().apply {
        put("networkType", NetworkHelper.getCurrentNetworkType().name)
        put("sentFrom", "ANDROID")
    }
}

internal fun handleTTITelemetryForCrossLaunchProtocol(intent: Intent?, event: String){
    // A null intent or component gives an empty name, which matches neither check, so only the
    // timer starts.
    val shortName = intent?.component?.shortClassName ?: ""

    if(shortName == "com.daltadex.teams.crosslaunch.message") {
        TTITelemetryUtils.setLaunchType("message")
    }

    if(shortName == "com.daltadex.teams.crosslaunch.call") {
        TTITelemetryUtils.setLaunchType("call")
    }

    TTITelemetryUtils.startEventTimer(event)
}
