/*
 * Shows the logo screen as a Compose view inside a fragment, wrapped in the toolkit theme. When it
 * enters composition, it asks the hosting activity to close its pane. The theme type comes from
 * toolkitThemeType, and the stored app theme preference is logged before that value is read.
 */
package com.daltadex.teams.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.views.LogoScreenView
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject

class TeamsLogoScreenFragment : Fragment() {
    private val perUserSettings: PerUserSettings by inject()

    /**
     * Logs the stored theme name preference, which may print "null", and then returns
     * toolkitThemeType.
     */
    private fun getToolkitThemeType() = run {
        TeamsLogger.info(
            "PerUserSettings",
            perUserSettings
                .getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME).toString()
        )
        toolkitThemeType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed,
            // instead of when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // Runs once each time this content enters composition; if the activity is not
                    // a TeamsActivity, nothing happens.
                    LaunchedEffect(Unit) {
                        (activity as? TeamsActivity)?.closePane()
                    }
                    LogoScreenView()
                }
            }
        }
    }
}
