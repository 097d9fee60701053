package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getBoldTextStyle
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle

object WebexText {
    /**
     * Themed text whose style is chosen by size and the isLink and isBold flags.
     */
    @Composable
    fun PrimaryText(
        text: String,
        modifier: Modifier = Modifier,
        size: FontSize = FontSize.LARGE,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        includePadding: Boolean = true,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isClickable: Boolean = false,
        isLink: Boolean = false,
        isBold: Boolean = false,
        fontWeight: FontWeight = FontWeight.Normal,
        color: Color? = null,
        tag: String? = null,
        onClick: () -> Unit = {},
        ) {
        // onClick and tag are used only when isClickable is true; otherwise the caller's modifier
        // passes through unchanged.
        val textModifier = if(isClickable) {
            getClickableModifier(onClick, tag, modifier)
        } else modifier
        // isLink wins over isBold: it forces an underline, ignoring textDecoration, and picks the
        // hyperlink style. includePadding and fontWeight reach only the default style, so they
        // have no effect when isLink or isBold is set. A null color or lineHeight becomes
        // Unspecified, leaving that value to the chosen style.
        Text(
            text = text,
            modifier = textModifier,
            color = color ?: Color.Unspecified,
            letterSpacing = letterSpacing,
            textDecoration = if(isLink) TextDecoration.Underline else textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight ?: TextUnit.Unspecified,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = if(isLink) WebexTeamsTheme.colors.getHyperLinkTextStyle(size)
            else if(isBold) WebexTeamsTheme.colors.getBoldTextStyle(size)
            else WebexTeamsTheme.colors.getDefaultTextStyle(size, includePadding, fontWeight)
        )
    }
}
