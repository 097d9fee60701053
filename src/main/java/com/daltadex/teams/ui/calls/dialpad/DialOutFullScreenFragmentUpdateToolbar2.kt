/*
 * Composable content that draws a 24dp voicemail icon, tinted with the theme's primary text color.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.widget.webexColors

internal class DialOutFullScreenFragmentUpdateToolbar2(private val fragment: DialOutFullScreenFragment) :
    @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // fragment.resources requires the fragment to be attached to a context, so this must only
    // compose while it is attached.
    Icon(painter = painterResource(id = R.drawable.ic_call_voicemail), contentDescription =
        fragment.resources.getString(com.daltadex.teams.R.string.call_voicemmail), modifier = Modifier.size(24.dp), tint =
        webexColors.themeTextColors.themeTextPrimaryNormal)
  }
}
