/*
 * Holds one composable lambda that draws the team list's empty state, with an illustration and
 * header and body text from resources.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.views.TeamsEmptyView

internal object ComposableSingletonsTeamListFragment {
    /**
     * Built once as a property, so every caller shares the same lambda instance.
     */
    val emptyTeamListContent: @Composable () -> Unit = {
        TeamsEmptyView(
            image = painterResource(R.drawable.ic_collaboration_hybrid_work_320_cobalt_lime),
            title = stringResource(R.string.teams_empty_list_header),
            body = stringResource(R.string.teams_empty_list_body)
        )
    }
}
