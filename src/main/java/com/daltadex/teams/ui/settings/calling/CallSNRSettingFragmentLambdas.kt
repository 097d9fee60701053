/*
 * Defines private composable lambdas shaped as lazy-list item content: two identical secondary
 * dividers and two header items showing the short and full single-number-reach descriptions.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem

/**
 * The LazyItemScope receiver matches the content type of a lazy list item block, so the lambda can
 * be passed there directly.
 */
private val snrFirstDivider: @Composable (LazyItemScope.() -> Unit) = {
    WebexDivider.SecondaryDivider()
}

private val snrSecondDivider: @Composable (LazyItemScope.() -> Unit) = {
    WebexDivider.SecondaryDivider()
}

/**
 * stringResource resolves the text during composition, so the header follows the current locale.
 */
private val snrShortHeader: @Composable (LazyItemScope.() -> Unit) = {
    WebexListItem.HeaderListItem(headlineText = stringResource(R.string.call_settings_single_number_reach_description_short))
}

private val snrHeader: @Composable (LazyItemScope.() -> Unit) = {
    WebexListItem.HeaderListItem(headlineText = stringResource(R.string.call_settings_single_number_reach_description))
}
