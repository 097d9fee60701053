package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallAsLabelData
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData

// Places the avatar, the name label and the calling-as label in a box that
// adapts to its constraints.
@Composable
fun VideoViewAvatar(
    avatar: LiveData<Avatar>,
    modifier: Modifier,
    showName: Boolean,
    nameLabelData: VideoAvatarNameLabelData,
    callingAsLabelData: MutableState<CallAsLabelData>? = null,
    isContactCardButtonEnabled: Boolean = false,
    contactCardClickListener: () -> Unit = {}
) {
    val name = nameLabelData.displayName

    // Runs on every recomposition, not only when the label changes.
    TeamsLogger.debug(
        "Meetings",
        "name label updated, showName: $showName, isSharing: ${nameLabelData.isSharing}"
    )

    // Holds the box height in pixels, written by onSizeChanged; starts at 0 until the first
    // layout.
    val steppedAwayContainerHeight = remember { mutableStateOf(0) }

    val root = modifier.fillMaxSize()
    // Remembered so the same lambda instance is passed to onSizeChanged on every recomposition.
    val handleSizeChange = remember {
        { size: IntSize -> steppedAwayContainerHeight.value = size.height }
    }

    BoxWithConstraints(
        modifier = root.onSizeChanged(handleSizeChange),
        propagateMinConstraints = false
    ) {
        // Branch order matters: video without the contact card button wins even when stepped away,
        // and stepped away wins over the contact card button.
        when {
            // with video and no contact card button, only the name label is shown
            (nameLabelData.hasVideo && !isContactCardButtonEnabled) ->
                FullVideoNameLabel(
                    modifier = Modifier.align(Alignment.BottomStart),
                    showName = showName,
                    nameLabelData = nameLabelData
                )

            nameLabelData.isStepAway -> {
                // Shown only once the measured box is taller than 174dp in pixels; at density 2.0
                // that needs more than 348px. Before the first measurement the height is 0, so the
                // view starts hidden.
                SteppedAwayView(
                    modifier = Modifier.wrapContentSize()
                        .align(Alignment.Center),
                    size = minOf(
                        maxWidth / 2,
                        maxHeight / 2,
                        nameLabelData.maxAvatarSize
                    ),
                    visible = steppedAwayContainerHeight.value > with(LocalDensity.current) { 174.dp.toPx() }
                )

                FullVideoNameLabel(
                    modifier = Modifier.align(Alignment.BottomStart),
                    showName = showName,
                    nameLabelData = nameLabelData
                )
            }

            isContactCardButtonEnabled -> {
                FullRedesignView(
                    avatar = avatar,
                    showName = showName,
                    nameLabelData = nameLabelData,
                    callingAsLabelData = callingAsLabelData,
                    contactCardClickListener
                )
            }

            else -> {
                // neverEqualPolicy makes every emission recompose, even one equal to the last;
                // falls back to the current value, or an empty Avatar when there is none yet.
                val fullAvatar = observeAsState(
                    liveData = avatar,
                    defaultValue = avatar.value ?: Avatar(),
                    neverEqualPolicy()
                )

                val avatarImage = fullAvatar.value

                // With an unknown display type but a known name, FullNameView is used and the
                // bottom label is forced hidden.
                if (avatarImage.displayType == DisplayType.Unknown && name.isNotEmpty()) {
                    FullNameView(
                        avatar = avatarImage,
                        nameLabelData = nameLabelData,
                        maxWidth = maxWidth,
                        maxHeight = maxHeight,
                        callingAsLabelData = callingAsLabelData
                    )
                    FullVideoNameLabel(
                        modifier = Modifier.align(Alignment.BottomStart),
                        showName = false,
                        nameLabelData = nameLabelData
                    )
                } else {
                    // Example: a 300dp x 200dp box with maxAvatarSize 120dp gives min(150dp,
                    // 100dp, 120dp) = 100dp.
                    val iconSize = minOf(
                        maxWidth / 2,
                        maxHeight / 2,
                        nameLabelData.maxAvatarSize
                    )
                    val (res, color) = getCustomePresenceIcon(nameLabelData.isLocalHold)

                    // A nonzero resource means a custom presence icon applies, so the avatar is
                    // drawn in full and the initials view is never chosen.
                    val isFullAvatarType = res != 0

                    val displayTypeInitials = !isFullAvatarType && (
                        avatarImage.displayType ==
                            DisplayType.InitialsWithBackground ||
                            avatarImage.displayType ==
                            DisplayType.DefaultGuestUserAvatar ||
                            avatarImage.displayType == DisplayType.Device
                        )

                    if (displayTypeInitials) {
                        FullNameView(
                            avatar = avatarImage,
                            nameLabelData = nameLabelData,
                            maxWidth = maxWidth,
                            maxHeight = maxHeight,
                            callingAsLabelData = callingAsLabelData
                        )
                    } else {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            AvatarImage(
                                modifier = Modifier.size(iconSize),
                                avatar = avatarImage,
                                isFullAvatar = isFullAvatarType,
                                presenceDrawable = { videoViewAvatarPresenceIcon(res, color) }
                            )

                            MultilineCallingAsLabel(callingAsLabelData,
                                nameLabelData)
                        }
                    }

                    // The bottom label is hidden whenever FullNameView took the initials path.
                    FullVideoNameLabel(
                        modifier = Modifier.align(Alignment.BottomStart),
                        showName = showName && !displayTypeInitials,
                        nameLabelData = nameLabelData
                    )
                }
            }
        }
    }
}
