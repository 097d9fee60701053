/*
 * Reads the smart reply coordinator's state and the draft text, decides whether to show chips and
 * renders them through SmartReplyChipsHost with the fragment's click handlers. Suggestions and the
 * smart action come only from a Success state; any other state gives an empty list and a null
 * action.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.daltadex.teams.ai.smartreply.SmartReplyUiState
import com.daltadex.teams.ui.messages.nativemessages.ai.SmartReplyChipsHost

@Suppress("detekt.FunctionNaming")
internal class SmartReplyChipsContent(private val fragment: MessageFragment) {
    @Composable
    operator fun invoke() {
        val smartReplyCoordinatorViewModel = fragment.smartReplyCoordinatorViewModel
        val chipsUiState = smartReplyCoordinatorViewModel.uiState.collectAsStateWithLifecycle().value
        val chips = (chipsUiState as? SmartReplyUiState.Success)?.suggestions.orEmpty()
        val smartAction = (chipsUiState as? SmartReplyUiState.Success)?.smartAction
        val textState by fragment.messageViewModel.textMessageState.collectAsStateWithLifecycle()
        // With new compose, the draft check uses the observed text field, so typing recomposes
        // this; otherwise it reads the fragment's own flag.
        val hasDraftText = if (fragment.isNewComposeEnabled) {
            !textState?.textFieldValue?.text.isNullOrEmpty()
        } else {
            fragment.messageHasText
        }
        if (fragment.isNewComposeEnabled) {
            // This reruns whenever the draft, chips or action change; for example, clearing the
            // draft while two chips exist sets the flag true and sends displayed metrics. Nothing
            // here sets it false.
            LaunchedEffect(hasDraftText, chips, smartAction) {
                if (!hasDraftText && (chips.isNotEmpty() || smartAction != null)) {
                    fragment.shouldShowSmartReplyChips.value = true
                    fragment.sendDisplayedMetricsIfNeeded(chips, smartAction)
                }
            }
        }
        // A draft does not clear visibility; it is passed as isSuppressed instead.
        val visibility =
            fragment.shouldShowSmartReplyChips.value
        SmartReplyChipsHost(
            uiState = chipsUiState,
            suggestions = chips,
            isVisible = visibility,
            isSuppressed = hasDraftText,
            isNewComposeEnabled = fragment.isNewComposeEnabled,
            onChipClick = fragment::onSmartReplyChipClick,
            onActionClick = fragment::onSmartActionClick
        )
    }
}
