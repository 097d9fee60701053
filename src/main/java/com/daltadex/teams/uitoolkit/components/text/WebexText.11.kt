package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexText {

    /**
     * A title with an optional leading icon (shown when [iconRes] is not 0) and an optional
     * subtitle (shown when [subTitleText] is not empty).
     */
    @Composable
    fun PrimaryTitleWithSubTitleAndLeadingIcon(
        modifier: Modifier =  Modifier,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        iconRes: Int = 0,
        iconSize: Int = 16,
        titleText: String,
        subTitleText: AnnotatedString,
        iconEnabled: Boolean = true,
        titleSize: FontSize = FontSize.LARGE,
        subTitleSize: FontSize = FontSize.LARGE,
        titleDecoration: TextDecoration? = null,
        subTitleDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrap: Boolean = true,
        subTitleSoftWrap: Boolean = true,
        maxLines: Int = 1,
        subTitleMaxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isSelected: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        // CenterVertically centres the icon against the whole title and subtitle block.
        Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A resource id of 0 means no icon. The check keeps painterResource from being called
            // with 0, which is not a valid resource id.
            if(iconRes != 0) {
                // The icon has no content description, so accessibility services announce only the
                // text.
                androidx.compose.material.Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(iconSize.dp, iconSize.dp),
                    tint = if (iconEnabled) WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    else WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled
                )
            }
            // Each text gets its own 16.dp start padding, so the text stays indented by 16.dp even
            // when no icon is drawn.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // iconEnabled sets the title's enabled state as well as the icon tint. Both texts
                // share onTextLayout and onClick, so a caller gets layout results from the title
                // and from the subtitle.
                PrimaryText(
                    text = titleText,
                    modifier = Modifier.padding(start = 16.dp),
                    size = titleSize,
                    decoration = titleDecoration,
                    align = textAlign,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    onTextLayout = onTextLayout,
                    selected = isSelected,
                    enabled = iconEnabled,
                    onClick = onClick
                )
                // An empty subtitle is left out entirely, so no blank line or extra padding is
                // added below the title.
                if(subTitleText.isNotEmpty()) {
                    SecondarySubTitleText(
                        text = subTitleText, modifier = Modifier.padding(start = 16.dp),
                        size = subTitleSize,
                        decoration = subTitleDecoration,
                        align = textAlign,
                        overflow = overflow,
                        softWrap = subTitleSoftWrap,
                        maxLines = subTitleMaxLines,
                        onTextLayout = onTextLayout,
                        selected = isSelected,
                        enabled = iconEnabled,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
