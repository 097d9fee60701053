/*
 * Draws a full-width row of one-tap reaction bubbles, one per favorite emoji in list order,
 * followed by a button that opens the full reaction picker. Tapping a bubble passes that emoji
 * string to onEmojiClick. The add button calls openReactionsPicker instead. The composable holds
 * no state, so the caller owns the favorites list and both callbacks.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun QuickReactions(
    favoriteEmojis: List<String>,
    @DrawableRes iconRes: Int,
    onEmojiClick: (String) -> Unit,
    openReactionsPicker: () -> Unit,
) {
    // SpaceBetween spreads the bubbles and the add button across the padded width with equal gaps.
    // With an empty favorites list the add button is the only child and sits at the start edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("quick_reactions"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Strings are rendered as given with no deduplication, so a repeated emoji yields two
        // bubbles; the row has no scroll modifier.
        for (emoji in favoriteEmojis) {
            // clip comes before background and clickable, so both the tint and the click feedback
            // are confined to the 48dp circle.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(
                        WebexTeamsTheme.colors.reactionColors
                            .reactionBadgePrimaryBackground.copy(alpha = 0.08f)
                    )
                    .clickable { onEmojiClick(emoji) },
                contentAlignment = Alignment.Center
            ) {
                WebexText.PrimaryText(
                    text = emoji,
                    fontSize = FontSize.XLARGE,
                )
            }
        }
        // The add button reuses the bubble size and tint so it matches them, and it is always
        // placed after every favorite.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(
                    WebexTeamsTheme.colors.reactionColors
                        .reactionBadgePrimaryBackground.copy(alpha = 0.08f)
                )
                .testTag("quick_reactions_add_reaction")
                .clickable { openReactionsPicker() },
            contentAlignment = Alignment.Center
        ) {
            // Only this button sets a contentDescription; the emoji bubbles expose just their
            // text.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = R.string.accessibility_reaction_details_add_reaction),
                modifier = Modifier.size(28.dp),
                tint = WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryText
            )
        }
    }
}
