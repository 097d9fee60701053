/*
 * Keeps the vehicle integration running as a started service. On Oreo and later, onCreate puts the
 * service in the foreground with a notification. The first onStartCommand creates the single
 * StateManager, and later starts reuse it. onDestroy undoes these steps: it removes the
 * notification and its channel, destroys the state manager, and stops the router service.
 * Coroutines launched on this scope run on the main dispatcher.
 */
package com.daltadex.teams.vehicle.sdl

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LifecycleService
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.vehicle.StateManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SdlService : LifecycleService(), CoroutineScope {
    companion object {
        private const val TAG = "SDL Service"
        private const val APP_ID = "SDL_APP_ID_PLACEHOLDER"
        private const val FOREGROUND_SERVICE_ID = 111
    }

    /**
     * Any coroutine launched directly on the service runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = uiDispatcher

    private var notificationChannel: NotificationChannel? = null
    private var stateManager: StateManager? = null
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main

    override fun onCreate() {
        TeamsLogger.debug(TAG, "onCreate")
        super.onCreate()
        // This must run soon after startForegroundService, or the system may stop the app.
        if(OSUtils.hasOreo()) {
            enterForeground()
        }
    }

    fun enterForeground() {
        TeamsLogger.debug(TAG, "Launching notification to tray")
        val name: CharSequence = getString(R.string.notification_channel_name)
        // The channel id is APP_ID. The same field is read back in onDestroy to delete the
        // channel.
        notificationChannel = NotificationChannel(APP_ID, name,NotificationManager.IMPORTANCE_DEFAULT)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel!!)

        val notificationBuilder = Notification.Builder(this,notificationChannel!!.id)
                .setContentTitle(getString(R.string.notification_message_text))
                .setSmallIcon(R.drawable.ic_sdl)

        val notification = notificationBuilder.build()
        // FOREGROUND_SERVICE_ID ties this notification to the service until stopForeground.
        startForeground(FOREGROUND_SERVICE_ID, notification)
    }




    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Only the first start creates the manager, so repeated start commands don't duplicate
        // state.
        if (stateManager == null) {
            stateManager = StateManager(this)
        }
        TeamsLogger.debug(TAG, "onStartCommand...")
        // If the system kills the service, it is not recreated until something starts it again.
        return  START_NOT_STICKY
    }

    override fun onDestroy() {
        TeamsLogger.debug(TAG, "Service onDestroy")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true also removes the foreground notification.
            stopForeground(true)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.deleteNotificationChannel(notificationChannel!!.id)
        }


        // Destroys and clears the manager so it is released with the service.
        stateManager?.let {
            it.destroy()
            stateManager = null
        }

        // Also stops the router service, so it doesn't outlive the app service.
        stopSdlRouterService()

        super.onDestroy()
    }

    private fun stopSdlRouterService() {
        stopService(Intent(SdlService@ this, SdlRouterService::class.java))
    }
}
