/*
 * Draws the more-options icon for one whiteboard item in the theme's primary text color, with an
 * accessibility label taken from the item.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class MoreOptionIcon(
    private val itemInfo: WhiteboardSourceViewModel.WhiteboardItemEx
) {
    @Composable
    operator fun invoke() {
        // The two parts are joined with ", " so accessibility services announce both the action
        // and the item it belongs to.
        val description = "${itemInfo.item.moreOptionAccessibilityContent}, ${itemInfo.item.primaryLabel}"
        Icon(
            painter = painterResource(id = R.drawable.ic_more_circle_bold),
            contentDescription = description,
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }
}
