/*
 * Adds a clear button to a top-bar row when the header button is neither hidden nor disabled.
 * Tapping it only sets the caller's showDialog state to true, and the holder of that state reacts
 * to it. Content is a RowScope extension, so it can only be called inside a Row.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

class MessagingAssistantTopBarActions(
    private val headerButton: AiAssistantHeaderButton,
    private val showDialog: MutableState<Boolean>
) {

    @Composable
    fun RowScope.Content() {
        // When the button is hidden or disabled, nothing is emitted and no empty slot is left in
        // the row.
        if (!headerButton.button.isHidden && headerButton.button.isEnabled) {
            // Keyed on the state object, so the same lambda survives recompositions.
            val onClick = remember(showDialog) {
                { showDialog.value = true }
            }

            WebexButton.GhostAccentButton(
                onClick = onClick,
                modifier = Modifier.padding(start = 12.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                contentDescription = stringResource(R.string.acc_ai_assistant_clear),
                enabled = headerButton.button.isEnabled,
                size = WebexButtonSize.LARGE,
                testTag = "ai_summary_clear_icon",
                text = stringResource(R.string.ai_assistant_clear_dialog_positive_button)
            )
        }
    }
}
