/*
 * Checks that the home-screen widget receives the app's settings through an update broadcast under
 * Robolectric. The test binds widget id 7 to the Glance receiver and broadcasts an update for that
 * id. It then starts the app's core and polls the widget's Glance preferences until the
 * "authenticated" key is written. The order matters: the host key store and providers are
 * installed before the core starts, and the widget is bound before the broadcast so the id
 * resolves to a Glance id. Both stored flags must end up false.
 */
package com.daltadex.teams.ui.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.daltadex.teams.TeamsApplication
import host.HostAndroidKeyStore
import host.HostProviders
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-screen widget takes the app's settings once they are open: signed out, no calling licence. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun anUpdateCopiesTheSettingsIntoTheWidgetOnceTheyAreOpen() {
        val app = RuntimeEnvironment.getApplication()
        HostAndroidKeyStore.install()
        HostProviders.install()
        // An empty restrictions bundle means the app reads no managed restrictions for this run.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val receiver = ComponentName(app, WebexTeamsGlanceWidgetReceiver::class.java)
        // Binding id 7 to the receiver makes the manager report that widget, so the update below
        // and the Glance id lookup both refer to a known widget.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, AppWidgetProviderInfo().apply { provider = receiver })
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        val glanceId = GlanceAppWidgetManager(app).getGlanceIdBy(7)
        // Each call reads the stored preferences again, so the polling loop sees writes made after
        // this point.
        fun state(): Preferences = runBlocking { getAppWidgetState(app, PreferencesGlanceStateDefinition, glanceId) }
        // The settings open once the app has started its core (as the launcher starts it).
        (app as TeamsApplication).startCoreFramework("UserLaunch")
        // The core publishes the settings off the main thread, so idling the main looper alone is
        // not enough. The loop gives up to 1500 rounds of 20 ms sleeps (about 30 s plus idle
        // time). It stops as soon as the key exists, whatever its value.
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state()[booleanPreferencesKey("authenticated")] != null) break
            Thread.sleep(20)
        }
        // A timeout would leave the key null and fail here rather than in the loop.
        assertEquals(false, state()[booleanPreferencesKey("authenticated")])
        assertEquals(false, state()[booleanPreferencesKey("calling-license")])
    }
}
