package com.daltadex.teams.ui.aiassistant

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

/**
 * The assistant's action buttons: a prompt button under the summary and the list items of the
 * first-time experience. The tooltip, where there is one, is what accessibility reads.
 */
object AiAssistantButton {

    @Composable
    fun AiAssistantButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        buttonText: String,
        toolTip: String = "",
        testIndex: Int = 0,
        isActive: Boolean = true,
        @DrawableRes icon: Int? = null,
    ) {
        OutlinedButton(
            onClick = onClick,
            enabled = isActive,
            modifier = modifier
                .testTag("ai_assistant_button_$testIndex")
                .describedBy(toolTip),
        ) {
            Text(text = buttonText, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // An icon, where the caller gives one, follows the text (e.g. the arrow of a button
            // that opens a menu).
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null)
            }
        }
    }

    @Composable
    fun AiAssistantFTEListItem(
        onClick: () -> Unit,
        buttonText: String,
        toolTip: String = "",
        isActive: Boolean = true,
        testTag: String = "",
        modifier: Modifier = Modifier,
    ) {
        TextButton(
            onClick = onClick,
            enabled = isActive,
            modifier = modifier
                .testTag(testTag)
                .describedBy(toolTip),
        ) {
            Text(text = buttonText, modifier = Modifier.fillMaxWidth(), maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }

    private fun Modifier.describedBy(toolTip: String): Modifier =
        if (toolTip.isBlank()) this else semantics { contentDescription = toolTip }
}
