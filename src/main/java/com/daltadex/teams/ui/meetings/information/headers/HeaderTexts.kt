/*
 * Composable text helpers for meeting information screens. Three header wrappers each pick a
 * WebexText variant, a font size and padding. HyperLinkText draws underlined accent text entirely
 * in Compose. HyperLinkDescription hosts a classic AppCompatTextView so that URL spans inside a
 * Spannable can be tapped. No state is shared between them, and each call builds its own styling.
 */
package com.daltadex.teams.ui.meetings.information.headers

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.util.makeLinkClickable

@Composable
fun ScreenHeaderText(headerText: String) {
    WebexText.PrimaryText(
        text = headerText,
        modifier = Modifier
            .padding(top = 10.dp)
            .testTag("${headerText}_header")
            .semantics { heading() },
        fontSize = FontSize.XLARGE,
        isHeading = true
    )
}

@Composable
fun ViewHeaderText(viewHeaderText: String) {
    WebexText.SecondaryText(
        text = viewHeaderText,
        modifier = Modifier
            .padding(top = 16.dp),
        fontSize = FontSize.MEDIUM,
        overflow = TextOverflow.Visible
    )
}

@Composable
fun SubHeaderText(subHeaderText: String) {
    WebexText.DisabledText(
        text = subHeaderText,
        fontSize = FontSize.MEDIUM
    )
}

@OptIn(ExperimentalTextApi::class)
@Composable
fun HyperLinkText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
    textDirection: TextDirection? = null
) {
    val lineHeight = getLineHeight(LineHeight.MEDIUM)
    val fontFamily = FontFamily(
        Font(
            resId = R.font.roboto_regular,
            weight = FontWeight.Normal
        )
    )
    val fontWeight = FontWeight.Normal
    val fontSize = getFontSize(FontSize.MEDIUM)
    // A null direction falls back to Unspecified, which leaves the direction to the style's
    // defaults.
    val textDir = textDirection ?: TextDirection.Unspecified
    // The same color goes both to the color parameter and into the style, so the two sources
    // cannot disagree.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        lineHeight = lineHeight,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textDecoration = TextDecoration.Underline,
            textDirection = textDir
        ),
    )
}

@Composable
fun HyperLinkDescription(
    spannable: Spannable,
    clickAction: (urlLink: String) -> Unit
) {
    AndroidView(
        factory = { context ->
            AppCompatTextView(context).apply {
                setTextColor(context.getColor(com.daltadex.teams.R.color.text_primary_ldt))
                setTextAppearance(com.daltadex.teams.R.style.MessageText)
                ellipsize = TextUtils.TruncateAt.END
                // LinkMovementMethod dispatches taps to clickable spans; without it the links in
                // the text would not react.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = {
            SpannableStringBuilder(spannable).apply {
                // Spans are looked up across the full length. Every URLSpan found is passed,
                // together with the builder and the callback, to makeLinkClickable.
                val urlSpans = getSpans(0, spannable.length, URLSpan::class.java)
                for (urlSpan in urlSpans) {
                    makeLinkClickable(this, urlSpan, clickAction)
                }
                // The text is set only after every span has been processed.
                it.text = this
            }
        }
    )
}
