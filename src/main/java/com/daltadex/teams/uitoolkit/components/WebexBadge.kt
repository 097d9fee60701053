package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * A round badge in the theme's badge colours holding label, such as an unread count. With a
 * badgeSize it takes exactly that size; otherwise it grows from 16 dp to fit the label.
 */
@Composable
fun WebexBadge(
    modifier: Modifier = Modifier,
    tag: String = "WebexBadge",
    badgeSize: Dp = Dp.Unspecified,
    label: @Composable () -> Unit,
) {
    val colors = WebexTeamsTheme.colors.badgeColors
    Box(
        modifier = modifier
            .testTag(tag)
            .then(
                if (badgeSize != Dp.Unspecified) {
                    Modifier.size(badgeSize)
                } else {
                    Modifier.defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
                }
            )
            .background(colors.badgeBackground, CircleShape)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.badgeText) {
            label()
        }
    }
}
