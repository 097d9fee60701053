/*
 * Supplies three toolbar buttons (add a person, edit, show more), each with a palette drawable
 * icon and a localized content description; every onClick is an empty lambda kept by remember, so
 * the same instance survives recomposition.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.R

/**
 * The RowScope receiver means this can only be called from a row-scoped lambda, such as the
 * content lambda ToolbarPreview passes to CloseableToolbar.
 */
@Composable
fun RowScope.CloseableToolbarActions(): Unit {
    AppBarButton(
        iconId = com.daltadex.teams.palette.R.drawable.ic_participant_add_regular,
        contentDescription = stringResource(R.string.add_a_person),
        onClick = remember { {} },
    )
    AppBarButton(
        iconId = com.daltadex.teams.palette.R.drawable.ic_edit_regular,
        contentDescription = stringResource(R.string.edit_button),
        onClick = remember { {} },
    )
    AppBarButton(
        iconId = com.daltadex.teams.palette.R.drawable.ic_more_adr_bold,
        contentDescription = stringResource(R.string.show_more),
        onClick = remember { {} },
    )
}
