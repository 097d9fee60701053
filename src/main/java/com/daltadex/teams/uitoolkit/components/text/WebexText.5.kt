package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle

/**
 * The composables are member functions, so callers need an instance to use them. Defaults differ
 * between the functions: SecondaryAnnotatedText starts non-clickable at LARGE size, while
 * SecondarySubTitleText starts clickable at MEDIUM size, so a click modifier is applied unless the
 * caller opts out.
 */
class WebexText {
    /**
     * Displays secondary text.
     *
     * [modifier] to apply to the layout node.
     * [size] the text size.
     * [decoration] decoration line(s) to draw on the text.
     * [align] a text alignment of this composable.
     * [lineHeight] to specify text line height.
     * [overflow] to render ellipses or not.
     * [softWrap] whether the text should break at soft line breaks.
     * [maxLines] the number of lines before overflow.
     * [onTextLayout] callback invoked when text layout value has recalculated.
     * [clickable] enables custom handling onClick event.
     * [underline] Specifies the hyperlink text appearance.
     * [color] the color of the text; unspecified when null.
     * [link] Specifies the hyperlink click.
     * [onClick] click event of the text.
     */
    @Composable
    fun SecondaryAnnotatedText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        size: FontSize? = FontSize.LARGE,
        decoration: TextDecoration? = null,
        align: TextAlign? = null,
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
        fontStyle: FontStyle? = null
    ) {
        // Explicit arguments here take precedence over the same fields of style. A null color or
        // lineHeight becomes Unspecified, so the theme style's value applies instead. When
        // clickable is false, onClick and link are never used.
        Text(
            text = text,
            modifier = if (clickable) getClickableModifier(onClick, link, modifier) else modifier,
            color = color ?: Color.Unspecified,
            fontStyle = fontStyle,
            textDecoration = if (underline) TextDecoration.Underline else decoration,
            textAlign = align,
            lineHeight = lineHeight ?: TextUnit.Unspecified,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style =
                if (underline) {
                    // When underline is true, the hyperlink style is used and textDecoration is
                    // forced to Underline, so any decoration argument is ignored.
                    WebexTeamsTheme.colors.getHyperLinkTextStyle(size = size)
                } else {
                    // Size is passed through unchanged, including null. The secondary style
                    // decides what a null size means.
                    WebexTeamsTheme.colors.getSecondaryTextStyle(size = size)
                }
        )
    }

    /**
     * Displays subtitle text.
     *
     * [modifier] to apply to the layout node.
     * [size] the text size.
     * [decoration] decoration line(s) to draw on the text.
     * [align] a text alignment of this composable.
     * [overflow] to render ellipses or not.
     * [softWrap] whether the text should break at soft line breaks.
     * [maxLines] the number of lines before overflow.
     * [onTextLayout] callback invoked when text layout value has recalculated.
     * [clickable] enables custom handling onClick event.
     * [underline] Specifies the hyperlink text appearance.
     * [link] Specifies the hyperlink click.
     * [onClick] click event of the text.
     */
    @Composable
    fun SecondarySubTitleText(
        text: String,
        modifier: Modifier = Modifier,
        size: FontSize? = FontSize.MEDIUM,
        decoration: TextDecoration? = null,
        align: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        clickable: Boolean = true,
        underline: Boolean = false,
        link: String? = null,
        onClick: () -> Unit = {}
    ) {
        // Delegates to the AnnotatedString overload
        SecondarySubTitleText(
            text = AnnotatedString(text),
            modifier = modifier,
            size = size,
            decoration = decoration,
            align = align,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            clickable = clickable,
            underline = underline,
            link = link,
            onClick = onClick
        )
    }
}
