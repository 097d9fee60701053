/*
 * Chooses what the home-screen widget draws, based on its Glance preferences state and its current
 * size. invoke reads flags in a fixed order. If the user is not signed in, it shows a logo view
 * with a sign-in message. If signed in but without a calling license, it shows a logo view with a
 * no-calling message. Otherwise it builds button resources from the queue, forwarding,
 * native-launch and portal settings and hands them to the size-specific layout on the widget. Each
 * branch matches the size against the same four size constants.
 */
package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.currentState
import com.daltadex.teams.R
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.Companion.BOX
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.Companion.LARGE
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.Companion.MEDIUM
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.Companion.SMALL

/**
 * Holds no state of its own; all drawing goes through the widget passed in.
 */
internal class WebexTeamsGlanceWidgetProvideGlanceContent(
    private val widget: WebexTeamsGlanceWidget
) {
    @Composable
    operator fun invoke() {
        // A missing key counts as false, so a widget whose state was never written shows the
        // sign-in prompt.
        val authenticated = currentState<Preferences>().get(booleanPreferencesKey("authenticated")) ?: false
        if (authenticated.not()) {
            // Sizes are matched by equality, so any size other than the four constants throws
            // IllegalArgumentException during composition.
            when (LocalSize.current) {
                SMALL -> widget.LogoView(
                    LocalContext.current.resources.getString(R.string.widget_sign_in),
                    SMALL
                )
                MEDIUM -> widget.LogoView(
                    LocalContext.current.resources.getString(R.string.widget_sign_in),
                    MEDIUM
                )
                BOX -> widget.LogoView(
                    LocalContext.current.resources.getString(R.string.widget_sign_in),
                    BOX
                )
                LARGE -> widget.LogoView(
                    LocalContext.current.resources.getString(R.string.widget_sign_in),
                    LARGE
                )
                else -> throw IllegalArgumentException("Invalid size not matching the provided ones")
            }
            // Returning here keeps the license check and the full layout from also running.
            return
        }

        // Checked only after sign-in succeeds; a missing key also counts as false and shows the
        // no-calling message.
        val callingLicense = currentState<Preferences>().get(booleanPreferencesKey("calling-license")) ?: false
        if (callingLicense.not()) {
            when (LocalSize.current) {
                SMALL -> widget.LogoView(
                    LocalContext.current.resources.getString(R.string.widget_no_calling),
                    SMALL
                )
                MEDIUM -> widget.LogoView(
                    LocalContext.current.resources.getString(R.string.widget_no_calling),
                    MEDIUM
                )
                BOX -> widget.LogoView(
                    LocalContext.current.resources.getString(R.string.widget_no_calling),
                    BOX
                )
                LARGE -> widget.LogoView(
                    LocalContext.current.resources.getString(R.string.widget_no_calling),
                    LARGE
                )
                else -> throw IllegalArgumentException("Invalid size not matching the provided ones")
            }
            return
        }

        val queues = currentState<Preferences>().get(booleanPreferencesKey("queues")) ?: false
        val forwarding = currentState<Preferences>().get(booleanPreferencesKey("forwarding")) ?: false
        // A missing portal becomes an empty string, while the missing boolean settings default to
        // false.
        val portal = currentState<Preferences>().get(stringPreferencesKey("portal")) ?: ""
        val launchNative = currentState<Preferences>().get(booleanPreferencesKey("launch_native")) ?: false

        val buttons =
            widget.getButtonResources(LocalContext.current, queues, forwarding, launchNative, portal)

        // Same size dispatch as the earlier branches, now to a full layout filled with the built
        // buttons.
        when (LocalSize.current) {
            SMALL -> widget.SmallWidget(buttons)
            MEDIUM -> widget.MediumWidget(buttons)
            BOX -> widget.BoxWidget(buttons)
            LARGE -> widget.LargeWidget(buttons)
            else -> throw IllegalArgumentException("Invalid size not matching the provided ones")
        }
    }
}
