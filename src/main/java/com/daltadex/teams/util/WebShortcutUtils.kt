/*
 * Maps web shortcut enum values to drawable resource ids and theme avatar colors. Each function is
 * a stateless lookup that the UI can call in any order.
 */
package com.daltadex.teams.util

import androidx.compose.ui.graphics.Color
import com.daltadex.scf.commonhead.models.WebShortcutActionType
import com.daltadex.scf.commonhead.models.WebShortcutIconColorType
import com.daltadex.scf.commonhead.models.WebShortcutIconType
import com.daltadex.teams.palette.R
import com.daltadex.teams.uitoolkit.theme.colors.ThemeAvatarColors

object WebShortcutUtils {
    /**
     * Icons come from the palette R class. Any type without a branch falls back to a drawable from
     * the app's own R, which needs its full name because R here refers to the palette class.
     */
    fun getAppIconId(webShortcutIconType: WebShortcutIconType): Int {
        return when (webShortcutIconType) {
            WebShortcutIconType.Analysis -> R.drawable.ic_analysis_regular
            WebShortcutIconType.Attachment -> R.drawable.ic_attachment_regular
            WebShortcutIconType.Browser -> R.drawable.ic_browser_regular
            WebShortcutIconType.Certified -> R.drawable.ic_certified_regular
            WebShortcutIconType.Flag -> R.drawable.ic_flag_regular
            WebShortcutIconType.Info -> R.drawable.ic_info_circle_regular
            WebShortcutIconType.Language -> R.drawable.ic_language_regular
            WebShortcutIconType.Link -> R.drawable.ic_link_regular
            WebShortcutIconType.MultilineChart -> R.drawable.ic_multiline_chart_regular
            WebShortcutIconType.PieChart -> R.drawable.ic_piechart_regular
            WebShortcutIconType.Pin -> R.drawable.ic_pin_regular
            WebShortcutIconType.Warning -> R.drawable.ic_warning_regular
            else -> {
                com.daltadex.teams.R.drawable.ic_website_20
            }
        }
    }

    /**
     * This when has no else branch, so it must cover every action type; a new
     * WebShortcutActionType value stops compilation until a branch is added here.
     */
    fun getIconForAppShortcutAction(option: WebShortcutActionType): Int {
        return when (option) {
            WebShortcutActionType.OpenInBrowser -> R.drawable.ic_browser_bold
            WebShortcutActionType.Info -> R.drawable.ic_info_circle_bold
            WebShortcutActionType.EditPermission -> R.drawable.ic_edit_bold
            WebShortcutActionType.Reload -> R.drawable.ic_reset_bold
        }
    }

    /**
     * Returns the matching field of the given ThemeAvatarColors, so the color follows whichever
     * theme's colors the caller passes in. Unlisted color types get themeAvatarDefault.
     */
    fun getWebexThemeAvatarColor(
        iconColor: WebShortcutIconColorType,
        themeAvatarColors: ThemeAvatarColors
    ): Color {
        return when (iconColor) {
            WebShortcutIconColorType.Cobalt -> themeAvatarColors.themeAvatarCobalt
            WebShortcutIconColorType.Cyan -> themeAvatarColors.themeAvatarCyan
            WebShortcutIconColorType.Gold -> themeAvatarColors.themeAvatarGold
            WebShortcutIconColorType.Lime -> themeAvatarColors.themeAvatarLime
            WebShortcutIconColorType.Mint -> themeAvatarColors.themeAvatarMint
            WebShortcutIconColorType.Orange -> themeAvatarColors.themeAvatarOrange
            WebShortcutIconColorType.Pink -> themeAvatarColors.themeAvatarPink
            WebShortcutIconColorType.Purple -> themeAvatarColors.themeAvatarPurple
            WebShortcutIconColorType.Slate -> themeAvatarColors.themeAvatarSlate
            WebShortcutIconColorType.Violet -> themeAvatarColors.themeAvatarViolet
            else -> {
                themeAvatarColors.themeAvatarDefault
            }
        }
    }
}
