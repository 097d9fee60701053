/*
 * Computes the toolkit theme afresh on every read: when the settings view model's material flag is
 * on, the result is ThemeType.MATERIAL, otherwise the user's stored APP_THEME_NAME goes through
 * ThemeOptions.getToolkitThemeType. Both objects come from Koin's GlobalContext, which must be
 * started with them defined before the first read.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.uitoolkit.theme.ThemeType
import org.koin.core.context.GlobalContext

val toolkitThemeType: ThemeType get() {
    val perUserSettings = GlobalContext.get().get<PerUserSettings>()
    val settingsViewModel: MobileSettingsViewModel = GlobalContext.get().get<MobileSettingsViewModel>()
    val mIsUseMaterialThemeEnabled = settingsViewModel.isUseMaterialThemeEnabled
    // A null or false flag falls through to the stored theme name.
    val useMaterialTheme = mIsUseMaterialThemeEnabled == true

    return if (useMaterialTheme) {
        ThemeType.MATERIAL
    } else {
        ThemeOptions.getToolkitThemeType(
            perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)
        )
    }
}
