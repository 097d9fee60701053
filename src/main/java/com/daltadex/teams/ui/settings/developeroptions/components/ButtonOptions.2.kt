package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Developer-options gallery that shows each icon and image button style at one shared,
 * user-selectable size. Every sample, enabled or not, is wired to the same onClick supplied by the
 * caller.
 */
@Composable
fun IconButtonComponent(
    cobrandingColorsHelper: CobrandingColorsHelper,
    onClick: () -> Unit,
) {
    // The sample list is much taller than a screen, so the column scrolls itself. Because it uses
    // verticalScroll, it must not be placed inside another vertically scrolling parent that
    // measures it with unbounded height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps the picked size across activity recreation such as rotation, so
        // the samples do not jump back to LARGE. LARGE is the starting size for every sample until
        // another one is chosen.
        val iconButtonSize = rememberSaveable { mutableStateOf(WebexIconButtonSize.LARGE) }
        // Also saveable, so an open size dialog is still open after a configuration change.
        val isDialogVisible = rememberSaveable { mutableStateOf(false) }

        // fillMaxWidth is needed for Center to take effect, because the parent column aligns its
        // children to Start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The trigger uses a fixed MEDIUM text-button size, so it does not grow or shrink
            // along with the icon samples it controls.
            WebexButton.PrimaryButton(
                onClick = { isDialogVisible.value = true },
                label = "Change Button Size",
                buttonSize = WebexButtonSize.MEDIUM,
            )
        }

        // The dialog is only part of composition while this flag is true. Clearing it from either
        // callback removes the dialog together with its remembered selection state.
        if (isDialogVisible.value) {
            // Dismiss and confirm both only close the dialog. The size is applied the moment an
            // option is picked, so "Done" commits nothing extra, and dismissing does not restore
            // the earlier size.
            WebexAlertDialog.showCustomWebexAlertDialog(
                title = "Change Button Size",
                confirmLabel = "Done",
                onDismissRequest = { isDialogVisible.value = false },
                onConfirmRequest = { isDialogVisible.value = false },
            ) {
                // The dialog is seeded from the size already chosen each time it opens. For
                // example, after picking X_LARGE and closing, reopening marks the X_LARGE row.
                // Plain remember is enough here because the dialog content leaves composition when
                // it closes, and the index is rebuilt from iconButtonSize on the next open.
                val selectedIndex = remember { mutableIntStateOf(iconButtonSize.value.ordinal) }

                // Each option writes both the local index, so the radio mark moves, and the shared
                // size, so every sample below redraws at once. The list is matched by ordinal
                // against selectedItemIndex, so its order must stay the same as the declaration
                // order of WebexIconButtonSize's constants. For example, MEDIUM has to sit at the
                // position equal to MEDIUM.ordinal, or the wrong row shows as selected.
                WebexRadioGroup.PrimaryRadioGroup(
                    data = listOf(
                        WebexRadioOption(label = "SMALL (28dp)", onOptionSelected = { selectedIndex.intValue = WebexIconButtonSize.SMALL.ordinal; iconButtonSize.value = WebexIconButtonSize.SMALL }),
                        WebexRadioOption(label = "MEDIUM (32dp)", onOptionSelected = { selectedIndex.intValue = WebexIconButtonSize.MEDIUM.ordinal; iconButtonSize.value = WebexIconButtonSize.MEDIUM }),
                        WebexRadioOption(label = "LARGE (40dp)", onOptionSelected = { selectedIndex.intValue = WebexIconButtonSize.LARGE.ordinal; iconButtonSize.value = WebexIconButtonSize.LARGE }),
                        WebexRadioOption(label = "X_LARGE (48dp)", onOptionSelected = { selectedIndex.intValue = WebexIconButtonSize.X_LARGE.ordinal; iconButtonSize.value = WebexIconButtonSize.X_LARGE }),
                        WebexRadioOption(label = "XX_LARGE (56dp)", onOptionSelected = { selectedIndex.intValue = WebexIconButtonSize.XX_LARGE.ordinal; iconButtonSize.value = WebexIconButtonSize.XX_LARGE }),
                        WebexRadioOption(label = "XXX_LARGE (64dp)", onOptionSelected = { selectedIndex.intValue = WebexIconButtonSize.XXX_LARGE.ordinal; iconButtonSize.value = WebexIconButtonSize.XXX_LARGE }),
                    ),
                    selectedItemIndex = selectedIndex.intValue,
                )
            }
        }

        // Colors are resolved once per composition and shared by every primary, join and message
        // sample. This keeps each enabled row and its disabled twin on identical colors. The
        // secondary, ghost, cancel and avatar samples take no colors argument here.
        val primaryColors = cobrandingColorsHelper.getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
        val joinColors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
        val messageColors = cobrandingColorsHelper.getMessageButtonColors(WebexTeamsTheme.colors.buttonMessageColors)

        // region PrimaryIconButton
        ListItem(
            headlineContent = { Text("PrimaryIconButton") },
            trailingContent = {
                WebexButton.PrimaryIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    colors = primaryColors,
                )
            },
        )
        // endregion

        // region PrimaryDisabledIconButton
        ListItem(
            headlineContent = { Text("PrimaryDisabledIconButton") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.PrimaryIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    isEnabled = false,
                    colors = primaryColors,
                )
            },
        )
        // endregion

        // region PrimaryImageButton
        ListItem(
            headlineContent = { Text("PrimaryImageButton") },
            trailingContent = {
                WebexButton.PrimaryImageButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_google_drive_logo,
                    colors = primaryColors,
                )
            },
        )
        // endregion

        // region PrimaryDisabledImageButton
        ListItem(
            headlineContent = { Text("PrimaryDisabledImageButton") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.PrimaryImageButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_google_drive_logo,
                    isEnabled = false,
                    colors = primaryColors,
                )
            },
        )
        // endregion

        // region SecondaryOutlinedIconButton
        ListItem(
            headlineContent = { Text("SecondaryOutlinedIconButton") },
            trailingContent = {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                )
            },
        )
        // endregion

        // region SecondaryOutlinedDisabledIconButton
        ListItem(
            headlineContent = { Text("SecondaryOutlinedDisabledIconButton") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    isEnabled = false,
                )
            },
        )
        // endregion

        // region SecondaryOutlinedImageButton
        ListItem(
            headlineContent = { Text("SecondaryOutlinedImageButton") },
            trailingContent = {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_google_drive_logo,
                )
            },
        )
        // endregion

        // region SecondaryOutlinedDisabledImageButton
        ListItem(
            headlineContent = { Text("SecondaryOutlinedDisabledImageButton") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_google_drive_logo,
                    isEnabled = false,
                )
            },
        )
        // endregion

        // region GhostIconButton
        ListItem(
            headlineContent = { Text("GhostIconButton") },
            trailingContent = {
                WebexButton.GhostIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                )
            },
        )
        // endregion

        // region GhostDisabledIconButton
        ListItem(
            headlineContent = { Text("GhostDisabledIconButton") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.GhostIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    isEnabled = false,
                )
            },
        )
        // endregion

        // region GhostImageButton
        ListItem(
            headlineContent = { Text("GhostImageButton") },
            trailingContent = {
                WebexButton.GhostImageButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_google_drive_logo,
                )
            },
        )
        // endregion

        // region GhostDisabledImageButton
        ListItem(
            headlineContent = { Text("GhostDisabledImageButton") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.GhostImageButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_google_drive_logo,
                    isEnabled = false,
                )
            },
        )
        // endregion

        // region JoinIconButton
        ListItem(
            headlineContent = { Text("JoinIconButton") },
            trailingContent = {
                WebexButton.JoinIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    colors = joinColors,
                )
            },
        )
        // endregion

        // region JoinDisabledIconButton
        ListItem(
            headlineContent = { Text("JoinDisabledIconButton") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.JoinIconButton(
                    onClick = onClick,
                    isEnabled = false,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    colors = joinColors,
                )
            },
        )
        // endregion

        // region JoinOutlinedIconButton
        ListItem(
            headlineContent = { Text("JoinOutlinedIconButton") },
            trailingContent = {
                WebexButton.JoinOutlinedIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    buttonColors = joinColors,
                )
            },
        )
        // endregion

        // region JoinIconWithBadgeButton
        ListItem(
            headlineContent = { Text("JoinIconWithBadgeButton") },
            trailingContent = {
                WebexButton.JoinIconWithBadgeButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    colors = joinColors,
                    badgeText = "2",
                    badgeModifier = Modifier,
                )
            },
        )
        // endregion

        // region JoinDisabledIconWithBadgeButton
        ListItem(
            headlineContent = { Text("JoinDisabledIconWithBadgeButton") },
            trailingContent = {
                WebexButton.JoinIconWithBadgeButton(
                    onClick = onClick,
                    isEnabled = false,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    colors = joinColors,
                    badgeText = "2",
                    badgeModifier = Modifier,
                )
            },
        )
        // endregion

        // region CancelIconButton
        ListItem(
            headlineContent = { Text("CancelIconButton") },
            trailingContent = {
                WebexButton.CancelIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                )
            },
        )
        // endregion

        // region CancelOutlinedIconButton
        ListItem(
            headlineContent = { Text("CancelOutlinedIconButton") },
            trailingContent = {
                WebexButton.CancelOutlinedIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                )
            },
        )
        // endregion

        // region MessageIconButton
        ListItem(
            headlineContent = { Text("MessageIconButton") },
            trailingContent = {
                WebexButton.MessageIconButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    imageVector = R.drawable.ic_plus,
                    colors = messageColors,
                )
            },
        )
        // endregion

        // region AvatarWithCharacterButton
        ListItem(
            headlineContent = { Text("AvatarWithCharacterButton") },
            trailingContent = {
                WebexButton.AvatarWithCharacterButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    character = "WX",
                    avatarBackgroundColor = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarBackgroundCobalt,
                    avatarTextColor = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarText,
                )
            },
        )
        // endregion

        // region AvatarWithCharacterDisabledButton
        ListItem(
            headlineContent = { Text("AvatarWithCharacterDisabledButton") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.AvatarWithCharacterButton(
                    onClick = onClick,
                    iconButtonSize = iconButtonSize.value,
                    character = "WX",
                    avatarBackgroundColor = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarBackgroundCobalt,
                    isEnabled = true,
                    avatarTextColor = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarText,
                )
            },
        )
        // endregion
    }
}
