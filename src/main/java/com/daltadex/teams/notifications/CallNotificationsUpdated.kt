/*
 * Forwards an updated call notification and its optional bitmap to the push handler, along with
 * the manager's context, phone-state manager and the manager itself.
 */
package com.daltadex.teams.notifications

import android.graphics.Bitmap
import com.daltadex.scf.commonhead.models.Notification

internal suspend fun NotificationManager.callNotificationsUpdated(
    callNotification: Notification,
    bitmap: Bitmap?
) {
    PushNotificationManager.handlePushNotification(
        applicationContext,
        callNotification,
        bitmap,
        nativePhoneStateManager,
        this@callNotificationsUpdated
    )
}
