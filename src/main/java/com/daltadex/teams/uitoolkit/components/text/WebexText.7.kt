package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.defaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getFontSize

// Composable text helpers: error text with an optional click action, and
// text with a hyperlinked range.
class WebexText {

    @Composable
    fun ErrorText(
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
        onClickLabel: String? = null,
        weight: FontWeight? = null,
        onClick: () -> Unit = {},
    ) {
        // When clickable is false, onClick and onClickLabel are ignored and the caller's modifier
        // is used unchanged.
        val clickModifier = if (clickable) getClickableModifier(onClick, onClickLabel, modifier) else modifier
        // The theme's error label color always replaces the default style's color.
        Text(
            text = text,
            modifier = clickModifier,
            fontWeight = weight,
            style = WebexTeamsTheme.colors.defaultTextStyle(size).copy(color = WebexTeamsTheme.colors.labelColors.labelErrorText),
            textDecoration = decoration,
            textAlign = align,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
        )
    }

    @Composable
    fun HyperlinkText(
        modifier: Modifier = Modifier,
        linkText: String,
        size: FontSize? = FontSize.MEDIUM,
        start: Int,
        end: Int,
        linkTag: String,
        linkUrl: String,
        softWrap: Boolean = true,
        overflow: TextOverflow = TextOverflow.Clip,
        decoration: TextDecoration? = TextDecoration.Underline,
        maxLines: Int = Int.MAX_VALUE,
        colors: ButtonHyperlinkColors = WebexTeamsTheme.colors.buttonHyperlinkColors,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // Read here during composition, because the click listener below runs outside composition
        // and cannot read a composition local.
        val uriHandler = LocalUriHandler.current
        val annotatedString = buildAnnotatedString {
            append(linkText)

            // The link is added only when start is non-negative, the range is non-empty and end
            // (exclusive) fits the text; otherwise the text shows with no link. For example, "Read
            // terms" with start 5 and end 10 links "terms".
            if (start >= 0 && start < end && linkText.length >= end) {
                // Link color, size and decoration apply only to the linked range; the rest keeps
                // the default text style.
                val linkStyle = TextLinkStyles(
                    style = SpanStyle(
                        color = colors.buttonHyperlinkText,
                        fontSize = getFontSize(size),
                        textDecoration = decoration,
                    )
                )

                // A click always opens linkUrl; linkTag only labels the annotation and plays no
                // part in choosing the target.
                addLink(
                    clickable = LinkAnnotation.Clickable(
                        tag = linkTag,
                        styles = linkStyle,
                        linkInteractionListener = {
                            uriHandler.openUri(linkUrl)
                        }
                    ),
                    start = start,
                    end = end,
                )
            }
        }
        Text(
            text = annotatedString,
            modifier = modifier,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = WebexTeamsTheme.colors.defaultTextStyle(size, true),
        )
    }

}
