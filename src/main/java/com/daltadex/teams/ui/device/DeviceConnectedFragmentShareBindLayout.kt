/*
 * Builds the button column of the device-connected scene from a DeviceConnectedSceneInfo, wrapped
 * in WebexTheme. Buttons are laid out in a fixed order: open call window, share, then space. Each
 * button appears only when its info entry is present and not hidden. Share and space each choose
 * between two composables on the fragment, according to their ButtonState.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.teams.ui.widget.WebexTheme

class DeviceConnectedFragmentShareBindLayout(
    private val info: DeviceConnectedSceneInfo,
    private val fragment: DeviceConnectedFragment
) {

  @Composable
  operator fun invoke() = WebexTheme {
    Column(
      Modifier,
      Arrangement.Top,
      Alignment.CenterHorizontally
    ) {
      //openCallWindowButton
      if (info.openCallWindowButton != null && !info.openCallWindowButton!!.isHidden) {
        fragment.OpenCallWindowButton();
      }
      //shareButton
      if (info.shareButton != null && !info.shareButton!!.isHidden && !(fragment.deviceConnectedViewModel.isDeviceVideoLayoutEnabled() && info.avControlInfo.isInmeeting)
      ) {
        // Share is also left out while the view model reports the device video layout enabled and
        // the AV info says a meeting is in progress. ButtonState.On shows the start variant, and
        // any other state shows the stop variant.
        if (info.shareButton?.buttonState == ButtonState.On) {
          fragment.StartShareButton()
        } else {
          fragment.StopShareButton()
        }
      }
      //spaceButton
      if (info.spaceButton != null && !info.spaceButton!!.isHidden) {
        // Same choice for space: On shows the open button, and any other state shows the close
        // button.
        if (info.spaceButton?.buttonState == ButtonState.On) {
          fragment.OpenSpaceButton()
        } else {
          fragment.CloseSpaceButton()
        }
      }
    }
  }
}
