/*
 * Watches a Boolean guest flag and, only when an assignment actually changes it, logs the
 * transition and asks the application to refresh its guest crash information.
 */
package com.daltadex.teams

import com.daltadex.teams.logging.TeamsLogger
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GuestObservableProperty(
    initialValue: Boolean,
    private val application: TeamsApplication,
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean,
    ) {
        // ObservableProperty calls afterChange on every assignment, so writing true over true
        // would otherwise log and update again for nothing.
        if (oldValue != newValue) {
            TeamsLogger.info("Onboarding", "isGuest changed: $oldValue -> $newValue")
            application.updateGuestCrashInfo()
        }
    }
}
