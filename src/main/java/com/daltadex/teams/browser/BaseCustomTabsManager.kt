/*
 * Reads the user's theme name once, while the activity object is constructed, and lets subclasses
 * turn it into a Custom Tabs color scheme. Because the lookup runs in the initializer, a theme
 * change made later is not seen by an existing instance.
 */
package com.daltadex.teams.browser

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import org.koin.android.ext.android.inject

open class BaseCustomTabsManager : AppCompatActivity() {
    private val perUserSettings by inject<PerUserSettings>()
    private val themeOptions: ThemeOptions

    init {
        perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME).let { prefValue ->
            themeOptions = ThemeOptions.getThemeByName(prefValue)
        }
    }

    // Maps the app theme to a Custom Tabs color scheme
    protected fun getThemeScheme(): Int {
        // With no else branch, every ThemeOptions value must be listed here, so adding a theme
        // breaks compilation until it is mapped. MATERIAL and SYSTEM_DEFAULT follow the device
        // setting.
        return when (themeOptions) {
            ThemeOptions.JADE_DARK,
            ThemeOptions.LAVENDER_DARK,
            ThemeOptions.BRONZE_DARK,
            ThemeOptions.INDIGO_DARK,
            ThemeOptions.ROSE_DARK, ThemeOptions.DARK_MODE -> {
                CustomTabsIntent.COLOR_SCHEME_DARK
            }
            ThemeOptions.JADE,
            ThemeOptions.LAVENDER,
            ThemeOptions.BRONZE,
            ThemeOptions.INDIGO,
            ThemeOptions.ROSE, ThemeOptions.LIGHT_MODE -> CustomTabsIntent.COLOR_SCHEME_LIGHT
            ThemeOptions.MATERIAL, ThemeOptions.SYSTEM_DEFAULT -> {
                CustomTabsIntent.COLOR_SCHEME_SYSTEM
            }
        }
    }
}
