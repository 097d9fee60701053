/*
 * Renders a first-time introduction screen for AI meeting notes as one scrolling, horizontally
 * centered column: an indicator image and title, three illustrated feature rows built by
 * FeatureRow, a hint sentence with one word recolored, and two buttons. The screen keeps no state
 * of its own; the caller decides what happens next through onDoneClick, which the primary button
 * triggers, and onCancelClick, which the secondary button triggers. A preview function shows the
 * screen in the light theme with callbacks that do nothing.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R as WrapperR

@Composable
fun AiNoteFTEScreen(
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Because verticalScroll comes before background and padding in the chain, the tertiary
    // background and the 16dp inset apply to the scrolled content. On a short display, the whole
    // screen, including the buttons, scrolls rather than being cut off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
        .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // The indicator carries a fixed, untranslated content description, so screen readers
        // announce it as "New".
        Image(
            painter = painterResource(R.drawable.new_indicator),
            contentDescription = "New"
        )
        Spacer(modifier = Modifier.height(16.dp))
        WebexText.PrimaryText(
            text = stringResource(R.string.meeting_ai_notes_fte_title),
            fontSize = FontSize.XXLARGE,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The feature list is held between 240dp and 328dp wide and left-aligned. The three rows
        // share one left edge even though the outer column centers this block as a whole.
        Column(
            modifier = Modifier
                .widthIn(
                    min = 240.dp,
                    max = 328.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FeatureRow(
                illustrationId = R.drawable.summarize_ai,
                title = stringResource(id = R.string.meeting_ai_notes_transcript_title),
                subtitle = stringResource(id = R.string.meeting_ai_notes_transcript_summary)
            )
            Spacer(modifier = Modifier.height(24.dp))
            FeatureRow(
                illustrationId = R.drawable.view_list,
                title = stringResource(id = R.string.meeting_ai_notes_summary_title),
                subtitle = stringResource(id = R.string.meeting_ai_notes_summary_summary)
            )
            Spacer(modifier = Modifier.height(24.dp))
            FeatureRow(
                illustrationId = R.drawable.secure_lock,
                title = stringResource(id = R.string.meeting_ai_notes_secure_title),
                subtitle = stringResource(id = R.string.meeting_ai_notes_secure_summary)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        val fullText = stringResource(id = R.string.meeting_ai_notes_go_to_meetings)
        val boldText = stringResource(id = WrapperR.string.LS_Meetings)
        // Highlight the "Meetings" label inside the hint text, if present
        val annotatedString = buildAnnotatedString {
            append(fullText)
            // indexOf matches only the first occurrence of the label and returns -1 when the
            // translated sentence doesn't contain it. In that case the sentence is shown with no
            // highlight. For example, if an 8-character label starts at index 20, characters 20 up
            // to 28 get the primary label color.
            val startIndex = fullText.indexOf(boldText)
            if (startIndex >= 0) {
                // Capping the end at the text length keeps the style range inside the appended
                // text.
                val endIndex = (startIndex + boldText.length).coerceAtMost(fullText.length)
                addStyle(
                    SpanStyle(color = webexColors.labelColors.labelPrimaryText),
                    startIndex,
                    endIndex
                )
            }
        }
        // The 328dp cap matches the feature list, so the hint wraps within the same width.
        WebexText.SecondaryAnnotatedText(
            modifier = Modifier.widthIn(max = 328.dp),
            text = annotatedString
        )

        Spacer(modifier = Modifier.height(24.dp))
        // widthIn is applied before fillMaxWidth, so the button fills the available width but
        // never grows beyond 328dp.
        WebexButton.MessageButton(
            modifier = Modifier
                .widthIn(max = 328.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.meeting_ai_notes_try),
            size = WebexButtonSize.MEDIUM,
            onClick = onDoneClick)
        Spacer(modifier = Modifier.height(8.dp))
        // This button has no width cap, so it stretches across the full padded width of the
        // column.
        WebexButton.GhostAccentButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.pairing_permission_not_now),
            onClick = onCancelClick)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Lays out one feature as an illustration followed by a title stacked over a subtitle.
 */
@Composable
fun FeatureRow(
    illustrationId: Int,
    title: String,
    subtitle: String
) {
    // Setting mergeDescendants to true, with an empty property block, makes accessibility services
    // treat the row as a single node and read the title and subtitle together.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true)
        {
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the illustration as decorative, so screen readers skip
        // it and the text carries the meaning.
        Image(painter = painterResource(illustrationId), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(text = title)
            WebexText.SecondaryText(text = subtitle)
        }
    }
}

/**
 * The preview uses a white background and the light theme.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun AiNoteFTEScreenPreview() {
    WebexTeamsTheme(
        themeType = ThemeType.LIGHT
    ) {
        AiNoteFTEScreen(
            onDoneClick = { },
            onCancelClick = { },
        )
    }
}
