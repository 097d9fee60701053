package com.daltadex.teams.util

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.daltadex.teams.appshared.utils.mapTeamColorToAvatarToken

/**
 * Colours from resources, theme attributes and colour strings.
 */
class ResourceUtils {

    companion object {

        /** How a colour filter combines with the drawable. */
        enum class Mode(val porterDuffMode: PorterDuff.Mode) {
            SRC_IN(PorterDuff.Mode.SRC_IN),
            SRC_ATOP(PorterDuff.Mode.SRC_ATOP),
            MULTIPLY(PorterDuff.Mode.MULTIPLY)
        }

        /** The colour that the theme attribute resolves to. */
        @ColorInt
        fun getAttrColor(context: Context, @AttrRes attr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            return if (typedValue.resourceId != 0) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
        }

        /** The resource id that the theme attribute points to, or 0. */
        fun resolveAttribute(context: Context, @AttrRes attr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue.resourceId
        }

        @ColorInt
        fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

        fun setColorFilter(drawable: Drawable, @ColorInt color: Int, mode: Mode = Mode.SRC_IN) {
            drawable.mutate().colorFilter = PorterDuffColorFilter(color, mode.porterDuffMode)
        }

        fun isValidColor(color: String?): Boolean = getColorFromString(color) != null

        /** The colour that the string ("#RRGGBB", "#AARRGGBB" or a colour name) gives, or null. */
        @ColorInt
        fun getColorFromString(color: String?): Int? {
            if (color.isNullOrBlank()) return null
            return try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /** The team colour as the themed avatar colour that stands for it. */
        fun getTeamColor(context: Context, teamColor: String): String = context.mapTeamColorToAvatarToken(teamColor)
    }
}
