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
import androidx.test.platform.app.InstrumentationRegistry
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.QueryModifier
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceTelemetryArgs
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IBitmojiPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.IBitmojiPickerViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModel
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.journeys.MeetingLandingScreenFragment
import com.daltadex.teams.ui.bitmoji.BitmojiFragment
import com.daltadex.teams.ui.bitmoji.StickerPickerState
import com.daltadex.teams.ui.bitmoji.StickerPickerViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.util.NavUtils
import java.util.UUID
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

/** Sign-in through the screens and the main screen, for the tests of home and self. */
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

    /** Lays out the Compose content of this tree: the host draws no frames, where Compose would measure it again. */
    fun layOut(view: View) {
        when (view) {
            is ViewRootForTest -> view.measureAndLayoutForTest()
            is ViewGroup -> (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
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
        // The main screen may show an endless loading animation until the core answers: while it starts up, frames
        // come only as the clock moves (the looper's own idle would draw them without end).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(TeamsActivity::class.java, next).setup().get()
        idle()
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        val calls = main.navigationMenuItems.value.first { it.navigationTabType == NavigationTabType.Calls }
        tap(main.findViewById(R.id.navigation_bar), main.getString(calls.label))
        return main
    }

    fun page(main: TeamsActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}

/**
 * From the start: sign-in, the calls tab, the global header's search; the search screen hands the typed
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
        // Back to the tab, as the assistant's test does: a search screen left open keeps the host's next sign-in
        // screens from composing.
        NavUtils.getTeamsDefaultNavController(main).popBackStack()
        app.idle()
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
     * From the start: the first visit of the meetings tab shows the core's landing for it; its button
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

    /** The core's message input for a space, offering the avatar stickers (an account's server setting). */
    private class CoreMessageInput : IMessageInputViewModel() {
        override fun getMessageInput(): MessageInput =
            super.getMessageInput().apply { messageInputActions = listOf(MessageInputAction.Bitmoji) }
    }

    /** The core's sticker picker, recording who registers for its answers. */
    private class CoreStickerPicker : IBitmojiPickerViewModel() {
        val callbacks = mutableListOf<IBitmojiPickerViewModelCallback>()
        override fun register(callback: IBitmojiPickerViewModelCallback) {
            callbacks += callback
            super.register(callback)
        }
    }

    /**
     * From the start: a space (one the server holds, opened as the space list opens it) whose input the
     * core gives the sticker action; that action opens the avatar stickers, whose first screen offers to connect
     * the avatar and goes on to its authentication step; its success step leads to the picker's status screen,
     * whose picker registers with the core's sticker picker, and a status picked there opens the picker in it.
     */
    @Test
    fun aSpacesStickerActionOpensTheAvatarStickers() {
        val input = CoreMessageInput()
        val picker = CoreStickerPicker()
        loadKoinModules(module {
            factory<IMessageInputViewModel> { input.also { AndroidViewModelFactory.createMessageInputViewModel(get<CoreFramework>(), it) } }
            factory<IBitmojiPickerViewModel> { picker.also { AndroidViewModelFactory.createBitmojiPickerViewModel(get<CoreFramework>(), it) } }
        })
        val main = app.mainScreenOnCalls()
        NavUtils.getTeamsDefaultNavController(main)
            .navigate(R.id.messageFragment, MessageFragment.makeBundle(conversationId = UUID.randomUUID()))
        app.idle()
        val space = app.page(main) as MessageFragment
        val stickers = ArrayList<View>().also {
            space.requireView().findViewsWithText(it, main.getString(com.daltadex.teams.wrapper.R.string.LS_BitmojiTooltip),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }
        stickers.single().performClick()
        app.idle()
        val page = app.page(main)
        assertTrue(page is BitmojiFragment)
        with(app) {
            assertTrue(nodes(page!!.requireView()).any { it.says("pre_login_screen") })
            tap(page.requireView(), main.getString(R.string.bitmoji_connect_avatar_button))
            assertTrue(nodes(page.requireView()).none { it.says("pre_login_screen") })
            tap(page.requireView(), "Go To: Authentication Success")
            tap(page.requireView(), "Go To: Done")
            assertTrue(picker.callbacks.single() is StickerPickerViewModel)
            tap(page.requireView(), StickerPickerState.NO_RESULTS.toString())
            assertTrue(nodes(page.requireView()).any { it.says("sticker_picker_screen") })
            assertTrue(nodes(page.requireView()).any { it.says("filters") })
        }
    }

    /**
     * The assistant's actions: its "get thing" action starts the launcher with the words to find (the
     * "name" extra), which the launcher hands on to the main screen; the main screen opens the search with them,
     * and the search hands them to the core's search bridge.
     */
    @Test
    fun theAssistantsGetThingSearchesTheCoreForItsWords() {
        val core = CoreSearch()
        loadKoinModules(module {
            single<ISearchViewModel> { core.also { AndroidViewModelFactory.createSearchViewModel(get<CoreFramework>(), it) } }
        })
        val main = app.mainScreenOnCalls()
        // The launcher hands the assistant's intent on as it is; the main screen (single task) takes it as a new one.
        val handedOn = Intent(main, TeamsActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "ann")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, handedOn)
        app.idle()
        assertTrue(app.page(main) is SearchFragment)
        assertEquals("ann", core.queries.last())
        // Back to the tab: a search screen left open keeps the host's next sign-in screens from composing.
        NavUtils.getTeamsDefaultNavController(main).popBackStack()
        app.idle()
    }
}
