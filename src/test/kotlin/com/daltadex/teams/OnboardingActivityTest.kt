package com.daltadex.teams

import android.app.Activity
import android.app.Dialog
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
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.views.TeamsWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.Config
import host.ShadowWebSettingsCompat

/** Sign-in as the launcher reaches it with nobody signed in: the licence page, then the start screen's sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWebSettingsCompat::class])
class OnboardingActivityTest {

    private fun signIn(): OnboardingActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launcher).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        return Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
    }

    private fun licenceDialog(): Dialog? {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog()?.let { if (it.isShowing) return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun <T> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun node(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
            node.config.getOrNull(SemanticsActions.OnClick) != null) node
        else node.children.firstNotNullOfOrNull { node(it, text) }

    private fun click(root: View, text: String) {
        val owner = find(root, ViewRootForTest::class.java)!!.semanticsOwner
        println("CLICK " + text)
        node(owner.rootSemanticsNode, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) + node.children.flatMap { clickables(it) }

    private fun dump(node: SemanticsNode, indent: String = "") {
        println(indent + node.config.getOrNull(SemanticsProperties.Text) + " click=" + (node.config.getOrNull(SemanticsActions.OnClick) != null))
        node.children.forEach { dump(it, "$indent  ") }
    }

    @Test
    fun licencePageShowsTheBundledLicence() {
        val activity = signIn()
        val dialog = licenceDialog()
        assertNotNull(dialog)
        val web = find(dialog!!.window!!.decorView, TeamsWebView::class.java)
        assertEquals("file:///android_asset/android_license.html", shadowOf(web).lastLoadedUrl)
        assertTrue(activity.assets.open("android_license.html").bufferedReader().use { it.readText() }.contains("License Agreement"))
    }

    @Test
    fun signInOnTheStartScreenReachesTheCore() {
        TeamsLogger.setTraceLoggingEnabled(true)
        val activity = signIn()
        val dialog = licenceDialog()
        if (dialog != null) {
            dump(find(dialog.window!!.decorView, ViewRootForTest::class.java)!!.semanticsOwner.unmergedRootSemanticsNode)
            click(dialog.window!!.decorView, activity.getString(R.string.eula_cancel))
        }
        for (i in 0 until 20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root = activity.window.decorView
        dump(find(root, ViewRootForTest::class.java)!!.semanticsOwner.unmergedRootSemanticsNode)
        ShadowLog.clear()
        println("CLICKABLES: " + clickables(find(root, ViewRootForTest::class.java)!!.semanticsOwner.rootSemanticsNode).size)
        clickables(find(root, ViewRootForTest::class.java)!!.semanticsOwner.rootSemanticsNode).forEachIndexed { i, n ->
            ShadowLog.clear(); n.config[SemanticsActions.OnClick].action!!.invoke(); shadowOf(Looper.getMainLooper()).idle()
            println("CLICK $i " + n.config.getOrNull(SemanticsProperties.TestTag) + " -> " + ShadowLog.getLogsForTag("WBX_TEAMS-ch").map { it.msg })
        }
        println("LOGS: " + ShadowLog.getLogsForTag("WBX_TEAMS-ch").map { it.msg })
        assertTrue(ShadowLog.getLogsForTag("WBX_TEAMS-ch").any { it.msg.contains("IOnboardingViewModel.onStartScreenSignInClicked()") })
    }
}
