/*
 * Holds one composable lambda as a single shared instance. It renders the localized search label
 * as secondary text in a large font on one line, with an ellipsis when the text is too long.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

object `ComposableSingletons$MeetingWhiteboardsFragmentKt` {

    // Single-line "search" label
    internal val lambda_1: @Composable () -> Unit = {
        WebexText.SecondaryText(
            text = stringResource(R.string.search),
            fontSize = FontSize.LARGE,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
