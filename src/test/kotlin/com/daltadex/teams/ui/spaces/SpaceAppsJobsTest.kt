/*
 * Drives space screens in Robolectric against hand-written core bridges. Each Core class overrides
 * only the calls its test needs, and either answers fixed data or records what the screen asked in
 * a list that the test asserts on. Most tests first run the launcher through startCore so the core
 * is up. They then load their bridge into Koin with loadKoinModules and host the screen under test
 * in a bare AppCompatActivity. The tests act as a user would (taps by text, tag or description,
 * back presses, recreation), and runFrames lets posted work and Compose frames settle between
 * steps.
 */
package com.daltadex.teams.ui.spaces

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AssistantContext
import com.daltadex.scf.commonhead.models.AssistantFTEButton
import com.daltadex.scf.commonhead.models.AssistantFTEButtonType
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.AssistantTabModel
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileShareOption
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.scf.commonhead.models.ECMOptionsModel
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.SummaryRangeType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.ui.SignedInApp
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.tag
import com.daltadex.teams.text
import com.daltadex.teams.ui.ecm.CreateSharedLinksBottomSheet
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.viewflow.AppInstanceCallbacks
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewAppsAndShortcutsInitScreen
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.AppsAndShortcutsViewModel
import com.daltadex.teams.ui.settings.SettingsGraph
import com.daltadex.teams.ui.settings.WebShortcutNavigationData
import host.HostProviders
import java.util.Collections
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Spaces' assistant and linked file storage: asking the AI assistant from a space and linking a file storage
 * account from the settings list hand the user's input to the core's bridges. What only a server holds (the
 * space, the provider's sign-in redirect) is the answer played here. Also apps opened from a shortcut or a space.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceAppsJobsTest {

    /** The core's assistant: records what the screens ask of it, and answers the first state to its view models. */
    private class CoreAssistant : IAssistantViewModel() {
        /**
         * Each entry is one line, such as "context <type> <id>" or "summary <range>". The tests
         * compare a toList() copy against the expected sequence, so both the order and the count
         * of calls matter.
         */
        val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Every callback that a screen registers is kept, so that populateInitialState can push
         * the first state to all of them, not only to the latest.
         */
        private val screens: MutableList<IAssistantViewModelCallback> = Collections.synchronizedList(mutableListOf())
        /**
         * Records the screen before handing it to the base class, so a later populateInitialState
         * reaches this screen.
         */
        override fun register(callback: IAssistantViewModelCallback) {
            screens += callback
            super.register(callback)
        }
        /** The assistant's first state for the space: its first-use choices (the server's). */
        override fun populateInitialState() {
            // One tab model with a single first-use button. Its label is the text the summary test
            // taps. Its type, SummarizeLastDayMessages, is expected to turn into
            // fetchSummary(OneDay) on the core.
            val state = AssistantTabModel(true).apply {
                assistantInitialState = AssistantInitialState(true).apply {
                    fteButtons = listOf(AssistantFTEButton(true).apply {
                        assistantFTEButtonType = AssistantFTEButtonType.SummarizeLastDayMessages
                        text = "Summarize the last day"
                    })
                }
            }
            // Walks a copy of the list, so a callback that registers another screen while it is
            // being notified does not change the list being iterated.
            screens.toList().forEach { it.onTabModelChanged(state) }
        }
        /**
         * The context line comes first in every expected sequence: the screen must set the space
         * as context before it asks for any summary.
         */
        override fun setContext(context: AssistantContext) {
            asked += "context ${context.type} ${context.id}"
        }
        override fun fetchSummary(type: SummaryRangeType) {
            asked += "summary $type"
        }
        override fun fetchThreadSummary(threadId: UUID) {
            asked += "thread $threadId"
        }
    }

    /** The core's space info: the assistant is on for the space (an account's entitlement). */
    private class CoreSpaceInfo : IConversationInfoViewModel() {
        /**
         * Always true, so the space page shows its assistant entry points, which the summary tests
         * tap.
         */
        override fun isAIAssistantEnabled() = true
    }

    /** The core's settings, with the assistant's message summaries on (a server-side toggle). */
    private class CoreSettings : ISettingsViewModel() {
        /**
         * True only for the messaging-summary key. Every other key falls through to the base class
         * with its default.
         */
        override fun getBoolValue(name: String, defaultValue: Boolean) =
            name == MobileSettingsViewModel.ANDROID_AI_MESSAGING_SUMMARY_ENABLED || super.getBoolValue(name, defaultValue)
    }

    /**
     * One instance per test: the Koin factory below returns this same object on every resolution,
     * so whichever screen asks for the assistant records into this one list.
     */
    private val assistant = CoreAssistant()

    /**
     * The restrictions manager gets an empty Bundle, so the app reads no managed configuration
     * before the launcher runs.
     */
    private fun startCore() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        // started polls the main looper up to 2 × 50 times, 20 ms apart, and stops at the first
        // activity the launcher starts. The result is ignored here: the call only gives the
        // launcher time to bring the core up.
        started(launcher, 2)
    }

    /** Brings the core up through the launcher, then opens a space's page as the space list does. */
    private fun openSpace(space: UUID): Pair<AppCompatActivity, MessageFragment> {
        // The core must be up before the bridges below are handed to AndroidViewModelFactory,
        // which receives the core resolved through get().
        startCore()
        val info = CoreSpaceInfo()
        loadKoinModules(module {
            // A factory, not a single. Each resolution passes the same shared assistant to the
            // core's factory again and returns it.
            factory<IAssistantViewModel> { assistant.also { AndroidViewModelFactory.createAssistantViewModel(get(), it) } }
            factory<IConversationInfoViewModel> { info.also { AndroidViewModelFactory.createConversationInfoViewModel(get(), it) } }
            // The settings view model is a single. It wraps CoreSettings, so the summary toggle
            // reads true wherever MobileSettingsViewModel is injected.
            single {
                val settings = CoreSettings().also { AndroidViewModelFactory.createSettingsViewModel(get(), it) }
                MobileSettingsViewModel(get(), settings, get(), androidApplication(), get())
            }
        })
        // A plain AppCompatActivity hosts only the message graph, so the space page opens without
        // the main screen's navigation.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_message)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // Navigating with the space's id in the bundle is how the space list opens a page. The
        // same id later appears in the "context Messaging <id>" line.
        host.navController.navigate(R.id.messageFragment, MessageFragment.makeBundle(conversationId = space))
        runFrames()
        // The page is the nav host's primary navigation fragment once the navigate call has
        // settled.
        return activity to host.childFragmentManager.primaryNavigationFragment as MessageFragment
    }

    /**
     * Taps the header's summary icon and then the first-use button from populateInitialState, and
     * expects exactly two calls on the core.
     */
    @Test
    fun assistantSummaryAskedFromASpaceHeaderReachesTheCore() {
        val space = UUID.fromString("5a1e0000-0000-4000-8000-000000000015")
        val (activity, page) = openSpace(space)

        // tap matches the icon by its test tag, then climbs to the nearest ancestor that has a
        // click action.
        tap(activity.window.decorView, "ai_summary_icon")
        // The assistant opens as a full-screen bottom sheet in the page's child fragment manager,
        // under that class's TAG.
        val sheet = page.childFragmentManager.findFragmentByTag(FullScreenBottomSheetFragment.TAG) as FullScreenBottomSheetFragment
        // The button's text lives in the sheet's dialog window, not in the activity's, so the
        // search starts from the dialog's decor view.
        tap(sheet.requireDialog().window!!.decorView, "Summarize the last day")

        // Expected trace: the sheet sets the space as context (type Messaging, the space's id),
        // then the SummarizeLastDayMessages button asks for a OneDay summary.
        assertEquals(listOf("context Messaging $space", "summary ${SummaryRangeType.OneDay}"), assistant.asked.toList())
    }

    /**
     * Unlike the header path, no sheet button is tapped. A single runFrames after the call must
     * already have reached the core.
     */
    @Test
    fun assistantThreadSummaryAskedFromAMessageStartsAtOnce() {
        val space = UUID.fromString("5a1e0000-0000-4000-8000-000000000016")
        val thread = UUID.fromString("7e4d0000-0000-4000-8000-000000000001")
        val (_, page) = openSpace(space)

        // What a message's "Summarize thread" action does.
        page.handleAiMessageSummary(thread, true)
        runFrames()

        // Again the context comes first, here followed by a thread summary for the message's
        // thread id rather than a range summary.
        assertEquals(listOf("context Messaging $space", "thread $thread"), assistant.asked.toList())
    }

    /** The core's linked file storage: offers Google Drive, and records the accounts added. */
    private class CoreFileStorage : IECMOptionsViewModel() {
        /**
         * Each entry is the provider followed by the token the auth screen passed to addAccount.
         */
        val added: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Exactly one provider is offered, and its name is the text the test taps in the account
         * list.
         */
        override fun getECMOptionsModel() = ECMOptionsModel().apply {
            availableProviders = listOf(ECMAddAccountProvider().apply {
                providerType = ECMProvider.GoogleDrive
                providerName = "Google Drive"
            })
        }
        /**
         * The auth screen loads the first address in its WebView and watches for the client
         * address. Only a page start on the client address carries the code that is read out.
         */
        override fun getAuthenticationUrl(provider: ECMProvider) = "https://accounts.example/o/oauth2/auth"
        override fun getClientUrl(provider: ECMProvider) = "https://storage.example/linked"
        /**
         * Called when the redirect is seen. The test expects exactly one call, with the provider
         * and the code taken from the redirect.
         */
        override fun addAccount(provider: ECMProvider, token: String) {
            added += "$provider $token"
        }
    }

    /**
     * The settings list shows a single Accounts item, so the list's first row,
     * settings_fragment_list_0, is the one that opens account management.
     */
    private class CoreMobileSettings : IMobileSettingsViewModel() {
        override fun getSettingItems() =
            listOf(SettingItem().apply { type = SettingsItemType.Accounts; title = "Accounts" })
    }

    /**
     * Goes settings → Accounts → provider → get started → auth web page, then fires the redirect
     * by hand and expects the account to be added and the screen popped.
     */
    @Test
    fun fileStorageGoogleDriveLinkedFromSettingsIsAddedInTheCore() {
        // This test uses SettingsGraph's own start and host instead of startCore and the launcher.
        HostProviders.install()
        SettingsGraph.startCore()
        val storage = CoreFileStorage()
        val settings = CoreMobileSettings()
        loadKoinModules(module {
            factory<IECMOptionsViewModel> { storage.also { AndroidViewModelFactory.createECMOptionsViewModel(get(), it) } }
            // CoreMobileSettings is given both to the core's factory and to
            // MobileSettingsViewModel, so the settings list drawn is the one above.
            single {
                AndroidViewModelFactory.createMobileSettingsViewModel(get(), settings)
                MobileSettingsViewModel(settings, get(), get(), androidApplication(), get())
            }
        })
        val activity = SettingsGraph.open(R.id.settingsFragment)
        // The screen's file-storage view model (the activity's, which a space's file screens share) is made first,
        // so the core's options are in when the list is drawn: this host draws no later frame of that list.
        activity.getViewModel<ECMOptionsViewModel>()
        // The first list row is the Accounts item, and the tap is expected to navigate to account
        // management.
        SettingsGraph.tap(activity, "settings_fragment_list_0")
        val nav = SettingsGraph.nav(activity)
        assertEquals(R.id.accountManagementFragment, nav.currentDestination!!.id)

        SettingsGraph.tapText(activity, "Google Drive")
        // The get-started label comes from the app's resources, so the test follows the string
        // rather than a literal.
        SettingsGraph.tapText(activity, activity.getString(R.string.ecm_add_account_button_get_started))
        runFrames()
        assertEquals(R.id.googleDriveAuthenticationFragment, nav.currentDestination!!.id)

        // The provider's sign-in page redirects to the client address with the authorization code.
        fun web(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { web(view.getChildAt(it)) }
            else -> null
        }
        // Depth-first search from the decor view for the first WebView. The auth fragment's page
        // is expected to be the only one.
        val page = web(activity.window.decorView)!!
        // Starting a page on the client address with code=4-granted is taken as the redirect. The
        // code, 4-granted, is what reaches addAccount.
        shadowOf(page).webViewClient.onPageStarted(page, "https://storage.example/linked?code=4-granted", null)
        runFrames()

        // The line reads "GoogleDrive 4-granted": the provider's enum name, then the code. After
        // the account is added, the auth screen pops back to account management.
        assertEquals(listOf("GoogleDrive 4-granted"), storage.added.toList())
        assertEquals(R.id.accountManagementFragment, nav.currentDestination!!.id)
    }

    /** The logos of two shortcut tabs that the core gives one after the other, off the main thread, are both kept. */
    @Test
    fun appsShortcutLogosOfTwoTabsAreBothKept() {
        // register does nothing, so the view model can be built without a core.
        val settings = object : IMobileSettingsViewModel() {
            override fun register(mobileSettingsViewModelCallback: IMobileSettingsViewModelCallback) {}
        }
        val apps = AppsAndShortcutsViewModel(settings)
        // Both logo updates come from one background thread. join waits for them, and idling the
        // main looper then runs anything they posted before the value is read.
        Thread {
            apps.onLogoImageChanged("tab-1", Image())
            apps.onLogoImageChanged("tab-2", Image())
        }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // Both keys must be present, so the second update has to be merged into the map, not
        // replace the first.
        assertEquals(setOf("tab-1", "tab-2"), apps.shortcutLogoImages.value!!.keys)
    }

    /** The core's app host: the app that a shortcut opens is still in development. */
    private class CoreAppHost : IAppExtensionHostViewModel() {
        /**
         * Set by register. fetchAppExtension dereferences it, so the screen must register before
         * it fetches.
         */
        var screen: IAppExtensionHostViewModelCallback? = null
        override fun register(callback: IAppExtensionHostViewModelCallback) {
            screen = callback
            super.register(callback)
        }
        override fun fetchAppExtension(appId: String) {
            // Answers at once with a fresh instance id, the Sidebar extension point and an app
            // marked in development. That flag is what makes the init screen show its
            // in-development prompt.
            screen!!.onAppExtensionFetched(UUID.randomUUID(), AppExtensionPoint.Sidebar, true, AppExtension().apply {
                this.appId = appId; name = "Poll"; startPageUrl = "https://poll.example/app"; isInDevelopment = true
            })
        }
    }

    @Test
    fun appsShortcutToAnInDevelopmentAppIsLeftWithBack() {
        startCore()
        // The host bridge is given to the core's factory directly rather than through Koin,
        // because the test builds AppInstanceViewModel by hand.
        val host = CoreAppHost().also { AndroidViewModelFactory.createAppExtensionHostViewModel(CoreFramework.getInstance(), it) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts calls to onNavigateBack. The test expects exactly one after one back press.
        var left = 0
        activity.setContent {
            ViewAppsAndShortcutsInitScreen(
                AppInstanceViewModel(host), null,
                WebShortcutNavigationData("https://poll.example/app", "poll", "5a1e0000-0000-4000-8000-000000000018", "Poll", false),
                onNavigateBack = { left++ },
                onNavigateToViewApp = { _, _, _ -> }
            )
        }
        runFrames()
        // The prompt is found by its test tag among all Compose semantics nodes under the decor
        // view.
        assertTrue(composeNodes(activity.window.decorView).any { it.tag() == EAFUtils.TEST_TAG_IN_DEV_PROMPT })

        // A system back press goes to the composed screen's back handling, which is expected to
        // call onNavigateBack once.
        activity.onBackPressedDispatcher.onBackPressed()
        runFrames()

        assertEquals(1, left)
    }

    /** The core's space tabs: the space's app is one that its developer has not enabled for mobile. */
    private class CoreDesktopOnlyApp : ISpaceTabActivitiesViewModel() {
        /**
         * A custom app tab for whatever activity id is asked for, with the same app id as the
         * extension passed in the fragment's bundle.
         */
        override fun getCustomSpaceTabActivity(activityId: UUID) = SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.CustomApp; text = "Poll"; url = "https://poll.example/app"; appId = "poll"; customGuid = activityId
        }
        /**
         * False for every item, which takes the page down its not-for-mobile path instead of
         * loading the app.
         */
        override fun canOpenEmbeddedAppOnMobile(itemId: UUID) = false
    }

    @Test
    fun appsNotForMobileOpenedFromASpaceShowWhyTheyCannotOpen() {
        startCore()
        val tabs = CoreDesktopOnlyApp()
        loadKoinModules(module {
            factory<ISpaceTabActivitiesViewModel> { tabs.also { AndroidViewModelFactory.createSpaceTabActivitiesViewModel(get(), it) } }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // What the space's app tab opens once the app's extension is fetched.
        val page = ViewEmbeddedAppFragment().apply {
            // The space id, the tab's activity id and the already-fetched extension.
            arguments = ViewEmbeddedAppFragment.makeBundle(
                "5a1e0000-0000-4000-8000-000000000019", "7e4d0000-0000-4000-8000-000000000002",
                AppExtension().apply { appId = "poll"; name = "Poll" }
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        runFrames()

        // Text of every Compose node on screen. The list doubles as the assertion's failure
        // message.
        val shown = composeNodes(activity.window.decorView).mapNotNull { it.text() }
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.non_mobile_ui_error_content)))
    }

    /** The core's space tabs: the space's website app, whose address the core finds [safe] or not. */
    private class CoreSite(private val safe: Boolean) : ISpaceTabActivitiesViewModel() {
        /**
         * A website tab with a fixed address. Only validateCustomApps differs between the two
         * openSite variants.
         */
        override fun getCustomSpaceTabActivity(activityId: UUID) = SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.WebsiteApp; text = "Site"; url = "https://site.example/"; appId = "site"; customGuid = activityId
        }
        override fun canOpenEmbeddedAppOnMobile(itemId: UUID) = true
        /**
         * Ignores its arguments and returns the constructor flag, so one class covers both the
         * safe and the unsafe site.
         */
        override fun validateCustomApps(conversationUrl: String, isRegexCheck: Boolean, url: String) = safe
    }

    /** Opens the space's website app as its tab does. */
    private fun openSite(safe: Boolean): Pair<AppCompatActivity, ViewEmbeddedAppFragment> {
        // Each caller opens the site once, through the launcher and Koin like the other space app
        // tests.
        startCore()
        val tabs = CoreSite(safe)
        loadKoinModules(module {
            factory<ISpaceTabActivitiesViewModel> { tabs.also { AndroidViewModelFactory.createSpaceTabActivitiesViewModel(get(), it) } }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ViewEmbeddedAppFragment().apply {
            arguments = ViewEmbeddedAppFragment.makeBundle("5a1e0000-0000-4000-8000-000000000020", "7e4d0000-0000-4000-8000-000000000003")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Lets the fragment's start-up work run before the load is reported.
        SignedInApp.idle()
        // The page reports its load, which ends the spinner.
        AppInstanceCallbacks(page).onPageLoadSuccessful()
        runFrames()
        return activity to page
    }

    @Test
    fun appsWithAnUnsafeLinkAskOnceToRemoveIt() {
        // The unsafe variant, where validation fails for the site's address.
        val (_, page) = openSite(safe = false)
        // A reload shows the spinner and the page reports its load: the screen draws again under the dialog.
        page.showProgress!!.value = true
        AppInstanceCallbacks(page).onPageLoadSuccessful()
        runFrames()

        // Counting the dialogs still showing checks that the redraw did not stack a second prompt
        // on the first.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun appsPageAskingForTheCameraGetsItOnceTheUserAllowsIt() {
        // The safe variant, so the page is loaded and no remove-link dialog stands in the way.
        val (activity, _) = openSite(safe = true)
        fun web(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { web(view.getChildAt(it)) }
            else -> null
        }
        // null means the request was neither granted nor denied. An empty list means it was
        // denied.
        var granted: List<String>? = null
        // Hands the page's chrome client a camera request from the site's origin. The client is
        // expected to ask the system for the camera before answering.
        web(activity.window.decorView)!!.webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse("https://site.example/")
            override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources.toList() }
            override fun deny() { granted = emptyList() }
        })
        // The user allows the camera in the system prompt.
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Feeds the system prompt's answer back through the activity, with the same request code
        // and permissions, as the system would after the user allows.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        runFrames()

        // Only the video-capture resource requested is granted.
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }

    /** Linked storage's link-sharing sheet, built for a file, comes back with its choices when the screen is recreated. */
    @Test
    fun fileStorageShareSheetKeepsItsChoicesWhenRecreated() {
        // The core is started even though the sheet is built from a model in hand.
        startCore()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val model = ECMFileShareModel().apply {
            title = "Share Plan.docx"
            fileShareOptions = listOf(ECMFileShareOption().apply {
                shareScope = ECMFileShareScope.Organization; shareScopeDescription = "People in your organization"; isEnabled = true
            })
        }
        // The second argument carries the files to share as JSON, here with an empty files array.
        CreateSharedLinksBottomSheet.createBottomSheet(model, """{"files":[]}""")
            .show(screen.get().supportFragmentManager, "share")
        runFrames()
        // Destroys and rebuilds the activity. The sheet comes back through the fragment manager
        // under its "share" tag, not through this code.
        screen.recreate() // as a rotation does
        runFrames()

        val sheet = screen.get().supportFragmentManager.findFragmentByTag("share") as CreateSharedLinksBottomSheet
        assertEquals("Share Plan.docx", sheet.fileShareModel.title)
        // The one enabled option, Organization, is expected to still be selected after recreation.
        assertEquals(ECMFileShareScope.Organization, sheet.selectedSharedLinkOption?.shareScope)
    }
}
