package com.daltadex.teams.ui.settings

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start for the settings tests: the launcher starts the core; a screen opens in the settings graph in the main screen's right pane. */
internal object SettingsGraph {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun startCore() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        for (i in 0 until 100) {
            idle()
            if (shadowOf(launcher).nextStartedActivity != null) break
            Thread.sleep(20)
        }
    }

    /** The settings graph (nav_settings) in the right pane, at [destination]. */
    fun open(destination: Int): AppCompatActivity = open(destination, R.navigation.nav_settings)

    /** [graph] in the right pane, at [destination]. */
    fun open(destination: Int, graph: Int): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.teams_nav_fragment_dual_pane })
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.teams_nav_fragment_dual_pane, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.graph = nav.navInflater.inflate(graph).apply { setStartDestination(destination) }
        idle()
        return activity
    }

    fun nav(activity: AppCompatActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment_dual_pane) as NavHostFragment).navController

    /** Taps the Compose node with [tag] on the screen. */
    fun tap(activity: AppCompatActivity, tag: String) {
        node(root(activity.window.decorView), tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the Compose node that says [text]. */
    fun tapText(activity: AppCompatActivity, text: String) = tapText(activity.window.decorView, text)

    /** Taps the Compose node under [view] (a dialog's window, say) that says [text]. */
    fun tapText(view: View, text: String) {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).contains(text)) n
            else n.children.firstNotNullOfOrNull { find(it) }
        find(root(view))!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The texts that the Compose content under [view] shows. */
    fun texts(view: View): List<String> = texts(root(view))

    private fun root(view: View) = (find(view)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode

    private fun find(v: View): AbstractComposeView? = when (v) {
        is AbstractComposeView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    private fun node(n: SemanticsNode, tag: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n
        else n.children.firstNotNullOfOrNull { node(it, tag) }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
}
