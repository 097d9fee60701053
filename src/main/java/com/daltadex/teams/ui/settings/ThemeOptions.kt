/*
 * Maps the theme name strings stored in settings to the app's theme choices. Each entry pairs a
 * stored name with a display label. Four lookups turn a name into an entry, a style resource, a
 * shared-model MobileThemeTypes or a toolkit ThemeType. getThemeId goes through getThemeByName,
 * while the other three compare the raw string against each entry's themeName, so adding a theme
 * means adding a branch to each of those three. Every lookup treats the material name like the
 * system default and sends null or unrecognised names to its dark choice.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils

/**
 * Theme options enum, will map themeName to themeDisplayName and themeId
 */
enum class ThemeOptions(val themeName: String, val themeDisplayName: String) {

    /**
     * Each label is read through ResUtils.getString once, when the enum is first loaded, so
     * themeDisplayName keeps the text of the locale active at that moment.
     */
    SYSTEM_DEFAULT("apply_device_default_theme", ResUtils.getString(R.string.default_theme_system_default)),
    LIGHT_MODE("apply_light_mode_theme", ResUtils.getString(R.string.default_theme_light)),
    DARK_MODE("apply_dark_mode_theme", ResUtils.getString(R.string.default_theme_dark)),

    JADE("apply_jade_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeJade)),
    JADE_DARK("apply_jade_dark_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeJadeDark)),
    LAVENDER("apply_lavender_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeLavender)),
    LAVENDER_DARK(
        "apply_lavender_dark_theme",
        ResUtils.getString(
            com.daltadex.teams.wrapper.R.string.LS_MobileThemeLavenderDark
        )
    ),
    BRONZE("apply_bronze_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeBronze)),
    BRONZE_DARK("apply_bronze_dark_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeBronzeDark)),
    INDIGO("apply_indigo_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeIndigo)),
    INDIGO_DARK("apply_indigo_dark_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeIndigoDark)),
    ROSE("apply_rose_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeRose)),
    ROSE_DARK("apply_rose_dark_theme", ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_MobileThemeRoseDark)),
    /**
     * MATERIAL reuses the system-default label and resolves like SYSTEM_DEFAULT in every lookup of
     * this companion.
     */
    MATERIAL("apply_material_theme", ResUtils.getString(R.string.default_theme_system_default));

    companion object {

        /**
         * DARK_MODE has no branch of its own: its name, null and any unmatched string such as
         * "apply_unknown_theme" all fall into the else and give DARK_MODE, while the material name
         * gives SYSTEM_DEFAULT.
         */
        fun getThemeByName(themeName: String?): ThemeOptions {
            return if (themeName == SYSTEM_DEFAULT.themeName || themeName == MATERIAL.themeName) {
                SYSTEM_DEFAULT
            } else if (themeName == LIGHT_MODE.themeName) {
                LIGHT_MODE
            } else if (themeName == JADE.themeName) {
                JADE
            } else if (themeName == JADE_DARK.themeName) {
                JADE_DARK
            } else if (themeName == LAVENDER.themeName) {
                LAVENDER
            } else if (themeName == LAVENDER_DARK.themeName) {
                LAVENDER_DARK
            } else if (themeName == BRONZE.themeName) {
                BRONZE
            } else if (themeName == BRONZE_DARK.themeName) {
                BRONZE_DARK
            } else if (themeName == INDIGO.themeName) {
                INDIGO
            } else if (themeName == INDIGO_DARK.themeName) {
                INDIGO_DARK
            } else if (themeName == ROSE.themeName) {
                ROSE
            } else if (themeName == ROSE_DARK.themeName) {
                ROSE_DARK
            } else {
                DARK_MODE
            }
        }

        /**
         * Light and dark variants of one palette share a style, and the three default entries
         * share AppTheme; for example "apply_rose_dark_theme" gives ROSE_DARK and then
         * R.style.Rose, and null gives DARK_MODE and then R.style.AppTheme.
         */
        fun getThemeId(themeName: String?): Int {
            return when (getThemeByName(themeName)) {
                SYSTEM_DEFAULT, DARK_MODE, LIGHT_MODE -> R.style.AppTheme
                JADE, JADE_DARK -> R.style.Jade
                LAVENDER, LAVENDER_DARK -> R.style.Lavender
                BRONZE, BRONZE_DARK -> R.style.Bronze
                INDIGO, INDIGO_DARK -> R.style.Indigo
                ROSE, ROSE_DARK -> R.style.Rose
                MATERIAL -> R.style.AppTheme
            }
        }

        /**
         * For the system-default and material names, the result depends on whether the device is
         * in dark mode at call time, so two calls can differ after the device switches mode; every
         * other name maps to a fixed value.
         */
        fun getMobileThemeType(themeName: String?): MobileThemeTypes {
            return if (themeName == SYSTEM_DEFAULT.themeName || themeName == MATERIAL.themeName) {
                if (UIUtils.isInDarkMode(TeamsApplication.get())) {
                    MobileThemeTypes.Dark
                } else {
                    MobileThemeTypes.Light
                }
            } else if (themeName == LIGHT_MODE.themeName) {
                MobileThemeTypes.Light
            } else if (themeName == JADE.themeName) {
                MobileThemeTypes.JadeLight
            } else if (themeName == JADE_DARK.themeName) {
                MobileThemeTypes.JadeDark
            } else if (themeName == LAVENDER.themeName) {
                MobileThemeTypes.LavenderLight
            } else if (themeName == LAVENDER_DARK.themeName) {
                MobileThemeTypes.LavenderDark
            } else if (themeName == BRONZE.themeName) {
                MobileThemeTypes.BronzeLight
            } else if (themeName == BRONZE_DARK.themeName) {
                MobileThemeTypes.BronzeDark
            } else if (themeName == INDIGO.themeName) {
                MobileThemeTypes.IndigoLight
            } else if (themeName == INDIGO_DARK.themeName) {
                MobileThemeTypes.IndigoDark
            } else if (themeName == ROSE.themeName) {
                MobileThemeTypes.RoseLight
            } else if (themeName == ROSE_DARK.themeName) {
                MobileThemeTypes.RoseDark
            } else {
                // Null and unknown names end here, matching the DARK_MODE fallback of
                // getThemeByName.
                MobileThemeTypes.Dark
            }
        }

        /**
         * Matches on the raw string instead of going through getThemeByName; the material name
         * yields ThemeType.SYSTEM_DEFAULT here, and ThemeType.MATERIAL comes instead from the
         * separate flag read by the toolkitThemeType property.
         */
        fun getToolkitThemeType(themeName: String?): ThemeType {
            return when (themeName) {
                SYSTEM_DEFAULT.themeName, MATERIAL.themeName -> ThemeType.SYSTEM_DEFAULT
                LIGHT_MODE.themeName -> ThemeType.LIGHT
                JADE.themeName -> ThemeType.JADE
                JADE_DARK.themeName -> ThemeType.JADE_DARK
                LAVENDER.themeName -> ThemeType.LAVENDER
                LAVENDER_DARK.themeName -> ThemeType.LAVENDER_DARK
                BRONZE.themeName -> ThemeType.BRONZE
                BRONZE_DARK.themeName -> ThemeType.BRONZE_DARK
                INDIGO.themeName -> ThemeType.INDIGO
                INDIGO_DARK.themeName -> ThemeType.INDIGO_DARK
                ROSE.themeName -> ThemeType.ROSE
                ROSE_DARK.themeName -> ThemeType.ROSE_DARK
                else -> ThemeType.DARK
            }
        }
    }
}
