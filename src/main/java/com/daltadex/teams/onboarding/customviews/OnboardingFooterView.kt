/*
 * Renders the onboarding footer text with its terms and privacy titles shown as tappable links,
 * and lets an accessibility user open a sheet that lists the same links. The footer's text is
 * styled and annotated by buildFooterAnnotatedString, which tags each title's character range with
 * its URL. A tap is mapped through the latest text layout to a character offset, and the URL
 * tagged at that offset is opened. For accessibility, the text's semantics are replaced by one
 * node whose click action shows a bottom sheet with one item per link.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.daltadex.scf.commonhead.models.OnboardingFooter
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.wrapper.R
import kotlinx.coroutines.launch

private const val URL_TAG = "URL_TAG"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingFooterView(
    modifier: Modifier = Modifier,
    activity: Activity?,
    footer: OnboardingFooter
) {
    val fullText = footer.text
    // Nothing is composed at all in this case, so no text, sheet or semantics node appears.
    if (fullText.isEmpty()) return // We don't support empty fullText

    // Order matters: the builder searches for each title only after the end of the previous match,
    // so the privacy title is linked only if it appears after the terms title in the text.
    val linkPairs = listOf(
        footer.tosTitle to footer.tosUrl,
        footer.privacyStatementTitle to footer.privacyStatementUrl
    )

    // Keyed on the activity so the lambda is rebuilt when it changes. With a null activity, taps
    // and sheet items open nothing. The browser config decides between Custom Tabs and the
    // activity's openLinkWithBrowser path.
    val openLink = remember(activity) {
        { url: String ->
            if (activity != null) {
                val config = BrowserUtils.buildBrowserConfig(url = url)
                if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                        url,
                        config,
                        activity,
                    )
                } else {
                    activity.openLinkWithBrowser(url)
                }
            }
        }
    }

    val baseTextColor = WebexTeamsTheme.colors.labelColors.labelSecondaryText
    val linkColor = WebexTeamsTheme.colors.themeTextColors.themeTextTeamCobaltNormal
    val linkFontSize = getFontSize(FontSize.MEDIUM)

    // linkPairs is a new list on each recomposition, but List and Pair compare by value, so the
    // cached string survives while the titles and URLs are unchanged.
    val annotatedText = remember(fullText, linkPairs, baseTextColor, linkColor, linkFontSize) {
        buildFooterAnnotatedString(
            fullText,
            linkPairs,
            baseTextColor,
            linkColor,
            linkFontSize
        )
    }

    // Written by onTextLayout. Until the first layout arrives it is null, and taps are ignored.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // Keeps only the first annotation for each URL and range pair. The result drives both whether
    // a click action exists and the rows of the sheet.
    val linkAnnotations = remember(annotatedText) {
        val seen = mutableSetOf<String>()
        annotatedText.getStringAnnotations(URL_TAG, 0, annotatedText.length)
            .filter { range -> seen.add("${range.item}:${range.start}:${range.end}") }
    }

    var showLinksSheet by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    val showLinksMenuLabel =
        stringResource(id = com.daltadex.teams.R.string.accessibility_show_links_menu_label)
    val linksActionText = stringResource(id = R.string.LS_Links)

    // The spoken text is the footer text followed by the links label. The click action is added
    // only when at least one link was found, so a footer whose titles are missing gets no action.
    val semanticsSection = remember(annotatedText, linksActionText, linkAnnotations, showLinksMenuLabel) {
        { r: SemanticsPropertyReceiver ->
            r.text = AnnotatedString("${annotatedText.text} $linksActionText")
            if (linkAnnotations.isNotEmpty()) {
                r.onClick(label = showLinksMenuLabel) {
                    showLinksSheet = true
                    true
                }
            }
        }
    }

    // clearAndSetSemantics hides the text's own semantics, so accessibility services see only the
    // node built above.
    BasicText(
        text = annotatedText,
        modifier = modifier.clearAndSetSemantics(semanticsSection)
            .pointerInput(annotatedText) {
                detectTapGestures { local ->
                    val layout = textLayoutResult ?: return@detectTapGestures
                    // Converts the tap position into a character offset. An offset inside "Terms
                    // of Service" in the preview text, for example 40, falls within the range 31
                    // to 47.
                    val textOffset = layout.getOffsetForPosition(local)

                    // Only the first annotation found at the offset is opened, so one tap opens at
                    // most one link.
                    annotatedText.getStringAnnotations(URL_TAG, textOffset, textOffset)
                        .firstOrNull()
                        ?.let { openLink(it.item) }
                }
            },
        onTextLayout = { textLayoutResult = it }
    )

    if (showLinksSheet) {
        WebexBottomSheetDialog.StandardModalBottomSheet(
            onDismissRequest = { showLinksSheet = false },
            sheetState = sheetState,
            content = {
                Column(
                    modifier = Modifier.semantics { paneTitle = linksActionText },
                    verticalArrangement = Arrangement.Top
                ) {
                    // The row label is the linked slice of the text, with newlines turned into
                    // spaces and outer whitespace trimmed.
                    linkAnnotations.forEach { annotation ->
                        val linkText = annotatedText.text.substring(
                            annotation.start,
                            annotation.end
                        ).replace("\n", " ").trim()

                        val openLinkLabel =
                            stringResource(id = com.daltadex.teams.R.string.accessibility_show_link_label)

                        WebexListItem.StandardListItem(
                            modifier = Modifier.fillMaxWidth().clickable(
                                onClickLabel = openLinkLabel,
                                onClick = {
                                    openLink(annotation.item)
                                    scope.launch {
                                        // The sheet is hidden with its animation first. The flag
                                        // is cleared in invokeOnCompletion, which also runs if the
                                        // coroutine is cancelled, so the sheet is removed from
                                        // composition in either case.
                                        sheetState.hide()
                                    }.invokeOnCompletion {
                                        showLinksSheet = false
                                    }
                                }
                            ),
                            headlineText = linkText
                        )
                    }
                }
            }
        )
    }
}

/**
 * Styles the whole text with the base color, then overlays link color and size on each title it
 * finds. With the preview text, "Terms of Service" is found at 31 to 47. The search then resumes
 * at 47 and finds "Privacy Statement" at 52 to 69.
 */
