/*
 * Drives the calling settings screens against core bridge subclasses that are registered through
 * AndroidViewModelFactory and bound in Koin, so the screens and view models receive those
 * instances. The first test launches the app, opens the calling settings graph, and taps rows by
 * their shown text. It then checks the navigation destination and the number recorded by the
 * bridge. The second test feeds a forwarding change straight into CallPreferencesViewModel. The
 * third hosts the DVO fragment in a bare activity. Each bridge built from
 * CoreFramework.getInstance is created only after startFromLauncher has run.
 */
package com.daltadex.teams.ui.settings.calling

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallForwardInfo
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.CallingPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.scf.commonhead.models.DVOSettings
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.text
import com.daltadex.teams.startFromLauncher
import com.daltadex.teams.idleMain
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.settings.SettingsGraph
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.fragment.NavHostFragment
import host.HostProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With phone service connected, the calling settings' forwarding row opens the forwarding choices; the number chosen reaches the core. */
@RunWith(RobolectricTestRunner::class)
class CallingSettingsFragmentTest {

    /** The account's calling settings: one forwarding row. */
    private class CoreMobileSettings : IMobileSettingsViewModel() {
        override fun getCallingPreferences() = listOf(CallingPreferenceSection().apply {
            itemType = CallingPreferenceItemType.CallForward
            title = "Call forwarding"
        })
    }

    /**
     * Reports the health state as Connected; the UCConnectionManager bound in the first test is
     * built on this bridge.
     */
    private class CoreCallSettings : ICallSettingsViewModel() {
        override fun getCallSettingsHealthInfo() = CallSettingsHealthInfo().apply { state = CallSettingsHealthState.Connected }
    }

    /** Forwarding is on for the line, not forwarding yet, with one number kept; records the number set. */
    private class CoreCallPreferences : ICallPreferencesViewModel() {
        /**
         * Each entry joins the number and the forward type passed to setCallForwardNumber, for
         * example "+15550100 1", so one equality check covers both arguments.
         */
        val set = mutableListOf<String>()
        override fun getCallForwardToggle() = true
        override fun showMultilineSettings() = false
        /**
         * The forward type is ignored, so every line gets the same info: not forwarding, no
         * current forward number, and one saved number to pick.
         */
        override fun getCallForwardInfo(callForwardType: Int) = CallForwardInfo().apply {
            state = CallForwardState.DoNotForward
            callForwardingNumber = CallForwardNumber().apply { type = CallForwardType.None }
            numbers = listOf(CallForwardNumber().apply { type = CallForwardType.Number; number = "+15550100" })
        }
        override fun setCallForwardNumber(number: CallForwardNumber, callForwardType: Int) { set += "${number.number} $callForwardType" }
    }

    /** Clicks the clickable node that shows [label]. */
    private fun tap(activity: AppCompatActivity, label: String) {
        // Starts from the first semantics node whose text equals the label and climbs through
        // parents until one has an OnClick action. first throws if no node shows the label, and
        // the later !! throws if no ancestor is clickable.
        var node: SemanticsNode? = composeNodes(activity.window.decorView).first { it.text() == label }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // The click action is invoked directly rather than through a touch event; frames are run
        // afterwards so the next lookup sees the screen the click led to.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()
    }

    @Test
    fun forwardingRowOpensChoicesAndSetsTheNumber() {
        HostProviders.install()
        // The settings bridge answers when the app first asks for it, once the core is up.
        loadKoinModules(module {
            // factory, not single: each request builds a new CoreMobileSettings and registers it
            // with the running core before handing it out.
            factory<IMobileSettingsViewModel> {
                CoreMobileSettings().also { AndroidViewModelFactory.createMobileSettingsViewModel(CoreFramework.getInstance(), it) }
            }
        })
        startFromLauncher()
        val cf = CoreFramework.getInstance()
        // These bridges are made after startup because each registration is given the
        // CoreFramework instance.
        val callSettings = CoreCallSettings().also { AndroidViewModelFactory.createCallSettingsViewModel(cf, it) }
        val preferences = CoreCallPreferences().also { AndroidViewModelFactory.createCallPreferencesViewModel(cf, it) }
        loadKoinModules(module {
            factory<ICallPreferencesViewModel> { preferences }
            // single, so every screen shares one manager built on callSettings; its other four
            // constructor arguments are resolved from Koin.
            single { UCConnectionManager(callSettings, get(), get(), get(), get()) }
        })

        val activity = SettingsGraph.open(R.id.CallingSettingsFragment)
        runFrames()
        tap(activity, "Call forwarding")
        // The dual-pane nav host owns the navigation, so its current destination shows where the
        // tap on the forwarding row led.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment_dual_pane) as NavHostFragment).navController
        assertEquals(R.id.callForwardSettingFragment, nav.currentDestination!!.id)
        tap(activity, "+15550100")
        // Exactly one call is expected, with the tapped number "+15550100" and forward type 1.
        assertEquals(listOf("+15550100 1"), preferences.set)
    }

    /** Forwarding opened for line 2: a change the core reports for line 1 is not shown as line 2's. */
    @Test
    fun forwardingChangeOfAnotherLineIsNotShown() {
        HostProviders.install()
        startFromLauncher()
        val preferences = CoreCallPreferences().also { AndroidViewModelFactory.createCallPreferencesViewModel(CoreFramework.getInstance(), it) }
        // The view model is built directly on the bridge, with no fragment involved.
        val viewModel = CallPreferencesViewModel(preferences)
        viewModel.initializeCallForwardInfo(2)

        viewModel.onCallForwardInfoChanged(CallForwardInfo().apply {
            state = CallForwardState.Success
            callForwardingNumber = CallForwardNumber().apply { type = CallForwardType.Number; number = "+15550199" }
        }, 1)
        idleMain()
        assertEquals(CallForwardState.DoNotForward, viewModel.callForwardInfoLiveData.value!!.state)
    }

    /** The account may add an alternate number: the DVO screen's add-number row says so. */
    @Test
    fun dvoAddNumberRowShowsItsLabel() {
        HostProviders.install()
        startFromLauncher()
        // Sets all four DVO flags on; every other bridge method keeps the base class behaviour.
        val preferences = object : ICallPreferencesViewModel() {
            override fun getDVOSettings() = DVOSettings().apply {
                showModeOption = true; showCallBackNumbers = true; showAddAlternateNumber = true; enableDVOSettings = true
            }
        }.also { AndroidViewModelFactory.createCallPreferencesViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<ICallPreferencesViewModel> { preferences } })

        // The fragment goes straight into a plain activity's content view with no navigation
        // graph; commitNow attaches it synchronously before frames run.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CallDvoSettingFragment()).commitNow()
        runFrames()
        // The label is read from resources, so the check follows whatever locale the test runs
        // under.
        val label = activity.getString(R.string.call_settings_add_alternate_number)
        assertTrue(composeNodes(activity.window.decorView).any { it.text() == label })
    }
}
