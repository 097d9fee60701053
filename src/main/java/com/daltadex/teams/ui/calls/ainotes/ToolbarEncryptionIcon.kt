/*
 * Draws a fixed 24dp toolbar icon whose drawable the fragment picks from the meeting info type,
 * tinted with the theme's primary button background colour.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingInfoType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun ToolbarEncryptionIcon(fragment: AINoteFragment, meetingInfoType: MeetingInfoType) {
  // The content description stays the same whichever icon is shown.
  Icon(
    painter = painterResource(fragment.getEncryptionIconId(meetingInfoType)),
    contentDescription = "Action",
    modifier = Modifier.size(24.dp),
    tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground,
  )
}
