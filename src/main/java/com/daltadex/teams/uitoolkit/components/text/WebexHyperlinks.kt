/*
 * Renders text with tappable links in Compose by turning each LinkContent into a styled link span
 * on an AnnotatedString. HyperlinksInText works in one of two modes. It either splits fullText at
 * placeholder matches and interleaves the pieces with the links in list order, or it finds each
 * link name inside fullText and marks that range. In both modes it collects the linked (name,
 * link) pairs, and these become custom accessibility actions on the Text. A tap or an action
 * passes the link to onClick, or opens it through LocalUriHandler when onClick is null.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight

object WebexHyperlinks {
    /**
     * name is the visible text, and in plain mode it is also the substring searched for in
     * fullText. link is what a tap passes to onClick or opens as a URI.
     */
    data class LinkContent(val name: String, val link: String)

    /**
     * hasPlaceholders picks the mode. The default regexPattern matches a single-digit placeholder
     * such as {{0}}. The digit is not read, so placeholders pair with links purely by position.
     */
    @Composable
    @Suppress("LongMethod", "CyclomaticComplexMethod", "ComplexCondition")
    fun HyperlinksInText(
        modifier: Modifier = Modifier,
        textAlign: TextAlign = TextAlign.Center,
        decoration: TextDecoration = TextDecoration.Underline,
        fullText: String,
        hasPlaceholders: Boolean,
        regexPattern: String = "\\{\\{\\d\\}\\}",
        links: List<LinkContent>,
        size: FontSize = FontSize.MEDIUM,
        height: LineHeight = LineHeight.MEDIUM,
        colors: ButtonHyperlinkColors = WebexTeamsTheme.colors.buttonHyperlinkColors,
        color: Color = WebexTeamsTheme.colors.labelColors.labelPrimaryText,
        onClick: ((String) -> Unit)? = null
    ) {
        val uriHandler = LocalUriHandler.current

        /**
         * Filled in text order with the links that received a span, and read later to build the
         * accessibility actions.
         */
        val linksList = mutableListOf<Pair<String, String>>()
        val annotatedStringBuilder = AnnotatedString.Builder()

        if (hasPlaceholders) {
            // For "Read {{0}} and {{1}}." with links A and B, the list is "Read ", A, " and ", B,
            // ".". Text pieces and links alternate, and whatever is left over on the longer side
            // follows at the end.
            val list = prepareListForLinkifying(fullText, links, regexPattern)
            list.map {
                if (it is LinkContent) {
                    // A link with a blank name is dropped entirely: it gets no text, no span and
                    // no accessibility action.
                    if (it.name.isNotEmpty() && it.name.isNotBlank()) {
                        val urlStyles = TextLinkStyles(
                            SpanStyle(
                                color = colors.buttonHyperlinkText,
                                fontSize = getFontSize(size),
                                textDecoration = decoration
                            )
                        )
                        val link = it.link
                        // The listener sends the link to onClick when one is given, and otherwise
                        // opens it with the URI handler.
                        val onClickAction = remember(onClick, it, annotatedStringBuilder, uriHandler) {
                            LinkInteractionListener {
                                if (onClick != null) {
                                    onClick(link)
                                } else {
                                    uriHandler.openUri(link)
                                }
                            }
                        }

                        // withLink applies the annotation to exactly the text appended inside its
                        // block, so the span covers the name alone.
                        annotatedStringBuilder.withLink(
                            LinkAnnotation.Url(
                                url = link,
                                styles = urlStyles,
                                linkInteractionListener = onClickAction
                            )
                        ) {
                            append(it.name)
                            linksList.add(Pair(it.name, it.link))
                        }
                    }
                } else {
                    // The cast holds because the list contains only text pieces and LinkContent
                    // items.
                    annotatedStringBuilder.append(it as String)
                }
            }
        } else {
            // In plain mode the whole text goes in first, and links are laid over ranges of it
            // afterwards.
            annotatedStringBuilder.append(fullText)
            links.forEach {
                if (it.name.isNotEmpty() && it.name.isNotBlank()) {
                    // indexOf is case-sensitive and finds only the first occurrence. In "Terms of
                    // service and privacy statement", "Terms of service" spans 0 to 16 and
                    // "privacy statement" spans 21 to 38.
                    val startIndex = fullText.indexOf(it.name)
                    // A name that does not appear in the text gets no span, and returning here
                    // also skips its accessibility entry.
                    if (startIndex < 0) return@forEach
                    // Caps the exclusive end of the span at the text length.
                    val endToIndex = if (startIndex + it.name.length > fullText.length) {
                        fullText.length
                    } else {
                        startIndex + it.name.length
                    }

                    val urlStyles = TextLinkStyles(
                        SpanStyle(
                            color = colors.buttonHyperlinkText,
                            fontSize = getFontSize(size),
                            fontWeight = FontWeight.Normal,
                            textDecoration = decoration
                        )
                    )

                    val onClickAction = remember(onClick, it, annotatedStringBuilder, uriHandler) {
                        LinkInteractionListener { _ ->
                            if (onClick != null) {
                                onClick(it.link)
                            } else {
                                uriHandler.openUri(it.link)
                            }
                        }
                    }

                    // Clickable uses the name as its tag, so a tap only runs the listener and
                    // carries no URL of its own.
                    annotatedStringBuilder.addLink(
                        LinkAnnotation.Clickable(
                            tag = it.name,
                            styles = urlStyles,
                            linkInteractionListener = onClickAction
                        ),
                        startIndex,
                        endToIndex
                    )
                }

                linksList.add(Pair(it.name, it.link))
            }
            // Gives the whole text the chosen font size. Placeholder mode gets its size only
            // through the link styles and the TextStyle below.
            annotatedStringBuilder.addStyle(
                SpanStyle(fontSize = getFontSize(size)), 0, fullText.length
            )
        }

        val text = annotatedStringBuilder.toAnnotatedString()

        /**
         * Each collected link becomes a custom accessibility action labelled with its name. The
         * action passes the link to onClick, or opens it as a URI through uriHandler when onClick
         * is null.
         */
        val modifiers = modifier.semantics(mergeDescendants = false) {
            // Actions follow the order of linksList, which is the order in which links were added.
            customActions = linksList.map { linkPair ->
                CustomAccessibilityAction(
                    label = linkPair.first
                ) {
                    if (onClick != null) {
                        onClick(linkPair.second)
                    } else {
                        uriHandler.openUri(linkPair.second)
                    }
                    // Returning true reports the action as handled.
                    true
                }
            }
        }

        /**
         * The TextStyle colour and the Roboto font apply to unlinked text, while the link styles
         * override colour and decoration on the link spans.
         */
        Text(
            text = text,
            modifier = modifiers,
            style = TextStyle(
                color = color,
                fontSize = getFontSize(size),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(
                        R.font.roboto_regular,
                        FontWeight.Normal
                    )
                ),
                textAlign = textAlign,
                lineHeight = getLineHeight(height)
            )
        )
    }

    /**
     * Splits the text at each placeholder match and zips the pieces with the links, so each piece
     * is followed by the link at the same index. A link beyond the placeholder count therefore
     * lands after the last piece: "Hello" with links A and B gives "Hello", A, B.
     */
    private fun prepareListForLinkifying(
        textWithPlaceholders: String,
        links: List<LinkContent>,
        regexPattern: String = "\\{\\{\\d\\}\\}"
    ): List<Any> = regexPattern.toRegex().split(textWithPlaceholders).zip(links).flatMap {
        listOf(
            it.first,
            it.second
        )
    } + links.getRest(regexPattern.toRegex().split(textWithPlaceholders))

    /**
     * Returns the surplus of the longer list once the zipped pairs are used up. That is either the
     * extra text pieces or the extra links, and it is empty when both lists are the same size.
     */
    private fun List<LinkContent>.getRest(split: List<String>): List<Any> = if (split.size > size) {
        split.drop(size)
    } else {
        drop(split.size)
    }

    private fun appendLink(annotatedStringBuilder: AnnotatedString.Builder, linkText: String, linkUrl: String) {
        annotatedStringBuilder.pushStringAnnotation(
            tag = linkText,
            annotation = linkUrl
        )
        annotatedStringBuilder.append(linkText)
        annotatedStringBuilder.pop()
    }
}


