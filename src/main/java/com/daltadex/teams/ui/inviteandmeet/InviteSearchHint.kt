/*
 * Shows the localized invite-search hint as medium secondary text on a single line, cut off with
 * an ellipsis rather than wrapped when space runs short.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun InviteSearchHint() {
    WebexText.SecondaryText(
        text = stringResource(id = R.string.invite_search_hint),
        fontSize = FontSize.MEDIUM,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
