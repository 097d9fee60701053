package com.daltadex.teams.ui.spaces

import android.app.Activity
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.composeNodes
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.runFrames
import host.HostAndroidKeyStore
import host.HostProviders
import org.junit.Assert.assertTrue
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The spaces and teams tests' way in: sign-in through the screens, then taps as a user makes them. Each test class
// signs in once (a second sign-in in the same JVM does not settle on this host).

internal fun started(from: Activity, seconds: Int): Intent? {
    for (i in 0 until seconds * 50) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(from).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    return null
}

private fun says(node: SemanticsNode, text: String) =
    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
        node.config.getOrNull(SemanticsProperties.TestTag) == text

/** Taps the Compose node that shows [text] (or its nearest clickable ancestor). */
internal fun tap(view: View, text: String, settle: Boolean = true) {
    var node: SemanticsNode? = composeNodes(view).first { says(it, text) }
    while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node.config[SemanticsActions.OnClick].action!!.invoke()
    if (settle) runFrames()
}

/** Types into the first Compose text field under [view] that [field] accepts. */
internal fun type(view: View, text: String, field: (SemanticsNode) -> Boolean = { true }) {
    composeNodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null && field(it) }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    runFrames()
}

/** Clicks the shown view of the main screen whose content description is [description]. */
internal fun TeamsActivity.clickDescribed(description: String) {
    fun find(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view.contentDescription == description -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    assertTrue(find(window.decorView)!!.performClick())
    runFrames()
}

/** Signs in through the launcher and the sign-in screens, with the core's bridges of [core] in place. */
internal fun signIn(core: Module): TeamsActivity {
    loadKoinModules(core)
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
    HostAndroidKeyStore.install()
    HostProviders.install()
    val launcher = Robolectric.buildActivity(
        WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()
    val signIn = Robolectric.buildActivity(OnboardingActivity::class.java, started(launcher, 4)).setup().get()
    runFrames()
    tap(ShadowDialog.getLatestDialog().window!!.decorView, signIn.getString(R.string.eula_cancel))
    tap(signIn.window.decorView, "Sign in")
    type(signIn.window.decorView, "someone@example.com")
    tap(signIn.window.decorView, "Next")
    type(signIn.window.decorView, "a password")
    tap(signIn.window.decorView, "Sign in")
    val next = started(signIn, 30)
    // The main screen may show an endless loading animation until the core answers: while it starts up, frames
    // come only as the clock moves (SignedInApp's bounded idle; the looper's own idle would draw them without end).
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    val main = Robolectric.buildActivity(TeamsActivity::class.java, next).setup().get()
    repeat(5) { com.daltadex.teams.ui.SignedInApp.idle() }
    org.robolectric.shadows.ShadowChoreographer.setPaused(false)
    runFrames()
    return main
}

internal fun TeamsActivity.openMessagesTab() {
    val messages = navigationMenuItems.value.first { it.navigationTabType == NavigationTabType.Messages }
    tap(findViewById(R.id.navigation_bar), getString(messages.label))
}

internal val TeamsActivity.navHost get() =
    supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment

internal val TeamsActivity.currentPage: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

internal val TeamsActivity.destination get() = navHost.navController.currentDestination!!.id
