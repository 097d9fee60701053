/*
 * Draws a toolbar whose cancel navigation icon dismisses the fragment's dialog when tapped.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.Toolbar

@Composable
internal fun ToolbarContent(fragment: DeviceListFragment) {
    Toolbar(
        navigationIconRes = R.drawable.ic_cancel_24,
        onNavigate = { fragment.dismissDialog() }
    )
}
