/*
 * Draws a 48dp-high horizontal row of small tappable icons, one for each SpaceIndicator in the
 * given list, in list order. Each icon takes its drawable, description and tint attribute from its
 * indicator. A tap is not handled here: it is passed to the caller's composeViewEvent callback as
 * a SpaceIndicatorEvent carrying that indicator's actionType.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.getColorFromAttr

@Composable
fun SpaceIndicatorRow(list: List<SpaceIndicator>?, composeViewEvent: (ComposeViewEvent) -> Unit) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .height(48.dp)
            .padding(end = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null list draws an empty row. Each element is destructured by position into action
        // type, icon drawable, content-description string resource and color attribute, so the
        // order of its components matters. The action type's name becomes the icon's test tag.
        list?.forEach { (actionType, icon, contentDescription, attrResId) ->
            val mod = Modifier
                .size(24.dp)
                .testTag(actionType.name)
                .padding(5.dp)
                .clip(
                    RoundedCornerShape(8.dp),
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { composeViewEvent(ComposeViewEvent.SpaceIndicatorEvent(actionType)) },
                )

            Icon(
                painterResource(icon),
                contentDescription = stringResource(id = contentDescription),
                modifier = mod,
                tint = Color(context.getColorFromAttr(attrResId)),
            )
        }
    }
}

@Preview
@Composable
private fun SpaceIndicatorRowPreview() {
    WebexTheme(themeType = ThemeType.DARK) {
    }
}
