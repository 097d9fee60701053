/*
 * Draws one tappable option tile: an icon above a centred label, both smaller when compact is
 * true. A tap sends OptionEvent for this option and then ToggleOptionPanel through the same
 * callback, in that order. Screen readers treat the whole tile as one button and announce only the
 * option's content description string.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun OptionGridItem(
    compact: Boolean,
    option: ComposeViewOption,
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    // Resolved here in composable scope because the semantics lambda below is not composable and
    // cannot call stringResource.
    val contentDescription = stringResource(id = option.contentDescription)
    // Clip comes before clickable so the ripple stays inside the 12dp rounded corners, and padding
    // comes last so the padded area is still clickable.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = {
                    composeViewEvent(ComposeViewEvent.OptionEvent(option))
                    composeViewEvent(ComposeViewEvent.ToggleOptionPanel)
                },
                role = Role.Button,
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the icon and label semantics, so this description is
                // the only thing announced.
                this.contentDescription = contentDescription
            }
            .padding(vertical = 4.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One colour is read once and shared by the icon tint and the label text.
        val themeTextPrimaryNormal = webexColors.themeTextColors.themeTextPrimaryNormal
        // Compact mode shrinks the icon from 64 to 52 and its padding from 16 to 12, both passed
        // as plain integers.
        ComposeOptionIcon(
            option = option,
            size = if (compact) 52 else 64,
            padding = if (compact) 12 else 16,
            tint = themeTextPrimaryNormal,
        )
        Spacer(modifier = Modifier.height(if (compact) 6.dp else 8.dp))
        // The label is centred under the icon and limited to two lines.
        WebexText.PrimaryText(
            text = stringResource(id = option.labelResId),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center,
            maxLines = 2,
            color = themeTextPrimaryNormal,
            letterSpacing = 0.005.em,
        )
    }
}
