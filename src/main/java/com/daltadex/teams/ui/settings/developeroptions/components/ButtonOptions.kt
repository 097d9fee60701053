package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// Lays out the button variants in a scrollable column, each in enabled and disabled form,
// with a dialog to pick the button size used by most of them.
@Composable
fun ButtonComponent(
    cobrandingColorsHelper: CobrandingColorsHelper,
    onClick: () -> Unit
) {
    // Column is not lazy, so every row below is composed at once. verticalScroll lets the whole
    // list move as one.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // rememberSaveable keeps the chosen size across configuration changes, and an enum value
        // can be saved as it is. MEDIUM is the starting size, and it is also what the dialog
        // highlights the first time it opens.
        var buttonSize by rememberSaveable { mutableStateOf(WebexButtonSize.MEDIUM) }
        // This flag is saved too, so an open size dialog is shown again after recreation.
        var isChooseButtonSizeVisible by rememberSaveable { mutableStateOf(false) }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // This button is pinned to MEDIUM instead of buttonSize, so the control that opens the
            // dialog keeps one size whatever is picked.
            WebexButton.PrimaryButton(
                text = "Change Button Size",
                size = WebexButtonSize.MEDIUM,
                onClick = { isChooseButtonSizeVisible = true },
            )
        }

        // The dialog is composed only while this flag is true. Confirm and dismiss both just clear
        // the flag. Neither one restores the earlier size, because the radio tap has already
        // applied it.
        if (isChooseButtonSizeVisible) {
            WebexAlertDialog.showCustomWebexAlertDialog(
                onConfirmClick = { isChooseButtonSizeVisible = false },
                onDismissClick = { isChooseButtonSizeVisible = false },
                title = "Change Button Size",
                confirmButtonText = "Done"
            ) {
                // Plain remember is enough here because this lambda runs only while the dialog is
                // shown, so the index is seeded again from buttonSize each time the dialog opens.
                // selectedIndex takes the enum ordinal, so the options below must stay in the same
                // order as the ordinals of the WebexButtonSize constants they set, or the wrong
                // radio is highlighted.
                val selectedRadioButtonItem = remember { mutableIntStateOf(buttonSize.ordinal) }
                // Each option writes both the highlighted index and buttonSize, so a new size
                // takes effect on tap, behind the open dialog. No pending choice is held back to
                // apply or discard. The dp figures in the labels are literal text and are not read
                // from WebexButtonSize, so they must be kept in step by hand.
                WebexRadioGroup.PrimaryRadioGroup(
                    options = listOf(
                        WebexRadioOption(
                            text = "X_SMALL (28dp)",
                            onClick = {
                                selectedRadioButtonItem.intValue = WebexButtonSize.X_SMALL.ordinal
                                buttonSize = WebexButtonSize.X_SMALL
                            }
                        ),
                        WebexRadioOption(
                            text = "SMALL (36dp)",
                            onClick = {
                                selectedRadioButtonItem.intValue = WebexButtonSize.SMALL.ordinal
                                buttonSize = WebexButtonSize.SMALL
                            }
                        ),
                        WebexRadioOption(
                            text = "MEDIUM (40dp)",
                            onClick = {
                                selectedRadioButtonItem.intValue = WebexButtonSize.MEDIUM.ordinal
                                buttonSize = WebexButtonSize.MEDIUM
                            }
                        ),
                        WebexRadioOption(
                            text = "LARGE (48dp)",
                            onClick = {
                                selectedRadioButtonItem.intValue = WebexButtonSize.LARGE.ordinal
                                buttonSize = WebexButtonSize.LARGE
                            }
                        ),
                    ),
                    selectedIndex = selectedRadioButtonItem.intValue
                )
            }
        }

        // The three color sets are worked out once per composition from the theme defaults through
        // the cobranding helper. The enabled and disabled rows share the same set.
        // messageButtonColors is used only by the customized message rows.
        val primaryButtonColors = cobrandingColorsHelper.getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
        val joinButtonColors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
        val messageButtonColors = cobrandingColorsHelper.getMessageButtonColors(WebexTeamsTheme.colors.buttonMessageColors)

        // From here on the rows come in pairs. The first shows the variant, and the second repeats
        // the same call with enabled = false, so both states can be compared at the chosen size.
        ListItem(
            // Primary button
            headlineContent = { Text("Primary Button") },
            trailingContent = {
                WebexButton.PrimaryButton(
                    text = "Button",
                    size = buttonSize,
                    colors = primaryButtonColors,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Primary Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.PrimaryButton(
                    text = "Button",
                    size = buttonSize,
                    colors = primaryButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Secondary outlined button
            headlineContent = { Text("Secondary Button (Stroke)") },
            trailingContent = {
                WebexButton.SecondaryOutlinedButton(
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick,
                )
            }
        )

        ListItem(
            headlineContent = { Text("Secondary Button (Stroke)") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.SecondaryOutlinedButton(
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Text button
            headlineContent = { Text("Ghost Button") },
            trailingContent = {
                WebexButton.GhostButton(
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Ghost Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.GhostButton(
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick,
                )
            }
        )

        ListItem(
            // Primary button with leading icon
            headlineContent = { Text("Primary Button with Leading Icon") },
            trailingContent = {
                WebexButton.PrimaryButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = primaryButtonColors,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Primary Button with Leading Icon") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.PrimaryButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = primaryButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Secondary outlined button with leading icon
            headlineContent = { Text("Secondary Button (Stroke) with Leading Icon") },
            trailingContent = {
                WebexButton.SecondaryOutlinedButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Secondary Button (Stroke) with Leading Icon") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.SecondaryOutlinedButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Secondary outlined button with leading image
            headlineContent = { Text("Secondary Button (Stroke) with Leading Image") },
            trailingContent = {
                WebexButton.SecondaryOutlinedButtonWithImage(
                    leadingDrawableResource = R.drawable.ic_google_drive_logo,
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Secondary Button (Stroke) with Leading Image") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.SecondaryOutlinedButtonWithImage(
                    leadingDrawableResource = R.drawable.ic_google_drive_logo,
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Text button with leading icon
            headlineContent = { Text("Accent Button with Leading Icon") },
            trailingContent = {
                WebexButton.GhostAccentButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Accent Button with Leading Icon") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.GhostAccentButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // Neither row of this pair passes a size, so these buttons do not follow the size picked
        // in the dialog.
        ListItem(
            headlineContent = { Text("Accent Button with Leading & Trailing Icons") },
            trailingContent = {
                WebexButton.GhostLeftAndRightIconsAccentButton(
                    leadingIcon = R.drawable.gallery_icon,
                    trailingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Accent Button with Leading & Trailing Icons") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.GhostLeftAndRightIconsAccentButton(
                    leadingIcon = R.drawable.gallery_icon,
                    trailingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Join button
            headlineContent = { Text("Join Button") },
            trailingContent = {
                WebexButton.JoinButton(
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Join Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.JoinButton(
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Join button with leading icon
            headlineContent = { Text("Join Button with Leading Icon") },
            trailingContent = {
                WebexButton.JoinButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Join Button with Leading Icon") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.JoinButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Outlined join button
            headlineContent = { Text("Outlined Join Button") },
            trailingContent = {
                WebexButton.JoinOutlinedButton(
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Outlined Join Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.JoinOutlinedButton(
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Outlined join button with leading icon
            headlineContent = { Text("Outlined Join Button with Leading Icon") },
            trailingContent = {
                WebexButton.JoinOutlinedButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Outlined Join Button with Leading Icon") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.JoinOutlinedButtonWithIcon(
                    leadingIcon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // CANCEL button
            headlineContent = { Text("Cancel Button") },
            trailingContent = {
                WebexButton.CancelButton(
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Cancel Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.CancelButton(
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            // Cancel outlined button
            headlineContent = { Text("Cancel Outlined Button") },
            trailingContent = {
                WebexButton.CancelOutlinedButton(
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Cancel Outlined Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.CancelOutlinedButton(
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // MessageButton gets no colors argument here. The customized row further down passes
        // messageButtonColors instead.
        ListItem(
            // MESSAGE button
            headlineContent = { Text("Message Button") },
            trailingContent = {
                WebexButton.MessageButton(
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Message Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.MessageButton(
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // This row uses GhostAccentButton with the cobranded message colors rather than
        // MessageButton. It passes no size, so it does not follow the size picked in the dialog.
        ListItem(
            // Message button with custom colors
            headlineContent = { Text("Message Button (customized)") },
            trailingContent = {
                WebexButton.GhostAccentButton(
                    text = "Button",
                    colors = messageButtonColors,
                    onClick = onClick
                )
            }
        )

        // This is the disabled form of the customized row above. It uses the same colors and also
        // passes no size.
        ListItem(
            headlineContent = { Text("Outlined Message Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.GhostAccentButton(
                    text = "Button",
                    colors = messageButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Text Cancel Button") },
            trailingContent = {
                WebexButton.GhostCancelButton(
                    text = "Button",
                    size = buttonSize,
                    onClick = onClick
                )
            }
        )

        ListItem(
            headlineContent = { Text("Text Cancel Button") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.GhostCancelButton(
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // The multiline and overflow rows pass an empty onClick, so tapping them never reaches the
        // caller's onClick. maxLines = 3 is the same in all three multiline rows. Only the
        // subtitle, the trailing text and hasLeadingSpace change between them.
        ListItem(
            headlineContent = { Text("Multiline Accent Button") },
            supportingContent = { Text("Text Button with Subtitle and Trailing Text") },
            trailingContent = {
                WebexButton.GhostMultilineAccentButton(
                    onClick = {},
                    title = "Call as Peter Parker",
                    subtitle = "Line 3, Call as Peter Parker, +15555550100",
                    trailingText = "+15555550100",
                    size = buttonSize,
                    maxLines = 3,
                    hasLeadingSpace = true
                )
            }
        )

        // This row matches the one above but drops trailingText, so the subtitle is shown without
        // trailing text beside it.
        ListItem(
            headlineContent = { Text("Multiline Accent Button") },
            supportingContent = { Text("Text Button with Subtitle") },
            trailingContent = {
                WebexButton.GhostMultilineAccentButton(
                    onClick = {},
                    title = "Call as Peter Parker",
                    subtitle = "Line 3, Call as Peter Parker",
                    size = buttonSize,
                    maxLines = 3,
                    hasLeadingSpace = true
                )
            }
        )

        // This row matches the previous one except that hasLeadingSpace is false, so the two can
        // be compared side by side.
        ListItem(
            headlineContent = { Text("Multiline Accent Button") },
            supportingContent = { Text("Text Button with Subtitle without Leading Space") },
            trailingContent = {
                WebexButton.GhostMultilineAccentButton(
                    onClick = {},
                    title = "Call as Peter Parker",
                    subtitle = "Line 3, Call as Peter Parker",
                    size = buttonSize,
                    maxLines = 3,
                    hasLeadingSpace = false
                )
            }
        )

        // No width modifier is set here, so short title and subtitle texts are shown without any
        // limit. The next two rows fix the width at 150.dp so that the long title has to overflow.
        ListItem(
            headlineContent = { Text("Text Overflow Accent Button") },
            supportingContent = { Text("Text Button with Long Text") },
            trailingContent = {
                WebexButton.GhostTextOverflowAccentButton(
                    onClick = {},
                    title = "Title",
                    subtitle = "Subtitle",
                    text = "Custom Text Button",
                    size = buttonSize
                )
            }
        )

        // The 150.dp width combined with this long title is what forces the overflow this row
        // demonstrates.
        ListItem(
            headlineContent = { Text("Text Overflow Accent Button") },
            supportingContent = { Text("Text Button with Long Title") },
            trailingContent = {
                WebexButton.GhostTextOverflowAccentButton(
                    onClick = {},
                    modifier = Modifier.width(150.dp),
                    title = "Show overflow behavior of the button",
                    subtitle = "Subtitle text",
                    text = "Custom Text Button",
                    size = buttonSize
                )
            }
        )

        // This row matches the one above but has no subtitle, so it shows the long title on its
        // own within 150.dp.
        ListItem(
            headlineContent = { Text("Text Overflow Accent Button") },
            supportingContent = { Text("Text Button with Long Title and without Subtitle") },
            trailingContent = {
                WebexButton.GhostTextOverflowAccentButton(
                    onClick = {},
                    modifier = Modifier.width(150.dp),
                    title = "Show overflow behavior of the button",
                    text = "Custom Text Button",
                    size = buttonSize
                )
            }
        )
    }
}
