/*
 * Renders a custom option's name as large primary text, wrapped as an object usable wherever a
 * composable lambda is expected.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class CustomOptionTitleContent(
    private val name: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WebexText.PrimaryText(
            name,
            fontSize = FontSize.LARGE
        )
    }
}
