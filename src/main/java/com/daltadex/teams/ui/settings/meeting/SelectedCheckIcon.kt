package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R

/**
 * A lambda class representing the composable content for a "selected" checkmark icon.
 * It indicates that the phone number item is the currently selected number.
 *
 * @param isSelect A boolean flag indicating whether this item is currently selected.
 *                 The checkmark is only displayed if this is true.
 */
internal class SelectedCheckIcon(private val isSelect: Boolean) {
    @Composable
    operator fun invoke() {
        // When not selected nothing is emitted, so the slot takes no space.
        if (isSelect) {
            // A null content description keeps screen readers from announcing the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_check_circle_blue_20),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}
