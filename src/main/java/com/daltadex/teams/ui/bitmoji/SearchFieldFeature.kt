/*
 * Maps each SearchFieldState to one fixed set of colors and drawable ids for drawing a search
 * field, with the colors read from the webexColors palette. NORMAL and DISABLED have no visible
 * border and use the secondary-normal background. ACTIVE, TYPING and TYPED draw a primary-text
 * border on the secondary-active background. Only TYPING and TYPED carry a trailing clear icon.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.R

/**
 * States without a trailing icon set trailingIcon to -1 and trailingIconTint to Color.Transparent.
 * Anything that reads trailingIcon has to treat -1 as "no icon".
 */
data class SearchFieldFeature private constructor(
        val background: Color,
        val borderColor: Color,
        @DrawableRes val leadingIcon: Int,
        val leadingIconTint: Color,
        @DrawableRes val trailingIcon: Int,
        val trailingIconTint: Color,
        val textColor: Color
) {
    companion object {
        /**
         * Because this is marked composable, it can only be called from composition. The colors it
         * returns are whatever webexColors supplies at the time of that call.
         */
        @Composable
        fun get(state: SearchFieldState): SearchFieldFeature = when (state) {
            // This is the resting look: secondary text color for both the search icon and the
            // text, no border, and no trailing icon.
            SearchFieldState.NORMAL -> SearchFieldFeature(
                    background = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                    borderColor = Color.Transparent,
                    leadingIcon = R.drawable.search_bold,
                    leadingIconTint = webexColors.themeTextColors.themeTextSecondaryNormal,
                    trailingIcon = -1,
                    trailingIconTint = Color.Transparent,
                    textColor = webexColors.themeTextColors.themeTextSecondaryNormal
            )
            // Focus without content: the border and search icon switch to the primary text color,
            // while the text keeps the secondary color.
            SearchFieldState.ACTIVE -> SearchFieldFeature(
                    background = webexColors.themeBackgroundColors.themeBackgroundSecondaryActive,
                    borderColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                    leadingIcon = R.drawable.search_bold,
                    leadingIconTint = webexColors.themeTextColors.themeTextPrimaryNormal,
                    trailingIcon = -1,
                    trailingIconTint = Color.Transparent,
                    textColor = webexColors.themeTextColors.themeTextSecondaryNormal
            )
            // TYPING and TYPED have identical fields, so once there is content, focus makes no
            // visual difference. Change both branches together to keep them matching.
            SearchFieldState.TYPING -> SearchFieldFeature(
                    background = webexColors.themeBackgroundColors.themeBackgroundSecondaryActive,
                    borderColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                    leadingIcon = R.drawable.search_bold,
                    leadingIconTint = webexColors.themeTextColors.themeTextPrimaryNormal,
                    trailingIcon = R.drawable.clear_filled,
                    trailingIconTint = webexColors.themeTextColors.themeTextSecondaryNormal,
                    textColor = webexColors.themeTextColors.themeTextPrimaryNormal
            )
            SearchFieldState.TYPED -> SearchFieldFeature(
                    background = webexColors.themeBackgroundColors.themeBackgroundSecondaryActive,
                    borderColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                    leadingIcon = R.drawable.search_bold,
                    leadingIconTint = webexColors.themeTextColors.themeTextPrimaryNormal,
                    trailingIcon = R.drawable.clear_filled,
                    trailingIconTint = webexColors.themeTextColors.themeTextSecondaryNormal,
                    textColor = webexColors.themeTextColors.themeTextPrimaryNormal
            )
            // Same background and missing border as NORMAL, but the icon and text use the
            // primary-disabled color.
            SearchFieldState.DISABLED -> SearchFieldFeature(
                    background = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                    borderColor = Color.Transparent,
                    leadingIcon = R.drawable.search_bold,
                    leadingIconTint = webexColors.themeTextColors.themeTextPrimaryDisabled,
                    trailingIcon = -1,
                    trailingIconTint = Color.Transparent,
                    textColor = webexColors.themeTextColors.themeTextPrimaryDisabled
            )
        }
    }
}
