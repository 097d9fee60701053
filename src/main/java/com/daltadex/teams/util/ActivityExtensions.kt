/*
 * Sets the activity's theme from the option's theme name; call this before views are inflated.
 */
package com.daltadex.teams.util

import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.ui.settings.ThemeOptions

fun AppCompatActivity.setAppTheme(theme: ThemeOptions) {
    setTheme(ThemeOptions.getThemeId(theme.themeName))
}
