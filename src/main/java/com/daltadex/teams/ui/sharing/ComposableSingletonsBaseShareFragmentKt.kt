package com.daltadex.teams.ui.sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Single-line hint shown in the forward/share search field
internal val searchForwardShareHint: @Composable () -> Unit = {
    WebexText.SecondaryText(
        text = stringResource(R.string.search_forward_share_hint_text),
        fontSize = FontSize.LARGE,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false
    )
}
