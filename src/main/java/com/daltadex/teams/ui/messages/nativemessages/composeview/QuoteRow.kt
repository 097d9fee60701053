/*
 * Renders a ComposeQuote as read-only content inside a rounded card and hands its removal back to
 * the caller through one event. The caller therefore decides whether the quote is still shown, and
 * the row keeps no state besides the remembered interaction source of its icon.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The quoted message above the text field: its sender and text, and a cancel icon that sends
 * [ComposeViewEvent.RemoveQuote].
 */
@Composable
fun QuoteRow(
    quote: ComposeQuote,
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    // Modifier order matters here: the first padding is an outer margin, clip and background then
    // paint the rounded card, and the last padding spaces the content inside it. Moving background
    // before the first padding would fill the margin as well.
    Row(
        modifier = Modifier
            .testTag("QuoteRow")
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the icon and the 8dp gap, so
        // long text wraps and does not push the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            WebexText.PrimaryText(quote.senderName, fontSize = FontSize.SMALL)
            WebexText.SecondaryText(quote.messageToDisplay, fontSize = FontSize.MEDIUM)
        }
        // Only the 16dp icon is clickable and shows a ripple; its interaction source is
        // remembered, so the pressed state lasts across recompositions.
        Icon(
            painter = painterResource(id = PaletteR.drawable.ic_cancel_bold),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { composeViewEvent(ComposeViewEvent.RemoveQuote) },
                ),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal,
        )
    }
}
