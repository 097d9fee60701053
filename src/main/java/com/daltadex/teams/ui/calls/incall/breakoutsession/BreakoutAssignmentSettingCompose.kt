/*
 * Renders the breakout-session settings panel. An entry composable reads BreakoutSessionSettings
 * from the view model's LiveData and hands them, along with the view model's callbacks, to a
 * stateless SettingView. SettingView lays out four toggle rows: return to main meeting, join
 * later, auto-end and countdown warning. Its tappable values open an input dialog for the
 * duration, and either a select dialog or a popup menu for the countdown seconds. SettingView
 * never changes the settings itself: every user action goes back through a callback, and the panel
 * recomposes when the LiveData emits new settings, while local remembered flags only decide which
 * dialog or menu is open.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingCheckBox
import com.daltadex.scf.commonhead.models.BreakoutSessionSettings
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Upper bound handed to the duration input dialog as its inputMaxLength.
 */
const val SESSION_DURATION_MAX_LENGTH = 4

@Composable
fun BreakoutAssignmentSettingView(breakoutSettingsViewModel: BreakoutSettingsViewModel, isEditable: Boolean) {
    TeamsLogger.debug("CallBreakoutSession", "BreakoutAssignmentSettingView")

    // Until the LiveData has a value, a freshly constructed BreakoutSessionSettings() is shown,
    // and each later emission recomposes the whole panel.
    val breakoutSettings by breakoutSettingsViewModel.breakoutSettingsLiveData
        .observeAsState(BreakoutSessionSettings())

    // SettingView takes only plain values and lambdas, which is what lets Preview render it with
    // no-op callbacks instead of a view model.
    SettingView(
        breakoutSettings!!,
        breakoutSettingsViewModel.handleCheckBoxClicked,
        breakoutSettingsViewModel.onCountDownSelect,
        breakoutSettingsViewModel.isValidDuration,
        breakoutSettingsViewModel.onBreakoutSessionDurationSet,
        isEditable
    )
}

/**
 * Breakout session settings UI.
 */
