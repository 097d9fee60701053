/*
 * Checks that help's health check row navigates to the service health checker, and that the
 * checker runs the core's checks and shows the result. CoreHelp supplies the help list through a
 * Koin-bound MobileSettingsViewModel. CoreHealth counts the checks it is asked for and answers
 * each one at once, inside the call, through the callback it was given. Both bridges are
 * registered with AndroidViewModelFactory after startCore and bound in Koin before help opens, so
 * the screens resolve these objects.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.HelpPreferenceItemType
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.scf.commonhead.models.ReachabilityCompleteStatus
import com.daltadex.scf.commonhead.models.ReachabilityStatus
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Service health: help's health check row opens the checker, which asks the core's checks and shows their answer. */
@RunWith(RobolectricTestRunner::class)
class HealthCheckerFragmentTest {

    /**
     * Overrides only the help list: one visible HealthChecker row whose title is the text the test
     * taps.
     */
    private class CoreHelp : IMobileSettingsViewModel() {
        override fun getHelpPreferences() = listOf(HelpPreferenceSection().apply {
            itemType = HelpPreferenceItemType.HealthChecker; title = "Service health"; isVisible = true
        })
    }

    /** The core's health checker: the servers' answers are played back through the registered callback. */
    private class CoreHealth : IServiceHealthCheckerViewModel() {
        var listener: IServiceHealthCheckerViewModelCallback? = null
        /**
         * One counter for both kinds of check, so the expected 2 is the total of server status and
         * reachability calls.
         */
        var checks = 0
        override fun register(callback: IServiceHealthCheckerViewModelCallback) { listener = callback }
        /**
         * Answers with two empty lists before returning, so the screen gets its status within the
         * same call.
         */
        override fun serverStatusCheck() { checks++; listener!!.onServiceStatus(emptyList(), emptyList()) }
        /**
         * Reports one healthy server under the service discovery name, then completion with
         * AllReachable, in that order.
         */
        override fun reachabilityCheck() {
            checks++
            listener!!.onReachabilityStatus(HealthCheckerService.SERVICE_DISCOVERY.serverName, ReachabilityStatus.Healthy)
            listener!!.onReachabilityCheckComplete(ReachabilityCompleteStatus.AllReachable)
        }
    }

    @Test
    fun helpOpensTheHealthCheckWhichAsksTheCore() {
        SettingsGraph.startCore()
        val help = CoreHelp().also { AndroidViewModelFactory.createMobileSettingsViewModel(CoreFramework.getInstance(), it) }
        val health = CoreHealth().also { AndroidViewModelFactory.createServiceHealthCheckerViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module {
            // The help bridge goes in as the first argument; the other constructor arguments are
            // resolved from Koin.
            single { MobileSettingsViewModel(help, get(), get(), androidApplication(), get()) }
            factory<IServiceHealthCheckerViewModel> { health }
        })

        val activity = SettingsGraph.open(R.id.helpFragment)
        // Picks the first clickable Compose node whose own or descendant texts include the row
        // title.
        SettingsGraph.tapText(activity, "Service health")

        assertEquals(R.id.healthCheckerFragment, SettingsGraph.nav(activity).currentDestination!!.id)
        // The checks have already run by the time the tap's idle returns, because both answers
        // come back synchronously.
        assertEquals(2, health.checks)
        // The uppercase start label appears once the checks are complete.
        assertTrue(SettingsGraph.texts(activity.window.decorView).contains(activity.getString(R.string.start).uppercase()))
    }
}
