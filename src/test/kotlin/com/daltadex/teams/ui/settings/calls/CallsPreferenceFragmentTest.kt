/*
 * Hosts CallsPreferenceFragment in a bare activity with call preference bridges registered with
 * the core and bound in Koin, then drives the preference list by clicks. One test checks that the
 * mute-call-pickup switch reads and writes the bridge's state. Two tests cover the forwarding
 * list's edit mode. In the first, ticks made in an edit closed by the action mode close button
 * must not carry into a later delete. In the second, a failure reported after the list was rebuilt
 * must show one dialog. The core is started first, by the launcher loop or
 * SettingsGraph.startCore, before CoreFramework.getInstance is passed to AndroidViewModelFactory.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallForwardInfo
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModel
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.ui.settings.SettingsGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Call settings: the mute-call-pickup switch shows the core's state and a tap saves it through the call preferences bridge. */
@RunWith(RobolectricTestRunner::class)
class CallsPreferenceFragmentTest {

    /** The core's call preferences bridge (the stand-in answers the rest), with the pickup settings of an org that has call pickup. */
    private class CorePickup : ICallPreferencesViewModel() {
        /**
         * Starts unmuted; setMuteCallPickupState writes here, so the test can read back what the
         * switch saved.
         */
        var muted = false
        override fun getCallPickupToggle() = true
        override fun getMuteCallPickupState() = muted
        override fun setMuteCallPickupState(mute: Boolean) { muted = mute }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun mutePickupSwitchReachesTheCore() {
        // The app starts the core from its launcher.
        val app = RuntimeEnvironment.getApplication()
        // An empty managed-configuration bundle, so restrictions read at launch find no values.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Waits up to 100 rounds of idling plus 20 ms sleeps, about two seconds, until the
        // launcher starts its next activity.
        for (i in 0 until 100) {
            idle()
            if (shadowOf(launcher).nextStartedActivity != null) break
            Thread.sleep(20)
        }
        val core = CorePickup()
        AndroidViewModelFactory.createCallPreferencesViewModel(CoreFramework.getInstance(), core)
        loadKoinModules(module { factory<ICallPreferencesViewModel> { core } })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CallsPreferenceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        val title = activity.getString(R.string.call_setting_mute_call_pickup_notification_title)
        val screen = fragment.preferenceScreen
        // Searches only the screen's top-level preferences for a category whose title equals the
        // resource text; firstOrNull yields null if none matches, which assertNotNull then
        // reports.
        val category = (0 until screen.preferenceCount).map { screen.getPreference(it) }
            .filterIsInstance<PreferenceCategory>().firstOrNull { it.title == title }
        assertNotNull(category)
        // The mute switch is expected to be the category's first preference; the cast throws if it
        // is some other kind.
        val mute = category!!.getPreference(0) as SwitchPreference
        assertFalse(mute.isChecked)

        // After one click, the bridge's value and the switch's checked state must both have turned
        // from false to true.
        mute.performClick()
        assertTrue(core.muted)
        assertTrue(mute.isChecked)
    }

    /** Forwarding is on, with two numbers the user added on this device; records the numbers kept. */
    private class CoreForwarding : ICallPreferencesViewModel() {
        /**
         * Each call to saveCallForwardNumbers appends a copy of the list it was given, so last()
         * is the list kept by the most recent save.
         */
        val kept = mutableListOf<List<String>>()
        override fun getCallForwardToggle() = true
        override fun getCallForwardInfo(callForwardType: Int) = CallForwardInfo().apply {
            state = CallForwardState.DoNotForward
            callForwardingNumber = CallForwardNumber().apply { type = CallForwardType.None }
            // Two numbers, "+15550100" and "+15550111"; the tests look up the list's checkbox
            // preferences using these strings as keys.
            numbers = listOf("+15550100", "+15550111").map { n -> CallForwardNumber().apply { type = CallForwardType.Number; number = n } }
        }
        override fun saveCallForwardNumbers(numbers: List<String>, callForwardType: Int) { kept += numbers.toList() }
    }

    /** The views under [view] that show [text]. */
    private fun withText(view: View, text: String): List<View> = when {
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { withText(view.getChildAt(it), text) }
        else -> emptyList()
    }

    @Test
    fun numbersTickedInAnEditClosedWithoutDeletingAreNotDeletedLater() {
        // Starts the core through SettingsGraph instead of the launcher loop used in the first
        // test.
        SettingsGraph.startCore()
        val core = CoreForwarding()
        AndroidViewModelFactory.createCallPreferencesViewModel(CoreFramework.getInstance(), core)
        loadKoinModules(module { factory<ICallPreferencesViewModel> { core } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CallsPreferenceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // Clicks the one view in the preference list showing that string; single() throws unless
        // exactly one matches, and the looper is idled after the click.
        fun button(id: Int) { withText(fragment.listView, activity.getString(id)).single().performClick(); idle() }

        // Edit, tick the first number, close the edit with the close action.
        button(R.string.call_settings_call_forward_list_edit)
        fragment.findPreference<CheckBoxPreference>("+15550100")!!.performClick()
        idle()
        // Ends the first edit through the action mode's close button instead of delete, so nothing
        // is saved.
        activity.window.decorView.findViewById<View>(androidx.appcompat.R.id.action_mode_close_button).performClick()
        idle()
        // Edit again, tick the second number, delete: only the second goes.
        button(R.string.call_settings_call_forward_list_edit)
        fragment.findPreference<CheckBoxPreference>("+15550111")!!.performClick()
        idle()
        // Only "+15550111" is ticked now, so the delete keeps ["+15550100"]. Had the earlier tick
        // survived, both numbers would go and the saved list would be empty.
        button(R.string.call_settings_call_forward_list_delete)
        assertEquals(listOf("+15550100"), core.kept.last())
    }

    @Test
    fun aForwardChangeFailingAfterAnEditShowsOneDialog() {
        SettingsGraph.startCore()
        val core = CoreForwarding()
        AndroidViewModelFactory.createCallPreferencesViewModel(CoreFramework.getInstance(), core)
        loadKoinModules(module { factory<ICallPreferencesViewModel> { core } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CallsPreferenceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        // Edit, then close the edit: the list is built twice more.
        withText(fragment.listView, activity.getString(R.string.call_settings_call_forward_list_edit)).single().performClick()
        idle()
        // Closing the edit without deleting; together with opening it, the list is built twice
        // more before the failure arrives.
        activity.window.decorView.findViewById<View>(androidx.appcompat.R.id.action_mode_close_button).performClick()
        idle()
        // The core reports that a forward change failed.
        fragment.callPreferencesViewModel.onCallForwardInfoChanged(core.getCallForwardInfo(1).apply { state = CallForwardState.Fail }, 1)
        idle()
        // Exactly one dialog is expected among all dialogs shown during the test, even though the
        // list has been built three times.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
