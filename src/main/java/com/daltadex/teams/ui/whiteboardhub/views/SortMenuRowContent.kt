package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.WhiteboardHubOrderType
import com.daltadex.scf.commonhead.models.WhiteboardHubSortMenuItem
import com.daltadex.scf.commonhead.models.WhiteboardHubSortType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Content for a row in the sort menu.
 * @param sortMenuItem The sort menu item to display.
 * @param isHeaderOrNone Whether the item is a header or none.
 * @param menuItem The whiteboard hub sort menu item.
 * @param selectedSortType The currently selected sort type.
 * @param selectedOrderType The currently selected order type.
 */
class SortMenuRowContent(
    private val sortMenuItem: SortMenuItem?,
    private val isHeaderOrNone: Boolean,
    private val menuItem: WhiteboardHubSortMenuItem,
    private val selectedSortType: WhiteboardHubSortType,
    private val selectedOrderType: WhiteboardHubOrderType
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When sortMenuItem is null nothing is drawn, leaving the Row empty.
            sortMenuItem?.let { sortItem ->
                // Display icon when the item has one
                val iconResource = sortItem.iconResId
                // 0 is never a valid Android resource id, so it marks an item without an icon;
                // painterResource cannot load it.
                if (iconResource != 0) {
                    // The icon sits beside the title text, so it has no content description of its
                    // own.
                    Icon(
                        painter = painterResource(iconResource),
                        modifier = Modifier.size(24.dp),
                        contentDescription = null,
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                    )
                }

                // Display title with appropriate indentation
                // Headers use secondary color and no indentation, selectable items use primary color and 12.dp indentation
                val textColor = if (isHeaderOrNone)
                    WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                else
                    WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal

                // Font size follows the same split as color and indentation: MEDIUM for headers or
                // none, LARGE for selectable items.
                WebexText.PrimaryText(
                    text = menuItem.title,
                    modifier = Modifier.padding(
                        start = if (isHeaderOrNone) 0.dp else 12.dp
                    ),
                    fontSize = if (isHeaderOrNone) FontSize.MEDIUM else FontSize.LARGE,
                    color = textColor
                )

                // Add space to push the checkmark to the right
                Spacer(modifier = Modifier.weight(1f))

                // Check if this item matches the currently selected sort or order type
                val isSelected = sortItem.sortType == selectedSortType ||
                    sortItem.orderType == selectedOrderType

                // Add checkmark icon for selected item
                if (isSelected) {
                    // A row is checked when either its sortType or its orderType matches the
                    // selection, so more than one row can show a checkmark at once.
                    Icon(
                        painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_check_bold),
                        modifier = Modifier.size(24.dp),
                        contentDescription = stringResource(id = com.daltadex.teams.R.string.selected),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                    )
                }
            }
        }
    }
}
