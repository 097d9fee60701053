/*
 * Holds one empty composable lambda with a RowScope receiver that emits nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$MeetingClassificationFragmentKt` {
    internal val `lambda$_1536287160`: @Composable RowScope.() -> Unit = {}
}