@Composable
private fun SettingView(
    breakoutSettings: BreakoutSessionSettings,
    onCheckBoxClicked: (Boolean, BreakoutSessionSettingActionCheckBoxType) -> Unit,
    onCountDownSelect: (Int) -> Unit,
    isValidDuration: (String) -> Boolean,
    onDurationSet: (String) -> Unit,
    isEditable: Boolean
) {
    // Open flag for the duration input dialog; only a tap on the duration value sets it.
    val showingDialog = remember { mutableStateOf(false) }
    // Remembered without a key, so it keeps the duration from the first composition; the duration
    // click handler rewrites it before opening the dialog, otherwise the dialog could start from
    // an outdated value after the settings change.
    val duration = remember { mutableStateOf(TextFieldValue(breakoutSettings.duration.toString())) }
    // Open state for the countdown select dialog, set only in the editable branch.
    val commonDialogOpenStatus = remember { CommonOpenStatus() }
    // Open state for the countdown popup menu, set only in the non-editable branch.
    val menuAwardStatus = remember { CommonOpenStatus() }

    val startPadding = 16.dp
    val endPadding = 16.dp

    // Receives isValidDuration as its validator and onDurationSet as its confirm callback, both
    // taking the text as a String, so turning it into a number is left to the view model.
    CommonInputDialog(
        dialogOpenState = showingDialog,
        initText = duration.value.text,
        title = stringResource(id = R.string.breakout_setting_edit_duration_dialog_title),
        errorMessage = stringResource(id = R.string.breakout_setting_edit_duration_invalid_text),
        isValidInput = isValidDuration,
        onInputValueConfirm = onDurationSet,
        inputMaxLength = SESSION_DURATION_MAX_LENGTH
    )

    // Gets the offered seconds and the current delayCloseTime; dismissing only clears the open
    // flag, so the setting changes only through onCountDownSelect.
    CommonSelectDialog(
        commonDialogOpenStatus = commonDialogOpenStatus,
        countdownTimerSecondsList = breakoutSettings.countdownTimerSecondsList,
        currentValue = breakoutSettings.delayCloseTime,
        onCountDownSelect = onCountDownSelect,
        onDismissRequest = { commonDialogOpenStatus.isExpanded = false },
    )

    Column {
        // The two padding calls stack, giving 26dp above the label and 13dp below it.
        WebexText.SecondaryText(
            stringResource(R.string.breakout_setting_allow_attendee_label),
            modifier = Modifier
                .padding(start = startPadding, top = 13.dp, bottom = 13.dp)
                .padding(top = 13.dp),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Start
        )

        // Each toggle row reports its new checked value together with its own action type, so one
        // handler serves all four switches.
        ToggleSwitchItem(
            breakoutSettings.returnMainmeetingCheckBox,
            BreakoutSessionSettingActionCheckBoxType.AllowReturnMainmeeting,
            onCheckBoxClicked
        )

        ToggleSwitchItem(
            breakoutSettings.joinLaterCheckBox,
            BreakoutSessionSettingActionCheckBoxType.AllowJoinLater,
            onCheckBoxClicked
        )

        WebexDivider.SecondaryDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
        )

        ToggleSwitchItem(
            breakoutSettings.autoEndBreakoutCheckBox,
            BreakoutSessionSettingActionCheckBoxType.AutoEndBreakoutAfter,
            onCheckBoxClicked
        )

        WebexText.PrimaryText(
            text = breakoutSettings.autoEndBreakoutDurationLabel,
            modifier = Modifier.padding(start = startPadding, end = endPadding),
            fontSize = FontSize.LARGE,
        )

        // Disabled and not clickable while auto-end is unchecked. A tap reloads the text field
        // from the current settings, for example duration 30 becomes "30", before showing the
        // input dialog.
        WebexText.PrimaryText(
            text = "${breakoutSettings.duration}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = startPadding, end = endPadding),
            fontSize = FontSize.MEDIUM,
            enabled = breakoutSettings.autoEndBreakoutCheckBox.checked,
            isClickable = breakoutSettings.autoEndBreakoutCheckBox.checked,
            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            onClick = {
                duration.value = TextFieldValue("${breakoutSettings.duration}")
                showingDialog.value = true
            }
        )

        WebexDivider.SecondaryDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 23.dp, bottom = 16.dp)
        )

        ToggleSwitchItem(
            breakoutSettings.countdownTimerCheckBox,
            BreakoutSessionSettingActionCheckBoxType.CheckCountdownTimer,
            onCheckBoxClicked
        )

        // Unit label for the countdown value, shown whether or not the countdown checkbox is
        // checked.
        WebexText.PrimaryText(
            text = breakoutSettings.secondsLabel,
            modifier = Modifier.padding(start = startPadding, end = endPadding),
        fontSize = FontSize.LARGE,
        )

        // In editable mode the countdown is picked from a dialog; otherwise a popup menu is used.
        // In both cases the value is clickable only while the countdown checkbox is checked.
        if (isEditable) {
            WebexText.PrimaryText(
                text = "${breakoutSettings.delayCloseTime}",
                modifier = Modifier.padding(start = startPadding, end = endPadding),
                fontSize = FontSize.MEDIUM,
                enabled = breakoutSettings.countdownTimerCheckBox.checked,
                isClickable = breakoutSettings.countdownTimerCheckBox.checked,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                onClick = {
                    commonDialogOpenStatus.isExpanded = true
                }
            )
        } else {
            // Groups the value text and its popup menu under one parent.
            Box {
                WebexText.PrimaryText(
                    text = "${breakoutSettings.delayCloseTime}",
                    modifier = Modifier.padding(start = startPadding, end = endPadding),
                    fontSize = FontSize.MEDIUM,
                    enabled = breakoutSettings.countdownTimerCheckBox.checked,
                    isClickable = breakoutSettings.countdownTimerCheckBox.checked,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                    onClick = {
                        menuAwardStatus.isExpanded = true
                    }
                )

                // Unlike the select dialog, this menu is not given the current delayCloseTime.
                CountDownPopupMenu(
                    commonDialogOpenStatus = menuAwardStatus,
                    countdownTimerSecondsList = breakoutSettings.countdownTimerSecondsList,
                    onCountDownSelect = onCountDownSelect
                )
            }
        }

        // Explanatory text under the countdown value, shown regardless of the checkbox state.
        WebexText.PrimaryText(
            text = breakoutSettings.countdownTimerLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = startPadding, top = 7.dp, end = endPadding, bottom = 23.dp),
            fontSize = FontSize.MEDIUM,
            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
        )
    }
}

/**
 * Popup whose open state is both read from and written to the given CommonOpenStatus.
 */
