/*
 * A composable lambda that draws the localized search string as large secondary text in the
 * theme's text-input label color. It stays on one unwrapped line and ends in an ellipsis when too
 * long.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

val searchLabelLambda = @Composable { WebexText.SecondaryText(
    stringResource(R.string.search), fontSize = FontSize.LARGE,
    overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1,
    color = WebexTeamsTheme.colors.textInputColors.textInputLabel
) }
