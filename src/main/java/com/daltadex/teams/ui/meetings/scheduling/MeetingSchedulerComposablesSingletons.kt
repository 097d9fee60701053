/*
 * Holds composable lambdas that render the description field and the meeting link row with fixed
 * literal values and empty callbacks, so edits and clicks have no effect.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

object `ComposableSingletons$MeetingSchedulerComposablesKt` {
    internal val `lambda$_1582878333`: @Composable () -> Unit = {
        Description(
            true,
            TextFieldValue("The most amazing meeting ever!"),
            {}, {}
        )
    }

    internal val `lambda$_1334454710`: @Composable () -> Unit = {
        MeetingLink(
            "Personal room link",
            "https://meetings.example/meet/sample.user",
            true,
            {}
        )
    }
}
