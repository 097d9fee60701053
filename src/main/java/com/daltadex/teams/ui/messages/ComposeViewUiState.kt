/*
 * Holds the compose view's display flags as one immutable snapshot and derives from them whether
 * the view is still uninitialised and whether it should be hidden.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.messages.nativemessages.composeview.SpaceIndicator

data class ComposeViewUiState(
    val isOptionPanelOpen: Boolean = false,
    val isIMC: Boolean = false,
    val useReturnAsSendKey: Boolean = false,
    val spaceIndicators: List<SpaceIndicator>? = null,
    val isReadOnly: Boolean? = null,
    val isEditMode: Boolean? = null,
    val isVoiceClipEnabled: Boolean? = null,
    val isSoftKeyboardUp: Boolean = false,
    val isMentionListOpen: Boolean? = null,
    val isAvailableHeightTooSmall: Boolean = false,
    val isWritingToolsEnabled: Boolean = false,
    val showWritingToolsTooltip: Boolean = false,
) {

    /**
     * True only while the option panel is closed and all four nullable flags are still null, so an
     * explicit false in any of them ends the initial state.
     */
    val isInitialState: Boolean = !isOptionPanelOpen &&
            spaceIndicators == null &&
            isReadOnly == null &&
            isEditMode == null &&
            isVoiceClipEnabled == null

    /**
     * Read-only hides the view; false or null does not hide it unless the state is still initial.
     */
    val shouldHideComposeView: Boolean = isReadOnly == true || isInitialState
}
