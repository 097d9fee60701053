package com.daltadex.teams

import android.app.Activity
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.settings.PerUserSettings
import host.HostAndroidKeyStore
import host.HostProviders
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.util.ProductModeHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the launcher, an email sign-in through the sign-in screens (played by the core's stand-in) reaches the main
 * screen with the tabs of a free account, and each tab opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /** A bounded run of the main looper, as the main screen may animate without end (SignedInApp's). */
    private fun idle() = com.daltadex.teams.ui.SignedInApp.idle()

    /** The activity that [from] starts next, waited for up to [seconds]. */
    private fun started(from: Activity, seconds: Int = 4): Intent? {
        for (i in 0 until seconds * 50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        return when (view) {
            is ViewRootForTest -> walk(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** The button that shows [text]: the node itself or its nearest ancestor that is clickable or disabled. */
    private fun button(view: View, text: String): SemanticsNode {
        var node: SemanticsNode? = nodes(view).first { it.says(text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null &&
            node.config.getOrNull(SemanticsProperties.Disabled) == null) node = node.parent
        return node!!
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(activity: Activity, text: String) {
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun shows(activity: Activity, text: String) = nodes(activity.window.decorView).any { it.says(text) }

    /** The launcher routes a fresh install to sign-in; the licence is accepted and the start screen's sign-in tapped. */
    private fun emailScreen(): OnboardingActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        HostProviders.install()
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, started(launcher)).setup().get()
        idle()
        val licence = ShadowDialog.getLatestDialog().window!!.decorView
        click(button(licence, activity.getString(R.string.eula_cancel)))
        click(button(activity.window.decorView, "Sign in"))
        assertTrue(shows(activity, "Enter your email address"))
        return activity
    }

    @Test
    fun signInWithEmailAndPasswordOpensTheMainScreenWithItsTabs() {
        val signIn = emailScreen()
        type(signIn, "someone@example.com")
        click(button(signIn.window.decorView, "Next"))
        assertTrue(shows(signIn, "Enter your password"))
        type(signIn, "a password")
        click(button(signIn.window.decorView, "Sign in"))

        val next = started(signIn, 30)
        assertEquals(TeamsActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(TeamsActivity::class.java, next).setup().get()
        idle()
        // A free account: messaging, calls (app to app) and meetings.
        val tabs = main.navigationMenuItems.value
        assertEquals(
            listOf(NavigationTabType.Messages, NavigationTabType.Calls, NavigationTabType.Meet),
            tabs.map { it.navigationTabType }
        )
        val host = main.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        for (tab in tabs) {
            click(button(main.findViewById(R.id.navigation_bar), main.getString(tab.label)))
            assertEquals(tab.itemId, host.navController.currentDestination?.id)
            val page = host.childFragmentManager.primaryNavigationFragment
            assertNotNull(page)
            assertTrue(page!!.isResumed)
            assertEquals(tab.itemId, main.currentBottomNavigationItem.value)
        }
        // The user's own settings are open: the daily sync is scheduled under the id that they keep.
        val syncId = (main.application as TeamsApplication).perUserSettings
            .getStringPref(PerUserSettings.StringPerUserPreference.SYNC_WORK_MANAGER_ID)
        assertNotNull(WorkManager.getInstance(main).getWorkInfoById(UUID.fromString(syncId)).get())
    }

    /** A user who may message and call, with outbound calls not locked, gets the bottom navigation with voicemail. */
    @Test
    fun aMessagingAndCallingUsersBottomNavigationHasVoicemail() {
        startFromLauncher()
        val koin = org.koin.core.context.GlobalContext.get()
        val settings = object : MobileSettingsViewModel(koin.get(), koin.get(), koin.get(), RuntimeEnvironment.getApplication(), koin.get()) {
            override val hasMessageCapability = true
            override val hasCallCapability = true
        }
        var inflated = 0
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val bar = object : BottomNavigationView(activity) {
            override fun inflateMenu(resId: Int) { inflated = resId; super.inflateMenu(resId) }
        }
        ProductModeHelper(settings).initBottomNavigationMenu(bar)
        assertEquals(R.menu.menu_bottom_navigation_with_vmail, inflated)
    }

    @Test
    fun aMalformedEmailKeepsTheEmailScreen() {
        val signIn = emailScreen()
        type(signIn, "someone@")
        val next = button(signIn.window.decorView, "Next")
        // The screen's own check leaves its Next button disabled.
        assertNotNull(next.config.getOrNull(SemanticsProperties.Disabled))
        assertTrue(shows(signIn, "Enter your email address"))
        assertFalse(shows(signIn, "Enter your password"))
        assertNull(started(signIn, 1))
    }
}
