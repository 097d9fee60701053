/*
 * Holds one fixed composable lambda that renders the description view from two string resource IDs
 * and one drawable ID, passed as raw integers rather than resolved text.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R

@Suppress("All")
internal object ComposableSingletonsMeetingDescriptionViewKt {
    val lambda136508882: @Composable () -> Unit = {
        descriptionInfoView(
            R.string.meeting_scheduler_description,
            R.string.team_description,
            R.drawable.ic_play
        )
    }
}
