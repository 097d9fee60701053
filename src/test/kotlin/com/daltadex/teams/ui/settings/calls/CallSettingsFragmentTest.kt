/*
 * Starts the app from its launcher so the core comes up. It then registers three core bridge
 * subclasses with AndroidViewModelFactory and binds them in Koin for CallSettingsFragment and
 * UCConnectionManager. The fragment is hosted in a bare activity with the Calls setting type. The
 * test then checks that the phone service banner is visible with the connecting text and that the
 * nested preference fragment is a CallsPreferenceFragment. The bridges are created after the
 * launcher loop because each takes the CoreFramework instance.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.UCConnectionIndicator
import com.daltadex.scf.commonhead.models.UCLoginConnectionStatus
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICallSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IUCPreferencesViewModel
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.views.PhoneServiceBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Calls settings: with Unified CM calling on and the core connecting phone services, the screen shows the connecting banner above the calls preferences. */
@RunWith(RobolectricTestRunner::class)
class CallSettingsFragmentTest {

    private class CoreSettings : ISettingsViewModel() {
        override fun isEccCallingEnabled() = true
    }

    private class CoreCallSettings : ICallSettingsViewModel() {
        /**
         * Health state Connecting; together with the in-progress UC indicator below, this is what
         * the banner is expected to reflect.
         */
        override fun getCallSettingsHealthInfo() = CallSettingsHealthInfo().apply { state = CallSettingsHealthState.Connecting }
    }

    private class CoreUCPreferences : IUCPreferencesViewModel() {
        override fun getUCConnectionStatusIndicator() =
            UCConnectionIndicator().apply { connectionStatus = UCLoginConnectionStatus.ConnectionInProgress }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bannerShowsTheCoreConnecting() {
        val app = RuntimeEnvironment.getApplication()
        // An empty managed-configuration bundle, so restrictions read during launch find no
        // values.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Polls at most 100 times, idling the main looper and then sleeping 20 ms, so it waits
        // about two seconds at most. It stops once the launcher has started another activity; if
        // none starts, the loop simply ends.
        for (i in 0 until 100) {
            idle()
            // nextStartedActivity removes the intent it returns; a non-null result means the
            // launcher has moved on.
            if (shadowOf(launcher).nextStartedActivity != null) break
            Thread.sleep(20)
        }
        val cf = CoreFramework.getInstance()
        val settings = CoreSettings().also { AndroidViewModelFactory.createSettingsViewModel(cf, it) }
        val callSettings = CoreCallSettings().also { AndroidViewModelFactory.createCallSettingsViewModel(cf, it) }
        val ucPreferences = CoreUCPreferences().also { AndroidViewModelFactory.createUCPreferencesViewModel(cf, it) }
        loadKoinModules(module {
            factory<ISettingsViewModel> { settings }
            // callSettings is the first constructor argument and ucPreferences the fifth; the
            // three in between come from Koin.
            single { UCConnectionManager(callSettings, get(), get(), get(), ucPreferences) }
        })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CallSettingsFragment().apply {
            // The arguments are built through the generated navigation args class, as the
            // navigation graph would pass them, with CallSettingType.Calls.
            arguments = CallSettingsFragmentArgs.Builder(CallSettingType.Calls).build().toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the main looper's pending tasks so work queued by the fragment and its observers
        // has happened before the views are checked.
        idle()

        val banner = activity.findViewById<PhoneServiceBannerView>(R.id.phone_service_indicator)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(activity.getString(R.string.uc_settings_phone_service_connecting),
            banner.findViewById<TextView>(R.id.error_text).text.toString())
        // The preferences are hosted in the fragment's child fragment manager, not the activity's.
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.call_settings_preference_fragment) is CallsPreferenceFragment)
    }
}
