/*
 * Lays out a centered row of audio and video controls for a connected device, driven by the scene
 * info, and hands each button's drawing to composables on the fragment. Buttons appear in a fixed
 * order: audio mute, call volume, video mute, then screen share. Each optional button is left out
 * when it is null or hidden.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class DeviceConnectedDeviceControlContent(
    private val info: DeviceConnectedSceneInfo, private val fragment: DeviceConnectedFragment
) {
    @Composable
    fun Content() {
        WebexTeamsTheme(toolkitThemeType) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                info.avControlInfo.audioMuteButton?.let {
                    if (!it.isHidden) {
                        // Only the On state selects the mute-on variant, and any other state falls
                        // back to the off variant.
                        if (it.buttonState == ButtonState.On) {
                            fragment.AudioMuteOnButton()
                        } else {
                            fragment.AudioMuteOffButton()
                        }
                    }
                }

                // Call volume appears only outside the pre-meeting stage. It is disabled when the
                // video layout is enabled and a visible share button exists, so layout on plus a
                // shown share button gives a disabled volume control.
                if (!info.avControlInfo.isPremeeting) {
                    val disableCallVolume = fragment.deviceConnectedViewModel.isDeviceVideoLayoutEnabled()
                            && info.shareButton != null
                            && !info.shareButton.isHidden
                    fragment.CallVolumeButton(disableCallVolume)
                }

                info.avControlInfo.videoMuteButton?.let {
                    if (!it.isHidden) {
                        if (it.buttonState == ButtonState.On) {
                            fragment.VideoMuteOnButton()
                        } else {
                            fragment.VideoMuteOffButton()
                        }
                    }
                }

                // Screen share needs all three conditions: the video-layout flag, a visible share
                // button and an in-meeting state.
                if (fragment.deviceConnectedViewModel.isDeviceVideoLayoutEnabled()) {
                    info.shareButton?.let {
                        if (!it.isHidden && info.avControlInfo.isInmeeting) {
                            fragment.ScreenShareButton()
                        }
                    }
                }
            }
        }
    }
}
