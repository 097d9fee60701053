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
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.OnboardingSignOutActivity
import host.HostAndroidKeyStore
import host.HostProviders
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The signed-in user's account: signing out. */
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
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        HostProviders.install()
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        val signIn = Robolectric.buildActivity(OnboardingActivity::class.java, started(launcher)).setup().get()
        runFrames()
        click(ShadowDialog.getLatestDialog().window!!.decorView, signIn.getString(R.string.eula_cancel))
        click(signIn.window.decorView, "Sign in")
        type(signIn, "someone@example.com")
        click(signIn.window.decorView, "Next")
        type(signIn, "a password")
        click(signIn.window.decorView, "Sign in")
        val main = Robolectric.buildActivity(TeamsActivity::class.java, started(signIn, 30)).setup().get()
        runFrames()
        return main
    }

    @Test
    fun signOutReachesTheCore() {
        ShadowChoreographer.setPaused(true)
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
        Robolectric.buildActivity(OnboardingSignOutActivity::class.java, next).setup()
        runFrames()
        assertTrue(ShadowLog.getLogsForTag("WBX_TEAMS-ch").any { it.msg.contains("IProfileViewModel.logout()") })

        // The core answers that no browser session is left to end; the app then signs out of the core, which
        // closes the app once the core reports the user signed out (the stand-in never does).
        core.listener!!.onBrowserSignOutCompleteNative(LogoutType.NA, "", AuthorizationUserAgentType.Android_ChromeCustomTabs)
        runFrames()
        TeamsLogger.setTraceLoggingEnabled(false)
        assertEquals(AppLifecycleState.USER_SIGNING_OUT, CoreFramework.getInstance().getScfLifecycleLiveData().value)
    }
}
