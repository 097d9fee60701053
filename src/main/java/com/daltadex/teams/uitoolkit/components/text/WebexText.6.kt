package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle

// Secondary subtitle and disabled text composables, which wrap the shared Text with optional clickable handling.
class WebexText {


    /**
     * Uses the theme's secondary text style. onClick and tag take effect only when clickable is
     * true; otherwise they are ignored and the caller's modifier is used unchanged.
     */
    @Composable
    fun SecondarySubTitleText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        size: FontSize? = FontSize.MEDIUM,
        decoration: TextDecoration? = null,
        align: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        emphasized: Boolean = true,
        clickable: Boolean = false,
        tag: String? = null,
        onClick: () -> Unit = {}
    ) {
        var newModifier = modifier
        if (clickable) {
            newModifier = this.getClickableModifier(onClick, tag, modifier)
        }
        val style = getSecondaryTextStyle(WebexTeamsTheme.colors, size, emphasized)
        // A null decoration or align keeps the value already set in style instead of clearing it.
        Text(
            text = text,
            modifier = newModifier,
            textDecoration = decoration,
            textAlign = align,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style
        )
    }

    /**
     * Works like SecondarySubTitleText, but takes a plain String, defaults to LARGE size and uses
     * the default text style.
     */
    @Composable
    fun DisabledText(
        text: String,
        modifier: Modifier = Modifier,
        size: FontSize? = FontSize.LARGE,
        decoration: TextDecoration? = null,
        align: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        clickable: Boolean = false,
        tag: String? = null,
        onClick: () -> Unit = {}
    ) {
        var newModifier = modifier
        if (clickable) {
            newModifier = this.getClickableModifier(onClick, tag, modifier)
        }
        // The third argument is always false here, so callers cannot change it the way emphasized
        // can above.
        val style = getDefaultTextStyle(WebexTeamsTheme.colors, size, false)
        Text(
            text = text,
            modifier = newModifier,
            textDecoration = decoration,
            textAlign = align,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style
        )
    }
}
