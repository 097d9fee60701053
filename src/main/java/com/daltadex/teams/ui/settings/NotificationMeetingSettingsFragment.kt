/*
 * Shows the meeting notification settings as a Compose list hosted inside a fragment. onCreateView
 * puts a ComposeView in the themed settings scaffold, and MeetingSettingsList draws one row per
 * section that the mobile settings view model returns. The item type picks the row: header,
 * switch, navigation row or nothing. Switch rows take their starting value from getSelectedState
 * and send changes to onSwitchChanged, which saves them to one of the two injected view models and
 * updates the section's selected flag.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MeetingNotificationItemType
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.MeetingAsCallRingtoneHandler
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class NotificationMeetingSettingsFragment : BaseFragment() {

    /**
     * Lazily injected through Koin; holds the meeting reminder and reminder-as-call values that
     * the switches read and write.
     */
    private val settingsViewModel: SettingsViewModel by inject()

    /**
     * Lazily injected; supplies the section list, the recording notification value and the
     * cobranding inputs for switch colors.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the UI is torn
            // down with the fragment's view rather than when it is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // On medium or expanded devices the navigation icon is hidden; if the action
                    // still runs there, it closes the pane before the normal back handling.
                    BaseSettingsScaffold(
                        title = stringResource(id = R.string.meetings),
                        fragment = this@NotificationMeetingSettingsFragment.getScopeName().toString(),
                        showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
                        navigationAction = {
                            if (OSUtils.isMediumOrExpandedDevice(requireActivity()))
                                (activity as? TeamsActivity)?.closePane()
                            handleBackNavigation()
                        },
                    ) { paddingValues ->
                        MeetingSettingsList(paddingValues = paddingValues)
                    }
                }
            }
        }
    }

    @Composable
    fun MeetingSettingsList(paddingValues: PaddingValues) {
        val context = requireContext()
        // Both the cobranding view model lookup and the colors helper run again on every
        // recomposition of this function.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val customColorsHelper = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)

        LazyColumn(
            modifier = Modifier.padding(paddingValues),
        ) {
            // Rows are tagged with their position in this list, so an Unknown entry still uses up
            // an index and the next row's tag skips a number.
            itemsIndexed(mobileSettingsViewModel.getNotificationMeetingSettings()) { index, item ->
                when (item.itemType) {
                    MeetingNotificationItemType.Header -> {
                        WebexListItem.HeaderListItem(headlineText = item.title)
                    }

                    MeetingNotificationItemType.MeetingRecordingNotifications,
                    MeetingNotificationItemType.MeetingNotifications,
                    MeetingNotificationItemType.MeetingReminderAsCall,
                    -> {
                        // The saved value is seeded from the view model only the first time and
                        // survives configuration changes. After that, this local state drives the
                        // switch and is set before the write, so a failed write still leaves the
                        // switch showing the requested value.
                        var selectedState by rememberSaveable {
                            mutableStateOf(getSelectedState(item))
                        }
                        WebexListItem.SwitchListItem(
                            headlineText = item.title,
                            supportingText = item.footerText,
                            checked = selectedState,
                            onCheckedChange = {
                                selectedState = it
                                onSwitchChanged(item, it)
                            },
                            colors = customColorsHelper.getSwitchColors(
                                WebexTeamsTheme.colors.themeControlColors,
                            ),
                            tag = index.toString(),
                        )
                    }
                    MeetingNotificationItemType.DeviceAlt -> {
                        WebexListItem.StandardListItem(
                            modifier = Modifier
                                .clickable {
                                    val bundle = Bundle()
                                    // Passes the meetings group key under NOTIFICATION_GROUP as
                                    // the argument for the channel settings destination.
                                    bundle.putString("NOTIFICATION_GROUP", "GROUP_MEETINGS")
                                    findNavController().navigate(
                                        R.id.action_notificationMeetingSettingsFragment_to_notificationChannelSettingsFragment,
                                        bundle,
                                    )
                                },
                            headlineText = item.title,
                            tag = index.toString(),
                        )
                    }
                    // Produces no UI for this row.
                    MeetingNotificationItemType.Unknown -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Returns the stored value for the three switch types and false for every type that has no
     * switch.
     */
    fun getSelectedState(item: MeetingNotificationPreferenceSection): Boolean {
        return when (item.itemType) {
            MeetingNotificationItemType.MeetingRecordingNotifications -> mobileSettingsViewModel.getMeetingRecordingNotificationsState()
            MeetingNotificationItemType.MeetingNotifications -> settingsViewModel.meetingRemindersAllowed()
            MeetingNotificationItemType.MeetingReminderAsCall -> settingsViewModel.meetingRemindersAsCall()
            MeetingNotificationItemType.DeviceAlt,
            MeetingNotificationItemType.Header,
            MeetingNotificationItemType.Unknown,
            -> false
        }
    }

    /**
     * Saves the new switch value for the given section and syncs item.selected. For two types the
     * value is read back afterwards, so item.selected reflects what was actually stored, not what
     * was asked for.
     */
    fun onSwitchChanged(item: MeetingNotificationPreferenceSection, state: Boolean) {
        when (item.itemType) {
            MeetingNotificationItemType.MeetingRecordingNotifications -> {
                // Recording notifications are not read back, so item.selected simply takes the
                // requested state.
                mobileSettingsViewModel.saveMeetingRecordingNotificationsState(state)
                item.selected = state
            }

            MeetingNotificationItemType.MeetingNotifications -> {
                settingsViewModel.setAllowMeetingReminders(state)
                // Usage is reported with the requested state, for example "MEETING_REMINDER|false"
                // when the switch is turned off, even if the read-back below differs.
                DynamicNotificationTelemetry.sendUsage("MEETING_REMINDER|$state")
                val isEnabled = settingsViewModel.meetingRemindersAllowed()
                // A mismatch between the requested and read-back values triggers the assertion and
                // a debug log but is not thrown. Execution goes on and stores the read-back value.
                if (state != isEnabled) {
                    UcfAssert.assert_(false, "Failed to set meeting reminder notification")
                    TeamsLogger.debug("MeetingNotifications", "Failed to set meeting reminder notification")
                }
                item.selected = isEnabled
            }

            MeetingNotificationItemType.MeetingReminderAsCall -> {
                settingsViewModel.setMeetingRemindersAsCall(state)
                val isEnabled = settingsViewModel.meetingRemindersAsCall()
                if (state != isEnabled) {
                    UcfAssert.assert_(false, "Failed to set meeting reminder as call notification")
                    TeamsLogger.debug("MeetingNotifications", "Failed to set meeting reminder as call notification")
                }

                // From here on, every step uses the confirmed value rather than the requested one:
                // the selected flag, the ringtone swap and the telemetry payload.
                item.selected = isEnabled
                // Records that the user changed this setting, and it is set to true whether or not
                // the write succeeded.
                settingsViewModel.setMeetingRemindersAsCallChangedByUser(true)
                MeetingAsCallRingtoneHandler.handleRingtoneSwap(requireContext(), settingsViewModel, isEnabled)
                // Sends the MobileMeetingReminderAsCall event with userSetFeatureState equal to
                // the read-back value.
                val event = TelemetryEvent()
                event.add("userSetFeatureState", isEnabled)
                TelemetryManager.sendEvent("MobileMeetingReminderAsCall", event)
            }

            // Non-switch types never reach this callback from the list, so they are ignored here.
            MeetingNotificationItemType.DeviceAlt,
            MeetingNotificationItemType.Header,
            MeetingNotificationItemType.Unknown,
            -> {
                // do nothing
            }
        }
    }
}
