package com.daltadex.teams

import android.content.Intent
import android.content.RestrictionsManager
import android.icu.util.TimeZone
import android.os.Bundle
import android.os.Looper
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MobileSettingsConfig
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModelCallback
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import host.HostAndroidKeyStore
import host.HostProviders
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A time-zone change reaches the core's settings once the core is up and a user is signed in, if auto-update is on. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneReceiverTest {

    /** The core's mobile-settings bridge, answering from memory instead of the native core. */
    private class CoreMobileSettings : IMobileSettingsViewModel() {
        @Volatile var autoUpdate = true
        val zones: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun register(mobileSettingsViewModelCallback: IMobileSettingsViewModelCallback) {}
        override fun initialize(config: MobileSettingsConfig) {}
        override fun getMainSettingItems() = emptyList<SettingItem>()
        override fun isAutoUpdateTimezoneEnabled() = autoUpdate
        override fun setLocalTimeZone(timeZone: String) { zones.add(timeZone) }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun changeZone(zone: String?) {
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).apply { zone?.let { putExtra(Intent.EXTRA_TIMEZONE, it) } })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits up to 30 s for [until], or half a second when nothing is awaited. */
    private fun settle(until: (() -> Boolean)? = null) {
        for (i in 0 until if (until == null) 50 else 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until?.invoke() == true) return
            Thread.sleep(10)
        }
    }

    @Test
    fun zoneIsSetAfterServicesAndSignInAndOnlyWhileAutoUpdateIsOn() {
        val core = CoreMobileSettings()
        loadKoinModules(module { single { MobileSettingsViewModel(core, get(), get(), androidApplication(), get()) } })
        val framework = GlobalContext.get().get<CoreFramework>()
        val deferredActions = GlobalContext.get().get<DeferredActions>()
        val waitingForUser = deferredActions.checkTriggerActionCount(Trigger.USER_AUTHENTICATED)
        // Android gives an app without managed configuration an empty bundle; the host gives none.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        HostProviders.install()

        // The setting is read when the change is finally applied, not when the broadcast comes.
        core.autoUpdate = false
        val coreUp = AtomicBoolean()
        deferredActions.enqueue(Trigger.SERVICES_CREATED) { coreUp.set(true) }
        changeZone("Asia/Tokyo")
        // The app starts its core for the broadcast; the core then reports its services and, later, the signed-in user.
        settle { coreUp.get() }
        core.autoUpdate = true
        framework.onServicesInitCompleted()
        // Once the core's services are up (start-up work holds the queue for 5 s), the change waits for the user.
        settle { deferredActions.checkTriggerActionCount(Trigger.USER_AUTHENTICATED) > waitingForUser }
        assertEquals(emptyList<String>(), core.zones.toList())

        framework.onNetworkStatusChanged(NetworkEvent.UserAuthenticated)
        settle { core.zones.isNotEmpty() }
        assertEquals(listOf("Asia/Tokyo"), core.zones.toList())

        // Without a zone in the intent, the device's current zone is sent.
        changeZone(null)
        settle { core.zones.size > 1 }
        assertEquals(listOf("Asia/Tokyo", TimeZone.getDefault().id), core.zones.toList())

        core.autoUpdate = false
        changeZone("Europe/Paris")
        settle()
        assertEquals(2, core.zones.size)
    }
}
