/*
 * Renders a more-action button's label as primary text through an invokable composable wrapper, so
 * the label can be passed as content.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.MoreActionButton
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class GeneratedSummaryButtonText(
    private val button: MoreActionButton
) {
    @Composable
    operator fun invoke() {
        WebexText.PrimaryText(text = button.text)
    }
}
