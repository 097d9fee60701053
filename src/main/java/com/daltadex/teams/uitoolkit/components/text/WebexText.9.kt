package com.daltadex.teams.uitoolkit.components.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexText {
    /**
     * Primary-style title text with an optional leading icon.
     *
     * An [icon] of 0 means no icon is drawn. The icon tint follows [enabled].
     * The title is not selectable unless [isSelectable] is set to true.
     */
    @Composable
    fun PrimaryTitleWithLeadingIcon(
        modifier: Modifier = Modifier,
        @DrawableRes icon: Int = 0,
        iconSize: Int = 16,
        titleText: String,
        iconContentDescription: String? = null,
        enabled: Boolean = true,
        size: FontSize = FontSize.LARGE,
        decoration: TextDecoration? = null,
        align: TextAlign? = null,
        fillMaxWidth: Boolean = true,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrap: Boolean = true,
        maxLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isSelectable: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        // fillMaxWidth is appended after the caller's modifier chain.
        Row(
            modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Android resource ids are never 0, so 0 serves as the "no icon" value and
            // painterResource is only called with a real id.
            if (icon != 0) {
                // iconSize is used in dp for both width and height, so the default 16 gives a
                // 16x16dp icon.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = iconContentDescription,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(iconSize.dp, iconSize.dp),
                    tint = if (enabled) {
                        // The same enabled flag goes to PrimaryText, so the icon and title dim
                        // together.
                        WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    } else {
                        WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled
                    }
                )
            }
            // The 16dp start padding applies even when no icon is drawn, so the title is always
            // indented 16dp. Both children override the row's top alignment with CenterVertically.
            PrimaryText(
                text = titleText,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                size = size,
                decoration = decoration,
                align = align,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                onTextLayout = onTextLayout,
                enabled = enabled,
                isSelectable = isSelectable,
                onClick = onClick

            )
        }
    }
}
