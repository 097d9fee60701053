/*
 * Builds the body of a toolbar dropdown: a themed column with a one-line heading above the
 * breakout assignment settings. The class keeps the view model and panel flag and hands both,
 * unchanged, to BreakoutAssignmentSettingView. RenderColumnContent is an extension on ColumnScope,
 * so it can only be called inside a Column's content lambda.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class CustomizeToolbarColumnContent(
    private val breakoutSettingsViewModel: BreakoutSettingsViewModel,
    private val isDualPanel: Boolean
) {
    /**
     * Dropdown menu content of the customize toolbar: the breakout settings title
     * followed by the breakout assignment settings.
     */
    @Composable
    fun ColumnScope.RenderColumnContent() {
        // The background goes on the inner column only, so it covers just the heading and the
        // settings view.
        val modifier = Modifier.background(
            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        )
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Held to one unwrapped line with an ellipsis, so a long translated title does not
            // push the settings down.
            WebexText.PrimaryText(
                text = stringResource(id = R.string.breakout_setting_title),
                modifier = Modifier.padding(start = 16.dp, top = 14.dp),
                fontSize = FontSize.XLARGE,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                isHeading = true
            )
            // Receives the same view model instance and flag this class was built with.
            BreakoutAssignmentSettingView(breakoutSettingsViewModel, isDualPanel)
        }
    }
}
