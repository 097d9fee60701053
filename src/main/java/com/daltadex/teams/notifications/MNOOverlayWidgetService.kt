/*
 * The call state in each start intent decides what the service does. The exact state "active" puts
 * it in the foreground and adds the overlay; any other state tears everything down. The
 * notification id comes from the call id's hash, so repeated "active" starts for the same call
 * post under one id. overlayView is shared by showOverlay and removeOverlay so that at most one
 * button is on screen and onDestroy can remove it.
 */
package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.logging.TeamsLogger

/**
 * The widget of an external (MNO) call: while the call is "active" the service runs in the
 * foreground with the MNO notification and, when the app may draw over other apps, shows a small
 * floating button that opens Teams for the call. Any other state removes both and stops the
 * service. NotificationManager starts it with the call's tracking id and state.
 */
class MNOOverlayWidgetService : Service() {

    /**
     * The button currently attached to the WindowManager, or null when none is shown. It is the
     * only record used to avoid a second add and to remove the view later.
     */
    private var overlayView: View? = null

    /**
     * The service is start-only and cannot be bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Missing extras become empty strings. A null intent therefore gives an empty state, which
        // is not "active", so the service stops.
        val callId = intent?.getStringExtra(EXTRA_CALL_ID).orEmpty()
        val state = intent?.getStringExtra(EXTRA_CALL_STATE).orEmpty()
        TeamsLogger.debug(TAG, "MNO call state: $state")
        if (state == STATE_ACTIVE) {
            val notification = buildNotification(callId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On Android 14 and later the phone-call foreground type is passed explicitly;
                // earlier versions use the two-argument form.
                startForeground(callId.hashCode(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            } else {
                startForeground(callId.hashCode(), notification)
            }
            // This does nothing if a button is already shown or if drawing over other apps is not
            // allowed. The notification still stays in the foreground.
            showOverlay(callId)
        } else {
            removeOverlay()
            // STOP_FOREGROUND_REMOVE also takes the ongoing notification off the screen, not just
            // the foreground status.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
        // Once killed, the system does not restart the service by itself; only a new start from
        // the caller brings it back.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        removeOverlay()
        super.onDestroy()
    }

    /**
     * A fresh Bundle is built on each call, carrying the call id under "externalTrackingId".
     */
    private fun teamsIntent(callId: String): PendingIntent =
        PushNotificationUtils.pendingIntentToTeams(this, Bundle().apply { putString("externalTrackingId", callId) })

    private fun buildNotification(callId: String) =
        NotificationCompat.Builder(this, PushNotificationChannelManager.currentMnoNotificationChannelId())
            .setContentTitle(getString(R.string.mno_notification_title))
            .setContentText(getString(R.string.mno_notification_text))
            .setSmallIcon(R.drawable.app_notification_icon)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(teamsIntent(callId))
            .setOngoing(true)
            .build()

    private fun showOverlay(callId: String) {
        // The permission is checked on each show, since the user can revoke it at any time.
        if (overlayView != null || !Settings.canDrawOverlays(this)) return
        val view = ImageView(this).apply {
            setImageResource(R.drawable.app_notification_icon)
            contentDescription = getString(R.string.mno_notification_title)
            setOnClickListener { teamsIntent(callId).send() }
        }
        // The button is sized to its icon and drawn as an application overlay. It is not
        // focusable, so keys and input focus stay with the app underneath. It sits at the end
        // edge, centred vertically.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
        getSystemService(WindowManager::class.java).addView(view, params)
        overlayView = view
    }

    private fun removeOverlay() {
        // removeView is called only for a view this service added. The field is then cleared so
        // that a later showOverlay can add a new one.
        overlayView?.let { getSystemService(WindowManager::class.java).removeView(it) }
        overlayView = null
    }

    companion object {
        private const val TAG = "Notifications"
        private const val EXTRA_CALL_ID = "external_call_id_extra"
        private const val EXTRA_CALL_STATE = "external_call_state_extra"
        /**
         * The state must match exactly; any other value, including an empty one, stops the
         * service.
         */
        private const val STATE_ACTIVE = "active"
    }
}
