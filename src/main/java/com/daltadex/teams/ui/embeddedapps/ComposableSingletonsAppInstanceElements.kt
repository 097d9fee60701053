package com.daltadex.teams.ui.embeddedapps

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.palette.R.drawable.ic_browser_bold
import com.daltadex.teams.palette.R.drawable.ic_reset_bold
import com.daltadex.teams.R.string.accessibility_open_in_browser
import com.daltadex.teams.R.string.accessibility_reload_browser
import com.daltadex.teams.ui.widget.webexColors

// Icon for the "open in browser" action of an app instance.
internal val openInBrowserIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(ic_browser_bold),
        contentDescription = stringResource(accessibility_open_in_browser),
        tint = webexColors.themeTextColors.themeTextPrimaryNormal
    )
}

// Icon for the "reload" action of an app instance.
internal val reloadBrowserIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(ic_reset_bold),
        contentDescription = stringResource(accessibility_reload_browser),
        tint = webexColors.themeTextColors.themeTextPrimaryNormal
    )
}
