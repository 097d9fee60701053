/*
 * Keeps one composable lambda, built once when the object loads, that draws DemoMeetingView with
 * fixed demo resources and a start action that does nothing.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.daltadex.teams.R

@Suppress("ClassName")
internal object `ComposableSingletons$DemoMeetingViewKt` {
    internal val `lambda$1265591774`: @Composable () -> Unit =
        composableLambdaInstance(1265591774, false) @Composable {
            DemoMeetingView(titleTextId = R.string.test_webex_meeting,
                infoTextId = R.string.meeting_try_demo_info,
                imageId = com.daltadex.teams.palette.R.drawable.ic_demo_meeting,
                startMeetingAction = {})
        } as @Composable () -> Unit
}
