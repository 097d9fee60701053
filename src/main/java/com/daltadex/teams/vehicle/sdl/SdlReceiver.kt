/*
 * Starts the app's SdlService when the SmartDeviceLink library reports a connection, and names the
 * app's own router service class to the library.
 */
package com.daltadex.teams.vehicle.sdl

import android.content.Context
import android.content.Intent
import com.smartdevicelink.transport.SdlBroadcastReceiver
import com.daltadex.teams.util.OSUtils

class SdlReceiver: SdlBroadcastReceiver() {
    companion object {
        const val TAG = "SDLRECEIVER"
    }

    override fun onSdlEnabled(context: Context, intent: Intent?) {
        // Retargets the incoming intent at SdlService; a null intent stays null.
        val intent = intent?.setClass(context, SdlService::class.java)
        // From Oreo onward a background start must use startForegroundService, which SdlService
        // answers by calling startForeground in onCreate.
        if (!OSUtils.hasOreo()) {
            context.startService(intent)
        }
        else {
            context.startForegroundService(intent)
        }
    }

    override fun defineLocalSdlRouterClass(): Class<out SdlRouterService>? {
        return SdlRouterService::class.java
    }

}
