package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

/** Composable content that renders the fragment's content view. */
internal fun MeetingSchedulerTimeZoneFragment.contentViewLambda(): @Composable () -> Unit = { ContentView() }
