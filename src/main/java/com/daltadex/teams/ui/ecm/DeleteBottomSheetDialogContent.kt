/*
 * Supplies a bottom sheet body with a single delete row, an icon and a localized label, whose
 * click calls the onDelete callback. Content extends ColumnScope, so it must be called inside a
 * Column.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexListItem

class DeleteBottomSheetDialogContent(private val onDelete: () -> Unit) {

    @Composable
    fun ColumnScope.Content() {
        // Remembered per onDelete, so recompositions reuse one click lambda until the callback
        // changes.
        val deleteClick = remember(onDelete) { { onDelete() } }

        WebexListItem.LeadingIconListItem(
            modifier = Modifier.clickable(
                onClick = deleteClick,
            ),
            iconRes = R.drawable.ic_delete_24,
            iconSize = 20.dp,
            headlineText = stringResource(id = R.string.delete),
        )
    }
}
