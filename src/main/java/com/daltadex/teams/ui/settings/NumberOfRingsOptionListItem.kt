/*
 * Draws the collapsed header row of the number-of-rings drop-down: the chosen option's text and an
 * arrow showing whether the menu is open. The arrow is chosen by reading expandedState during
 * composition, so the row redraws when that state flips. The row never writes the state, so
 * opening and closing the menu is left to the caller.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.AwayNumberOfRingsItem
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class NumberOfRingsOptionListItem(
    private val selectedOption: AwayNumberOfRingsItem,
    private val expandedState: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            // A null contentDescription marks the arrow as decorative, so accessibility services
            // read only the option text.
            ListItem(
                headlineContent = { WebexText.PrimaryText(selectedOption.text) },
                trailingContent = {
                    Icon(
                        painter =
                            painterResource(
                                if (expandedState.value) {
                                    // The up arrow shows while the menu is open, and the down
                                    // arrow shows otherwise.
                                    R.drawable.ic_arrow_up_bold
                                } else {
                                    R.drawable.ic_arrow_down_bold
                                }
                            ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    )
                },
            )
        }
    }
}
