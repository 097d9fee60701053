package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexText {
    @Composable
    fun DialogText(
        title: String,
        content: String,
        modifier: Modifier = Modifier
    ) {
        // fillMaxWidth is chained after the caller's modifier, so the column always spans the
        // available width.
        Column(modifier = modifier.fillMaxWidth()) {
            ListHeaderMedium(
                text = title,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
            // Fixed 8dp gap between title and body.
            Spacer(modifier = Modifier.height(8.dp))
            BodyDefaultRegular(
                text = content,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }

    // Makes the modifier clickable as a button, using the content description as click label
    @Composable
    private fun getClickableModifier(
        onClick: () -> Unit,
        contentDescription: String? = null,
        modifier: Modifier
    ): Modifier {
        // A null contentDescription sets no custom click label; Role.Button makes accessibility
        // services announce the element as a button.
        return modifier.clickable(
            onClickLabel = contentDescription,
            role = Role.Button,
            onClick = onClick
        )
    }
}
