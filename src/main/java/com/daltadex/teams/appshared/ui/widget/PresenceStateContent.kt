/*
 * Wraps a composable lambda with a box receiver so it can be invoked with the scope as an ordinary
 * argument.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal class PresenceStateContent(val content: @Composable BoxWithConstraintsScope.() -> Unit) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        content.invoke(boxWithConstraintsScope)
    }
}
