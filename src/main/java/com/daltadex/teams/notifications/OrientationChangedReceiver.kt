package com.daltadex.teams.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered for ACTION_CONFIGURATION_CHANGED; passes the current orientation
 * (Configuration.ORIENTATION_*) to the listener on every configuration change.
 */
class OrientationChangedReceiver(
    private val listener: IOrientationChangedListener
) : BroadcastReceiver() {

    interface IOrientationChangedListener {
        fun onOrientationChanged(orientation: Int)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_CONFIGURATION_CHANGED) {
            listener.onOrientationChanged(context.resources.configuration.orientation)
        }
    }
}
