/*
 * Maps the saved app theme to a Custom Tabs color scheme that subclasses can pass when opening a
 * custom tab. The theme option is read once from injected settings when the fragment is
 * constructed, and themeScheme then groups it into system, dark or light.
 */
package com.daltadex.teams.ui.base

import androidx.browser.customtabs.CustomTabsIntent.ColorScheme
import androidx.fragment.app.Fragment
import com.daltadex.teams.ui.settings.Settings
import com.daltadex.teams.ui.settings.ThemeOptions
import org.koin.android.ext.android.inject

/**
 * A theme change after construction is not reflected until a new fragment instance is created.
 */
open class BaseCustomTabsFragment : Fragment() {

    /**
     * Settings used to read the app theme
     */
    private val settings: Settings by inject()

    /**
     * Current theme option
     */
    private val themeOptions: ThemeOptions = ThemeOptions.getThemeByName(settings.appThemeName)

    /**
     * Theme scheme for custom tab theming
     */
    @ColorScheme
    protected val themeScheme: Int
        get() = when (themeOptions) {
            // These follow the device's day/night setting. The when has no else branch, so each
            // new ThemeOptions value needs a branch here to compile.
            ThemeOptions.SYSTEM_DEFAULT,
            ThemeOptions.MATERIAL,
            -> androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_SYSTEM
            // Dark variants force the dark scheme regardless of the device setting.
            ThemeOptions.JADE_DARK,
            ThemeOptions.LAVENDER_DARK,
            ThemeOptions.BRONZE_DARK,
            ThemeOptions.INDIGO_DARK,
            ThemeOptions.ROSE_DARK,
            ThemeOptions.DARK_MODE,
            -> androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_DARK
            // Light variants force the light scheme.
            ThemeOptions.LIGHT_MODE,
            ThemeOptions.JADE,
            ThemeOptions.LAVENDER,
            ThemeOptions.BRONZE,
            ThemeOptions.INDIGO,
            ThemeOptions.ROSE,
            -> androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_LIGHT
        }
}
