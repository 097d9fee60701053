/*
 * Shows a meeting's agenda on a screen with a toolbar, with links in the agenda that can be
 * tapped. MeetingRecapDescriptionScreen checks the agenda and either passes it to
 * MeetingRecapHyperLinkDesc or shows an image and a message instead. MeetingRecapHyperLinkDesc
 * turns the agenda HTML into an AnnotatedString that carries link ranges. On each tap it looks up
 * the link at the tapped position and passes its URL to the caller's onClickAction. A preview
 * renders the description inside a WebexTheme.
 */
package com.daltadex.teams.ui.meetingrecap.screens.about

import android.text.style.URLSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.SpannableUtils

/**
 * Converts the HTML once per agenda value, then rebuilds it as an annotated string so Compose can
 * both color and hit-test the links; taps need the most recent TextLayoutResult to map a screen
 * position to a character.
 */
@Composable
fun MeetingRecapHyperLinkDesc(agenda: String, onClickAction: (url: String) -> Unit) {
    val context = LocalContext.current

    val hyperLinkColor = webexColors.buttonHyperlinkColors.buttonHyperlinkText
    // Keyed on agenda only, so the HTML conversion reruns only when the agenda text changes, not
    // on every recomposition.
    val agendaText = remember(agenda) {
        SpannableUtils.htmlToSpannable(
            context,
            agenda,
            selfMessage = false,
            selfContactId = "00000000-0000-0000-0000-000000000000",
        )
    }

    val hyperlinkText = remember(agendaText, agenda) {
        AnnotatedString.Builder()
            .apply {
                // Appending the spannable's plain text keeps character positions unchanged, so
                // each URLSpan's start and end index straight into the annotated string; for
                // example, a link on "docs" in "See docs" keeps range 4..8 and gets both the color
                // and the "URL" annotation over 4..8.
                append(agendaText.toString())
                val urlSpans = agendaText.getSpans(0, agendaText.length, URLSpan::class.java)
                urlSpans.forEach { span ->
                    val start = agendaText.getSpanStart(span)
                    val end = agendaText.getSpanEnd(span)
                    addStyle(SpanStyle(color = hyperLinkColor), start, end)
                    addStringAnnotation("URL", span.url, start, end)
                }
            }
            .toAnnotatedString()
    }

    // Stays null until the first onTextLayout callback, and any tap that arrives before then is
    // ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    WebexText.SecondaryAnnotatedText(
        modifier = Modifier
            .testTag("meeting_recap_description")
            .pointerInput(hyperlinkText, onClickAction) {
                // The gesture detector restarts whenever the text or the callback changes, so it
                // never looks up offsets against an older string.
                detectTapGestures { offset ->
                    layoutResult?.let { layout ->
                        val offset = layout.getOffsetForPosition(offset)
                        // A zero-width query at the tapped character returns only the annotations
                        // whose range covers it; a tap on plain text finds none and does nothing.
                        hyperlinkText.getStringAnnotations("URL", offset, offset)
                            .firstOrNull()
                            ?.let { annotation ->
                                val url = annotation.item
                                onClickAction(url)
                            }
                    }
                }
            },
        text = hyperlinkText,
        color = WebexTeamsTheme.colors.textInputColors.textInputText,
        onTextLayout = { result ->
            layoutResult = result
        },
    )
}

@Composable
fun MeetingRecapDescriptionScreen(
    meetingContainerDetails: MeetingContainerDetails,
    navigationClick: () -> Unit,
    onClickAction: (url: String) -> Unit,
) {
    // This sits in the composable body, so the label and the full agenda are logged on each
    // recomposition, not only once.
    TeamsLogger.debug(
        "meeting_information_description",
        meetingContainerDetails.descriptionLabel +
            " agenda- ${meetingContainerDetails.agenda}"
    )
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.meeting_content_description),
                onNavigate = navigationClick,
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            val agenda = meetingContainerDetails.agenda
            // Only an agenda that passes isNotEmptyOrBlank gets the scrollable rendering; anything
            // else falls through to the empty state.
            if (agenda.isNotEmptyOrBlank()) {
                // The vertical scroll lets a long agenda grow beyond the screen height inside the
                // padded Box.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 14.dp,
                            end = 16.dp,
                        )
                        .verticalScroll(rememberScrollState()),
                ) {
                    MeetingRecapHyperLinkDesc(agenda = agenda, onClickAction = { url ->
                        onClickAction(url)
                    })
                }
            } else {
                // The empty state sits centered in the Box, with the image above the message.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_desert_open_results_192_cobalt_lime),
                        contentDescription = null,
                        modifier = Modifier
                            .size(144.dp)
                            .padding(bottom = 16.dp)
                    )
                    WebexText.SecondaryText(
                        modifier = Modifier.testTag("no_agenda_exists"),
                        text = stringResource(id = R.string.meeting_description_agenda)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun MeetingRecapHyperLinkDescPreview(
    type: ThemeType = ThemeType.DARK
) {
    WebexTheme(type) {
        // The plain "text" agenda has no links, so this preview shows only styling and has no
        // tappable ranges.
        MeetingRecapHyperLinkDesc(agenda = "text") { }
    }
}
