package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * What a leading avatar shows.
 */
enum class WebexAvatarType {
    /** A drawable icon on a round background. */
    Icon
}

/**
 * The round avatar at the start of a list item: the icon drawn on a circle of iconSize, in the
 * theme's avatar colours unless the overrides give others.
 */
@Composable
fun WebexLeadingAvatar(
    iconRes: Int,
    avatarType: WebexAvatarType = WebexAvatarType.Icon,
    iconSize: Dp,
    modifier: Modifier = Modifier,
    backgroundColorOverride: Color? = null,
    iconTintOverride: Color? = null,
) {
    val avatarColors = WebexTeamsTheme.colors.avatarColors
    Box(
        modifier = modifier
            .size(iconSize)
            .background(backgroundColorOverride ?: avatarColors.avatarColorAvatarBackgroundDefault, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        when (avatarType) {
            WebexAvatarType.Icon -> Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = iconTintOverride ?: avatarColors.avatarColorAvatarText,
                modifier = Modifier.padding(iconSize / 6),
            )
        }
    }
}
