/*
 * Supplies a full-width, one-dp divider in the theme's secondary background colour as ready-made
 * lazy-list item content.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Typed as a LazyItemScope extension lambda so it can be passed directly as an item's content
 * inside a lazy list.
 */
internal val aiActionsBottomSheetDividerItem: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        thickness = 1.dp,
    )
}
