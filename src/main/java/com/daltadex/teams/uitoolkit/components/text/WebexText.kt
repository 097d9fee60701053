package com.daltadex.teams.uitoolkit.components.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.getBoldTextStyle
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle

object WebexText {
    /**
     * Themed text whose style is chosen by size and the isLink and isBold flags.
     */
    @Composable
    fun PrimaryText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: FontSize = FontSize.LARGE,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        enabled: Boolean = true,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isClickable: Boolean = false,
        isLink: Boolean = false,
        isBold: Boolean = false,
        fontWeight: FontWeight = FontWeight.Normal,
        color: Color? = null,
        tag: String? = null,
        onClick: () -> Unit = {},
        isHeading: Boolean = false,
        isSelectable: Boolean = false,
        isHtml: Boolean = false,
        ) {
        // onClick and tag are used only when isClickable is true; otherwise the caller's modifier
        // passes through unchanged. With isHtml the text is read as HTML markup and shown styled.
        val textModifier = (if(isClickable) {
            getClickableModifier(onClick, tag, modifier)
        } else modifier).then(if (isHeading) Modifier.semantics { heading() } else Modifier)
        // isLink wins over isBold: it forces an underline, ignoring textDecoration, and picks the
        // hyperlink style. enabled and fontWeight reach only the default style, so they
        // have no effect when isLink or isBold is set. A null color or lineHeight becomes
        // Unspecified, leaving that value to the chosen style. With isSelectable the text sits in a
        // SelectionContainer, so the user can select and copy it.
        val content = @Composable { Text(
            text = if (isHtml) AnnotatedString.fromHtml(text) else AnnotatedString(text),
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
            style = if(isLink) getHyperLinkTextStyle(WebexTeamsTheme.colors, fontSize)
            else if(isBold) getBoldTextStyle(WebexTeamsTheme.colors, fontSize)
            else getDefaultTextStyle(WebexTeamsTheme.colors, fontSize, enabled, fontWeight)
        ) }
        if (isSelectable) SelectionContainer(content = content) else content()
    }

    // Lays out a title and, when the subtitle is not empty, a subtitle below it,
    // in a column inside a vertically centered row.
    @Composable
    fun PrimaryTitleWithSubTitle(
        modifier: Modifier = Modifier,
        title: String,
        subTitle: String,
        titleEnabled: Boolean = true,
        titleFontSize: FontSize = FontSize.LARGE,
        subTitleFontSize: FontSize = FontSize.LARGE,
        rowArrangement: Arrangement.Horizontal = Arrangement.Center,
        titleDecoration: TextDecoration? = null,
        subTitleDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrap: Boolean = true,
        subTitleSoftWrap: Boolean = true,
        maxLines: Int = 1,
        subTitleMaxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        expanded: Boolean = false,
        onClick: () -> Unit = {},
        isSubTitleCapitalized: Boolean = false,
    ) {
        // The caller's modifier applies to this row only; both texts get a plain Modifier. With
        // isSubTitleCapitalized the subtitle starts with an upper-case letter.
        Row(
            modifier = modifier,
            horizontalArrangement = rowArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // By default the title is cut to one line, while the subtitle may wrap without
                // limit.
                PrimaryText(text = title, modifier = Modifier, fontSize = titleFontSize, enabled = titleEnabled, textDecoration = titleDecoration, textAlign = textAlign, overflow = overflow, softWrap = softWrap, maxLines = maxLines, onTextLayout = onTextLayout, onClick = onClick)
                // Only an exactly empty subtitle is skipped; a whitespace-only subtitle is still
                // laid out.
                if (subTitle != "") {
                    // The subtitle takes its enabled state from titleEnabled and shares
                    // onTextLayout and onClick with the title, so with a subtitle shown,
                    // onTextLayout runs once for each text.
                    SecondarySubTitleText(text = if (isSubTitleCapitalized) subTitle.replaceFirstChar { it.uppercaseChar() } else subTitle, modifier = Modifier, fontSize = subTitleFontSize, emphasized = titleEnabled, decoration = subTitleDecoration, textAlign = textAlign, overflow = overflow, softWrap = subTitleSoftWrap, maxLines = subTitleMaxLines, onTextLayout = onTextLayout, onClick = onClick)
                }
            }
        }
    }



    // Secondary text composable: lays out a Text with optional clickable link handling,
    // underline and the secondary or hyperlink style.
    @Composable
    fun SecondaryText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: FontSize = FontSize.LARGE,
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
        fontWeight: FontWeight? = null,
        isHeading: Boolean = false,
        isSelectable: Boolean = false,
    ) {
        val newModifier = (if (clickable) getClickableModifier(onClick, link, modifier) else modifier)
            .then(if (isHeading) Modifier.semantics { heading() } else Modifier)
        // link and onClick are ignored unless clickable is true; otherwise the caller's modifier
        // is used unchanged.
        val updatedTextDecoration = if (underline) TextDecoration.Underline else textDecoration
        // The underline flag also switches the whole style from secondary to hyperlink, so
        // underline controls both decoration and colouring.
        val textStyle = if (underline) getHyperLinkTextStyle(
            WebexTeamsTheme.colors,
            fontSize
        ) else getSecondaryTextStyle(
            WebexTeamsTheme.colors,
            fontSize
        )
        // Null color and lineHeight map to Unspecified, and null fontStyle and fontWeight are
        // passed through. In each case Text falls back to the value in textStyle, so only explicit
        // arguments override the theme. With isSelectable the text sits in a SelectionContainer.
        val content = @Composable { Text(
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
        ) }
        if (isSelectable) SelectionContainer(content = content) else content()
    }

    /**
     * Displays secondary text.
     *
     * [modifier] to apply to the layout node.
     * [fontSize] the text size.
     * [decoration] decoration line(s) to draw on the text.
     * [textAlign] a text alignment of this composable.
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
        fontSize: FontSize = FontSize.LARGE,
        decoration: TextDecoration? = null,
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
            textAlign = textAlign,
            lineHeight = lineHeight ?: TextUnit.Unspecified,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style =
                if (underline) {
                    // When underline is true, the hyperlink style is used and textDecoration is
                    // forced to Underline, so any decoration argument is ignored.
                    getHyperLinkTextStyle(WebexTeamsTheme.colors, fontSize = fontSize)
                } else {
                    getSecondaryTextStyle(WebexTeamsTheme.colors, fontSize = fontSize)
                }
        )
    }

    /**
     * Displays subtitle text.
     *
     * [modifier] to apply to the layout node.
     * [fontSize] the text size.
     * [decoration] decoration line(s) to draw on the text.
     * [textAlign] a text alignment of this composable.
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
        fontSize: FontSize = FontSize.MEDIUM,
        decoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        emphasized: Boolean = true,
        clickable: Boolean = true,
        underline: Boolean = false,
        link: String? = null,
        onClick: () -> Unit = {}
    ) {
        // Delegates to the AnnotatedString overload
        SecondarySubTitleText(
            text = AnnotatedString(text),
            modifier = modifier,
            fontSize = fontSize,
            decoration = decoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            emphasized = emphasized,
            clickable = clickable,
            tag = link,
            onClick = onClick
        )
    }



    /**
     * Uses the theme's secondary text style. onClick and tag take effect only when clickable is
     * true; otherwise they are ignored and the caller's modifier is used unchanged.
     */
    @Composable
    fun SecondarySubTitleText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        fontSize: FontSize = FontSize.MEDIUM,
        decoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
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
        val style = getSecondaryTextStyle(WebexTeamsTheme.colors, fontSize, emphasized)
        // A null decoration or textAlign keeps the value already set in style instead of clearing it.
        Text(
            text = text,
            modifier = newModifier,
            textDecoration = decoration,
            textAlign = textAlign,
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
        fontSize: FontSize = FontSize.LARGE,
        decoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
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
        val style = getDefaultTextStyle(WebexTeamsTheme.colors, fontSize, false)
        Text(
            text = text,
            modifier = newModifier,
            textDecoration = decoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style
        )
    }


    @Composable
    fun ErrorText(
        text: String,
        modifier: Modifier = Modifier,
        fontSize: FontSize = FontSize.LARGE,
        decoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        clickable: Boolean = false,
        onClickLabel: String? = null,
        fontWeight: FontWeight? = null,
        onClick: () -> Unit = {},
    ) {
        // When clickable is false, onClick and onClickLabel are ignored and the caller's modifier
        // is used unchanged.
        val clickModifier = if (clickable) getClickableModifier(onClick, onClickLabel, modifier) else modifier
        // The theme's error label color always replaces the default style's color.
        Text(
            text = text,
            modifier = clickModifier,
            fontWeight = fontWeight,
            style = getDefaultTextStyle(WebexTeamsTheme.colors, fontSize).copy(color = WebexTeamsTheme.colors.labelColors.labelErrorText),
            textDecoration = decoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
        )
    }

    @Composable
    fun HyperlinkText(
        modifier: Modifier = Modifier,
        text: String,
        size: FontSize = FontSize.MEDIUM,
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
            append(text)

            // The link is added only when start is non-negative, the range is non-empty and end
            // (exclusive) fits the text; otherwise the text shows with no link. For example, "Read
            // terms" with start 5 and end 10 links "terms".
            if (start >= 0 && start < end && text.length >= end) {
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
            style = getDefaultTextStyle(WebexTeamsTheme.colors, size, true),
        )
    }



    // Clickable row showing a title and, when trailingIcon is non-zero, a trailing 16dp icon.
    @Composable
    fun PrimaryTitleWithTrailingIcon(
        modifier: Modifier = Modifier,
        trailingIcon: Int = 0,
        text: String,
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
                // A null contentDescription falls back to text, so the merged row always
                // carries a spoken label.
                contentDescription?.let {
                    this.contentDescription = it
                } ?: kotlin.run {
                    this.contentDescription = text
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
                text = text,
                fontSize = size,
                textDecoration = textDecoration,
                textAlign = textAlign,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                onTextLayout = onTextLayout,
            )

            // A trailingIcon of 0 means no icon; 0 is never a valid Android resource id. The spacer is
            // skipped too, so spacing has no effect without an icon.
            if (trailingIcon != 0) {
                Spacer(modifier = Modifier.width(spacing))
                // The icon is left without a description because the row's merged semantics
                // already supply the label.
                Icon(
                    painter = painterResource(id = trailingIcon),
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

    /**
     * Primary-style title text with an optional leading icon.
     *
     * A [leadingIcon] of 0 means no icon is drawn. The icon tint follows [enabled].
     * The title is not selectable unless [isSelectable] is set to true.
     */
    @Composable
    fun PrimaryTitleWithLeadingIcon(
        modifier: Modifier = Modifier,
        @DrawableRes leadingIcon: Int = 0,
        iconSize: Int = 16,
        text: String,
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
            if (leadingIcon != 0) {
                // iconSize is used in dp for both width and height, so the default 16 gives a
                // 16x16dp icon.
                Icon(
                    painter = painterResource(leadingIcon),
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
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                fontSize = size,
                textDecoration = decoration,
                textAlign = align,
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


    // Plain-text subtitle variant: wraps the subtitle in an AnnotatedString and delegates to the
    // AnnotatedString overload.
    @Composable
    fun PrimaryTitleWithSubTitleAndLeadingIcon(
        modifier: Modifier = Modifier,
        horizontal: Arrangement.Horizontal = Arrangement.Center,
        leadingIconPadding: Int = 0,
        spacing: Int = 16,
        titleText: String,
        subTitleText: String,
        showSubTitle : Boolean = true,
        titleSize: FontSize = FontSize.LARGE,
        subTitleSize: FontSize = FontSize.LARGE,
        titleDecoration: TextDecoration? = null,
        subTitleDecoration: TextDecoration? = null,
        align: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        titleSingleLine: Boolean = true,
        subTitleSingleLine: Boolean = true,
        titleMaxLines: Int = 1,
        subTitleMaxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isSelected : Boolean = false,
        onClick: () -> Unit = {}
    ) {

        // The AnnotatedString argument makes this resolve to the other overload; passing
        // subTitleText unwrapped would call this function again and never return. The wrapped
        // string has no spans, so only subTitleSize and subTitleDecoration style it. The first
        // fifteen arguments are positional and must stay in the same order as the other overload's
        // parameters.
        PrimaryTitleWithSubTitleAndLeadingIcon(
            modifier,
            horizontal,
            0,
            spacing,
            titleText,
            if (showSubTitle) AnnotatedString(subTitleText) else AnnotatedString(""),
            true,
            titleSize,
            subTitleSize,
            titleDecoration,
            subTitleDecoration,
            align,
            overflow,
            titleSingleLine,
            subTitleSingleLine,
            maxLines = titleMaxLines,
            subTitleMaxLines = subTitleMaxLines,
            onTextLayout = onTextLayout,
            isSelected = isSelected,
            onClick = onClick
        )

    }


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
                    fontSize = titleSize,
                    textDecoration = titleDecoration,
                    textAlign = textAlign,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    onTextLayout = onTextLayout,
                    enabled = iconEnabled,
                    onClick = onClick
                )
                // An empty subtitle is left out entirely, so no blank line or extra padding is
                // added below the title.
                if(subTitleText.isNotEmpty()) {
                    SecondarySubTitleText(
                        text = subTitleText, modifier = Modifier.padding(start = 16.dp),
                        fontSize = subTitleSize,
                        decoration = subTitleDecoration,
                        textAlign = textAlign,
                        overflow = overflow,
                        softWrap = subTitleSoftWrap,
                        maxLines = subTitleMaxLines,
                        onTextLayout = onTextLayout,
                        emphasized = iconEnabled,
                        onClick = onClick
                    )
                }
            }
        }
    }

    @Composable
    fun DialogText(
        title: String,
        content: String,
        modifier: Modifier = Modifier
    ) {
        // fillMaxWidth is chained after the caller's modifier, so the column always spans the
        // available width.
        Column(modifier = modifier.fillMaxWidth()) {
            ListHeaderMedium(
                text = title,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
            // Fixed 8dp gap between title and body.
            Spacer(modifier = Modifier.height(8.dp))
            BodyDefaultRegular(
                text = content,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }

    // Makes the modifier clickable as a button, using the content description as click label
    @Composable
    private fun getClickableModifier(
        onClick: () -> Unit,
        contentDescription: String? = null,
        modifier: Modifier
    ): Modifier {
        // A null contentDescription sets no custom click label; Role.Button makes accessibility
        // services announce the element as a button.
        return modifier.clickable(
            onClickLabel = contentDescription,
            role = Role.Button,
            onClick = onClick
        )
    }
}


/**
 * Plain material3 Text takes its style and colour from the surrounding theme.
 */
@WebexTeamsThemePreviews
@Composable
private fun WebexTextPreview() {
  WebexTeamsTheme { Text(text = "Webex Teams") }
}






/**
 * The composables are member functions, so callers need an instance to use them. Defaults differ
 * between the functions: SecondaryAnnotatedText starts non-clickable at LARGE size, while
 * SecondarySubTitleText starts clickable at MEDIUM size, so a click modifier is applied unless the
 * caller opts out.
 */


// Secondary subtitle and disabled text composables, which wrap the shared Text with optional clickable handling.


// Composable text helpers: error text with an optional click action, and
// text with a hyperlinked range.
