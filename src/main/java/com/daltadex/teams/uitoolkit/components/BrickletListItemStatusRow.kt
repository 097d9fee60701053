/*
 * Draws one horizontal status line for a bricklet list item: an optional count with a people icon,
 * optional lock and share icons, then the caller's timer slot. Each part depends only on its own
 * constructor value, and all values are private vals, so the row's contents are fixed once the
 * object is built. Items keep a 4 dp gap and are centred vertically.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Row with the participant count, secure and share indicators, followed by the timer.
 */
internal class BrickletListItemStatusRow(
    private val participantCount: Int,
    private val isSecure: Boolean,
    private val isImOnlyShare: Boolean,
    private val timer: @Composable () -> Unit
) {

    @Composable
    fun Content() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A count of zero or below hides both the number and the people icon; a count of 3
            // renders "3" followed by the icon.
            if (participantCount > 0) {
                WebexText.SecondaryText(
                    text = "$participantCount",
                    modifier = Modifier.semantics {
                        // The number is hidden from accessibility services, as is every icon in
                        // this row, so the row itself exposes no spoken text apart from whatever
                        // the timer draws.
                        hideFromAccessibility()
                    },
                    fontSize = FontSize.SMALL
                )
                // Tinted with the secondary text colour to match the count, while the lock and
                // share icons use the primary colour.
                Icon(
                    painter = painterResource(id = R.drawable.ic_people_bold),
                    contentDescription = "",
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                    modifier = Modifier
                        .semantics { hideFromAccessibility() }
                        .size(16.dp)
                )
            }

            // The lock and share flags are checked independently, so both, one or neither icon can
            // appear.
            if (isSecure) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_secure_lock_bold),
                    contentDescription = "",
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    modifier = Modifier
                        .semantics { hideFromAccessibility() }
                        .size(16.dp)
                )
            }

            if (isImOnlyShare) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_content_share_bold),
                    contentDescription = "",
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    modifier = Modifier
                        .semantics { hideFromAccessibility() }
                        .size(16.dp)
                )
            }

            // The timer is invoked unconditionally and last, so it always sits at the row's end,
            // even when every other item is hidden.
            timer()
        }
    }
}
