/*
 * Supplies a single participant-list toolbar button with a palette icon and a localized
 * description; its onClick is a remembered empty lambda, and the RowScope receiver ties it to row
 * content.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.R

@Composable
fun RowScope.ToolbarParticipantsButton(): Unit {
    AppBarButton(
        iconId = com.daltadex.teams.palette.R.drawable.ic_participant_list_bold,
        contentDescription = stringResource(R.string.call_participants_with_count),
        onClick = remember { {} },
    )
}
