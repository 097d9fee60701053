/*
 * Registers an FCM token on the IO dispatcher with the notification view model, skipping guest
 * users, and records the registration in settings.
 */
package com.daltadex.teams.notifications

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.PushEnvironment
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NotificationManager.registerFirebaseToken(token: String, id: String) {
    withContext(Dispatchers.IO) {
        if (!CoreFramework.getInstance().isGuestUser()) {
            scfNotificationViewModel.setPushNotificationToken(
                token,
                PushEnvironment.AndroidProduction,
                applicationContext.packageName,
                id,
                false
            )
            TeamsLogger.info("PushRegistration", "FCM registration succeeded")
            // This runs only if setPushNotificationToken returns without throwing, so a failed
            // registration leaves the flag unchanged.
            settings.fcmTokenRegistered = true
        } else {
            TeamsLogger.info("PushRegistration", "Not setting FCM registration for a guest user")
        }
    }
}
