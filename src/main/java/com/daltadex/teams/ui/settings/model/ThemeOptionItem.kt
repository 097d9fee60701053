/*
 * Wraps a ThemeOption with a Context to give a theme picker the values one option needs: a spoken
 * label, a swatch color and a thumbnail drawable. Each method switches on themeOption's name or
 * themeType and resolves an app resource through the held context at call time, so nothing is
 * cached between calls.
 */
package com.daltadex.teams.ui.settings.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.ThemeOption
import com.daltadex.teams.R
import com.daltadex.teams.util.ResourceUtils

class ThemeOptionItem(private val context: Context, val themeOption: ThemeOption){

    fun contentDescription(): String{
        // The label is the theme name, a space, then the localized button word, so a theme named
        // "Jade" reads as "Jade" followed by that word.
        return themeOption.name + " " + context.getString(R.string.button_word)
    }

    /**
     * Each palette's light type maps to its pale shade (gray_10 or a 05 shade) and its dark type
     * to the 90 shade; SystemDefault and any unlisted type fall to transparent.
     */
    fun backgroundColor(): Int  {
        val colorRes =
            when(themeOption.themeType){
                MobileThemeTypes.Light -> R.color.gray_10
                MobileThemeTypes.Dark -> R.color.gray_90
                MobileThemeTypes.JadeLight -> R.color.jade_05
                MobileThemeTypes.JadeDark -> R.color.jade_90
                MobileThemeTypes.LavenderLight -> R.color.lavender_05
                MobileThemeTypes.LavenderDark -> R.color.lavender_90
                MobileThemeTypes.BronzeLight -> R.color.bronze_05
                MobileThemeTypes.BronzeDark -> R.color.bronze_90
                else -> R.color.transparent
            }
        return ResourceUtils.getColor(context, colorRes)
    }

    fun thumbnailImage(): Drawable? {
        val drawableRes =
            when(themeOption.themeType){
                // Light and dark variants of one palette share a thumbnail, SystemDefault has its
                // own, and any other type gets the generic theme thumbnail.
                MobileThemeTypes.SystemDefault -> R.drawable.ic_system_default_theme_thumbnail
                MobileThemeTypes.Light, MobileThemeTypes.Dark -> R.drawable.ic_light_dark_theme_thumbnail
                MobileThemeTypes.JadeLight, MobileThemeTypes.JadeDark -> R.drawable.ic_jade_light_dark_theme_thumbnail
                MobileThemeTypes.LavenderLight, MobileThemeTypes.LavenderDark -> R.drawable.ic_lavender_light_dark_theme_thumbnail
                MobileThemeTypes.BronzeLight, MobileThemeTypes.BronzeDark -> R.drawable.ic_bronze_light_dark_theme_thumbnail
                else -> R.drawable.ic_theme_thumbnail
            }
        // The result is nullable because Context.getDrawable may return null.
        return context.getDrawable(drawableRes)
    }
}
