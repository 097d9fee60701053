package com.daltadex.teams.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.core.component.getScopeName

/**
 * The calling notification settings screen: the toolbar scaffold around the settings list, and
 * the warning dialog that turning on mobile call info notifications may open.
 */
@Composable
internal fun NotificationCallingSettingsContent(
    fragment: NotificationCallingSettingsFragment,
    requiresExtraSpace: Boolean
) {
    // Set by MobileCallNotificationListener when the MNO call widget is on.
    val showMNOCallWidgetWarningDialog = remember { mutableStateOf(false) }
    BaseSettingsScaffold(
        title = stringResource(R.string.calls),
        isCard = requiresExtraSpace,
        showNavigation = fragment.showNavigationIcon(),
        fragment = fragment.getScopeName().toString(),
        navigationAction = { fragment.backNavigation() }
    ) { paddingValues ->
        fragment.CallingSettingsList(paddingValues, showMNOCallWidgetWarningDialog)
    }
    fragment.MNOCallWidgetWarningDialog(showMNOCallWidgetWarningDialog)
}

/**
 * One row of the calling notification settings: headers, the switches (each saved through its
 * listener), the device notification settings link and the mobile call info footer.
 */
@Composable
internal fun CallingSettingsListItem(
    callingSettingsList: List<CallingNotificationPreferenceSection>,
    cobrandingColor: CobrandingColorsHelper,
    fragment: NotificationCallingSettingsFragment,
    showMNOCallWidgetWarningDialog: MutableState<Boolean>,
    ucConnectionHealth: CallSettingsHealthInfo,
    index: Int
) {
    val item = callingSettingsList[index]
    val switchListener: ((Boolean) -> Unit)? = when (item.itemType) {
        CallingNotificationPreferenceItemType.IncomingCallNotificationHeader -> IncomingCallNotificationListener(fragment)
        CallingNotificationPreferenceItemType.CallPickUp -> MutePickupNotificationListener(fragment)
        CallingNotificationPreferenceItemType.MobileCallInfoNotifications ->
            MobileCallNotificationListener(fragment, showMNOCallWidgetWarningDialog)
        CallingNotificationPreferenceItemType.WebexGoAlertNotification -> WebexGoAlwaysAlertListener(fragment)
        else -> null
    }
    when {
        switchListener != null -> {
            // The row starts from the section's selected flag and then follows the user's taps.
            var checked by rememberSaveable(item.itemType, item.selected) { mutableStateOf(item.selected) }
            WebexListItem.SwitchListItem(
                headlineText = item.title,
                supportingText = item.footerText,
                // Call pickup is a phone service feature, so it can be changed only while the
                // phone service is connected.
                enabled = item.itemType != CallingNotificationPreferenceItemType.CallPickUp ||
                    ucConnectionHealth.state == CallSettingsHealthState.Connected ||
                    ucConnectionHealth.state == CallSettingsHealthState.ConnectedInSRSTMode,
                checked = checked,
                onCheckedChange = {
                    checked = it
                    switchListener(it)
                },
                colors = cobrandingColor.getSwitchColors(WebexTeamsTheme.colors.themeControlColors),
                tag = index.toString()
            )
        }

        item.itemType == CallingNotificationPreferenceItemType.Header ||
            item.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotificationHeader -> {
            WebexListItem.HeaderListItem(headlineText = item.title)
        }

        item.itemType == CallingNotificationPreferenceItemType.DeviceAlt -> {
            val navigation = remember(fragment) { MultiChannelNavigation(fragment) }
            WebexListItem.StandardListItem(
                modifier = Modifier.clickable { navigation() },
                headlineText = item.title,
                tag = index.toString()
            )
        }

        item.itemType == CallingNotificationPreferenceItemType.MobileCallInfoNotificationsFooter -> {
            Text(
                text = item.footerText.ifEmpty { item.title },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }

        else -> {
            // Other item types have no row on this platform.
        }
    }
}
