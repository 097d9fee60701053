package com.daltadex.teams

import android.app.Activity
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.LogoutType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.models.PresencePrivacyItemType
import com.daltadex.scf.commonhead.models.PresencePrivacySection
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct
import com.daltadex.scf.commonhead.models.RequestJoinMeetingType
import com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModel
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.biometric.BiometricAuthActivity
import com.daltadex.teams.ui.calls.dialpad.DialOutFullScreenFragment
import com.daltadex.teams.ui.settings.PrivacySettingsFragment
import android.app.Activity.RESULT_OK
import android.net.Uri
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.koin.androidApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import host.HostAndroidKeyStore
import host.HostProviders
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The signed-in user's account: signing out, links handed in by other apps (numbers, meetings), the biometric lock. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /** The core's profile bridge: it keeps the app's listener, through which the test plays the core's answers. */
    private class CoreProfile : IProfileViewModel() {
        var listener: IProfileViewModelCallback? = null
        override fun register(callback: IProfileViewModelCallback) {
            listener = callback
            super.register(callback)
        }
    }

    /**
     * Runs the main looper a while, frame by frame: the sign-out screen's spinner animates for ever, so frames come
     * only as the clock moves on.
     */
    private fun runFrames() {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The activity that [from] starts next, waited for up to [seconds]. */
    private fun started(from: Activity, seconds: Int = 4): Intent? {
        for (i in 0 until seconds * 50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The node that shows [text], or its nearest clickable ancestor. */
    private fun button(view: View, text: String): SemanticsNode {
        var node: SemanticsNode? = composeNodes(view).first { it.text() == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!
    }

    private fun click(view: View, text: String) {
        button(view, text).config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()
    }

    private fun type(activity: Activity, text: String) {
        composeNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        runFrames()
    }

    /** From the launcher, the licence and the email sign-in (played by the core's stand-in) to the main screen. */
    private fun signIn(): TeamsActivity {
        // Screens on the way animate for ever (the sign-out screen's spinner): frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        HostProviders.install()
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        var next = started(launcher)
        // After a sign-in earlier in this JVM the launcher may go straight to the main screen (as SignedInApp allows).
        if (next?.component?.className == OnboardingActivity::class.java.name) {
            val signIn = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
            runFrames()
            click(ShadowDialog.getLatestDialog().window!!.decorView, signIn.getString(R.string.eula_cancel))
            click(signIn.window.decorView, "Sign in")
            type(signIn, "someone@example.com")
            click(signIn.window.decorView, "Next")
            type(signIn, "a password")
            click(signIn.window.decorView, "Sign in")
            next = started(signIn, 30)
        }
        val main = Robolectric.buildActivity(TeamsActivity::class.java, next).setup().get()
        runFrames()
        return main
    }

    @Test
    fun signOutReachesTheCore() {
        val main = signIn()
        // The drawer's sign-out item, once confirmed, signs out through the main screen.
        main.signOut()
        assertTrue(main.isLoggedOut())
        val next = started(main)
        assertEquals(OnboardingSignOutActivity::class.java.name, next?.component?.className)
        val core = CoreProfile().also { AndroidViewModelFactory.createProfileViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IProfileViewModel> { core } })
        TeamsLogger.setTraceLoggingEnabled(true)
        ShadowLog.clear()
        val signOut = Robolectric.buildActivity(OnboardingSignOutActivity::class.java, next).setup()
        // Made again from its saved state (as after the screen turns), the activity restores its page into its container.
        val saved = Bundle().also { signOut.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(OnboardingSignOutActivity::class.java, next).setup(saved).get()
        assertNotNull(restored.supportFragmentManager.findFragmentById(R.id.fragment_container_view)?.view?.parent)
        runFrames()
        assertTrue(ShadowLog.getLogsForTag("WBX_TEAMS-ch").any { it.msg.contains("IProfileViewModel.logout()") })

        // The core answers that no browser session is left to end; the app then signs out of the core, which
        // closes the app once the core reports the user signed out (the stand-in never does).
        core.listener!!.onBrowserSignOutCompleteNative(LogoutType.NA, "", AuthorizationUserAgentType.Android_ChromeCustomTabs)
        runFrames()
        TeamsLogger.setTraceLoggingEnabled(false)
        assertEquals(AppLifecycleState.USER_SIGNING_OUT, CoreFramework.getInstance().getScfLifecycleLiveData().value)
    }

    @Test
    fun aNumberOpenedSignedInOpensTheDialPadWithTheNumber() {
        signIn()
        // A tel: link from another app: the launcher hands it to a signed-in user's main screen with its data, as a
        // call (no action; WebexLauncherActivity.handleIntentForLoggedInUser).
        val link = Intent(RuntimeEnvironment.getApplication(), TeamsActivity::class.java).setData(Uri.parse("tel:+15551234"))
        val main = Robolectric.buildActivity(TeamsActivity::class.java, link).setup().get()
        runFrames()
        val page = (main.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is DialOutFullScreenFragment)
        assertEquals("+15551234", page!!.requireView().findViewById<EditText>(R.id.input_field).text.toString())
    }

    /** The core's meeting join: it takes an https link for a meeting link and keeps the request the app hands it. */
    private class CoreMeetingJoin : IRequestJoinMeetingViewModel() {
        var requested: RequestJoinMeetingStruct? = null
        override fun isWebexMeetingLink(input: String) = input.startsWith("https://")
        override fun requestMeeting(data: RequestJoinMeetingStruct) {
            requested = data
            super.requestMeeting(data)
        }
    }

    @Test
    fun aMeetingLinkOpenedSignedInJoinsTheMeeting() {
        signIn()
        val core = CoreMeetingJoin().also { AndroidViewModelFactory.createRequestJoinMeetingViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { single { RequestJoinMeetingViewModel(core, get()) } })
        // A meeting link from another app: the launcher hands it to a signed-in user's main screen with its data and
        // the link's origin, as a call (no action; WebexLauncherActivity.handleIntentForLoggedInUser).
        val url = "https://team.daltadex.com/meet/someone"
        val link = Intent(RuntimeEnvironment.getApplication(), TeamsActivity::class.java).setData(Uri.parse(url))
            .putExtra("callOrigin", "deep_link")
        Robolectric.buildActivity(TeamsActivity::class.java, link).setup()
        runFrames()
        assertEquals(RequestJoinMeetingType.MeetingUrl, core.requested?.requestType)
        assertEquals(url, core.requested?.requestValue)
        assertEquals("deep_link", core.requested?.origin)
    }

    /** The core's settings: its settings list holds the privacy entry, whose screen holds the biometric lock. */
    private class CorePrivacySettings : IMobileSettingsViewModel() {
        override fun getSettingItems() = listOf(SettingItem().apply { type = SettingsItemType.Privacy; title = "Privacy" })
        override fun getPresencePrivacyPreferences() = listOf(PresencePrivacySection().apply {
            itemType = PresencePrivacyItemType.BiometricAuthentication; title = "Biometric lock"; isVisible = true
        })
    }

    @Test
    fun theBiometricLockSwitchAsksForTheBiometricThenKeepsTheLock() {
        val main = signIn()
        // The device has a strong biometric enrolled.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            main.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val core = CorePrivacySettings().also { AndroidViewModelFactory.createMobileSettingsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { single { MobileSettingsViewModel(core, get(), get(), androidApplication(), get()) } })
        // The settings list in the main screen's right pane, as the settings tests open it; its privacy entry.
        val pane = NavHostFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.teams_nav_fragment_dual_pane, pane)
            .setPrimaryNavigationFragment(pane).commitNow()
        pane.navController.graph = pane.navController.navInflater.inflate(R.navigation.nav_settings)
            .apply { setStartDestination(R.id.settingsFragment) }
        runFrames()
        fun tap(node: SemanticsNode) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            runFrames()
        }
        tap(composeNodes(pane.requireView()).first { it.tag() == "settings_fragment_list_0" })
        val privacy = pane.childFragmentManager.primaryNavigationFragment
        assertTrue(privacy.toString(), privacy is PrivacySettingsFragment)
        tap(composeNodes(privacy!!.requireView()).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })

        // The main screen starts the biometric check for its result; the check passes.
        val check = shadowOf(main).nextStartedActivityForResult
        assertEquals(BiometricAuthActivity::class.java.name, check.intent.component?.className)
        shadowOf(main).receiveResult(check.intent, RESULT_OK, null)
        runFrames()
        // The lock is on in the privacy list that the screen shows (the switch reads it).
        assertTrue((privacy as PrivacySettingsFragment).mobileSettingsViewModel.updatedPrivacySettings.value!!.single().isEnabled)
    }
}
