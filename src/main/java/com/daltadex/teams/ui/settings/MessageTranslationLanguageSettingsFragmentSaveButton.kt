/*
 * Draws the save button for translation language selection inside a Compose row. Because invoke is
 * an extension on RowScope, it can only be called from a Row's content. Nothing is drawn unless
 * the fragment was opened from the translate menu. A click passes the pending language code to the
 * fragment's save handler.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton

/**
 * Save button component for language selection
 * Displays a primary button that handles save action for translation settings
 */
private class MessageTranslationLanguageSettingsFragmentSaveButton(
    private val fragment: MessageTranslationLanguageSettingsFragment,
    private val pendingLanguageCode: String,
    private val isSaveEnabled: Boolean
) {

    @Composable
    operator fun RowScope.invoke() {
        // Only show save button when accessed from translation menu
        if (fragment.isFromTranslateMenu) {
            val buttonModifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            val buttonText = stringResource(R.string.save)
            // The button's enabled state and the language code it saves are fixed when this object
            // is built, so a recomposition with new values needs a new instance.
            WebexButton.PrimaryButton(
                onClick = {
                    fragment.handleSaveAction(pendingLanguageCode)
                },
                modifier = buttonModifier,
                text = buttonText,
                enabled = isSaveEnabled,
                contentDescription = "translation_save_button"
            )
        }
    }
}
