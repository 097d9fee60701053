/*
 * Draws an advanced-settings option's text as primary-styled text. Each option row's headline
 * lambda creates one and invokes it at once.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.AIAssistantOptionItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class AdvancedSettingsItemLabel(
    private val item: AIAssistantOptionItem
) {
    @Composable
    public operator fun invoke() {
        WebexText.PrimaryText(item.text)
    }
}
