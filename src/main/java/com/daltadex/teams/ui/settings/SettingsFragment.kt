/*
 * Shows the top-level settings list as a Compose screen inside a fragment and sends each tap to a
 * detail screen through the activity's master-detail layout. onCreateView builds a ComposeView
 * whose content reads the setting items from MobileSettingsViewModel, filters and wraps them in
 * buildMenuList, pairs each with an icon and a click action, and renders them in SetupUi. When the
 * fragment arguments carry a settingsDestination other than -1, checkNavigationWithType opens that
 * screen and the argument is then removed. needShowMobileDataModeItem decides, from device type
 * and the current SIM and data state, whether the mobile data section is shown.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.ecm.AccountManagementFragmentArgs
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import com.daltadex.teams.ui.settings.draweritems.WarningIconMenuItem
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.getScopeName

class SettingsFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin on first access; it supplies the raw setting items, the
     * mobile-data flag and the calendar-telemetry switch used below.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Obtained with activityViewModel, so it is the same instance other fragments of the host
     * activity see; clearing its conversation id here affects them too.
     */
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    private val ucConnectionManager: UCConnectionManager by inject()
    /**
     * Fragment-scoped view model, consulted only in buildMenuList to decide whether the Calendar
     * entry appears.
     */
    private val calendarPickerViewModel: CalendarPickerViewModel by viewModel()
    private val appConfig: AppConfig by inject()

    /**
     * Everything runs inside setContent, so the view model calls in the theme block run on
     * composition and again on any recomposition of that block, not once per view creation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set up before any content composes, so the master-detail navigation calls made from
        // clicks and from checkNavigationWithType have a controller to work with.
        NavUtils.setDualPaneController(requireActivity())
        // The value -1 means no target screen. Any other value is a NotificationDestination
        // ordinal that checkNavigationWithType maps to a screen.
        val hasDestination = SettingsFragmentArgs.fromBundle(requireArguments()).settingsDestination != -1

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the content
            // is released with the fragment's view rather than when the ComposeView is detached
            // from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // Resets the shared conversation selection to NULL_UUID, so the dual-pane host
                    // has no conversation selected while settings are shown.
                    dualPaneViewModel.updateConversationId(NULL_UUID)
                    // The result is recomputed from the live telephony state each time this block
                    // composes, so the section can appear or disappear as SIM or data state
                    // changes.
                    mobileSettingsViewModel.shouldShowMobileDataSection(needShowMobileDataModeItem())
                    BaseSettingsScaffold(
                        modifier = Modifier.testTag("toolbar_title"),
                        title = stringResource(id = R.string.settings),
                        fragment = this@SettingsFragment.getScopeName().toString(),
                        navigationAction = remember {
                            {
                                // The right (detail) pane stack is cleared before this fragment is
                                // popped, so an opened settings detail does not stay visible after
                                // leaving settings. The lambda is remembered so the scaffold
                                // receives the same instance across recompositions.
                                NavUtils.clearRightPaneBackStack(requireActivity())
                                findNavController().popBackStack()
                            }
                        }
                    ) {
                        // Only entries that are StandardMenuItem instances are kept, so any other
                        // SettingsItemBase built by buildMenuList is dropped here.
                        val menuItems = buildMenuList(mobileSettingsViewModel.settingItems)
                            .filterIsInstance<StandardMenuItem>()
                        // Keyed on hasDestination, so the effect runs when the content first
                        // enters composition and not on later recompositions while the value is
                        // unchanged.
                        LaunchedEffect(key1 = hasDestination) {
                            if (hasDestination) {
                                checkNavigationWithType()
                                // Removing the key from the arguments Bundle means that bundle no
                                // longer carries the destination once it has been opened.
                                requireArguments().remove("settingsDestination")
                            }
                        }
                        val items = menuItems
                            .map {
                                // Each entry bundles the menu item, its icon resource and a click
                                // lambda; SetupUi only renders these and calls onClick.
                                MenuListEntry(
                                    item = it,
                                    iconId = when (it.settingItem.type) {
                                        SettingsItemType.General -> PaletteR.drawable.ic_settings_regular
                                        SettingsItemType.Notifications -> PaletteR.drawable.ic_alert_regular
                                        SettingsItemType.Audio -> PaletteR.drawable.ic_speaker_regular
                                        SettingsItemType.Video -> PaletteR.drawable.ic_camera_regular
                                        SettingsItemType.Accessibility -> PaletteR.drawable.ic_accessibility_regular
                                        SettingsItemType.Privacy -> PaletteR.drawable.ic_private_circle_regular
                                        SettingsItemType.DeveloperOptions -> PaletteR.drawable.ic_tools_regular
                                        SettingsItemType.Messages -> PaletteR.drawable.ic_chat_group_regular
                                        SettingsItemType.Meetings -> PaletteR.drawable.ic_calendar_empty_regular
                                        SettingsItemType.Calendar -> PaletteR.drawable.ic_meetings_regular
                                        SettingsItemType.Calls -> PaletteR.drawable.ic_audio_call_regular
                                        SettingsItemType.Devices -> PaletteR.drawable.ic_multipled_devices_regular
                                        SettingsItemType.Accounts -> PaletteR.drawable.ic_cloud_regular
                                        else -> {
                                            // Any type not listed above falls back to the general
                                            // settings icon, so a new SettingsItemType still shows
                                            // an icon even before it gets its own.
                                            PaletteR.drawable.ic_settings_regular
                                        }
                                    }
                                ) {
                                    // The fragment activity is looked up from the ComposeView
                                    // itself (this@apply) at click time. Each branch opens one
                                    // navigation destination with no arguments, except Accounts.
                                    when (it.settingItem.type) {
                                        SettingsItemType.General -> ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                            R.id.nav_settings_general,
                                            null
                                        )

                                        SettingsItemType.Notifications -> {
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_notifications,
                                                null
                                            )
                                        }

                                        SettingsItemType.Audio -> ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                            R.id.nav_settings_audio,
                                            null
                                        )

                                        SettingsItemType.Video -> ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                            R.id.nav_settings_video,
                                            null
                                        )

                                        SettingsItemType.Accessibility -> {
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_accessibility,
                                                null
                                            )
                                        }

                                        SettingsItemType.Privacy -> {
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_privacy,
                                                null
                                            )
                                        }

                                        SettingsItemType.DeveloperOptions -> {
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_developers_console,
                                                null
                                            )
                                        }

                                        SettingsItemType.Messages -> {
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_messaging,
                                                null
                                            )
                                        }

                                        SettingsItemType.Meetings -> {
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_meeting,
                                                null
                                            )
                                        }

                                        SettingsItemType.Calendar -> {
                                            // Telemetry is sent only when the calendar settings
                                            // flag is on, but the calendar options screen opens in
                                            // both cases.
                                            if (mobileSettingsViewModel.isCalendarSettingsEnabled) {
                                                MeetingsTelemetry.sendCalendarSettingsClickedEvent()
                                            }
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_calendar_options,
                                                null
                                            )
                                        }

                                        SettingsItemType.Calls -> {
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_calling_settings,
                                                null
                                            )
                                        }

                                        SettingsItemType.Devices -> {
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_settings_devices,
                                                null
                                            )
                                        }

                                        SettingsItemType.Accounts -> {
                                            // Builds the account management arguments as an
                                            // add-account flow with no preset values in the first
                                            // two slots and the from-preference flag set, then
                                            // passes them as a Bundle to the nav_ecm destination.
                                            val args = AccountManagementFragmentArgs
                                                .Builder(
                                                    null,
                                                    null,
                                                    false,
                                                    EcmConnectionSource.AddAccount
                                                ).setFromPreference(true).build()
                                                .toBundle()
                                            ViewUtils.getFragmentActivity(this@apply).displayMasterDetailLayout(
                                                R.id.nav_ecm,
                                                args
                                            )
                                        }

                                        else -> Unit
                                    }
                                }
                            }

                        // The padding supplied by the scaffold content lambda is passed on as
                        // LazyColumn contentPadding, so list items are not drawn under the
                        // toolbar.
                        SetupUi(items, it)
                    }
                }
            }
        }
    }

    /**
     * Renders one leading-icon row per entry, in list order. The index is used only for the test
     * tag, so reordering the items changes which row matches "settings_fragment_list_N".
     */
    @Composable
    private fun SetupUi(items: List<MenuListEntry>, padding: PaddingValues) {
        LazyColumn(
            contentPadding = padding
        ) {
            items(items.size) { index ->
                val item = items[index]

                WebexListItem.LeadingIconListItem(
                    modifier = Modifier
                        .testTag("settings_fragment_list_$index")
                        .fillMaxWidth()
                        .clickable {
                            // The whole full-width row is clickable and only forwards to the
                            // entry's lambda; all navigation decisions live in onCreateView.
                            item.onClick()
                        },
                    headlineText = item.item.settingItem.title,
                    iconRes = item.iconId,
                    iconSize = 24.dp,
                    tag = "settings_item_${item.item.settingItem.type}"
                )
            }
        }
    }

    /**
     * Phones always return true. Tablets and OSUtils.isChromeOS() devices return true only when
     * the SIM is ready and mobile data is connected, for example a tablet with SIM_STATE_READY but
     * DATA_DISCONNECTED returns false.
     */
    private fun needShowMobileDataModeItem(): Boolean {
        val isTablet = OSUtils.isTabletDevice()
        // If it's a tablet device or Chrome OS
        if (isTablet || OSUtils.isChromeOS()) {
            try {
                // If getSystemService returns null, the cast throws, and any exception from the
                // cast or the telephony queries is caught below and treated as no mobile data.
                val manager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (manager.simState != TelephonyManager.SIM_STATE_READY || manager.dataState != TelephonyManager.DATA_CONNECTED) {
                    // no mobile data connection
                    return false
                }
            } catch (e: Throwable) {
                return false
            }
        }
        return true
    }

    /**
     * Compares the argument against enum ordinals, so the sender must pass
     * NotificationDestination.X.ordinal, and reordering that enum's constants changes which screen
     * a stored value opens.
     */
    private fun checkNavigationWithType() {
        val navType = when (
            SettingsFragmentArgs.fromBundle(requireArguments()).settingsDestination
        ) {
            // A destination equal to UC_PREFERENCE_FRAGMENT's ordinal opens the phone service
            // account screen; any value not matched here yields -1 and nothing opens.
            PushNotificationUtils.NotificationDestination.UC_PREFERENCE_FRAGMENT.ordinal -> {
                R.id.nav_settings_phone_service_account
            }
            PushNotificationUtils.NotificationDestination.CALLING_SETTING_FRAGMENT.ordinal -> {
                R.id.nav_settings_calling_settings
            }
            else -> -1
        }
        if (navType != -1) {
            // Unlike the tap handlers, this navigation pops back to teamsLogoScreenFragment first,
            // so going back from a notification-opened screen does not return through the
            // intermediate stack.
            requireActivity().displayMasterDetailLayout(
                navType,
                null,
                popUpToDesId = R.id.teamsLogoScreenFragment
            )
        }
    }

    /**
     * Keeps the input order and adds at most one item per setting; a setting may be skipped, never
     * duplicated.
     */
    private fun buildMenuList(settings: List<SettingItem>): ArrayList<SettingsItemBase> {
        val items: ArrayList<SettingsItemBase> = ArrayList()
        settings.forEach { setting ->
            when (setting.type) {
                SettingsItemType.Calendar -> {
                    // The Calendar entry is included only when local calendars are enabled or the
                    // picker reports a hybrid calendar; otherwise it is left out entirely.
                    if (appConfig.isLocalCalendarEnabled() ||
                        calendarPickerViewModel.hasHybridCalendar()
                    ) {
                        items.add(StandardMenuItem(setting))
                    }
                }

                SettingsItemType.Calls -> {
                    // Counts as connected when phone service is connected, or when no device is
                    // configured, so an account with nothing to connect is not flagged.
                    val isPhoneServiceClienFullyConnected =
                        ucConnectionManager.isPhoneServiceConnected() ||
                            ucConnectionManager.isNoDeviceConfigured()
                    // Calls is always added; the flag passed here only decides how the item is
                    // shown.
                    items.add(WarningIconMenuItem(setting, isPhoneServiceClienFullyConnected))
                }

                SettingsItemType.Devices -> {
                    if (MercedesAutoUtils.isMercedesAuto()) {
                        // return@forEach leaves only this iteration, so the Devices setting is
                        // dropped under this check while the remaining settings are still
                        // processed.
                        return@forEach
                    }
                    items.add(StandardMenuItem(setting))
                }

                else -> {
                    // Every other type, including types added to SettingsItemType later, becomes a
                    // plain StandardMenuItem.
                    items.add(StandardMenuItem(setting))
                }
            }
        }
        return items
    }
}
