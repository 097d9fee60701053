package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The meeting assistant's header action: the settings button. The click goes to onSettingsClick;
 * the button's tooltip is what accessibility reads.
 */
class MeetingsAssistantTopBarActions(
    private val headerButton: AiAssistantHeaderButton,
    private val onSettingsClick: () -> Unit
) {

    @Composable
    fun RowScope.Content() {
        // Nothing is drawn while the button is hidden.
        if (!headerButton.button.isHidden) {
            IconButton(
                onClick = onSettingsClick,
                enabled = headerButton.button.isEnabled,
                modifier = Modifier.testTag("ai_summary_settings_icon")
            ) {
                Icon(
                    painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_settings_bold),
                    contentDescription = headerButton.button.tooltip,
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}
