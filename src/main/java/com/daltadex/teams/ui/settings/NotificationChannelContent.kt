/*
 * Builds the scrollable notification-channel settings list from DeviceNotificationSetting entries
 * held in Compose State. The entries are read from that State and may first be stripped of section
 * headers. Each remaining entry becomes a row whose kind depends on its type: plain rows for Tone,
 * Read, Reset and ChannelOSSettings, switch rows for Ring, Vibrate and Priority, and header rows
 * for SectionHeader. Taps and switch changes go to ItemClickAction or ItemSwitchAction along with
 * the fragment, which also supplies the view model flag and group id used for filtering. Switch
 * colors come from the cobranding helper applied to the theme's control colors.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.notificationchannels.ChannelOSSettings
import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting
import com.daltadex.teams.ui.settings.notificationchannels.Priority
import com.daltadex.teams.ui.settings.notificationchannels.Read
import com.daltadex.teams.ui.settings.notificationchannels.Reset
import com.daltadex.teams.ui.settings.notificationchannels.Ring
import com.daltadex.teams.ui.settings.notificationchannels.SectionHeader
import com.daltadex.teams.ui.settings.notificationchannels.Tone
import com.daltadex.teams.ui.settings.notificationchannels.Vibrate
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
private fun BannerItem(showBanner: MutableState<Boolean>) {
}

@Composable
internal fun NotificationChannelContent(
    innerPadding: PaddingValues,
    showBanner: MutableState<Boolean>,
    deviceNotificationSettingsList: State<List<DeviceNotificationSetting>>,
    fragment: NotificationChannelSettingsFragment,
    cobrandingColorsHelper: CobrandingColorsHelper,
) {
    // Applies the caller's inner padding and gives the column a fixed test tag so UI tests can
    // find it.
    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .testTag("DynamicChannel")
    ) {
        // The banner row comes before the settings rows and is not counted in the index that the
        // later rows use for their tags.
        item {
            BannerItem(showBanner)
        }
        // Section headers are hidden in the calls group when multi-line is enabled
        val list = deviceNotificationSettingsList.value.filterNot {
            // An entry is dropped only when all three conditions hold; with multi-line off, or in
            // any other group, headers stay. For example, [SectionHeader, Ring, Vibrate] in
            // "GROUP_CALLS" with multi-line on becomes [Ring, Vibrate], so Ring gets tag "0".
            fragment.mobileSettingsViewModel.isMultiLineEnabled && fragment.notificationGroupId == "GROUP_CALLS" && it is SectionHeader
        }
        // index counts positions in the filtered list, so tags shift when headers are removed.
        // Entries of a type not matched below still take an index but render nothing.
        itemsIndexed(list) { index, childItem ->
            when (childItem) {
                is Tone -> {
                    // Tone responds the same way to a tap and a long press, because both are wired
                    // to an ItemClickAction built from the same fragment and item.
                    WebexListItem.StandardListItem(
                        modifier = Modifier.combinedClickable(
                            onClick = ItemClickAction(fragment, childItem),
                            onLongClick = ItemClickAction(fragment, childItem),
                        ),
                        headlineText = childItem.nameText,
                        supportingText = childItem.descriptionText,
                        tag = index.toString()
                    )
                }

                is Read -> WebexListItem.StandardListItem(
                    modifier = Modifier.clickable(onClick = ItemClickAction(fragment, childItem)),
                    headlineText = childItem.nameText,
                    supportingText = childItem.descriptionText,
                    tag = index.toString()
                )

                is Reset -> {
                    WebexListItem.StandardListItem(
                        modifier = Modifier.clickable(onClick = ItemClickAction(fragment, childItem)),
                        headlineText = childItem.nameText,
                        supportingText = childItem.descriptionText,
                        tag = index.toString()
                    )
                }

                is Ring -> {
                    // This state is remembered per list slot and is what the switch displays. It
                    // is also handed to ItemSwitchAction, so the callback holds a state it can
                    // change.
                    val checkedState =
                        remember { mutableStateOf(childItem.checked) }
                    // When a newer list brings a different checked value, the item's value
                    // overwrites the local one during composition, so incoming data wins over any
                    // earlier local change.
                    if (checkedState.value != childItem.checked) {
                        checkedState.value = childItem.checked
                    }
                    WebexListItem.SwitchListItem(
                        headlineText = childItem.nameText,
                        supportingText = childItem.descriptionText.ifBlank {
                            null
                        },
                        checked = checkedState.value,
                        onCheckedChange = ItemSwitchAction(fragment, childItem, checkedState),
                        colors = cobrandingColorsHelper.getSwitchColors(
                            WebexTeamsTheme.colors.themeControlColors
                        ),
                        tag = index.toString()
                    )
                }

                is Vibrate -> {
                    // Uses the same pattern as Ring: the local state starts from the item and is
                    // overwritten whenever the item's checked value differs.
                    val checkedState =
                        remember { mutableStateOf(childItem.checked) }
                    if (checkedState.value != childItem.checked) {
                        checkedState.value = childItem.checked
                    }
                    WebexListItem.SwitchListItem(
                        headlineText = childItem.nameText,
                        supportingText = childItem.descriptionText.ifBlank {
                            null
                        },
                        checked = checkedState.value,
                        onCheckedChange = ItemSwitchAction(fragment, childItem, checkedState),
                        colors = cobrandingColorsHelper.getSwitchColors(
                            WebexTeamsTheme.colors.themeControlColors
                        ),
                        tag = index.toString()
                    )
                }

                is ChannelOSSettings -> {
                    WebexListItem.StandardListItem(
                        modifier = Modifier.clickable(onClick = ItemClickAction(fragment, childItem)),
                        headlineText = childItem.nameText,
                        supportingText = childItem.descriptionText,
                        tag = index.toString()
                    )
                    // The divider is emitted inside the same lazy item, so it directly follows the
                    // OS settings row and shares its index.
                    WebexDivider.PrimaryDivider()
                }

                is SectionHeader -> WebexListItem.HeaderListItem(
                    headlineText = childItem.nameText,
                    tag = index.toString()
                )
                is Priority -> {
                    // Priority uses the same start-and-resync pattern as Ring and Vibrate before
                    // building its switch.
                    val checkedState =
                        remember { mutableStateOf(childItem.checked) }
                    if (checkedState.value != childItem.checked) {
                        checkedState.value = childItem.checked
                    }
                    WebexListItem.SwitchListItem(
                        headlineText = childItem.nameText,
                        supportingText = childItem.descriptionText.ifBlank {
                            null
                        },
                        checked = checkedState.value,
                        onCheckedChange = ItemSwitchAction(fragment, childItem, checkedState),
                        colors = cobrandingColorsHelper.getSwitchColors(
                            WebexTeamsTheme.colors.themeControlColors
                        ),
                        tag = index.toString()
                    )
                }

                else -> {}
            }
        }
    }
}
