/*
 * Reacts to time zone change broadcasts by starting the core framework and then applying the new
 * zone to the mobile settings, if automatic time zone updating is on. The work runs in a
 * coroutine, so onReceive returns without waiting for it. The settings change is deferred until
 * services are initialized and the user is authenticated.
 */
package com.daltadex.teams

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.icu.util.TimeZone
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class TimeZoneReceiver : BroadcastReceiver(), KoinComponent, CoroutineScope {

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val deferredActions: DeferredActions by inject()

    /**
     * Launched coroutines run on the IO dispatcher with no parent job to cancel them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_TIMEZONE_CHANGED == intent.action) {
            TeamsLogger.info("TimeZone", "Confirm receive intent for ACTION_TIMEZONE_CHANGED")
            // Falls back to the device's current default zone ID when the broadcast carries no
            // zone extra.
            val timeZoneId = intent.extras?.getString(Intent.EXTRA_TIMEZONE)
                ?: TimeZone.getDefault().id
            launch {
                TeamsApplication.get().startCoreFramework("ActionTimeZoneChanged")
                // The wait for USER_AUTHENTICATED is registered only after SERVICES_INITIALIZED
                // fires.
                deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                    deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
                        if (mobileSettingsViewModel.isAutoUpdateTimezoneEnabled) {
                            mobileSettingsViewModel.setLocalTimeZone(timeZoneId)
                        }
                    }
                }
            }
        }
    }
}
