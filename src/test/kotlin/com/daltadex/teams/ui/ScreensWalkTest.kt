/*
 * Walks the app from launch through the licence dialog and sign-in to every tab of the main
 * screen, driving each step by touching the text it shows and gathering layout faults on each
 * screen. touch finds a Compose semantics node or a visible TextView with that text, confirms with
 * hit that the touch at its centre reaches it, then sends a down and an up there. check visits the
 * view tree and the clickable semantics nodes, adding faults to the shared list instead of failing
 * at once. Both lay the window out first, and the test asserts that the list is empty only at the
 * end.
 */
package com.daltadex.teams.ui

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.SignedInApp.says
import host.HostAndroidKeyStore
import host.HostProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens on a phone of 360 by 740 dp, drawn with native graphics, walked from the start by touch: the
 * licence dialog, sign-in, the main screen and each of its tabs. Each step touches the middle of its control as a
 * finger does, and on each screen every control and text that shows has a size, lies on the screen, and (a control)
 * takes the touch at its middle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreensWalkTest {
    private val app = SignedInApp
    /**
     * Filled by check across all screens, so one failure at the end reports every fault, joined by
     * newlines.
     */
    private val faults = mutableListOf<String>()

    @Test
    fun eachScreenFromTheStartShowsItsControlsAndTakesTouches() {
        val context = RuntimeEnvironment.getApplication()
        // Set before any activity is built, so code that reads application restrictions finds an
        // empty Bundle.
        shadowOf(context.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        HostProviders.install()
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        // Robolectric does not start the next activity itself, so the intent the launcher started
        // is fed into OnboardingActivity by hand.
        val signIn = Robolectric.buildActivity(OnboardingActivity::class.java, app.started(launcher, 4)).setup().get()
        app.idle()
        // After idling, the newest dialog is the licence; the !! fails the test if no dialog has a
        // window.
        val licence = ShadowDialog.getLatestDialog().window!!.decorView
        check("licence", licence)
        touch(licence, signIn.getString(R.string.eula_cancel))
        check("start", signIn.window.decorView)
        touch(signIn.window.decorView, "Sign in")
        check("email", signIn.window.decorView)
        app.type(signIn.window.decorView, "someone@example.com")
        touch(signIn.window.decorView, "Next")
        check("password", signIn.window.decorView)
        app.type(signIn.window.decorView, "a password")
        touch(signIn.window.decorView, "Sign in")

        // The intent sign-in started, or null; a null makes the class name check below fail.
        val next = app.started(signIn, 30)
        assertEquals(TeamsActivity::class.java.name, next?.component?.className)
        // Frame callbacks stay held while the main activity is created and the looper idles, and
        // are released before the tabs are touched.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(TeamsActivity::class.java, next).setup().get()
        app.idle()
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        // Each tab's label is a string resource: touching it opens the tab, and the same label
        // names the screen in fault messages.
        for (tab in main.navigationMenuItems.value) {
            touch(main.window.decorView, main.getString(tab.label))
            check(main.getString(tab.label), main.window.decorView)
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** A finger on the middle of the view or Compose node that shows [text]; what lies on top there must take it. */
    private fun touch(window: View, text: String) {
        app.layOut(window)
        // A semantics node is preferred; the view tree is searched only when no node says the
        // text.
        val node = app.nodes(window).firstOrNull { it.says(text) }
        val view = if (node == null) find(window) { it is TextView && it.text.toString() == text || it.contentDescription == text } else null
        assertTrue("nothing shows \"$text\"", node != null || view != null)
        // Node bounds are in window coordinates, the same space as middle() and hit().
        val (x, y) = node?.boundsInWindow?.center?.let { it.x to it.y } ?: middle(view!!)
        val hit = hit(window, x, y)
        // Compose draws all its nodes inside one host view, so a node counts as reached when the
        // hit is that host. A view counts when the hit is the view itself or linked by ancestry
        // either way, as with a label inside a clickable row.
        assertTrue(
            "the touch on \"$text\" reaches ${hit?.javaClass?.simpleName}",
            if (view == null) hit is ViewRootForTest else hit != null && (hit == view || hit.inside(view) || view.inside(hit))
        )
        val now = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // Same point as the down, with the event time 50 ms later, so the pair reads as a tap
        // rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the click handler, and any navigation it posts, run before the next step.
        app.idle()
    }

    /** Each control and text of the window that shows: 0 px, off the screen, or (a control) covered at its middle. */
    private fun check(screen: String, window: View) {
        app.layOut(window)
        val width = window.width
        val height = window.height
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            // A clickable leaf, or any TextView with text even when not clickable; clickable
            // ViewGroups are not checked themselves, but their children are.
            val control = view.isClickable && view !is ViewGroup || view is TextView && view.text.isNotEmpty()
            if (control) {
                val (x, y) = middle(view)
                val name = "$screen: ${name(view)}"
                when {
                    // The order matters: a zero size is reported first, and views in a scroller
                    // skip the position and cover checks.
                    view.width == 0 || view.height == 0 -> faults += "$name is 0 px"
                    view.inScroller() -> Unit
                    // Bounds are half-open: on a 1080 px wide window a middle at x = 1080 is off
                    // the screen.
                    x < 0 || y < 0 || x >= width || y >= height -> faults += "$name is off the screen at ($x, $y)"
                    view.isClickable && hit(window, x, y).let { it != view && it?.inside(view) != true } ->
                        faults += "$name is covered by ${hit(window, x, y)?.let { name(it) }}"
                }
            }
            // Recurses whether or not the view is a control; invisible or gone subtrees were
            // already cut off above.
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(window)
        for (node in app.nodes(window)) {
            // Only nodes with a click action are checked, for size and position but not for cover.
            if (node.config.getOrNull(SemanticsActions.OnClick) == null) continue
            val bounds = node.boundsInWindow
            val name = "$screen: node ${node.config}"
            if (bounds.width <= 0f || bounds.height <= 0f) faults += "$name is 0 px"
            else if (bounds.center.x !in 0f..width.toFloat() || bounds.center.y !in 0f..height.toFloat()) faults += "$name is off the screen"
        }
    }

    private fun name(view: View): String {
        // An id with no entry name makes the lookup throw, which gives an empty name, as does
        // NO_ID.
        val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        return "${view.javaClass.simpleName}#$id" + if (view is TextView) " \"${view.text}\"" else ""
    }

    private fun middle(view: View): Pair<Float, Float> {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        // A view at (100, 200) that is 81 by 40 px has its middle at (140.5, 220.0).
        return at[0] + view.width / 2f to at[1] + view.height / 2f
    }

    /** The deepest view at (x, y) that takes clicks, from the top of the drawing order, as a touch finds it. */
    private fun hit(view: View, x: Float, y: Float): View? {
        if (view.visibility != View.VISIBLE) return null
        val at = IntArray(2)
        view.getLocationInWindow(at)
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        // Later children draw on top, so children are tried from last to first and the first hit
        // found wins.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        // The Compose host view counts even when it is not clickable, since touches reach its
        // nodes through it.
        return view.takeIf { it.isClickable || it is ViewRootForTest }
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        // Searches depth-first in child order, so the first match in layout order is returned.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Follows parents up to the root, comparing by identity.
     */
    private fun View.inside(ancestor: View): Boolean = generateSequence(parent) { it.parent }.any { it === ancestor }

    /** A list or scrolling view may hold more than shows: what lies past its edge is reached by scrolling. */
    private fun View.inScroller() = generateSequence(parent) { it.parent }.any {
        it is RecyclerView || it is AbsListView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is ViewPager2
    }
}
