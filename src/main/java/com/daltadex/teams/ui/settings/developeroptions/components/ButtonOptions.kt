/*
 * Builds two scrollable showcase screens as composables, one for text buttons and one for icon,
 * image and avatar buttons, each as Material3 list rows, most shown enabled and then disabled.
 * Each screen holds a saveable size and a saveable dialog flag at the top of its column. A
 * centered trigger raises the flag, the dialog's radio options write the size, and the sized rows
 * read it on the next recomposition. Brand colors come from CobrandingColorsHelper, seeded with
 * the theme's defaults, and are shared by rows of matching style. Rows forward the caller's
 * onClick, except the multiline and overflow rows, which pass empty lambdas.
 */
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
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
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
    // The column scrolls because the rows are far taller than one screen. rememberScrollState
    // keeps the offset across recompositions, so picking a new size does not reset the scroll
    // position. The state values below are declared inside this content lambda, so they live at
    // this column's place in the composition.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // Chosen size for every row that passes buttonSize, starting at MEDIUM. rememberSaveable
        // keeps it across configuration changes such as rotation, because an enum value can be
        // stored in the saved state; plain remember would return it to MEDIUM. The by delegate
        // routes reads and writes through the state object, so a write from the dialog recomposes
        // the rows that read it.
        var buttonSize by rememberSaveable { mutableStateOf(WebexButtonSize.MEDIUM) }
        // Whether the size dialog is on screen. It is saveable, so a dialog left open during
        // rotation is shown again afterwards. Only the trigger button sets it true, and both
        // dialog callbacks set it false.
        var isChooseButtonSizeVisible by rememberSaveable { mutableStateOf(false) }

        // Full width plus centered arrangement puts the trigger in the middle of the screen rather
        // than at the column's start edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // The trigger is fixed at MEDIUM instead of buttonSize, so it keeps the same size
            // whatever is picked. Its only effect is to raise the dialog flag.
            WebexButton.PrimaryButton(
                text = "Change Button Size",
                size = WebexButtonSize.MEDIUM,
                onClick = { isChooseButtonSizeVisible = true },
            )
        }

        // The dialog is in the composition only while the flag is true. When the flag turns false,
        // the whole block leaves and everything remembered inside it is discarded, including the
        // radio index below.
        if (isChooseButtonSizeVisible) {
            // Done and dismissal both only clear the flag and neither applies nor reverts
            // anything, because the size is written the moment a radio option is tapped. Example:
            // open the dialog with MEDIUM, tap LARGE, then dismiss without pressing Done, and the
            // rows stay at LARGE.
            WebexAlertDialog.showCustomWebexAlertDialog(
                onPositiveButtonClick = { isChooseButtonSizeVisible = false },
                onDismissRequest = { isChooseButtonSizeVisible = false },
                title = "Change Button Size",
                positiveButtonLabel = "Done"
            ) {
                // Radio highlight for the dialog, seeded from the current size's ordinal when the
                // dialog content first composes. Plain remember is enough here: the block is
                // rebuilt on each opening. After a rotation it is seeded again from the saved
                // buttonSize, which every option updates together with this index.
                val selectedRadioButtonItem = remember { mutableIntStateOf(buttonSize.ordinal) }
                // selectedIndex highlights the option at that list position, so the options must
                // stay in the size enum's declaration order. If MEDIUM is the enum's third
                // constant, its ordinal is 2 and the third option, MEDIUM (40dp), is highlighted.
                // If the list and the enum order differ, the wrong row is highlighted while the
                // tapped size is still applied. Each onSelected writes both the index and the
                // size, so the highlight and the rows agree.
                WebexRadioGroup.PrimaryRadioGroup(
                    options = listOf(
                        WebexRadioOption(
                            title = "X_SMALL (28dp)",
                            onSelected = {
                                selectedRadioButtonItem.intValue = WebexButtonSize.X_SMALL.ordinal
                                buttonSize = WebexButtonSize.X_SMALL
                            }
                        ),
                        WebexRadioOption(
                            title = "SMALL (36dp)",
                            onSelected = {
                                selectedRadioButtonItem.intValue = WebexButtonSize.SMALL.ordinal
                                buttonSize = WebexButtonSize.SMALL
                            }
                        ),
                        WebexRadioOption(
                            title = "MEDIUM (40dp)",
                            onSelected = {
                                selectedRadioButtonItem.intValue = WebexButtonSize.MEDIUM.ordinal
                                buttonSize = WebexButtonSize.MEDIUM
                            }
                        ),
                        WebexRadioOption(
                            title = "LARGE (48dp)",
                            onSelected = {
                                selectedRadioButtonItem.intValue = WebexButtonSize.LARGE.ordinal
                                buttonSize = WebexButtonSize.LARGE
                            }
                        ),
                    ),
                    selectedIndex = selectedRadioButtonItem.intValue
                )
            }
        }

        // The helper is given the theme's primary button colors as a base. The call is not
        // remembered, so it runs on every recomposition of this column. The result is shared by
        // all primary rows, enabled and disabled, so both forms use the same palette.
        val primaryButtonColors = cobrandingColorsHelper.getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
        // Passed to all eight join rows: filled and outlined, with and without a leading icon,
        // each enabled and disabled.
        val joinButtonColors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
        // Used only by the two GhostAccentButton rows further down. The plain MessageButton rows
        // pass no colors and keep the component's defaults.
        val messageButtonColors = cobrandingColorsHelper.getMessageButtonColors(WebexTeamsTheme.colors.buttonMessageColors)

        // Rows come in pairs. The first shows the button live, and the second repeats the same
        // arguments with enabled = false and a Disabled supporting line, so a change to one row's
        // arguments belongs in its partner too. This row takes buttonSize, the helper's primary
        // colors and the caller's onClick.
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

        // Disabled partner of the row above. It still receives onClick; only the enabled flag and
        // the supporting text differ.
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

        // Secondary outlined rows pass no colors, so unlike the primary rows they are not styled
        // by the cobranding helper and follow only buttonSize.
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

        // Disabled form of the secondary outlined button, with the same size and callback as its
        // partner.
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

        // Ghost rows also take no colors, so only the size picker changes how they render.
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

        // Disabled ghost partner, sized by buttonSize like the enabled one.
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

        // Icon variants take a drawable resource id for the leading icon. This primary one names
        // the parameter iconRes, while the secondary and accent variants below use icon and
        // leadingIcon, so each call has to use its own function's parameter name.
        ListItem(
            // Primary button with leading icon
            headlineContent = { Text("Primary Button with Leading Icon") },
            trailingContent = {
                WebexButton.PrimaryButtonWithIcon(
                    iconRes = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = primaryButtonColors,
                    onClick = onClick
                )
            }
        )

        // Disabled primary-with-icon row. It keeps primaryButtonColors, so the disabled look is
        // derived from the same branded palette.
        ListItem(
            headlineContent = { Text("Primary Button with Leading Icon") },
            supportingContent = { Text("Disabled") },
            trailingContent = {
                WebexButton.PrimaryButtonWithIcon(
                    iconRes = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = primaryButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // Secondary outlined button with the same gallery icon, passed through the parameter named
        // icon.
        ListItem(
            // Secondary outlined button with leading icon
            headlineContent = { Text("Secondary Button (Stroke) with Leading Icon") },
            trailingContent = {
                WebexButton.SecondaryOutlinedButtonWithIcon(
                    icon = R.drawable.gallery_icon,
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
                    icon = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // The image variant is given a logo drawable instead of the gallery icon, matching the
        // icon and image split the icon showcase below also uses.
        ListItem(
            // Secondary outlined button with leading image
            headlineContent = { Text("Secondary Button (Stroke) with Leading Image") },
            trailingContent = {
                WebexButton.SecondaryOutlinedButtonWithImage(
                    iconRes = R.drawable.ic_google_drive_logo,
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
                    iconRes = R.drawable.ic_google_drive_logo,
                    text = "Button",
                    size = buttonSize,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // Accent ghost button with a leading icon, passed as leadingIcon. It follows buttonSize
        // like the rows above.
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

        // This pair passes no size, so it keeps the component's default size and does not react to
        // the dialog. It is one of the rows the size picker leaves unchanged.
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

        // Disabled partner, also without a size, so both rows of the pair stay at the same default
        // size.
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

        // Join rows pass both buttonSize and joinButtonColors, so they react to the picker and to
        // the cobranding helper.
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

        // Filled join button with the gallery icon as its leading icon, using the same join colors
        // as the plain join rows.
        ListItem(
            // Join button with leading icon
            headlineContent = { Text("Join Button with Leading Icon") },
            trailingContent = {
                WebexButton.JoinButtonWithIcon(
                    iconRes = R.drawable.gallery_icon,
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
                    iconRes = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // Outlined join variant. It still takes joinButtonColors, so the outline draws on the same
        // palette as the filled join buttons.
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

        // Outlined join button with a leading icon; its disabled partner follows.
        ListItem(
            // Outlined join button with leading icon
            headlineContent = { Text("Outlined Join Button with Leading Icon") },
            trailingContent = {
                WebexButton.JoinOutlinedButtonWithIcon(
                    iconRes = R.drawable.gallery_icon,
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
                    iconRes = R.drawable.gallery_icon,
                    text = "Button",
                    size = buttonSize,
                    colors = joinButtonColors,
                    enabled = false,
                    onClick = onClick
                )
            }
        )

        // Cancel rows, filled and outlined, pass no colors, so the helper does not style them.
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

        // Outlined cancel variant, sized by the picker like the filled one.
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

        // Plain message rows pass no colors, so they show the component's default colors rather
        // than messageButtonColors.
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

        // Customized message pair: a GhostAccentButton given messageButtonColors instead of a
        // MessageButton. It passes no size, so it keeps its default size when the picker changes.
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

        // Disabled partner of the customized message row. Apart from enabled = false, its
        // arguments match the row above.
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

        // Ghost cancel rows follow buttonSize and pass no colors.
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

        // Multiline rows pass an empty lambda instead of onClick, so taps on them reach no
        // callback. maxLines = 3 caps how many lines the button can take. This first one carries
        // the longest subtitle, with extra trailing text, to exercise wrapping.
        ListItem(
            headlineContent = { Text("Multiline Accent Button") },
            supportingContent = { Text("Text Button with Subtitle and Trailing Text") },
            trailingContent = {
                WebexButton.GhostMultilineAccentButton(
                    onClick = {},
                    title = "Call as Peter Parker",
                    subtitle = "Line 3, Call as Peter Parker, +15555550100",
                    size = buttonSize,
                    maxLines = 3
                )
            }
        )

        // Same title with a shorter subtitle, so its height can be compared with the row above.
        ListItem(
            headlineContent = { Text("Multiline Accent Button") },
            supportingContent = { Text("Text Button with Subtitle") },
            trailingContent = {
                WebexButton.GhostMultilineAccentButton(
                    onClick = {},
                    title = "Call as Peter Parker",
                    subtitle = "Line 3, Call as Peter Parker",
                    size = buttonSize,
                    maxLines = 3
                )
            }
        )

        // Built with the same arguments as the row above; the two rows differ only in their
        // supporting text.
        ListItem(
            headlineContent = { Text("Multiline Accent Button") },
            supportingContent = { Text("Text Button with Subtitle without Leading Space") },
            trailingContent = {
                WebexButton.GhostMultilineAccentButton(
                    onClick = {},
                    title = "Call as Peter Parker",
                    subtitle = "Line 3, Call as Peter Parker",
                    size = buttonSize,
                    maxLines = 3
                )
            }
        )

        // Text overflow rows also pass an empty onClick. This one has a short title and subtitle
        // and no width limit, so it sizes to its text.
        ListItem(
            headlineContent = { Text("Text Overflow Accent Button") },
            supportingContent = { Text("Text Button with Long Text") },
            trailingContent = {
                WebexButton.GhostTextOverflowAccentButton(
                    onClick = {},
                    title = "Title",
                    subtitle = "Subtitle",
                    size = buttonSize
                )
            }
        )

        // Modifier.width(150.dp) fixes the button narrower than the long title, which forces the
        // overflow this row demonstrates. The short subtitle is kept so it can be compared with
        // the next row.
        ListItem(
            headlineContent = { Text("Text Overflow Accent Button") },
            supportingContent = { Text("Text Button with Long Title") },
            trailingContent = {
                WebexButton.GhostTextOverflowAccentButton(
                    onClick = {},
                    modifier = Modifier.width(150.dp),
                    title = "Show overflow behavior of the button",
                    subtitle = "Subtitle text",
                    size = buttonSize
                )
            }
        )

        // Same narrow width and long title, but with no subtitle argument, so the title alone
        // meets the width limit.
        ListItem(
            headlineContent = { Text("Text Overflow Accent Button") },
            supportingContent = { Text("Text Button with Long Title and without Subtitle") },
            trailingContent = {
                WebexButton.GhostTextOverflowAccentButton(
                    onClick = {},
                    modifier = Modifier.width(150.dp),
                    title = "Show overflow behavior of the button",
                    size = buttonSize
                )
            }
        )
    }
}
/**
 * Shows the icon-only, image and avatar buttons the same way ButtonComponent shows text buttons. A
 * saveable icon size picked in a dialog drives every row, and every row receives the caller's
 * onClick. Its size enum is separate from the text buttons' enum and starts at LARGE, and its
 * state is held separately, so the two screens keep independent choices.
 */
@Composable
fun IconButtonComponent(
    cobrandingColorsHelper: CobrandingColorsHelper,
    onClick: () -> Unit,
) {
    // Scrollable column for the same reason as above. The explicit Top arrangement and Start
    // alignment match Column's defaults.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Held as a State object without the by delegate, so every read and write goes through
        // .value. rememberSaveable restores it after rotation, and LARGE is the starting size.
        val iconButtonSize = rememberSaveable { mutableStateOf(WebexIconButtonSize.LARGE) }
        // Dialog flag, set by the trigger below and cleared by either dialog callback. It is
        // saved, so an open dialog reappears after rotation.
        val isDialogVisible = rememberSaveable { mutableStateOf(false) }

        // Full width with centered arrangement puts the trigger in the middle of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The trigger uses the text button size enum at MEDIUM, not the icon enum, so the icon
            // size picked here never resizes it.
            WebexButton.PrimaryButton(
                onClick = { isDialogVisible.value = true },
                text = "Change Button Size",
                size = WebexButtonSize.MEDIUM,
            )
        }

        // When the dialog closes, this block leaves the composition and the remembered radio index
        // is dropped, so the next opening reads the current icon size again.
        if (isDialogVisible.value) {
            // As in ButtonComponent, Done and dismissal only hide the dialog, because the chosen
            // size is applied on tap. Example: starting at LARGE, tapping SMALL and then
            // dismissing leaves every row at SMALL.
            WebexAlertDialog.showCustomWebexAlertDialog(
                title = "Change Button Size",
                positiveButtonLabel = "Done",
                onDismissRequest = { isDialogVisible.value = false },
                onPositiveButtonClick = { isDialogVisible.value = false },
            ) {
                // Seeded from iconButtonSize's ordinal when the dialog opens. At the starting
                // LARGE value, the third option is highlighted only if LARGE is the enum's third
                // constant, as the list order below assumes.
                val selectedIndex = remember { mutableIntStateOf(iconButtonSize.value.ordinal) }

                // Six options. Each writes both the index and the icon size in one lambda, so the
                // highlight and the rows agree. The list order must match the enum's declaration
                // order, since the highlight is chosen by position from the ordinal.
                WebexRadioGroup.PrimaryRadioGroup(
                    options = listOf(
                        WebexRadioOption(title = "SMALL (28dp)", onSelected = { selectedIndex.intValue = WebexIconButtonSize.SMALL.ordinal; iconButtonSize.value = WebexIconButtonSize.SMALL }),
                        WebexRadioOption(title = "MEDIUM (32dp)", onSelected = { selectedIndex.intValue = WebexIconButtonSize.MEDIUM.ordinal; iconButtonSize.value = WebexIconButtonSize.MEDIUM }),
                        WebexRadioOption(title = "LARGE (40dp)", onSelected = { selectedIndex.intValue = WebexIconButtonSize.LARGE.ordinal; iconButtonSize.value = WebexIconButtonSize.LARGE }),
                        WebexRadioOption(title = "X_LARGE (48dp)", onSelected = { selectedIndex.intValue = WebexIconButtonSize.X_LARGE.ordinal; iconButtonSize.value = WebexIconButtonSize.X_LARGE }),
                        WebexRadioOption(title = "XX_LARGE (56dp)", onSelected = { selectedIndex.intValue = WebexIconButtonSize.XX_LARGE.ordinal; iconButtonSize.value = WebexIconButtonSize.XX_LARGE }),
                        WebexRadioOption(title = "XXX_LARGE (64dp)", onSelected = { selectedIndex.intValue = WebexIconButtonSize.XXX_LARGE.ordinal; iconButtonSize.value = WebexIconButtonSize.XXX_LARGE }),
                    ),
                    selectedIndex = selectedIndex.intValue,
                )
            }
        }

        // Same helper calls as in ButtonComponent under shorter names. The primary icon and image
        // rows use these colors. The secondary, ghost and cancel rows pass no colors, and the
        // avatar rows take theme avatar colors directly. The secondary outlined icon button names
        // its flag isEnabled where the others use enabled.
        val primaryColors = cobrandingColorsHelper.getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
        // Used by the filled, outlined and badge join rows, including their disabled forms. The
        // badge rows pass badgeText "2" and a bare Modifier for the badge, so the badge gets no
        // extra modifiers.
        val joinColors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
        // Used only by the MessageIconButton row. The avatar rows below pass "WX" as
        // contentDescription, with container and text colors taken from the theme's avatar palette
        // rather than from the helper.
        val messageColors = cobrandingColorsHelper.getMessageButtonColors(WebexTeamsTheme.colors.buttonMessageColors)

        // region PrimaryIconButton
        ListItem(
            headlineContent = { Text("PrimaryIconButton") },
            trailingContent = {
                WebexButton.PrimaryIconButton(
                    onClick = onClick,
                    size = iconButtonSize.value,
                    iconRes = R.drawable.ic_plus,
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
                    size = iconButtonSize.value,
                    iconRes = R.drawable.ic_plus,
                    enabled = false,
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
                    size = iconButtonSize.value,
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
                    size = iconButtonSize.value,
                    icon = R.drawable.ic_google_drive_logo,
                    enabled = false,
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
                    size = iconButtonSize.value,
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
                    size = iconButtonSize.value,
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
                    size = iconButtonSize.value,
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
                    size = iconButtonSize.value,
                    icon = R.drawable.ic_google_drive_logo,
                    enabled = false,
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
                    size = iconButtonSize.value,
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
                    size = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
                    enabled = false,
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
                    size = iconButtonSize.value,
                    image = R.drawable.ic_google_drive_logo,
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
                    size = iconButtonSize.value,
                    image = R.drawable.ic_google_drive_logo,
                    enabled = false,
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
                    size = iconButtonSize.value,
                    iconRes = R.drawable.ic_plus,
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
                    enabled = false,
                    size = iconButtonSize.value,
                    iconRes = R.drawable.ic_plus,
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
                    size = iconButtonSize.value,
                    iconRes = R.drawable.ic_plus,
                    colors = joinColors,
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
                    size = iconButtonSize.value,
                    iconRes = R.drawable.ic_plus,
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
                    enabled = false,
                    size = iconButtonSize.value,
                    iconRes = R.drawable.ic_plus,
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
                    size = iconButtonSize.value,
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
                    size = iconButtonSize.value,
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
                    size = iconButtonSize.value,
                    icon = R.drawable.ic_plus,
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
                    size = iconButtonSize.value,
                    contentDescription = "WX",
                    containerColor = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarBackgroundCobalt,
                    color = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarText,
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
                    size = iconButtonSize.value,
                    contentDescription = "WX",
                    containerColor = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarBackgroundCobalt,
                    enabled = false,
                    color = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarText,
                )
            },
        )
        // endregion
    }
}
