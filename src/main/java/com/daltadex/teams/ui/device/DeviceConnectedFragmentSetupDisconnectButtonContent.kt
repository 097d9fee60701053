/*
 * Draws a centered column holding one ghost-style disconnect button for the device-connected
 * screen. Clicking the button runs a DeviceConnectedDisconnectAction built around the same
 * fragment.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton

class DeviceConnectedFragmentSetupDisconnectButtonContent(
    private val fragment: DeviceConnectedFragment
) {

  @Composable
  operator fun invoke() = Column(
    Modifier,
    Arrangement.Top,
    Alignment.CenterHorizontally
  ) {
    // The label is read from fragment resources during composition, so the fragment must be
    // attached to a context when this is composed, or getString throws.
    WebexButton.GhostButton(
      onClick = DeviceConnectedDisconnectAction(fragment),
      modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
      text = fragment.getString(R.string.LS_Disconnect)
    )
  }

}
