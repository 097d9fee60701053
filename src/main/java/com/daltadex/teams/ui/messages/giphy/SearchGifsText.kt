/*
 * A composable label that shows the localized search-GIFs string as large secondary text.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun SearchGifsText() {
  // The text stays on one unwrapped line and ends with an ellipsis when it is too long to fit.
  WebexText.SecondaryText(
    text = stringResource(id = R.string.search_gifs),
    fontSize = FontSize.LARGE,
    overflow = TextOverflow.Ellipsis,
    softWrap = false,
    maxLines = 1
  )
}
