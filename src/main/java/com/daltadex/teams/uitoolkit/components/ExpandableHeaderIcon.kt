/*
 * Shows a 16 dp arrow in the secondary label colour that reflects whether the header is expanded.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class ExpandableHeaderIcon(
    private val isExpanded: Boolean
) {
    @Composable
    fun Content() {
        // isExpanded picks the arrow and its spoken label together: true gives an up arrow
        // announced "Collapse", and false gives a down arrow announced "Expand".
        Icon(
            painter = painterResource(
                id = if (isExpanded) R.drawable.ic_arrow_up_bold else R.drawable.ic_arrow_down_bold
            ),
            contentDescription = if (isExpanded) "Collapse" else "Expand",
            tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
            modifier = Modifier.size(16.dp),
        )
    }
}
