/*
 * Shows one line of large secondary hint text about sharing, ending in an ellipsis when the text
 * is too long.
 */
package com.daltadex.teams.ui.spaces.publicspaces

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun ExplorePublicSpacesShareHint() {
    // With softWrap off and maxLines 1, the text stays on one line, so any overflow is cut with an
    // ellipsis.
    WebexText.SecondaryText(
        text = stringResource(R.string.search_forward_share_hint_text),
        fontSize = FontSize.LARGE,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
