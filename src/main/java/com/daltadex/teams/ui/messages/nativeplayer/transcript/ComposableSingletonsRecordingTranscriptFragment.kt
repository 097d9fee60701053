/*
 * Holds a composable lambda for the transcript search placeholder, defined once at file level and
 * shared by every composition that uses it.
 */
package com.daltadex.teams.ui.messages.nativeplayer.transcript

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Single-line "search" label shown in the transcript search field
internal val searchPlaceholder: @Composable () -> Unit = @Composable {
    // Ellipsis and no soft wrap keep a long translated label on one line.
    WebexText.SecondaryText(
        stringResource(id = R.string.search),
        fontSize = FontSize.LARGE,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
