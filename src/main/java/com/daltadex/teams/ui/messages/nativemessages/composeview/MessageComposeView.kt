/*
 * Lays out the message compose area: an input bar plus an option panel, shown either as a popup
 * above the bar or as a bottom sheet that slides in below it. Which form is used depends on a
 * popup-mode flag read from a data holder injected through Koin. The wrapper measures the
 * available width and passes it down, so both panel forms are sized to the container. The popup is
 * kept on screen by a local flag that is cleared only when its exit animation finishes. Every user
 * action goes upward through composeViewEvent.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.ui.messages.ComposeViewUiState
import org.koin.compose.KoinApplication
import org.koin.compose.koinInject
import org.koin.dsl.module

@Composable
fun MessageComposeViewWrapper(
    state: ComposeViewUiState = ComposeViewUiState(),
    textMessage: MessageInputState?,
    attachmentList: List<ComposeAttachment>?,
    quoteState: ComposeQuote?,
    scheduleSendState: String?,
    optionList: List<ComposeViewOption>?,
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        // maxWidth is the largest width the full-width box allows, in Dp, and it becomes the width
        // of whichever option panel is shown.
        MessageComposeView(
            containerWidth = maxWidth,
            state = state,
            textMessage = textMessage,
            attachmentList = attachmentList,
            quoteState = quoteState,
            scheduleSendState = scheduleSendState,
            optionList = optionList,
            composeViewEvent = composeViewEvent
        )
    }
}

@Composable
fun MessageComposeView(
    containerWidth: Dp,
    state: ComposeViewUiState = ComposeViewUiState(),
    textMessage: MessageInputState?,
    attachmentList: List<ComposeAttachment>?,
    quoteState: ComposeQuote?,
    scheduleSendState: String?,
    optionList: List<ComposeViewOption>?,
    composeViewEvent: (ComposeViewEvent) -> Unit,
    ){
    // Koin needs an IComposeDataHolder definition registered to resolve this.
    val composeDataHolder = koinInject<IComposeDataHolder>()
    val popUpModeEnabled = composeDataHolder.isPopUpModeEnabled
    // True only when the panel is open and popup mode is on; in every other case it is false.
    val shouldShowPopup = state.isOptionPanelOpen && popUpModeEnabled
    // Kept apart from shouldShowPopup so the popup stays composed after the panel closes, long
    // enough to animate out.
    var showPopup by remember { mutableStateOf(false) }

    // The popup is only switched on here; it is switched off by the popup itself once it has finished
    LaunchedEffect(shouldShowPopup) {
        // When shouldShowPopup turns false the effect restarts but does nothing, so showPopup
        // stays true until onExitAnimationFinished clears it.
        if (shouldShowPopup) {
            showPopup = true
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // When the available height is too small, neither the popup nor the bottom sheet is shown,
        // because the bottom sheet's condition also checks this.
        if (showPopup && !state.isAvailableHeightTooSmall) {
            val density = LocalDensity.current
            val xOffset = 0
            // Negated and converted to pixels to lift the popup above its bottom-start anchor; for
            // example, at a density of 2.0 this gives -128 px.
            val yOffset = 64.dp

            Popup(
                alignment = Alignment.BottomStart,
                offset = IntOffset(
                    x = xOffset,
                    y = with(density) { (-yOffset).roundToPx() }
                ),
                onDismissRequest = {
                    composeViewEvent.invoke(ComposeViewEvent.ToggleOptionPanel)
                },
                properties = PopupProperties(focusable = true)
            ) {
                ComposeOptionPanelPopUp(
                    width = containerWidth,
                    optionList = optionList,
                    isVisible = shouldShowPopup,
                    onExitAnimationFinished = {
                        showPopup = false
                    },
                    composeViewEvent = composeViewEvent
                )
            }
        }

        Box(
            modifier = Modifier.weight(1f, false)
        ) {
            MessageComposeInputBar(
                uiState = state,
                textMessage = textMessage,
                attachmentList = attachmentList,
                quote = quoteState,
                scheduledMessageInfo = scheduleSendState,
                composeViewEvent = composeViewEvent,
            )
        }

        val showBottomSheet = state.isOptionPanelOpen && !popUpModeEnabled && !state.isAvailableHeightTooSmall
        // The offset lambda returns the full height, so the sheet slides in from one full height
        // below its place and, on exit, slides out the same distance.
        val enterTransition = slideInVertically(
            animationSpec = tween(durationMillis = 300)
        ) { it }
        val exitTransition = slideOutVertically(
            animationSpec = tween(durationMillis = 300)
        ) { it }

        AnimatedVisibility(
            visible = showBottomSheet,
            enter = enterTransition,
            exit = exitTransition
        ) {
            ComposeOptionPanelBottomSheet(
                width = containerWidth,
                optionList = optionList,
                composeViewEvent = composeViewEvent
            )
        }
    }
}

@Preview
@Composable
private fun MessageComposeViewPreview() {
    // Registers a holder with popup mode off, so koinInject can resolve IComposeDataHolder inside
    // this preview.
    val koinModule = module {
        single<IComposeDataHolder> {
            ComposeDataHolder().apply {
                isPopUpModeEnabled = false
            }
        }
    }

    KoinApplication(
        application = {
            modules(koinModule)
        }
    ) {
    }
}
