/*
 * Draws a 52 dp header row for the sent-by-self filter: a leading icon, a label, flexible space,
 * and a trailing clear icon, all tinted with the same secondary text color. A tap on the row calls
 * the supplied clearFilter callback, and the clear icon has no click handler of its own.
 */
package com.daltadex.teams.ui.filters.sent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun SentMessagesHeader(clearFilter: () -> Unit) {
    // Because clickable comes after padding, the 16 dp side margins lie outside the tappable area.
    Row(
        modifier =
            Modifier
                .height(52.dp)
                .padding(horizontal = 16.dp)
                .clickable { clearFilter() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_transcript_regular),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = webexColors.themeTextColors.themeTextSecondaryNormal
        )
        WebexText.PrimaryText(
            text = stringResource(com.daltadex.teams.wrapper.R.string.LS_FilterSentBySelf),
            modifier =
                Modifier.padding(start = 16.dp),
            color = webexColors.themeTextColors.themeTextSecondaryNormal
        )
        // The weighted Spacer takes all leftover width, which pushes the clear icon to the row's
        // end whatever the label's length.
        Spacer(Modifier.weight(1f))
        // This icon carries the clear-button accessibility description, while its tap is handled
        // by the enclosing Row.
        Icon(
            painter = painterResource(R.drawable.ic_clear_filled),
            contentDescription =
                stringResource(com.daltadex.teams.R.string.accessibility_filter_clear_button_content_description),
            modifier = Modifier.size(16.dp),
            tint = webexColors.themeTextColors.themeTextSecondaryNormal
        )
    }
}