/**
 * The terms-of-service and privacy footer that the previews below draw: the text with its two
 * links.
 */
@Composable
private fun TermsAndPrivacy(
  modifier: Modifier = Modifier,
  text: String = "Terms of service and privacy statement",
  termsOfServiceLink: WebexHyperlinks.LinkContent =
    WebexHyperlinks.LinkContent(name = "Terms of service", link = "https://www.sample-site.example/"),
  policyLink: WebexHyperlinks.LinkContent =
    WebexHyperlinks.LinkContent(name = "privacy statement", link = "https://www.sample-site.example/"),
) {
  // Uses plain mode, so both link names must appear as substrings of text.
  WebexHyperlinks.HyperlinksInText(
    modifier = modifier,
    fullText = text,
    hasPlaceholders = false,
    links = listOf(termsOfServiceLink, policyLink),
  )
}

@Composable
private fun TermsAndConditionsFooterLight() {
  WebexTeamsTheme(themeType = ThemeType.LIGHT) { TermsAndPrivacy() }
}

/**
 * Dark-theme preview of the default footer.
 */
@WebexTeamsThemePreviews
@Composable
private fun TermsAndConditionsFooterDark() {
  WebexTeamsTheme(themeType = ThemeType.DARK) { TermsAndPrivacy() }
}

@Composable
private fun TermsAndPrivacyFooterLight() {
  WebexTeamsTheme(themeType = ThemeType.LIGHT) { TermsAndPrivacy() }
}

/**
 * Dark-theme preview of the default footer, drawn with the same arguments as the one above.
 */
@WebexTeamsThemePreviews
@Composable
private fun TermsAndPrivacyFooterDark() {
  WebexTeamsTheme(themeType = ThemeType.DARK) { TermsAndPrivacy() }
}

@WebexTeamsThemePreviews
@Composable
private fun TermsAndPrivacyFooterDarkWrongText() {
  WebexTeamsTheme(themeType = ThemeType.DARK) {
    // The link names match the text exactly as written, so both still get spans. A name that
    // differed from the text would be left unlinked.
    TermsAndPrivacy(
      modifier = Modifier,
      text = "Webex Teams terms of service privacy statament",
      termsOfServiceLink =
        WebexHyperlinks.LinkContent(
          name = "Webex Teams terms of service",
          link = "https://www.sample-site.example/",
        ),
      policyLink =
        WebexHyperlinks.LinkContent(
          name = "privacy statament",
          link = "https://www.sample-site.example/",
        ),
    )
  }
}
