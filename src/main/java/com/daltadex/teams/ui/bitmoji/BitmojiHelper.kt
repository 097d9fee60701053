/*
 * Maps each BitmojiColor value to a colour from the current theme palette, and defines the fixed
 * string tags that name Bitmoji screens and controls.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.daltadex.teams.ui.widget.webexColors

/**
 * This must run inside composition because it reads the theme palette. The when has no else
 * branch, so any new BitmojiColor value will not compile until it is mapped here. TOOLBAR and
 * CONTAINER_BACKGROUND both resolve to the same solid primary background.
 */
@Composable
fun getColor(color: BitmojiColor): Color = when (color) {
    BitmojiColor.LOGO -> webexColors.themeTextColors.themeTextPrimaryNormal
    BitmojiColor.TOOLBAR -> webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
    BitmojiColor.BACKGROUND -> webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
    BitmojiColor.CONTAINER_BACKGROUND -> webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
}

// UI control tags
internal const val preLoginScreenTag = "pre_login_screen"

internal const val failure403ScreenTag = "failure_403_screen"

internal const val failure500ScreenTag = "failure_500_screen"

internal const val failure401ScreenTag = "failure_401_screen"

internal const val googlePlayButton = "google_play_button"

internal const val stickerPickerScreenTag = "sticker_picker_screen"

internal const val bitmojiToolbar = "bitmoji_toolbar"

internal const val bitmojiSearchTag = "bitmoji_search"

internal const val bitmojiSearchTextTag = "bitmoji_search_text"

internal const val bitmojiSearchPlaceholderTag = "bitmoji_search_placeholder"

internal const val filtersTag = "filters"

internal const val filterListTag = "filterList"

internal const val bitmojiFooter = "bitmoji_footer"

internal const val progressBarTag = "progress_bar"
