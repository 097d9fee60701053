/*
 * Holds one composable lambda that draws the more-menu icon at 24dp. It takes its drawable from
 * the palette module's R, its content description from the wrapper module's R, and its tint from
 * the theme's primary text color.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

object `ComposableSingletons$CommonScheduleComposableKt` {
    internal val `lambda$_1588505288`: @Composable () -> Unit = {
        Icon(
            painterResource(id = com.daltadex.teams.palette.R.drawable.ic_more_adr_bold),
            stringResource(id = R.string.LS_MoreMenuTooltip),
            Modifier.size(24.dp),
            WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }
}
