/*
 * Gives the number of grid columns each attachment tile spans, taken from fixed patterns by
 * attachment count and tile position. A column count of 2 selects the two-column table, and any
 * other value selects the six-column one. Counts are clamped to 0..10, and positions beyond the
 * pattern get span 1. getScaledSpanSize multiplies two-column spans by 3.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal object AttachmentSpans {

    // Span pattern definitions for 6-column grid
    private val predefinedSixColumn = mapOf<Int, ArrayList<Int>>(
        0 to arrayListOf(2),
        1 to arrayListOf(4),
        2 to arrayListOf(3, 3),
        3 to arrayListOf(2, 2, 2),
        4 to arrayListOf(3, 3, 3, 3),
        5 to arrayListOf(3, 3, 2, 2, 2),
        6 to arrayListOf(2, 2, 2, 2, 2, 2),
        7 to arrayListOf(3, 3, 2, 2, 2, 3, 3),
        8 to arrayListOf(3, 3, 2, 2, 2, 2, 2, 2),
        9 to arrayListOf(2, 2, 2, 2, 2, 2, 2, 2, 2),
        10 to arrayListOf(3, 3, 2, 2, 2, 3, 3, 2, 2, 2)
    )

    // Span pattern definitions for 2-column grid
    private val predefinedTwoColumn = mapOf<Int, ArrayList<Int>>(
        0 to arrayListOf(2),
        1 to arrayListOf(2),
        2 to arrayListOf(1, 1),
        3 to arrayListOf(1, 1, 2),
        4 to arrayListOf(1, 1, 1, 1),
        5 to arrayListOf(1, 1, 1, 1, 2),
        6 to arrayListOf(1, 1, 1, 1, 1, 1),
        7 to arrayListOf(1, 1, 1, 1, 1, 1, 2),
        8 to arrayListOf(1, 1, 1, 1, 1, 1, 1, 1),
        9 to arrayListOf(1, 1, 1, 1, 1, 1, 1, 1, 2),
        10 to arrayListOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1)
    )

    /**
     * Six-column patterns fill rows exactly: for a count of 5, the spans 3+3 fill one row of six
     * and 2+2+2 fill the next.
     */
    fun getSpanSize(attachmentCount: Int, gridPosition: Int, columnCount: Int): Int {
        // A count of 15 uses the pattern for 10, and a negative count uses the pattern for 0.
        val attachmentKey = attachmentCount.coerceIn(0, 10) // Ensure attachmentCount is within the valid range (0 to 10)
        val defaultSpanSize = 1 // Default span size if no specific pattern is found

        val selectedPredefinedPattern = when (columnCount) {
            2 -> predefinedTwoColumn[attachmentKey]
            else -> predefinedSixColumn[attachmentKey]
        }

        // Count 5, position 3, six columns picks (3,3,2,2,2) and gives 2. Count 15, position 12
        // runs past the list, so getOrNull returns null and the result is 1.
        return selectedPredefinedPattern?.getOrNull(gridPosition) ?: defaultSpanSize
    }

    fun getScaledSpanSize(attachmentCount: Int, gridPosition: Int, effectiveColumnCount: Int): Int {
        val baseSpanSize = getSpanSize(attachmentCount, gridPosition, effectiveColumnCount)
        return when {
            // Count 3, two columns: position 2 has base span 2, which scales to 6, and position 0
            // has base span 1, which scales to 3.
            effectiveColumnCount == 2 -> baseSpanSize * 3
            else -> baseSpanSize
        }
    }
}
