/*
 * Turns a team color string into a color int for avatars, falling back to a theme color when
 * needed. getTeamsColorOrDefault is the entry point: it passes non-blank input to
 * mapTeamColorToAvatarToken, which swaps each listed hex string for the current theme's avatar
 * background color. getColorInString writes that color back out as a hex string so
 * Color.parseColor can read it. Each lookup goes through resolveAttribute, so results follow the
 * theme of the Context the functions are called on.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R

/**
 * Zero is never a valid Android resource id, and it is what resolveAttribute returns when the
 * attribute yields no resource.
 */
const val NO_RESOURCES_ID = 0

/**
 * Several of the hex strings below share one theme attribute in mapTeamColorToAvatarToken.
 */
private const val AVATAR_COLOR_LIGHT_CYAN = "#22C7D6"
private const val AVATAR_COLOR_LIGHT_MINT = "#30C9B0"
private const val AVATAR_COLOR_LIGHT_BLUE = "#5EBFF7"
private const val AVATAR_COLOR_CYAN = "#67E6F0"
private const val AVATAR_COLOR_MINT = "#74E8D1"
private const val AVATAR_COLOR_LIME = "#BCE36F"
private const val AVATAR_COLOR_COBALT = "#99DDFF"
private const val AVATAR_COLOR_LIGHT_DUCKEGG = "#B0B4D9"
private const val AVATAR_COLOR_LIGHT_RED = "#F294F1"
private const val AVATAR_COLOR_LIGHT_GREEN = "#93C437"
private const val AVATAR_COLOR_LIGHT_PLUM = "#C7A5FA"
private const val AVATAR_COLOR_PURPLE = "#FAC3F8"
private const val AVATAR_COLOR_LIGHT_BOUQUET = "#FC97AA"
private const val AVATAR_COLOR_LIGHT_ORANGE = "#FF9D52"
private const val AVATAR_COLOR_GRAY = "#CCCCCC"
private const val AVATAR_COLOR_SLATE = "#CED2ED"
private const val AVATAR_COLOR_VIOLET = "#E2CAFC"
private const val AVATAR_COLOR_GOLD = "#E8D460"
private const val AVATAR_COLOR_LIGHT_YELLOW = "#D6B220"
private const val AVATAR_COLOR_PINK = "#FFC7D2"
private const val AVATAR_COLOR_ORANGE = "#FFCA99"

/**
 * Null or blank input returns the default at once, and that return exits the whole function, not
 * just the try. Other input is mapped and then parsed. A malformed string that parseColor rejects
 * lands in the catch, which logs it and returns the same themed default.
 */
fun Context.getTeamsColorOrDefault(targetColor: String?, @AttrRes defaultResId: Int): Int {
    return try {
        if (targetColor == null || targetColor.isEmptyOrBlank()) {
            TeamsLogger.warn("Utils", "targetColor :$targetColor default:$defaultResId")
            return ContextCompat.getColor(this, resolveAttribute(defaultResId))
        }
        Color.parseColor(mapTeamColorToAvatarToken(targetColor))
    } catch (e: Exception) {
        TeamsLogger.error("Utils", e, "parse color: $targetColor failed")
        ContextCompat.getColor(this, resolveAttribute(defaultResId))
    }
}

/**
 * With resolveRefs set to true, the theme follows attribute references down to the final resource.
 * If the attribute is absent from the theme, the TypedValue is left untouched and its resourceId
 * stays 0.
 */
fun Context.resolveAttribute(@AttrRes resId: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(resId, value, true)
    return value.resourceId
}

// Maps a team color to the themed avatar background color; unknown colors are returned unchanged.
fun Context.mapTeamColorToAvatarToken(teamColor: String): String = when (teamColor) {
    AVATAR_COLOR_LIGHT_CYAN -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_cyan))
    AVATAR_COLOR_LIGHT_MINT -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_mint))
    AVATAR_COLOR_LIGHT_BLUE -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_cobalt))
    AVATAR_COLOR_CYAN -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_cyan))
    AVATAR_COLOR_MINT -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_mint))
    AVATAR_COLOR_LIME -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_lime))
    AVATAR_COLOR_COBALT -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_cobalt))
    AVATAR_COLOR_LIGHT_DUCKEGG -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_slate))
    AVATAR_COLOR_LIGHT_RED -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_purple))
    AVATAR_COLOR_LIGHT_GREEN -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_lime))
    AVATAR_COLOR_LIGHT_PLUM -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_violet))
    AVATAR_COLOR_PURPLE -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_purple))
    AVATAR_COLOR_LIGHT_BOUQUET -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_pink))
    AVATAR_COLOR_LIGHT_ORANGE -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_orange))
    AVATAR_COLOR_GRAY -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_default))
    AVATAR_COLOR_SLATE -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_slate))
    AVATAR_COLOR_VIOLET -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_violet))
    AVATAR_COLOR_GOLD -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_gold))
    AVATAR_COLOR_LIGHT_YELLOW -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_gold))
    AVATAR_COLOR_PINK -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_pink))
    AVATAR_COLOR_ORANGE -> getColorInString(resolveAttribute(R.attr.avatar_color_avatar_background_orange))
    else -> teamColor
}

/**
 * Returns the color as "#" followed by hex digits. ushr shifts in zeros, so it yields the alpha
 * byte 0-255 even for negative ints. Trace: 0x00123456 has alpha 0, is ORed to 0xff123456 and
 * returns "#ff123456", eight digits that parseColor reads as #aarrggbb.
 */
fun Context.getColorInString(colorRes: Int): String {
    val color = ContextCompat.getColor(this, colorRes).let {
        val alpha = it ushr 24
        if (alpha == 0) {
            // Treat the color as missing alpha and make it opaque.
            it or 0xff000000.toInt()
        } else {
            it
        }
    }
    return "#${Integer.toHexString(color)}"
}
