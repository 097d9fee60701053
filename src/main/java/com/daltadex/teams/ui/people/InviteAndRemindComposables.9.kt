package com.daltadex.teams.ui.people

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ParticipantListRemindListItem
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.calls.incall.callparticipants.MainElementsContent
import com.daltadex.teams.ui.calls.incall.callparticipants.SubElementContent
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors

@Composable
fun PresenceStateText(presence: Presence) {
    // Unknown presence shows no text. Unverified uses the warning color and every other state uses
    // secondary text.
    if (presence.state != PresenceState.Unknown) {
        WebexText.SecondaryText(
            text = presence.combinedPresenceString,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = FontSize.SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textColor = if (presence.state == PresenceState.Unverified) WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal else webexColors.labelColors.labelSecondaryText
        )
    }
}

/**
 * The caller owns the checked state. A tap only reports the requested new value (!checked)
 * together with this item, so the row stays unchanged until the caller passes a new checked value.
 */
@Composable
fun RemindItem(
    modifier: Modifier = Modifier,
    item: ParticipantListRemindListItem,
    avatar: LiveData<Avatar>,
    presence: Presence?,
    checked: Boolean = false,
    onCheckedChange: ((Boolean, ParticipantListRemindListItem) -> Unit),
    enabled: Boolean = true,
    colors: CheckboxColors = WebexTeamsTheme.colors.checkboxColors,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    // The whole row toggles as one Role.Checkbox. semantics(true) merges the checkbox, avatar and
    // text, so accessibility services announce the row as one checkbox with its labels.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 60.dp)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange(!checked, item) }
            )
            .semantics(true) {}
            .padding(horizontal = 16.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onCheckedChange is null so the checkbox only shows state. The row's toggleable handles
        // the tap, so each tap toggles once and the row is a single touch target.
        WebexCheckbox.PrimaryCheckbox(
            modifier = Modifier.padding(end = 8.dp),
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = colors
        )
        // The presence indicator shows only when a Presence is given. The presence value itself is
        // not used in this row.
        AvatarImage(
            avatarDetails = avatar,
            modifier = Modifier.size(40.dp),
            hasPresence = presence != null
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MainElementsContent(
                modifier = Modifier.wrapContentSize(),
                mainElements = item.mainDisplayElements
            )
            SubElementContent(
                modifier = Modifier.wrapContentSize(),
                subElements = item.subDisplayElements
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ContentPreview() {
    WebexTeamsTheme {
    }
}
