/*
 * Stacks three compose bars 20 dp apart to compare their looks: one with a "Hello" draft and a
 * schedule-send label, one empty, and one with the options panel forced open. The first two read
 * one shared remembered state, so an event in either toggles the panel flag for both. The third
 * builds its own fixed state.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.messages.ComposeViewUiState

@Composable
fun MessageComposeViewPreviewContent() {
    // Shared by the first two wrappers. Each event replaces it with a copy whose isOptionPanelOpen
    // is inverted, which recomposes both.
    val composeViewUiState = remember {
        mutableStateOf(
            ComposeViewUiState(
                spaceIndicators = fakeSpaceIndicators,
                isReadOnly = false
            )
        )
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This is the only wrapper here with both a prefilled draft and a schedule-send label.
        MessageComposeViewWrapper(
            state = composeViewUiState.value,
            textMessage = MessageInputState(
                textFieldValue = TextFieldValue("Hello")
            ),
            attachmentList = emptyList(),
            quoteState = null,
            scheduleSendState = "Friday at 1 PM",
            optionList = fakeComposeOptions,
            composeViewEvent = { _ ->
                composeViewUiState.value =
                    composeViewUiState.value.copy(isOptionPanelOpen = !composeViewUiState.value.isOptionPanelOpen)
            }
        )
        // Uses the same state and toggle as above, but with no draft and no schedule, to show the
        // empty input.
        MessageComposeViewWrapper(
            state = composeViewUiState.value,
            textMessage = null,
            attachmentList = emptyList(),
            quoteState = null,
            scheduleSendState = null,
            optionList = fakeComposeOptions,
            composeViewEvent = { event ->
                composeViewUiState.value =
                    composeViewUiState.value.copy(isOptionPanelOpen = !composeViewUiState.value.isOptionPanelOpen)
            }
        )
        // The state is built inline and the handler does nothing, so this wrapper always shows the
        // panel open.
        MessageComposeViewWrapper(
            state = ComposeViewUiState(isOptionPanelOpen = true, spaceIndicators = fakeSpaceIndicators),
            textMessage = null,
            attachmentList = emptyList(),
            quoteState = null,
            scheduleSendState = null,
            optionList = fakeComposeOptions,
            composeViewEvent = { }
        )
    }
}