private fun buildFooterAnnotatedString(
    fullText: String,
    linkPairs: List<Pair<String, String>>,
    textColor: Color,
    linkColor: Color,
    linkFontSize: TextUnit
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            SpanStyle(color = textColor, textDecoration = TextDecoration.None)
        ) {
            append(fullText)
        }

        // Search cursor; it moves only after a successful match, so titles are matched in list
        // order and never overlap.
        var contentSearchStartIndex = 0

        for ((linkText, linkURL) in linkPairs) {
            // A pair with a blank title or blank URL adds no annotation and leaves the cursor
            // where it is.
            if (linkText.isNotBlank() && linkURL.isNotBlank()) {
                val range = fullText.indexOf(linkText, contentSearchStartIndex)
                // A title that does not occur after the cursor is skipped, and the text stays
                // plain there.
                if (range >= 0) {
                    val endRange = range + linkText.length

                    addStringAnnotation(
                        tag = URL_TAG,
                        annotation = linkURL,
                        start = range,
                        end = endRange
                    )
                    // Applied over the base style for the same range, so the link color and font
                    // size win inside the link.
                    addStyle(
                        SpanStyle(
                            color = linkColor,
                            fontSize = linkFontSize,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.None
                        ),
                        start = range,
                        end = endRange
                    )
                    contentSearchStartIndex = endRange
                }
            }
        }
    }
}

/**
 * Uses a null activity, so the links render but tapping them opens nothing.
 */
@Preview
@Composable
private fun OnboardingFooterViewPreview() {
    WebexTeamsTheme {
        OnboardingFooterView(
            activity = null,
            footer = OnboardingFooter().apply {
                text = "By continuing you agree to the Terms of Service and Privacy Statement."
                tosTitle = "Terms of Service"
                tosUrl = "https://www.example.com/terms"
                privacyStatementTitle = "Privacy Statement"
                privacyStatementUrl = "https://www.example.com/privacy"
            }
        )
    }
}
