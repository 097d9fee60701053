/*
 * Renders the breakout assignment "more options" popup as one menu row per entry in a shared list.
 * The class is itself a composable lambda over ColumnScope, so it can be passed wherever popup
 * column content is expected. Clicking an enabled row reports the item's action type to the
 * callback and then hides the popup by writing false to the shared visibility state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Keeps no state of its own; both MutableState fields belong to the caller, which can swap the
 * menu list and watch the visibility flag.
 */
internal class CustomizeToolbarPopupMenuContent(
    private val onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit,
    private val moreOptionMenus: MutableState<List<BreakoutAssignmentMoreOptionItem>>,
    private val morePopupShow: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Reading through the delegate subscribes this composable to the list state, so assigning
        // a new list recomposes the menu.
        val menus by moreOptionMenus
        // The click lambda is remembered per callback and item, so it is rebuilt only when either
        // changes.
        menus.forEach { item ->
            val onItemClick = remember(onMoreMenuItemClick, item) {
                {
                    onMoreMenuItemClick(item.type)
                    // The popup is closed after the callback runs, so the callback still sees it
                    // as shown.
                    morePopupShow.value = false
                }
            }
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = onItemClick,
                enabled = item.enable
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title the leftover width, so the 16dp icon keeps its
                    // space and a long title is cut to one line with an ellipsis.
                    WebexText.PrimaryText(
                        modifier = Modifier
                            .weight(1f),
                        text = item.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    val res = getMenuIcon(item.type)
                    // An id of 0 means no icon, and the row shows only the title.
                    if (res != 0) {
                        Icon(
                            modifier = Modifier.size(width = 16.dp, height = 16.dp),
                            tint = if (item.enable) {
                                WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                            } else {
                                WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled
                            },
                            painter = painterResource(id = res),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
