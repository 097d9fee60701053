/*
 * Reacts to each network type change from NetworkConnection. It marks the call manager bound to
 * the preferred network when the connection reports that, and turns mobile-data saving on for the
 * meeting call on cellular and off on any other type.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Handler
import android.os.Looper
import com.daltadex.scf.network.NetworkType
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.callManager

class NetworkStateCollector( private val activity: InCallActivity) : kotlinx.coroutines.flow.FlowCollector<NetworkType> {
    override suspend fun emit(context: NetworkType) {
        TeamsLogger.debug("ServiceChecker", "network changed: " + context.name + " for mobile data saving mode")

        if (activity.networkConnection.boundToPreferredNetwork) {
            callManager.setBoundToPreferredNetwork()
        }
        val isCellular = context == NetworkType.CELLULAR
        // View-model work is posted to the main thread because emit runs on the collector's
        // dispatcher, which is IO in InCallActivity.
        Handler(Looper.getMainLooper()).post {
            val callId=callManager.getMeetingCallId()
            if (isValidUuid(callId)) {
                callManager.getCallViewModel(callId)
                    .enableMobileDataSavingMode(isCellular)
            }
        }

    }

}
