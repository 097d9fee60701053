/*
 * Routes an arriving one-on-one call to telecom only while the telecom state job is active and the
 * device has call capability.
 */
package com.daltadex.teams.notifications

import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.Notification

internal suspend fun NotificationManager.notificationArrived(notification: Notification): Boolean {
    if (notification.callingNotificationType == CallingNotificationType.OneOnOne) {
        if (telecomStateJob != null && telecomStateJob!!.isActive) {
            if (mobileSettingsViewModel.hasCallCapability) {
                return addCallToTelecom(notification)
            }
        }
    }
    // Any other case returns false, including a null or finished job.
    return false
}