@Composable
fun CountDownPopupMenu(
    commonDialogOpenStatus: CommonOpenStatus,
    countdownTimerSecondsList: List<Int>,
    onCountDownSelect: (Int) -> Unit
) {
    WebexPopupMenu.PrimaryPopupMenu(
        expanded = commonDialogOpenStatus.isExpanded,
        onDismissRequest = { commonDialogOpenStatus.isExpanded = false }
    ) {
        // One item per entry, in list order; an empty list yields an empty menu.
        countdownTimerSecondsList.forEach {
            CountDownMenuAction(it.toString()) {
                // Closes the menu first, then reports the chosen seconds as an Int.
                commonDialogOpenStatus.isExpanded = false
                onCountDownSelect(it)
            }
        }
    }
}

/**
 * One menu entry: the visible text is the number of seconds, and screen readers get a description
 * formatted from a string resource with that number.
 */
@Composable
private fun CountDownMenuAction(text: String, action: () -> Unit) {
    val accStr = stringResource(R.string.breakout_assign_setting_countdown_popup_accessibility, text)
    WebexPopupMenuItem.PrimaryPopupMenuItem(
        onClick = { action() }
    ) {
        WebexText.PrimaryText(text = text, modifier = Modifier.semantics { contentDescription = accStr })
    }
}

/**
 * One settings row whose whole surface toggles the setting, with a switch at the end showing the
 * same value.
 */
@Composable
private fun ToggleSwitchItem(
    checkBox: BreakoutSessionSettingCheckBox,
    actionType: BreakoutSessionSettingActionCheckBoxType,
    onCheckBoxClicked: (Boolean, BreakoutSessionSettingActionCheckBoxType) -> Unit
) {
    val startPadding = 16.dp
    val endPadding = 16.dp
    val topPadding = 12.dp
    val bottomPadding = 12.dp
    // toggleable makes the full row one switch for taps and accessibility; the inner switch's
    // semantics are cleared below so screen readers meet a single switch, not two. When
    // checkBox.enable is false, neither the row nor the switch reacts.
    Row(modifier = Modifier
        .toggleable(
            value = checkBox.checked,
            interactionSource = rememberInteractionSource(),
            indication = rememberRipple(),
            enabled = checkBox.enable,
            role = Role.Switch,
            onValueChange = { onCheckBoxClicked(it, actionType) }
        )
        .fillMaxWidth()
        .padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)
        .testTag("webex_breakout_return_to_meeting_tag"),
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the title take the space the switch leaves, wrapping to at most two
        // lines.
        WebexText.PrimaryText(checkBox.title,
            modifier = Modifier.weight(1f),
            fontSize = FontSize.LARGE,
            maxLines = 2
            )
        // Tapping the switch itself calls the same handler as the row, with the new checked value.
        WebexSwitch.PrimarySwitch(
            checked = checkBox.checked,
            enabled = checkBox.enable, onCheckChanged = { onCheckBoxClicked(it, actionType) },
            modifier = Modifier
                .padding(start = 12.dp)
                .clearAndSetSemantics {
                }
        )
    }
}

/**
 * Preview with all four toggles checked and enabled and isEditable false, so the popup-menu
 * variant of the countdown value is shown.
 */
@Preview(widthDp = 316)
@Composable
fun Preview() {
    // apply mutates the nested checkbox objects of a fresh settings instance in place.
    val breakoutSessionSettings = BreakoutSessionSettings().apply {
        returnMainmeetingCheckBox.apply {
            checked = true
            enable = true
            title = "Allow attendees to return to the main meeting"
        }
        joinLaterCheckBox.apply {
            checked = true
            enable = true
            title = "Allow attendees to join session later"
        }
        autoEndBreakoutCheckBox.apply {
            checked = true
            enable = true
            title = "Session duration"
        }
        autoEndBreakoutDurationLabel = "Minutes"
        countdownTimerCheckBox.apply {
            checked = true
            enable = true
        }
        secondsLabel = "Seconds"
        countdownTimerCheckBox.title = "Show countdown warning"
        // Sample values: 33 seconds for the countdown and 30 for the duration.
        delayCloseTime = 33
        duration = 30
    }
    // Wrapped in the theme because SettingView reads WebexTeamsTheme.colors for its secondary
    // text.
    WebexTeamsTheme {
        SettingView(
            breakoutSettings = breakoutSessionSettings,
            onCheckBoxClicked = { _, _ -> },
            onCountDownSelect = {},
            isValidDuration = { true },
            onDurationSet = {},
            isEditable = false
        )
    }
}
