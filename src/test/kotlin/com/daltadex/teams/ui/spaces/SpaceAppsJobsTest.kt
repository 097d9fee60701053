package com.daltadex.teams.ui.spaces

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.AssistantContext
import com.daltadex.scf.commonhead.models.AssistantFTEButton
import com.daltadex.scf.commonhead.models.AssistantFTEButtonType
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.AssistantTabModel
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.scf.commonhead.models.ECMOptionsModel
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.MenuType
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.SummaryRangeType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerJourneyFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.SettingsGraph
import host.HostProviders
import java.util.Collections
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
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
 * Spaces' apps, assistant and linked file storage: adding a website to a space from its menu (3.16), asking the AI
 * assistant from a space (3.15) and linking a file storage account from the settings list (3.18) hand the user's
 * input to the core's bridges. What only a server holds (the space, its apps, the assistant's first-use choices, the
 * provider's sign-in redirect) is the answer played here. The signed-in case runs first (one sign-in a JVM).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SpaceAppsJobsTest {

    /** The core's space tabs: the space's menu offers to add apps; a website's address is valid on https. */
    private class CoreSpaceTabs : ISpaceTabActivitiesViewModel() {
        val added: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun getSpaceTabActivities() =
            listOf(SpaceTabActivity(true).apply { type = SpaceTabActivityType.Add; text = "Add apps" })
        override fun validateCustomApps(conversationUrl: String, isRegexCheck: Boolean, url: String) =
            conversationUrl.startsWith("https://")
        override fun addCustomApp(appName: String, url: String, iconUrl: String) {
            added += "$appName $url"
        }
    }

    /** The core's app picker, which answers the space's apps (a website) to its registered screen. */
    private class CoreAppPicker : IAppPickerViewModel() {
        var screen: IAppPickerViewModelCallback? = null
        override fun register(listener: IAppPickerViewModelCallback) {
            screen = listener
            super.register(listener)
        }
        override fun getAppPickerInfo() {
            screen!!.onAppPickerInfoFetcthed(true, listOf(AppPickerInfo(true).apply {
                appId = "website"; menuType = MenuType.WebsiteApp; name = "Website"
            }))
        }
    }

    @Test
    fun appsWebsiteAddedFromASpaceMenuReachesTheCore() {
        val tabs = CoreSpaceTabs()
        val picker = CoreAppPicker()
        val space = UUID.fromString("5a1e0000-0000-4000-8000-000000000017")
        val main = signIn(module {
            factory<ISpaceTabActivitiesViewModel> { tabs.also { AndroidViewModelFactory.createSpaceTabActivitiesViewModel(get(), it) } }
            factory<IAppPickerViewModel> { picker.also { AndroidViewModelFactory.createAppPickerViewModel(get(), it) } }
        })
        // The space list opens the space's page.
        main.navHost.navController.navigate(R.id.messageFragment, MessageFragment.makeBundle(conversationId = space))
        runFrames()

        main.findViewById<View>(R.id.spaceActivity).performClick()
        runFrames()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, menu.measuredWidth, menu.measuredHeight)
        fun labelled(view: View, text: String): View? = when {
            view is TextView && view.text == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), text) }
            else -> null
        }
        var item = labelled(menu, "Add apps")!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        runFrames()

        val journey = main.supportFragmentManager.findFragmentByTag(AppPickerJourneyFragment.TAG) as DialogFragment
        tap(journey.childFragmentManager.findFragmentByTag("appPickerInSpaceFragment")!!.let { (it as DialogFragment).requireDialog().window!!.decorView }, "Website")
        val addWebsite = (journey.childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        val (name, address) = composeNodes(addWebsite).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        name.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Team wiki"))
        address.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://wiki.example/team"))
        runFrames()
        tap(addWebsite, main.getString(R.string.add))

        // The system hands the started main screen's intent back to the running one (single task).
        val intent = shadowOf(main).nextStartedActivity
        android.app.Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(main, intent)
        runFrames()

        assertEquals(listOf("Team wiki https://wiki.example/team"), tabs.added.toList())
    }

    /** The core's assistant: records what the screens ask of it and keeps the screen's callback. */
    private class CoreAssistant : IAssistantViewModel() {
        val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())
        var screen: IAssistantViewModelCallback? = null
        override fun register(callback: IAssistantViewModelCallback) {
            screen = callback
            super.register(callback)
        }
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
        override fun isAIAssistantEnabled() = true
    }

    /** The core's settings, with the assistant's message summaries on (a server-side toggle). */
    private class CoreSettings : ISettingsViewModel() {
        override fun getBoolValue(name: String, defaultValue: Boolean) =
            name == MobileSettingsViewModel.ANDROID_AI_MESSAGING_SUMMARY_ENABLED || super.getBoolValue(name, defaultValue)
    }

    private val assistant = CoreAssistant()

    private fun startCore() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        started(launcher, 2)
    }

    /** Brings the core up through the launcher, then opens a space's page as the space list does. */
    private fun openSpace(space: UUID): Pair<AppCompatActivity, MessageFragment> {
        startCore()
        val info = CoreSpaceInfo()
        loadKoinModules(module {
            factory<IAssistantViewModel> { assistant.also { AndroidViewModelFactory.createAssistantViewModel(get(), it) } }
            factory<IConversationInfoViewModel> { info.also { AndroidViewModelFactory.createConversationInfoViewModel(get(), it) } }
            factory<ISettingsViewModel> { CoreSettings().also { AndroidViewModelFactory.createSettingsViewModel(get(), it) } }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_message)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.messageFragment, MessageFragment.makeBundle(conversationId = space))
        runFrames()
        return activity to host.childFragmentManager.primaryNavigationFragment as MessageFragment
    }

    /** The assistant's sheet, as the space page shows it. */
    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun assistantSummaryAskedFromASpaceReachesTheCore() {
        val space = UUID.fromString("5a1e0000-0000-4000-8000-000000000015")
        val (activity, _) = openSpace(space)

        tap(activity.window.decorView, "ai_summary_icon")
        assertEquals(listOf("context Messaging $space"), assistant.asked.toList())
        // The core answers the assistant's first state with its first-use choices.
        assistant.screen!!.onTabModelChanged(AssistantTabModel(true).apply {
            assistantInitialState = AssistantInitialState(true).apply {
                fteButtons = listOf(AssistantFTEButton(true).apply {
                    assistantFTEButtonType = AssistantFTEButtonType.SummarizeLastDayMessages
                    text = "Summarize the last day"
                })
            }
        })
        runFrames()
        tap(sheet(), "Summarize the last day")

        assertEquals("summary ${SummaryRangeType.OneDay}", assistant.asked.last())
    }

    @Test
    fun assistantThreadSummaryAskedFromAMessageStartsAtOnce() {
        val space = UUID.fromString("5a1e0000-0000-4000-8000-000000000016")
        val thread = UUID.fromString("7e4d0000-0000-4000-8000-000000000001")
        val (_, page) = openSpace(space)

        // What a message's "Summarize thread" action does.
        page.handleAiMessageSummary(thread, true)
        runFrames()

        assertEquals(listOf("context Messaging $space", "thread $thread"), assistant.asked.toList())
    }

    /** The core's linked file storage: offers Google Drive, and records the accounts added. */
    private class CoreFileStorage : IECMOptionsViewModel() {
        val added: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun getECMOptionsModel() = ECMOptionsModel().apply {
            availableProviders = listOf(ECMAddAccountProvider().apply {
                providerType = ECMProvider.GoogleDrive
                providerName = "Google Drive"
            })
        }
        override fun getAuthenticationUrl(provider: ECMProvider) = "https://accounts.example/o/oauth2/auth"
        override fun getClientUrl(provider: ECMProvider) = "https://storage.example/linked"
        override fun addAccount(provider: ECMProvider, token: String) {
            added += "$provider $token"
        }
    }

    private class CoreMobileSettings : IMobileSettingsViewModel() {
        override fun getSettingItems() =
            listOf(SettingItem().apply { type = SettingsItemType.Accounts; title = "Accounts" })
    }

    @Test
    fun fileStorageGoogleDriveLinkedFromSettingsIsAddedInTheCore() {
        HostProviders.install()
        SettingsGraph.startCore()
        val storage = CoreFileStorage()
        val settings = CoreMobileSettings()
        loadKoinModules(module {
            factory<IECMOptionsViewModel> { storage.also { AndroidViewModelFactory.createECMOptionsViewModel(get(), it) } }
            single {
                AndroidViewModelFactory.createMobileSettingsViewModel(get(), settings)
                MobileSettingsViewModel(settings, get(), get(), androidApplication(), get())
            }
        })
        val activity = SettingsGraph.open(R.id.settingsFragment)
        // The screen's file-storage view model (the activity's, which a space's file screens share) is made first,
        // so the core's options are in when the list is drawn: this host draws no later frame of that list.
        activity.getViewModel<ECMOptionsViewModel>()
        SettingsGraph.tap(activity, "settings_fragment_list_0")
        val nav = SettingsGraph.nav(activity)
        assertEquals(R.id.accountManagementFragment, nav.currentDestination!!.id)

        SettingsGraph.tapText(activity, "Google Drive")
        SettingsGraph.tapText(activity, activity.getString(R.string.ecm_add_account_button_get_started))
        runFrames()
        assertEquals(R.id.googleDriveAuthenticationFragment, nav.currentDestination!!.id)

        // The provider's sign-in page redirects to the client address with the authorization code.
        fun web(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { web(view.getChildAt(it)) }
            else -> null
        }
        val page = web(activity.window.decorView)!!
        shadowOf(page).webViewClient.onPageStarted(page, "https://storage.example/linked?code=4-granted", null)
        runFrames()

        assertEquals(listOf("GoogleDrive 4-granted"), storage.added.toList())
        assertEquals(R.id.accountManagementFragment, nav.currentDestination!!.id)
    }
}
