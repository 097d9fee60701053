package com.daltadex.teams.ui

import android.app.Activity
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.QueryModifier
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceTelemetryArgs
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModel
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.journeys.MeetingLandingScreenFragment
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragment
import com.daltadex.teams.ui.search.SearchFragment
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
import org.robolectric.shadows.ShadowDialog

/** Sign-in through the screens and the main screen, for the tests of issue 19 (home and self). */
internal object SignedInApp {
    /** Runs the main looper a while; a bounded number of tasks, as a screen may animate without end (a spinner). */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 20) {
            for (t in 0 until 200) if (!looper.isIdle) looper.runOneTask()
            Thread.sleep(20)
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50))
        }
    }

    fun started(from: Activity, seconds: Int): Intent? {
        for (i in 0 until seconds * 50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    fun nodes(view: View): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        return when (view) {
            is ViewRootForTest -> walk(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.TestTag) == text ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    fun tap(view: View, text: String) {
        var node: SemanticsNode? = nodes(view).first { it.says(text) }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun type(view: View, text: String) {
        nodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Signs in through the screens, as MainScreenTest does, and opens the calls tab (it carries the global header). */
    fun mainScreenOnCalls(): TeamsActivity {
        // AppCompat's list of live activities outlasts a test: a theme set in this test would recreate the last one.
        (androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        HostProviders.install()
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        var next = started(launcher, 4)
        // The first sign-in of this JVM goes through the sign-in screens; the core keeps the user signed in after it.
        if (next?.component?.className == OnboardingActivity::class.java.name) {
            val signIn = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
            idle()
            ShadowDialog.getLatestDialog()?.let { tap(it.window!!.decorView, signIn.getString(R.string.eula_cancel)) }
            tap(signIn.window.decorView, "Sign in")
            type(signIn.window.decorView, "someone@example.com")
            tap(signIn.window.decorView, "Next")
            type(signIn.window.decorView, "a password")
            tap(signIn.window.decorView, "Sign in")
            next = started(signIn, 30)
        }
        val main = Robolectric.buildActivity(TeamsActivity::class.java, next).setup().get()
        idle()
        val calls = main.navigationMenuItems.value.first { it.navigationTabType == NavigationTabType.Calls }
        tap(main.findViewById(R.id.navigation_bar), main.getString(calls.label))
        return main
    }

    fun page(main: TeamsActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}

/**
 * Job 2.2 from the start: sign-in, the calls tab, the global header's search; the search screen hands the typed
 * query to the core's search bridge (a live handle of the stand-in that records the query).
 */
@RunWith(RobolectricTestRunner::class)
class HomeAndSelfTest {
    private val app = SignedInApp

    /** The core's search bridge, recording each query. */
    private class CoreSearch : ISearchViewModel() {
        val queries = mutableListOf<String>()
        override fun search(queryText: String, queryType: QueryTypeInfo) {
            queries += queryText
            super.search(queryText, queryType)
        }
        override fun search(queryText: String, modifiers: List<QueryModifier>, queryType: QueryTypeInfo, queryOverwrite: Boolean) {
            queries += queryText
            super.search(queryText, modifiers, queryType, queryOverwrite)
        }
    }

    @Test
    fun theHeadersSearchSendsTheTypedQueryToTheCore() {
        val core = CoreSearch()
        loadKoinModules(module {
            single<ISearchViewModel> { core.also { AndroidViewModelFactory.createSearchViewModel(get<CoreFramework>(), it) } }
        })
        val main = app.mainScreenOnCalls()
        val search = main.findViewById<View>(R.id.searchIconHolder)
        assertEquals(main.getString(R.string.global_header_search), search.contentDescription)
        search.performClick()
        app.idle()
        val page = app.page(main)
        assertTrue(page is SearchFragment)
        app.type(page!!.requireView(), "ann")
        assertEquals("ann", core.queries.last())
    }

    /**
     * The core's user guidance: it offers the meetings tab's landing until that landing is finished, and records
     * how the user finished it.
     */
    private class CoreGuidance : IUserGuidanceViewModel() {
        val listeners = mutableListOf<IUserGuidanceViewModelCallback>()
        val finished = mutableListOf<Pair<UserGuidanceLandingType, UserGuidanceUIAction>>()
        override fun register(callback: IUserGuidanceViewModelCallback) {
            listeners += callback
            super.register(callback)
        }
        override fun showGuidance(landingType: UserGuidanceLandingType, clearNewWithoutLaunch: Boolean, forceShow: Boolean) {
            super.showGuidance(landingType, clearNewWithoutLaunch, forceShow)
            val details = UserGuidanceLandingDetails(true).apply {
                this.landingType = landingType; title = "Meet from anywhere"; buttonText = "Get started"
            }
            listeners.forEach {
                if (landingType != UserGuidanceLandingType.MeetingLanding || finished.isNotEmpty()) it.onLandingEventNotApplicable()
                else it.onShowLandingEvent(details)
            }
        }
        override fun finishGuidance(landingType: UserGuidanceLandingType, args: UserGuidanceTelemetryArgs, clearNewWithoutLaunch: Boolean) {
            finished += landingType to args.actionInvoked
            super.finishGuidance(landingType, args, clearNewWithoutLaunch)
        }
    }

    /**
     * Job 2.6 from the start: the first visit of the meetings tab shows the core's landing for it; its button
     * finishes that guidance in the core (completed) and returns to the tab.
     */
    @Test
    fun theMeetingsTabsFirstUseLandingFinishesTheGuidance() {
        val core = CoreGuidance()
        loadKoinModules(module {
            single<IUserGuidanceViewModel> { core.also { AndroidViewModelFactory.createUserGuidanceViewModel(get<CoreFramework>(), it) } }
        })
        val main = app.mainScreenOnCalls()
        val meet = main.navigationMenuItems.value.first { it.navigationTabType == NavigationTabType.Meet }
        app.tap(main.findViewById(R.id.navigation_bar), main.getString(meet.label))
        val landing = app.page(main)
        assertTrue(landing is MeetingLandingScreenFragment)
        val view = landing!!.requireView()
        assertEquals("Meet from anywhere", view.findViewById<TextView>(R.id.app_journey_landing_screen_title).text.toString())
        view.findViewById<View>(R.id.app_journey_landing_screen_button).performClick()
        app.idle()
        assertEquals(listOf(UserGuidanceLandingType.MeetingLanding to UserGuidanceUIAction.Complete), core.finished)
        assertTrue(app.page(main) is MeetingsTabsFragment)
    }
}
