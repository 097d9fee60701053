package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Description field with a leading icon. The caller keeps the text state and is told of every edit
 * and of the clear action.
 */
@Composable
fun Description(
    enabled: Boolean,
    descriptionText: TextFieldValue,
    onTextCleared: () -> Unit,
    onTextUpdated: (TextFieldValue) -> Unit,
    onFocused: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    Row(
        modifier = startPaddingModifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative because the hint already labels the field, so it has no content
        // description.
        Icon(
            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_text_regular),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
        )
        // The Done key clears focus, so tapping the field again is a new focus gain and calls
        // onFocused again.
        WebexEditText.PrimaryEditText(
            modifier =
                startAndEndPaddingModifier
                    .fillMaxWidth()
                    .onFocusEvent {
                        // onFocusEvent also reports focus loss and unchanged states, so onFocused
                        // runs only when the field gains focus.
                        if (it.isFocused) {
                            onFocused()
                        }
                    },
            enabled = enabled,
            value = descriptionText,
            onValueChange = onTextUpdated,
            maxLines = 3,
            hint = stringResource(id = R.string.meeting_scheduler_description),
            onClearText = onTextCleared,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions =
                KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
            testTag = "meeting_scheduler_description",
        )
    }
}

/**
 * Cancel and schedule actions under a divider. Only the schedule button can be disabled.
 */
@Composable
fun SchedulerButtons(
    buttonText: String,
    isButtonEnabled: Boolean,
    onDismiss: () -> Unit,
    onScheduleClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ItemDivider()
        // FlowRow wraps the buttons onto a new line when both don't fit. End keeps them
        // right-aligned, with Cancel before the schedule button.
        FlowRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
                    .padding(24.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            WebexButton.GhostAccentButton(
                onClick = onDismiss,
                text = stringResource(id = R.string.cancel),
            )
            WebexButton.GhostAccentButton(
                onClick = onScheduleClick,
                text = buttonText,
                enabled = isButtonEnabled,
            )
        }
    }
}

/**
 * Description reads both modifiers each time it composes. They must be assigned before that,
 * because reading an unassigned lateinit property throws UninitializedPropertyAccessException.
 */
private lateinit var startPaddingModifier: Modifier
private lateinit var startAndEndPaddingModifier: Modifier
