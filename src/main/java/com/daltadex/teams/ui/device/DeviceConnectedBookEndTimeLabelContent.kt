/*
 * Renders a padded announcement banner inside the toolkit theme that shows the scene's
 * book-end-time label text, capped at two lines. Its sign-out button opens the fragment's logout
 * dialog rather than signing out directly.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class DeviceConnectedBookEndTimeLabelContent(
    private val info: DeviceConnectedSceneInfo, private val fragment: DeviceConnectedFragment
) {
    @Composable
    fun Content() {
        WebexTeamsTheme(toolkitThemeType) {
            // The button text is read from the fragment's string resources on each composition, so
            // the fragment must still be attached when this runs.
            WebexBanner.AnnouncementBanner(
                modifier = Modifier.padding(8.dp),
                label = info.bookEndTimeLabel.text,
                maxLines = 2,
                showButton = true,
                buttonText = fragment.getString(R.string.LS_Signout),
                onButtonClick = { fragment.showLogoutDialog() })
        }
    }
}
