/*
 * Draws one 60dp-tall row of a teams list: a circular avatar with a letter, the team name on a
 * single line, and an optional group icon and unread dot at the end. The caller supplies every
 * color and flag, and the function keeps no state of its own. The name takes all spare width, so
 * it is the part that shrinks when the row is narrow.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun TeamsListItemCompose(
    teamName: String,
    avatarColor: Color,
    textColor: Color,
    dotColor: Color,
    showUnreadDot: Boolean = false,
    showGroupIcon: Boolean = false,
    initials: String? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(start = 16.dp, end = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .semantics {
                    // Screen readers skip the avatar letter, because the full team name is already
                    // announced by the text beside it.
                    hideFromAccessibility()
                }
                .size(40.dp)
                .background(avatarColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Explicit initials win; otherwise the name's first character is used. For example,
            // null initials with "Design" show "D", and an empty name leaves the circle blank.
            val displayText = initials ?: teamName.firstOrNull()?.toString() ?: ""
            WebexText.PrimaryText(
                text = displayText,
                fontSize = FontSize.LARGE,
                fontWeight = FontWeight.Medium,
                color = Color.White
            )
        }
        // weight(1f) gives the name the remaining width and pushes the icon and dot to the row's
        // end; a long name is cut with an ellipsis instead of wrapping.
        WebexText.PrimaryText(
            text = teamName,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 14.dp),
            fontSize = FontSize.LARGE,
            fontWeight = FontWeight.Normal,
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (showGroupIcon) {
            // The icon is decorative, with a null description, and always tinted the same grey
            // whatever textColor is.
            Image(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_0365_group),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color(0xFF666666))
            )
        }
        // The dot sits last with no padding after it, so it lines up with the row's 14dp end
        // padding.
        if (showUnreadDot) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(dotColor, shape = CircleShape)
            )
        }
    }
}
