package com.daltadex.teams.ui.people

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle

/**
 * One invitee row with a trailing remove icon; a tap passes this invitee to onRemoveClicked.
 */
@Composable
fun InviteeItem(
    index: Int,
    invitee: Person,
    avatar: LiveData<Avatar>,
    presence: Presence,
    onRemoveClicked: (Person) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The weight gives the name and avatar only the width left after the icon, so the remove
        // button stays visible.
        Box(modifier = Modifier.weight(1f)) {
            InviteeMainItem(index, invitee, avatar, presence)
        }

        // The description adds the display name so each remove button says which invitee it
        // removes.
        Icon(
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable { onRemoveClicked.invoke(invitee) }
                .align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.clear_filled),
            contentDescription = stringResource(id = com.daltadex.teams.R.string.team_remove) + " " + invitee.displayName,
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

@Composable
private fun InviteeMainItem(
    index: Int,
    invitee: Person,
    avatar: LiveData<Avatar>,
    presence: Presence
) {
    // Merging descendants lets accessibility read avatar, name and presence as one item; the index
    // keeps each row's test tag distinct.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .semantics(mergeDescendants = true) {
            }
            .testTag("webex_list_$index"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AvatarImage(
            avatar,
            Modifier
                .size(40.dp),
            true
        )

        Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)) {
            val style = getDefaultTextStyle(WebexTeamsTheme.colors, FontSize.LARGE)
            // Long names stay on one line and end in an ellipsis instead of pushing the row
            // taller.
            Text(
                text = invitee.displayName,
                style = style,
                modifier = Modifier.padding(start = 8.dp),
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Unverified presence is shown as unknown unless the invitee should show it
            var pState = presence
            if (!invitee.shouldShowUnverified) {
                val presenceState = pState.state
                if (presenceState == PresenceState.Unverified) {
                    // A new Presence is built instead of setting state on the passed-in object, so
                    // the caller's presence is never altered.
                    pState = Presence()
                    pState.state = PresenceState.Unknown
                }
            }

            PresenceStateText(presence = pState)
        }
    }
}
