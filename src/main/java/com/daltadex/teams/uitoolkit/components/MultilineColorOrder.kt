/*
 * Maps line numbers onto a repeating ten-colour team colour order.
 */
package com.daltadex.teams.uitoolkit.components

val MULTILINE_COLOR_ORDER = listOf(
    MultilineTeamColor.MINT,
    MultilineTeamColor.ORANGE,
    MultilineTeamColor.COBALT,
    MultilineTeamColor.PINK,
    MultilineTeamColor.LIME,
    MultilineTeamColor.PURPLE,
    MultilineTeamColor.SLATE,
    MultilineTeamColor.GOLD,
    MultilineTeamColor.VIOLET,
    MultilineTeamColor.CYAN
)

fun multilineTeamColorForLine(lineNumber: Int): MultilineTeamColor? {
    if (lineNumber < 0) {
        return null
    }

    val index = lineNumber % MULTILINE_COLOR_ORDER.size
    return if (index == 0) {
        MULTILINE_COLOR_ORDER.last()
    } else {
        MULTILINE_COLOR_ORDER[index - 1]
    }
}
