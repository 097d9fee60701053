/*
 * Checks that a settings entry opens its screen in the right pane, and that the user's choice
 * there reaches the core. Each test starts the core, registers bridges defined here with
 * AndroidViewModelFactory, and binds them, or a MobileSettingsViewModel over them, in Koin; it
 * then opens a screen through SettingsGraph, taps Compose nodes by tag or text, and asserts on
 * what the bridges recorded. openEntry is the shared path: CoreMobileSettings lists a single entry
 * of the chosen type, so tapping the first list row opens that entry. The older-drawer tests build
 * SettingsDrawerAdapter rows by hand and call their listeners. The translation test overrides one
 * MobileSettingsViewModel method.
 */
package com.daltadex.teams.ui.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ActivationCodeSettingInfo
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingPreferenceItemType
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingPreferenceTab
import com.daltadex.scf.commonhead.models.MeetingPreferenceTabType
import com.daltadex.scf.commonhead.models.MessagingPreferenceItemType
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.services.IFeedbackServiceBridge
import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.DayType
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.NotificationSettingItem
import com.daltadex.scf.commonhead.models.NotificationSettingItemType
import com.daltadex.scf.commonhead.models.QuietHoursOption
import com.daltadex.scf.commonhead.models.QuietHoursOptionType
import com.daltadex.scf.commonhead.models.QuietHoursOptions
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.scf.commonhead.models.SavedDailyQuietHours
import com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModel
import com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModelCallback
import org.robolectric.shadows.ShadowDialog
import com.daltadex.scf.commonhead.models.HelpPreferenceItemType
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.scf.commonhead.viewmodels.IMobileDebugViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileDebugViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.composeNodes
import com.daltadex.teams.tag
import com.daltadex.teams.wakeComposeDispatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import host.HostAndroidKeyStore
import host.HostProviders
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Settings list entries (general, notifications, help and about, devices, messaging, meetings, developer options): the entry that the core lists
 * opens its screen in the right pane, and the user's choice there reaches the core's bridge.
 * The messaging case runs first: Compose's main dispatcher keeps the first test's looper, and that screen saves from a coroutine.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SettingsListJobsTest {

    /**
     * One bridge answers every settings screen's lists, each with one or two rows. item picks the
     * single top-level entry, and its enum name is used as the title.
     */
    private class CoreMobileSettings(private val item: SettingsItemType) : IMobileSettingsViewModel() {
        /**
         * Every saveBoolean is recorded in call order; the tests use single(), so a second save
         * would fail them.
         */
        val saved = mutableListOf<BooleanSaveValue>()
        /**
         * Null until the screen calls the setter, which shows both whether a call arrived and its
         * value.
         */
        var autoHide: Boolean? = null
        var joinTimeout: Boolean? = null
        override fun getSettingItems() = listOf(SettingItem().apply { type = item; title = item.name })
        override fun getGeneralPreferences() = listOf(GeneralPreferenceSection().apply {
            preferenceItemType = GeneralPreferenceItemType.ShareYourStatus; title = "Share your status"; isVisible = true
        })
        override fun getHelpPreferences() = listOf(HelpPreferenceSection().apply {
            itemType = HelpPreferenceItemType.GetHelp; title = "Get help"; isVisible = true
        })
        override fun getMessagingPreferences() = listOf(MessagingPreferenceSection().apply {
            itemType = MessagingPreferenceItemType.ShowLinkPreviews; title = "Show link previews"; isVisible = true
        })
        override fun getMeetingPreferenceTabs() = listOf(MeetingPreferenceTab().apply {
            // One tab of the last declared tab type, whose two sections are the switches the
            // meeting tests find by the tag PrimarySwitchListItem- plus their title.
            tabType = MeetingPreferenceTabType.values().last(); tabName = "General"
            sections = listOf(MeetingPreferenceSection().apply {
                itemType = MeetingPreferenceItemType.AutoHideCallControl; title = "Auto-hide call controls"
            }, MeetingPreferenceSection().apply { itemType = MeetingPreferenceItemType.MobileDriveMode; title = "Drive mode" })
        })
        override fun getNotificationSettingItems() = listOf(NotificationSettingItem().apply {
            itemType = NotificationSettingItemType.QuietHours; title = "Quiet hours"
        })
        /**
         * Returning true lets developer options show the simulate join timeout switch.
         */
        override fun shouldShowSimulateDeviceJoinTimeoutOption() = true
        override fun saveBoolean(value: BooleanSaveValue) { saved += value }
        override fun enableAutoHideCallControl(isEnabled: Boolean) { autoHide = isEnabled }
        override fun setSimulateDeviceJoinTimeout(enable: Boolean) { joinTimeout = enable }
    }

    /** The core's activation-code bridge: a new code is the server's answer, played back through the registered callback. */
    private class CoreActivationCode : IDeviceActivationCodeViewModel() {
        var listener: IDeviceActivationCodeViewModelCallback? = null
        var generated = 0
        override fun register(ucfListener: IDeviceActivationCodeViewModelCallback) { listener = ucfListener }
        override fun getActivationCodeSettingInfo() = ActivationCodeSettingInfo().apply {
            generateActivationCodeButton = Button().apply { text = "Generate activation code" }
        }
        /**
         * Answers within the call, so the code text is already on screen when the tap's idle ends.
         */
        override fun generateActivationCode() { generated++; listener!!.onActivationCodeInfoUpdated("5930-2943", "Expires at 23:45") }
    }

    /** The core's quiet-hours bridge: quiet hours off, with a daily schedule kept from before; it records the saves. */
    private class CoreQuietHours : IQuietHoursViewModel() {
        /**
         * Records "off" or "daily <start>-<end> <days>"; for example, start 22, end 7 and [Monday]
         * give "daily 22-7 [Monday]".
         */
        val saved = mutableListOf<String>()
        /**
         * Keeps no callback, so the screen learns its state only from the info read below.
         */
        override fun register(onQuietHoursViewModelListener: IQuietHoursViewModelCallback) {}
        override fun unregister() {}
        /**
         * Built anew on every call, so saves never change what the screen reads; option values are
         * the enum names, which gives the "Daily" text the test taps.
         */
        override fun getMobileQuietHoursNotificationInfo() = MobileQuietHoursNotificationInfo().apply {
            scheduleHeading = "Schedule"
            options = QuietHoursOptions().apply {
                options = listOf(QuietHoursOptionType.Off, QuietHoursOptionType.Daily)
                    .map { t -> QuietHoursOption().apply { type = t; value = t.name } }
                selected = QuietHoursOptionType.Off
            }
            dailyState = SavedDailyQuietHours().apply {
                start = QuietHoursTime().apply { hour = 22 }
                end = QuietHoursTime().apply { hour = 7 }
                dayTypeList = listOf(DayType.Monday)
            }
            customRanges = emptyList()
        }
        override fun saveOff() { saved += "off" }
        override fun saveDaily(dailyHours: SavedDailyQuietHours) { saved += "daily ${dailyHours.start.hour}-${dailyHours.end.hour} ${dailyHours.dayTypeList}" }
    }

    /**
     * The notifications entry lists the core's notification settings; quiet hours opens its screen, whose
     * schedule choice is saved to the core by the dialog's Save (its Cancel saves nothing).
     */
    @Test
    fun notificationsQuietHoursScheduleIsSavedToTheCore() {
        // The lambda given to openEntry runs after startCore and before the mobile settings
        // binding, so the quiet hours bridge is in Koin when the screen opens.
        val quiet = CoreQuietHours()
        val (_, activity) = openEntry(SettingsItemType.Notifications) {
            AndroidViewModelFactory.createQuietHoursViewModel(CoreFramework.getInstance(), quiet)
            loadKoinModules(module { factory<IQuietHoursViewModel> { quiet } })
        }
        assertEquals(R.id.notificationSettingsFragment, SettingsGraph.nav(activity).currentDestination!!.id)
        SettingsGraph.tapText(activity, "Quiet hours")
        assertEquals(R.id.QuietHoursSettingsFragment, SettingsGraph.nav(activity).currentDestination!!.id)

        // Reads the latest dialog on each call, so after Schedule is reopened it refers to the new
        // dialog.
        fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
        SettingsGraph.tapText(activity, "Schedule")
        SettingsGraph.tapText(dialog(), "Daily")
        SettingsGraph.tapText(dialog(), activity.getString(R.string.cancel))
        // Choosing Daily and then Cancel must leave nothing saved.
        assertEquals(emptyList<String>(), quiet.saved)
        SettingsGraph.tapText(activity, "Schedule")
        SettingsGraph.tapText(dialog(), "Daily")
        SettingsGraph.tapText(dialog(), activity.getString(R.string.save))
        // Save carries the kept daily schedule: 22 to 7 on Monday.
        assertEquals(listOf("daily 22-7 [Monday]"), quiet.saved)
    }

    /** The core's settings bridge: it records the help page's request for the support address. */
    private class CoreSettings : ISettingsViewModel() {
        var deskSupport = 0
        override fun getDeskSupportUrl() { deskSupport++ }
    }

    /** The core's debug bridge: debug mode is supported and off; it records the switch. */
    private class CoreDebug : IMobileDebugViewModel() {
        val enabled = mutableListOf<Boolean>()
        override fun register(callback: IMobileDebugViewModelCallback) {}
        override fun isDebugModeSupported() = true
        override fun isDebugModeEnabled() = false
        override fun enableDebugMode(isEnabled: Boolean) { enabled += isEnabled }
    }

    /**
     * The drawer's settings list (the core's Help and About rows; the test calls what each row's click calls)
     * opens help and about in the main graph. Help's Get help asks the core for the support page; About's version,
     * tapped seven times in a row, turns on debug mode in the core.
     */
    @Test
    fun helpAndAboutFromTheDrawerReachTheCore() {
        HostProviders.install()
        SettingsGraph.startCore()
        val cf = CoreFramework.getInstance()
        val core = CoreMobileSettings(SettingsItemType.Help).also { AndroidViewModelFactory.createMobileSettingsViewModel(cf, it) }
        val settingsCore = CoreSettings().also { AndroidViewModelFactory.createSettingsViewModel(cf, it) }
        val debug = CoreDebug().also { AndroidViewModelFactory.createMobileDebugViewModel(cf, it) }
        loadKoinModules(module {
            // settingsCore is the second argument, which is how help's Get help reaches its
            // support URL request.
            single { MobileSettingsViewModel(core, settingsCore, get(), androidApplication(), get()) }
            single { MobileDebugViewModel(debug) }
        })
        val activity = SettingsGraph.open(R.id.emptyNavigationFragment, R.navigation.main)
        val nav = SettingsGraph.nav(activity)
        // Built only to call its navigate methods against nav; it is never attached to the
        // activity.
        val drawer = TeamsNavigationView(activity)

        drawer.navigateToHelp(nav)
        SettingsGraph.idle()
        assertEquals(R.id.ucHelpFragment, nav.currentDestination!!.id)
        SettingsGraph.tapText(activity, "Get help")
        assertEquals(1, settingsCore.deskSupport)

        // Back from help (its closing view drops the debug callbacks that the about screen sets), then About.
        nav.popBackStack()
        SettingsGraph.idle()
        drawer.navigateToAbout(nav)
        SettingsGraph.idle()
        assertEquals(R.id.aboutFragment, nav.currentDestination!!.id)
        // Each tap idles the looper, so the seven taps run one after another.
        repeat(7) { SettingsGraph.tap(activity, "app_version") }
        // Seven taps must produce exactly one enableDebugMode call, with true.
        assertEquals(listOf(true), debug.enabled)
    }

    /**
     * Runs in this order: wake the dispatcher, install providers, start the core, bind the extra
     * bridges through other, bind mobile settings over a new CoreMobileSettings, open the settings
     * list, and tap its first row. It returns that bridge and the activity.
     */
    private fun openEntry(item: SettingsItemType, other: () -> Unit = {}): Pair<CoreMobileSettings, AppCompatActivity> {
        wakeComposeDispatcher()
        HostProviders.install()
        SettingsGraph.startCore()
        other()
        val core = CoreMobileSettings(item).also { AndroidViewModelFactory.createMobileSettingsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { single { MobileSettingsViewModel(core, get(), get(), androidApplication(), get()) } })
        val activity = SettingsGraph.open(R.id.settingsFragment)
        // Index 0 is the only row CoreMobileSettings lists, so this opens the entry for item.
        SettingsGraph.tap(activity, "settings_fragment_list_0")
        return core to activity
    }

    @Test
    fun devicesGenerateAnActivationCodeThatTheCoreGives() {
        val code = CoreActivationCode()
        val (_, activity) = openEntry(SettingsItemType.Devices) {
            AndroidViewModelFactory.createDeviceActivationCodeViewModel(CoreFramework.getInstance(), code)
            loadKoinModules(module { factory<IDeviceActivationCodeViewModel> { code } })
        }
        assertEquals(R.id.devicesSettingsFragment, SettingsGraph.nav(activity).currentDestination!!.id)

        SettingsGraph.tap(activity, "generate_activation_code_button")

        assertEquals(1, code.generated)
        // Navigation to the code screen follows the core's answer.
        assertEquals(R.id.deviceActivationCodeFragment, SettingsGraph.nav(activity).currentDestination!!.id)
        assertTrue(SettingsGraph.texts(activity.window.decorView).contains("5930-2943"))
    }

    @Test
    fun aMessagingLinkPreviewsSwitchReachesTheCore() {
        val (core, activity) = openEntry(SettingsItemType.Messages)
        SettingsGraph.tap(activity, "PrimarySwitchListItem-Show link previews")
        val value = core.saved.single()
        assertEquals(BooleanSaveType.ShowLinkPreviews, value.saveType)
        // true means the switch went from off to on.
        assertTrue(value.value)
    }

    @Test
    fun meetingsAutoHideCallControlsReachesTheCore() {
        val (core, activity) = openEntry(SettingsItemType.Meetings)
        SettingsGraph.tap(activity, "PrimarySwitchListItem-Auto-hide call controls")
        assertEquals(true, core.autoHide)
    }

    /** Drive mode turned on without location permission asks first; Cancel there turns it off again. */
    @Test
    fun meetingsDriveModeCancelOnThePermissionDialogTurnsItOff() {
        val (_, activity) = openEntry(SettingsItemType.Meetings)
        SettingsGraph.tap(activity, "PrimarySwitchListItem-Drive mode")
        SettingsGraph.tapText(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.cancel))
        // composeNodes lists the semantics nodes, so the switch state can be read from its
        // ToggleableState.
        val switch = composeNodes(activity.window.decorView).first { it.tag() == "PrimarySwitchListItem-Drive mode" }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun developerOptionsSimulateJoinTimeoutReachesTheCore() {
        val (core, activity) = openEntry(SettingsItemType.DeveloperOptions)
        // The switch title is not part of CoreMobileSettings' lists.
        SettingsGraph.tap(activity, "PrimarySwitchListItem-Simulate Device Join Timeout")
        assertEquals(true, core.joinTimeout)
    }

    @Test
    fun generalShareYourStatusReachesTheCore() {
        val (core, activity) = openEntry(SettingsItemType.General)
        assertEquals(R.id.generalSettingsFragment, SettingsGraph.nav(activity).currentDestination!!.id)
        // This is the one row in the general list.
        SettingsGraph.tap(activity, "PrimarySwitchListItem-ShareYourStatus_0")
        val value = core.saved.single()
        assertEquals(BooleanSaveType.ShareYourStatus, value.saveType)
        assertTrue(value.value)
    }

    /** The core's feedback bridge: it records each log upload that it is asked for. */
    private class CoreFeedbackLogs : IFeedbackViewModel() {
        var listener: IFeedbackViewModelCallback? = null
        val uploads = mutableListOf<String>()
        override fun register(callback: IFeedbackViewModelCallback) { listener = callback }
        /**
         * The lock guards the list because the upload request may arrive on a thread other than
         * the test's, which polls it.
         */
        override fun uploadUserLogs(email: String) { synchronized(uploads) { uploads += email } }
    }

    /**
     * The older settings drawer: its send-logs row's listener, on the row that the adapter makes for the core's
     * SendLogs item, asks the core to upload the logs under a new feedback id and shows progress; a second tap while
     * that upload runs asks nothing more; the core's report of success ends the progress.
     */
    @Test
    fun olderDrawerSendLogsRowUploadsTheLogsThroughTheCoreOnceAtATime() {
        HostProviders.install()
        SettingsGraph.startCore()
        val core = CoreFeedbackLogs().also { AndroidViewModelFactory.createFeedbackViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IFeedbackViewModel> { core } })
        val activity = SettingsGraph.open(R.id.settingsFragment)
        val koin = GlobalContext.get()
        // Built directly, with its collaborators taken from Koin plus a new
        // IFeedbackServiceBridge.
        val adapter = SettingsDrawerAdapter(activity, activity, SettingsGraph.nav(activity), activity, activity.resources,
            koin.get(), IFeedbackServiceBridge(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        val item = SettingItem().apply { type = SettingsItemType.SendLogs; title = "Send logs" }
        adapter.submitList(listOf(StandardMenuItem(item)))
        // getItemViewType(0) selects the holder for a standard item; the holder is created and
        // bound by hand, without a RecyclerView.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
            as SettingsDrawerAdapter.StandardMenuItemViewHolder
        adapter.onBindViewHolder(holder, 0)
        val row = holder.binding.settingBackground

        SendLogsClickListener(holder, item).onClick(row)
        // Polls up to 250 times, 20 ms apart (about 5 s), for the upload request to arrive.
        for (i in 0 until 250) { if (synchronized(core.uploads) { core.uploads.isNotEmpty() }) break; Thread.sleep(20) }
        assertEquals(View.VISIBLE, holder.binding.progressBar.visibility)
        // A new listener object is used here, so whatever blocks the second upload is not held in
        // the first listener.
        SendLogsClickListener(holder, item).onClick(row)
        // Gives a second upload, if one were started, time to arrive before the count is checked.
        Thread.sleep(200)
        assertEquals(1, core.uploads.size)
        assertTrue(core.uploads.single().isNotEmpty())

        // The core's success report, run by idle, hides the progress bar and re-enables the row.
        core.listener!!.onFeedbackFileUploadSuccesful()
        SettingsGraph.idle()
        assertEquals(View.GONE, holder.binding.progressBar.visibility)
        assertTrue(row.isEnabled)
    }

    /** The core's profile bridge for a consumer user, whose display name may be edited; it records the names saved. */
    private class CoreConsumerProfile : IProfileViewModel() {
        val names = mutableListOf<String>()
        override fun isConsumerUser() = true
        override fun getProfile() = Profile(true).apply { displayName = "Some One"; isDisplayNameEditable = true }
        override fun setSelfDisplayName(displayName: String) { names += displayName }
    }

    /**
     * The older settings drawer's name field (a consumer user's) on a hardware keyboard: a typed letter goes into
     * the field and saves nothing; Enter saves the name.
     */
    @Test
    fun olderDrawerNameFieldTakesLettersAndSavesTheNameOnEnter() {
        HostProviders.install()
        SettingsGraph.startCore()
        val core = CoreConsumerProfile().also { AndroidViewModelFactory.createProfileViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { single<IProfileViewModel> { core } })
        val activity = SettingsGraph.open(R.id.settingsFragment)
        val koin = GlobalContext.get()
        val adapter = SettingsDrawerAdapter(activity, activity, SettingsGraph.nav(activity), activity, activity.resources,
            koin.get(), IFeedbackServiceBridge(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        // An Avatar item is bound to an AvatarDisplayViewHolder, which holds the name field.
        adapter.submitList(listOf(StandardMenuItem(SettingItem().apply { type = SettingsItemType.Avatar; title = "Some One" })))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
            as SettingsDrawerAdapter.AvatarDisplayViewHolder
        adapter.onBindViewHolder(holder, 0)
        val field = holder.binding.navDrawerProfileNameEditText
        field.setText("Ann Lee")

        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))
        // A letter key alone saves nothing.
        assertEquals(emptyList<String>(), core.names)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // Enter saves the field's current text, including whatever the A key added, so the
        // expected name is read back from the field.
        assertEquals(listOf(field.text.toString()), core.names)
    }

    /**
     * Message translation on the device: Save with a language that has an on-device model saves that language
     * and closes the screen while the model downloads.
     */
    @Test
    fun onDeviceTranslationSaveKeepsTheLanguageAndClosesTheScreen() {
        HostAndroidKeyStore.install()
        HostProviders.install()
        SettingsGraph.startCore()
        val core = CoreMobileSettings(SettingsItemType.Messages).also { AndroidViewModelFactory.createMobileSettingsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module {
            single<MobileSettingsViewModel> {
                // An anonymous subclass overrides only the translation mode, returning
                // ON_DEVICE_ONLY.
                object : MobileSettingsViewModel(core, get(), get(), androidApplication(), get()) {
                    override fun getVoicemailAwareTranslationMode() = TranslationMode.ON_DEVICE_ONLY
                }
            }
        })
        val activity = SettingsGraph.open(R.id.settingsFragment)
        val nav = SettingsGraph.nav(activity)
        // Navigates straight to the translation language page by id, not through the list.
        nav.navigate(R.id.messageTranslationLanguageSettingsFragment)
        SettingsGraph.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment_dual_pane) as NavHostFragment
        // The page now shown is the host's primary navigation fragment.
        val page = host.childFragmentManager.primaryNavigationFragment as MessageTranslationLanguageSettingsFragment

        page.handleSaveAction("es")
        SettingsGraph.idle()

        assertEquals("es", GlobalContext.get().get<MobileSettingsViewModel>().getOnDeviceTranslationLanguageCode())
        // The page has closed, so the current destination is back at the settings list.
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
    }
}
