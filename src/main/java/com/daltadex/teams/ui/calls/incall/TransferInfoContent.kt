/*
 * Draws a swipe-to-transfer row: the caller's avatar at one end, an arrow animation in the middle
 * and the transfer target's avatar at the other. The user drags the first avatar sideways. Its
 * offset is clamped to the row's measured width, and the arrow hides once the avatar has travelled
 * far enough. Releasing it at the far end calls the fragment's transfer. In preview mode both
 * avatars show a fixed placeholder and no transfer happens.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.res.Configuration
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import kotlin.math.roundToInt

/**
 * preview swaps both avatars for a local placeholder and suppresses the transfer. fragment
 * supplies the view models, the target contact id, the arrow composable and the transfer action.
 */
internal class TransferInfoContent(
    private val preview: Boolean,
    private val fragment: TransferCallFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val configuration = LocalConfiguration.current
        // Portrait stretches the row across the screen, while landscape only wraps its children.
        // This changes the measured width that every drag limit below is derived from.
        val modifier = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Modifier.fillMaxSize()
        } else {
            Modifier.wrapContentSize()
        }
        // Row size in pixels, reported after each layout pass; it stays zero until the first pass.
        var size by remember { mutableStateOf(IntSize.Zero) }
        var showArrowAnimation by remember { mutableStateOf(true) }
        Row(
            modifier
                .onGloballyPositioned { size = it.size }, horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val canvasSize = 100.dp
            val spacing = 8.dp
            // Placeholder used only in preview: image display type, a fixed background colour and
            // in-call presence.
            val defaultAvatar = Avatar().apply {
                displayType = DisplayType.Image
                backgroundColor = "#ff643abd"
                presence = PresenceState.Call
            }
            val defaultAvatarLD = MutableLiveData(defaultAvatar)
            // Outside preview, the source avatar is looked up by the contact id of the transfer's
            // from-participant, read from the observed view resources.
            val userAvatar =
                if (preview)
                    defaultAvatarLD
                else
                    fragment.avatarViewModel.getContactAvatar(
                        fragment.transferCallViewModel.transferCallViewResources.observeAsState().value?.fromParticipant?.contactId.toString(),
                        ImageSize.Large
                    )
            val destinationAvatar =
                if (preview) defaultAvatarLD
                else fragment.avatarViewModel.getContactAvatar(
                    fragment.contactId,
                    ImageSize.Large
                )

            // Horizontal drag offset of the source avatar in pixels; zero is its resting position.
            var offsetX by remember { mutableStateOf(0f) }
            AvatarImage(
                userAvatar,
                Modifier
                    .padding(spacing)
                    .size(canvasSize)
                    .offset {
                        // Read inside the offset lambda at placement time, so a change to offsetX
                        // moves the avatar without recomposing the row.
                        IntOffset(
                            x = offsetX.roundToInt(),
                            y = 0
                        )
                    }
                    .zIndex(1f)
                    .testTag(userAvatar.value?.id.toString())
                    .pointerInput(Unit) {
                        // The farthest offset is the row width minus the avatar and its padding on
                        // both sides. For a 1000 px row at density 2, that is 1000 - 200 - 2*16 =
                        // 768 px. Dragging clamps to exactly this value, so the equality test in
                        // onDragEnd passes only when the avatar was pushed all the way.
                        detectDragGestures(
                            onDragEnd = {
                                // Transfer only once the avatar has been dragged all the way to the end
                                val maxOffsetX =
                                    size.width - canvasSize.toPx() - spacing.toPx() * 2
                                if (offsetX == maxOffsetX) {
                                    // In preview, reaching the end neither transfers nor resets
                                    // the avatar.
                                    if (!preview) {
                                        fragment.transfer()
                                    }
                                } else {
                                    // Releasing short of the end, or a cancelled drag, snaps the
                                    // avatar back and shows the arrow again.
                                    offsetX = 0f
                                    showArrowAnimation = true
                                }
                            },
                            onDragCancel = {
                                offsetX = 0f
                                showArrowAnimation = true
                            }
                        ) { _, dragAmount ->
                            offsetX = (offsetX + dragAmount.x).coerceIn(
                                minimumValue = 0.dp.toPx(),
                                maximumValue = size.width - canvasSize.toPx() - spacing.toPx() * 2
                            )
                            // Row width minus both avatars and their padding. The same example
                            // gives 1000 - 400 - 64 = 536 px, so the arrow hides once the offset
                            // reaches 536 px.
                            val arrowDisplayWidth =
                                size.width - 2 * canvasSize.toPx() - 4 * spacing.toPx()
                            showArrowAnimation = offsetX < arrowDisplayWidth
                        }
                    }
            )
            // Sits between the avatars. With SpaceBetween, the target avatar is pushed to the far
            // edge, which is where the maximum offset ends.
            fragment.ShowArrowAnimation(showArrowAnimation)
            // The target avatar stays still. It uses the same size and padding as the source,
            // matching the footprint the width formulas subtract for it.
            AvatarImage(
                destinationAvatar,
                Modifier
                    .padding(spacing)
                    .size(canvasSize)
                    .testTag(destinationAvatar.value?.id.toString())
            )
        }
    }
}
