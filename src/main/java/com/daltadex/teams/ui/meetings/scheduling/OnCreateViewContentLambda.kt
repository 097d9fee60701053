/*
 * Composable entry point that only draws the fragment's own ScreenContent.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

@Composable
internal fun OnCreateViewContentLambda(
  fragment: MeetingSchedulerFragment
) {
  fragment.ScreenContent()
}
