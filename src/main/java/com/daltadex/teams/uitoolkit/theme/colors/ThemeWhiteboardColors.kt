/*
 * Holds five Compose colors for whiteboard sticky notes, one per note color; the generated copy()
 * can replace just one.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

data class ThemeWhiteboardColors(
    val themeWhiteboardStickyNoteYellow: Color,
    val themeWhiteboardStickyNoteRed: Color,
    val themeWhiteboardStickyNotePurple: Color,
    val themeWhiteboardStickyNoteCyan: Color,
    val themeWhiteboardStickyNoteMint: Color
)
