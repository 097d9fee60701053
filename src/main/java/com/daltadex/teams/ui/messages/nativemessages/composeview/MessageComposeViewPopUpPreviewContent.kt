/*
 * Previews the compose bar with its options panel open, held in local state. Any event from the
 * wrapper flips the panel flag, so the preview can be clicked to close and reopen it.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.daltadex.teams.ui.messages.ComposeViewUiState

@Composable
fun MessageComposeViewPopUpPreviewContent() {
    // remember keeps this state across recompositions. Without it, each toggle would rebuild the
    // initial state and the panel would stay open.
    val composeViewUiState = remember {
        mutableStateOf(
            ComposeViewUiState(
                isOptionPanelOpen = true,
                spaceIndicators = fakeSpaceIndicators,
                isReadOnly = false
            )
        )
    }
    // BottomCenter pins the wrapper to the bottom edge of the box.
    Box(
        contentAlignment = Alignment.BottomCenter
    ) {
        // The handler ignores the event's kind. Every event inverts isOptionPanelOpen: open
        // becomes closed, then open again.
        MessageComposeViewWrapper(
            state = composeViewUiState.value,
            textMessage = null,
            attachmentList = emptyList(),
            quoteState = null,
            scheduleSendState = null,
            optionList = fakeComposeOptions,
            composeViewEvent = {
                composeViewUiState.value =
                    composeViewUiState.value.copy(isOptionPanelOpen = !composeViewUiState.value.isOptionPanelOpen)
            }
        )
    }
}
