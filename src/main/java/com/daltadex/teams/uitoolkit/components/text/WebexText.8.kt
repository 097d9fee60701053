package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexText {

    // Clickable row showing a title and, when iconRes is non-zero, a trailing 16dp icon.
    @Composable
    fun PrimaryTitleWithTrailingIcon(
        modifier: Modifier = Modifier,
        iconRes: Int = 0,
        titleText: String,
        contentDescription: String? = null,
        enabled: Boolean = true,
        size: FontSize = FontSize.LARGE,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrap: Boolean = true,
        maxLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        onClick: () -> Unit = {},
        onClickLabel: String? = null,
        spacing: Dp = 0.dp,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
        fillMaxWidth: Boolean = true,
        iconModifier: Modifier = Modifier,
    ) {
        // Width is applied before clickable, so with fillMaxWidth the whole row width is the touch
        // target. The merged semantics make the row read as one node.
        val titleTextModifier = modifier
            .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier)
            .clickable(
                enabled = enabled,
                onClickLabel = onClickLabel,
                onClick = onClick
            ).semantics(mergeDescendants = true) {
                // A null contentDescription falls back to titleText, so the merged row always
                // carries a spoken label.
                contentDescription?.let {
                    this.contentDescription = it
                } ?: kotlin.run {
                    this.contentDescription = titleText
                }

            }

        // With the default SpaceBetween and fillMaxWidth, the icon sits at the far end of the row.
        Row(
            modifier = titleTextModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = horizontalArrangement
        ) {
            PrimaryText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = titleText,
                size = size,
                textDecoration = textDecoration,
                textAlign = textAlign,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                onTextLayout = onTextLayout,
            )

            // An iconRes of 0 means no icon; 0 is never a valid Android resource id. The spacer is
            // skipped too, so spacing has no effect without an icon.
            if (iconRes != 0) {
                Spacer(modifier = Modifier.width(spacing))
                // The icon is left without a description because the row's merged semantics
                // already supply the label.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = iconModifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    tint = if (enabled) {
                        // The tint follows enabled, so a disabled row also dims its icon.
                        WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    } else {
                        WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled
                    },
                )
            }
        }
    }
}
