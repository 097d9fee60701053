/*
 * Draws the message compose row: a short leading divider, a text area, then optional space
 * indicators, a voice clip button and a send button. A remembered flag, showTouchAndHoldView, is
 * set when the voice clip view is clicked. While it is true, the text field crossfades to a
 * touch-and-hold hint and the indicators hide. A LaunchedEffect clears the flag again. All user
 * actions go out through the single composeViewEvent callback. Popup mode is read from an
 * IComposeDataHolder injected through Koin, so a Koin context must be active; the preview builds
 * one.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

import kotlinx.coroutines.delay

import org.koin.compose.KoinApplication
import org.koin.compose.koinInject
import org.koin.dsl.module

@Composable
fun MessageTextFieldRow(
    message: MessageInputState?,
    spaceIndicators: List<SpaceIndicator>?,
    canSend: Boolean?,
    showSendButton: Boolean,
    sendButtonEnabled: Boolean,
    isScheduled: Boolean = false,
    isDisabled: Boolean,
    isInPopUp: Boolean,
    useReturnAsSendKey: Boolean,
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    // Kept per composition with remember, so the flag resets to false if this row leaves the
    // composition.
    var showTouchAndHoldView by remember { mutableStateOf(false) }
    // koinInject needs an enclosing Koin context that can resolve IComposeDataHolder, as the
    // preview below provides.
    val composeDataHolder: IComposeDataHolder = koinInject()
    val isPopupModeEnabled = composeDataHolder.isPopUpModeEnabled

    val view = LocalView.current
    // Shows the touch-and-hold hint for three seconds, then hides it again
    LaunchedEffect(showTouchAndHoldView) {
        // The effect is keyed on the flag, so it only restarts when the flag changes. A second
        // click while the hint is showing sets true again without changing the key, so the
        // three-second timer is not extended. Clearing the flag relaunches the effect, which then
        // does nothing.
        if (showTouchAndHoldView) {
            view.performHapticFeedback(17)
            delay(3000)
            showTouchAndHoldView = false
        }
    }

    Row(
        verticalAlignment = Alignment.Bottom,
        modifier = Modifier.testTag("MessageTextFieldRow")
    ) {
        HorizontalDivider(
            modifier = Modifier.width(16.dp)
        )
        // With weight(1f), the text area takes whatever width the divider and the trailing buttons
        // leave over.
        Crossfade(
            targetState = showTouchAndHoldView,
            modifier = Modifier.weight(1f),
            animationSpec = tween(200),
            label = "TextFieldAnimation"
        ) { touchAndHoldVisible ->
            if (touchAndHoldVisible) {
                // The hint box has a fixed 48dp height, while the text field box below only has a
                // 48dp minimum. The row height can therefore change when a multi-line text field
                // is swapped for the hint.
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    WebexText.SecondaryText(
                        text = stringResource(id = R.string.touch_and_hold),
                        fontSize = FontSize.MEDIUM
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .padding(top = 12.dp, end = 8.dp, bottom = 12.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    MessageTextField(
                        state = message,
                        useReturnAsSendKey = useReturnAsSendKey,
                        composeViewEvent = composeViewEvent,
                    )
                }
            }
        }
        // Indicators show only when the send button is hidden, the hint is not showing, and the
        // list is non-null and non-empty.
        AnimatedVisibility(visible = !showTouchAndHoldView && !showSendButton && !spaceIndicators.isNullOrEmpty()) {
            SpaceIndicatorRow(spaceIndicators, composeViewEvent)
        }
        // The popup clause reduces to !isInPopUp || isPopupModeEnabled. For example,
        // isInPopUp=true with popup mode off hides the voice clip view, while the same popup with
        // popup mode on allows it. It is also hidden whenever the send button is shown or
        // sendButtonEnabled is true, and when canSend is null or false.
        AnimatedVisibility(visible =
            !showSendButton &&
                canSend == true &&
                !isDisabled &&
                (!isInPopUp && !isPopupModeEnabled || isPopupModeEnabled) &&
                !sendButtonEnabled
        ) {
            // This is the same indicator condition as above, minus the send-button check. That
            // check is already guaranteed false inside this block.
            val showVoiceClipIndicator = !showTouchAndHoldView && !spaceIndicators.isNullOrEmpty()
            VoiceClipView(
                voiceClipButtonState = showVoiceClipIndicator,
                composeViewEvent = composeViewEvent,
                clickedEvent = {
                    showTouchAndHoldView = true
                },
            )
        }
        // The send button and the voice clip view never show together, because the voice clip
        // condition requires !showSendButton.
        if (showSendButton) {
            SendMessageButton(isScheduled = isScheduled) {
                composeViewEvent(ComposeViewEvent.SendMessage)
            }
        }
    }
}

@WebexPreviewSelector
@Preview
@Composable
private fun MessageTextFieldRowPreview() {
    // The preview registers a single ComposeDataHolder so that koinInject inside
    // MessageTextFieldRow can resolve.
    val module = module {
        single<IComposeDataHolder> { ComposeDataHolder() }
    }

    KoinApplication(application = {
        modules(module)
    }) {
        WebexTheme {
            Box(
                modifier = Modifier.padding(40.dp)
            ) {
                // With showSendButton=false and sendButtonEnabled=true, the voice clip view stays
                // hidden in the preview, and the two indicators are shown.
                MessageTextFieldRow(
                    message = MessageInputState(TextFieldValue("thisisatesttest")),
                    spaceIndicators = listOf(
                        SpaceIndicator(SpaceIndicatorType.Blocked, com.daltadex.teams.palette.R.drawable.ic_blocked_bold, R.string.accessibility_block_contact, com.daltadex.teams.palette.R.attr.theme_text_secondary_normal),
                        SpaceIndicator(SpaceIndicatorType.DataClassification, com.daltadex.teams.palette.R.drawable.ic_shield_bold, R.string.space_policy_classification, com.daltadex.teams.palette.R.attr.theme_text_error_normal)),
                    showSendButton = false,
                    canSend = true,
                    sendButtonEnabled = true,
                    isDisabled = false,
                    isInPopUp = false,
                    useReturnAsSendKey = false,
                    composeViewEvent = {},
                )
            }
        }
    }
}
