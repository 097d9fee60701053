package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle

object WebexText {

    // Secondary text composable: lays out a Text with optional clickable link handling,
    // underline and the secondary or hyperlink style.
    @Composable
    fun SecondaryText(
        text: String,
        modifier: Modifier = Modifier,
        size: FontSize? = FontSize.LARGE,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        clickable: Boolean = false,
        underline: Boolean = false,
        color: Color? = null,
        link: String? = null,
        onClick: () -> Unit = {},
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null
    ) {
        val newModifier = if (clickable) getClickableModifier(onClick, link, modifier) else modifier
        // link and onClick are ignored unless clickable is true; otherwise the caller's modifier
        // is used unchanged.
        val updatedTextDecoration = if (underline) TextDecoration.Underline else textDecoration
        // The underline flag also switches the whole style from secondary to hyperlink, so
        // underline controls both decoration and colouring.
        val textStyle = if (underline) getHyperLinkTextStyle(
            WebexTeamsTheme.colors,
            size
        ) else getSecondaryTextStyle(
            WebexTeamsTheme.colors,
            size
        )
        // Null color and lineHeight map to Unspecified, and null fontStyle and fontWeight are
        // passed through. In each case Text falls back to the value in textStyle, so only explicit
        // arguments override the theme.
        return Text(
            modifier = newModifier,
            text = text,
            color = color ?: Color.Unspecified,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            textDecoration = updatedTextDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight ?: TextUnit.Unspecified,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = textStyle
        )
    }
}
