/*
 * Enumerates four named color roles as plain constants carrying no data or behavior.
 */
package com.daltadex.teams.ui.bitmoji

enum class BitmojiColor {
    LOGO, TOOLBAR, BACKGROUND, CONTAINER_BACKGROUND
}
