/*
 * Draws a circular send button whose icon and accessibility label switch between immediate-send
 * and scheduled-send variants depending on isScheduled. Its circle colour comes from an
 * IComposeDataHolder resolved through Koin, so it must be composed inside a Koin context that
 * binds that interface. The preview builds such a context with a ComposeDataHolder.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.palette.R
import org.koin.compose.KoinApplication
import org.koin.compose.koinInject
import org.koin.dsl.module

@Composable
fun SendMessageButton(
    isScheduled: Boolean,
    onSend: () -> Unit,
) {

    // This resolves from the surrounding Koin context, so every caller needs an IComposeDataHolder
    // binding, as the preview supplies.
    val dataHolder = koinInject<IComposeDataHolder>()

    // The current Context is passed to getSendBtnColor to compute the circle's background colour.
    val context = LocalContext.current

    val iconResId =
        if (isScheduled) R.drawable.ic_schedule_send_bold
        else R.drawable.ic_send_bold

    // String resources live in the app module, drawables in the palette module
    val contentDescriptionResId =
        if (isScheduled) com.daltadex.teams.R.string.schedule_send
        else com.daltadex.teams.R.string.send


    // Sizes: 4dp outer padding plus the 40dp circle gives a 48dp footprint, and the inner 10dp
    // padding leaves a 20dp icon (40 − 2×10). The clip comes before clickable so the ripple stays
    // inside the circle. The onClick lambda is remembered with onSend as its key, so it is rebuilt
    // only when onSend changes.
    Icon(
        painter = painterResource(iconResId),
        contentDescription =stringResource(contentDescriptionResId),
        modifier = Modifier
            .padding(4.dp)
            .size(40.dp)
            .background(dataHolder.getSendBtnColor(context), CircleShape)
            .then(
                Modifier
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = remember(onSend) { { onSend() } }
                    )
                    .padding(10.dp)
            )
            .testTag("SendMessageButton"),
        tint = Color.White,
        )

}

@Composable
@Preview(name = "Preview SendMessageButton")
private fun SendMessageButtonPreview() {
    // This binding lets koinInject inside SendMessageButton resolve during preview rendering.
    val previewModule = module {
        single<IComposeDataHolder> {
            ComposeDataHolder()
        }
    }
    KoinApplication(
        application = {
            modules(previewModule)
        }
    ) {

        // Passing true here previews the scheduled-send icon and label.
        SendMessageButton(
            isScheduled = true,
            onSend = {},
        )
    }
}
