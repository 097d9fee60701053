/*
 * Draws a circular icon for one compose option, or nothing when it is not visible. Every icon gets
 * a sized circular background and a test tag built from the option's name. Only when an event
 * handler is given does it become clickable with a ripple and send an OptionEvent for that option.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun ComposeOptionIcon(
    visible: Boolean = true,
    option: ComposeViewOption,
    size: Int = 48,
    padding: Int = 12,
    tint: Color = composeOptionIconTintColor,
    onEvent: ((ComposeViewEvent) -> Unit)? = null,
) {
    if (visible.not()) return

    val painter: Painter = painterResource(id = option.iconResId)

    // With the defaults, size 48 and padding 12, the icon is drawn in the inner 24 dp of the
    // circle, because padding is applied last.
    val baseModifier = Modifier
        .testTag("ComposeOptionIcon_${option.name}")
        .size(size.dp)
        .background(
            color = composeOptionIconBackgroundColor,
            shape = CircleShape,
        )

    // Clipping before clickable keeps the ripple inside the circle; with no handler, the plain
    // Modifier adds nothing.
    val interactiveModifier = onEvent?.let {
        Modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { it(ComposeViewEvent.OptionEvent(option)) },
            )
    } ?: Modifier

    // Stays null when there is no handler, so accessibility services treat a non-clickable icon as
    // decorative.
    val contentDescription = onEvent?.let { stringResource(id = option.contentDescription) }

    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = baseModifier
            .then(interactiveModifier)
            .padding(padding.dp),
        tint = tint,
    )
}

@Preview
@Composable
private fun ComposeOptionIconPreview() {
    // Shows only the dark theme around empty content.
    WebexTheme(themeType = ThemeType.DARK) {}
}
