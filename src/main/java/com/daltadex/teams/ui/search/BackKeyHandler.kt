/*
 * Handles raw key events for the search ComposeView: a Back key-down, when the view's activity is
 * a TeamsActivity with its sliding pane closed, navigates the fragment up and closes the search
 * telemetry session. Every other case returns false, leaving the event unconsumed.
 */
package com.daltadex.teams.ui.search

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils
import com.daltadex.teams.util.ViewUtils

// Consumes the back key to leave search, unless the sliding pane is open.
class BackKeyHandler(private val view: ComposeView, private val fragment: SearchFragment) :
    ((KeyEvent) -> Boolean) {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        // The KeyUp of the same press is not matched, so it returns false.
        return if (keyEvent.type == KeyEventType.KeyDown &&
            keyEvent.key == Key.Back
        ) {

            (ViewUtils.getActivity(view) as? TeamsActivity)?.run {

                // With the pane open, Back is passed on unconsumed.
                if (slidingPaneOpen()) {
                    false
                } else {
                    fragment.handleNavigateUp()
                    SearchTelemetryUtils.setAggressiveHintsEnabled(fragment.mobileSettingsViewModel.getHasAggressiveHintEnabled())
                    SearchTelemetryUtils.endSearchTelemetrySession()
                    true
                }
            } ?: false
        } else false
    }
}
