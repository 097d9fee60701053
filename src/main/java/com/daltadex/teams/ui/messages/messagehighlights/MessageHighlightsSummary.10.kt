package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun SignalIconWithText(signalLabel: String, signalType: SignalType) {
    // Each listed signal type gets its own icon. Any other type, including ones added to
    // SignalType later, falls back to the people icon.
    val iconDrawableId = when (signalType) {
        SignalType.FavoritedConversation -> PaletteR.drawable.ic_favorite_bold
        SignalType.UserMentioned -> PaletteR.drawable.ic_mention_regular
        SignalType.DirectMessage -> PaletteR.drawable.ic_chat_bold
        SignalType.Familiarity -> PaletteR.drawable.ic_contacts_regular
        else -> PaletteR.drawable.ic_people_bold
    }

    // Merging descendants makes the icon and label one accessibility node. The icon's empty
    // contentDescription means only the label text is announced.
    Row(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .size(dimensionResource(R.dimen.message_highlights_avatar_size))
                .semantics(false) {
                    // Puts the chosen drawable id on the icon's semantics node, so the icon
                    // selected by the mapping above can be read back from the semantics tree.
                    drawableId = iconDrawableId
                },
            painter = painterResource(id = iconDrawableId),
            contentDescription = "",
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
        )
        WebexText.SecondarySubTitleText(signalLabel, modifier = Modifier.padding(horizontal = 2.dp))
    }
}

@Composable
fun EmptyListComponent() {
    // Filling both dimensions lets the center arrangement and alignment place the empty state in
    // the middle of the available space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration is decorative, so it is hidden from accessibility and the two text
        // lines carry the whole message.
        Image(
            painter = painterResource(id = R.drawable.ic_cat_content_192_cobalt_lime),
            contentDescription = "",
            modifier = Modifier.semantics { hideFromAccessibility() },
        )
        // isHeading marks the primary line as a heading, so screen readers can jump to it.
        WebexText.PrimaryText(
            text = stringResource(id = R.string.message_highlights_empty_state_screen_body_primary),
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.message_highlights_empty_summary_title_top_padding)
            ),
            fontSize = FontSize.XLARGE,
            isHeading = true
        )
        WebexText.SecondaryText(
            text = stringResource(id = R.string.message_highlights_empty_state_screen_body_secondary),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.message_highlights_empty_summary_subtitle_vertical_padding),
                horizontal = dimensionResource(id = R.dimen.message_highlights_empty_summary_subtitle_horizontal_padding)
            )
        )
    }
}

@Preview
@Composable
private fun EmptyListComponentPreview() {
    WebexTeamsTheme {
        EmptyListComponent()
    }
}

@Preview
@Composable
private fun ListItemComponentsPreview() {
    WebexTeamsTheme {
        ListItemComponents()
    }
}

@Preview
@Composable
private fun ListItemHeaderPreview() {
    WebexTeamsTheme {
        ListItemHeader()
    }
}
