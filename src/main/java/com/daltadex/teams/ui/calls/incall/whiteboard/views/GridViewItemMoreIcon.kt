/*
 * Draws the small, theme-tinted more-options icon for one whiteboard grid item as a composable
 * function object.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class GridViewItemMoreIcon(
    private val itemInfo: WhiteboardSourceViewModel.WhiteboardItemEx
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_more_bold),
            contentDescription = "${itemInfo.item.moreOptionAccessibilityContent}, ${itemInfo.item.primaryLabel}",
            modifier = Modifier.size(14.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }
}
