/*
 * Lays out a grid of equally sized video tiles for mobile and tablet screens in portrait or
 * landscape, and picks the column count from the number of tiles. A caller picks the orientation
 * with the companion checks. For a landscape grid it may first call an adjustLRMargin method to
 * widen the side margin so the grid fits the screen height. It then calls a preLayout method,
 * which resets totalHeight and allItemRects, sizes one tile with the matching calculateItemSize
 * method, and hands off to a per-column routine that fills allItemRects by tile index and grows
 * totalHeight row by row. LR_MARGIN, totalHeight and allItemRects are shared by every call, so
 * each preLayout call overwrites the results of the previous one.
 */
package com.daltadex.teams.ui.calls.incall

import android.graphics.Rect
import com.cisco.newb.Size

class GridVideoHelper {

    /**
     * Side margin used by every size and rect calculation. The adjustLRMargin methods reset it to
     * DEFAULT_LR_MARGIN and may enlarge it, so they must run before the size and preLayout calls
     * they are meant to affect.
     */
    var LR_MARGIN: Int = 20  // left and right margin
    /**
     * Running y position. It starts at INIT_TB_MARGIN in each preLayout and grows by one tile
     * height plus TB_MARGIN per finished row, so afterwards it equals the last row's bottom plus
     * TB_MARGIN. Example: two mobile-portrait tiles 585 high give 30 + 2 * (585 + 20) = 1240.
     */
    var totalHeight: Int = 0
    /**
     * Tile rectangles keyed by tile index from 0; the LinkedHashMap keeps insertion order, and the
     * routines below insert in index order.
     */
    var allItemRects: MutableMap<Int, Rect> = LinkedHashMap()

    companion object {
        // Height-to-width factor for 16:9 tiles: a width of 1040 gives a height of 585.
        const val NINE_TO_SIXTEEN = 0.5625 // ratio 9:16
        // Used as a height-to-width factor, so mobile-portrait grid tiles come out taller than
        // wide; isPortraitForMobile repeats the same value inline.
        const val TWELVE_TO_NINE = 1.3333333333333333 // ratio 12:9
        // Width-to-height factor, used only when fitting landscape tiles to the screen height.
        const val SIXTEEN_TO_NINE = 1.7777777777777777 // ratio 16:9
        const val DEFAULT_LR_MARGIN: Int = 20
        const val MIDDLE_MARGIN: Int = 20    // margin between items
        const val INIT_TB_MARGIN: Int = 30   // initial top and bottom margin
        const val TB_MARGIN: Int = 20        // top and bottom margin
        // Portrait only when the height exceeds four thirds of the width: 1080x1920 gives 1440 <
        // 1920, so portrait; 1080x1350 gives 1440 > 1350, so landscape.
        fun isPortraitForMobile(screenWidth: Int, screenHeight: Int) = screenWidth * 1.3333333333333333 < screenHeight
        // A plain comparison, so a square screen counts as landscape.
        fun isPortraitForPad(screenWidth: Int, screenHeight: Int)= screenWidth < screenHeight
    }

    /**
     * Width comes from the column count that the tile count implies, and height from a fixed
     * ratio; counts below 1 leave the size at 0x0. Example at width 1080: one or two tiles are
     * 1040 wide and 585 high (1040 * 0.5625).
     */
    fun calculateItemSizeForMobilePortrait(count: Int, screenWidth: Int): Size {
        val size = Size(0, 0)
        when (count) {
            1, 2 -> {
                val width = screenWidth - LR_MARGIN * 2
                size.setWidth(width)
                val height = (width * NINE_TO_SIXTEEN).toInt()
                size.setHeight(height)
            }
            else -> {
                if (count > 2) {
                    // 2 columns
                    val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN) / 2
                    size.setWidth(width)
                    // At width 1080 each tile is (1080 - 40 - 20) / 2 = 510 wide and 680 high.
                    val height = (width * TWELVE_TO_NINE).toInt()
                    size.setHeight(height)
                }
            }
        }
        return size
    }

    /**
     * Up to four tiles use two 16:9 columns and more tiles use three, matching
     * preLayoutForMobileLandscape and calculateColumnsForMobileLandscape.
     */
    fun calculateItemSizeForMobileLandscape(count: Int, screenWidth: Int): Size {
        val size = Size(0, 0)
        when (count) {
            1, 2, 3, 4 -> {
                // 2 columns
                val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN) / 2
                size.setWidth(width)
                val height = (width * NINE_TO_SIXTEEN).toInt()
                size.setHeight(height)
            }
            else -> {
                if (count > 4) {
                    // 3 columns
                    val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN * 2) / 3
                    size.setWidth(width)
                    val height = (width * NINE_TO_SIXTEEN).toInt()
                    size.setHeight(height)
                }
            }
        }
        return size
    }

    /**
     * The thresholds 1-2, 3-8 and 9 or more, for one, two and three columns, must stay in step
     * with preLayoutForPadPortrait.
     */
    fun calculateItemSizeForPadPortrait(count: Int, screenWidth: Int): Size {
        val size = Size(0, 0)
        when (count) {
            1, 2 -> {
                // 1 column
                val width = screenWidth - LR_MARGIN * 2
                size.setWidth(width)
                val height = (width * NINE_TO_SIXTEEN).toInt()
                size.setHeight(height)
            }
            3, 4, 5, 6, 7, 8 -> {
                // 2 columns
                val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN) / 2
                size.setWidth(width)
                val height = (width * NINE_TO_SIXTEEN).toInt()
                size.setHeight(height)
            }
            else -> {
                if (count > 8) {
                    // 3 columns
                    val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN * 2) / 3
                    size.setWidth(width)
                    val height = (width * NINE_TO_SIXTEEN).toInt()
                    size.setHeight(height)
                }
            }
        }
        return size
    }

    /**
     * Counts below 1 or above 25 match no branch and return 0x0, and a count of 16 takes the
     * four-column branch because when picks the first match. Example at width 2560 with 12 tiles:
     * (2560 - 40 - 60) / 4 = 615 wide and 345 high.
     */
    fun calculateItemSizeForPadLandscape(count: Int, screenWidth: Int): Size {
        val size = Size(0, 0)
        when (count) {
            1, 2, 3, 4 -> {
                // 2 columns
                val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN) / 2
                size.setWidth(width)
                val height = (width * NINE_TO_SIXTEEN).toInt()
                size.setHeight(height)
            }
            5, 6, 7, 8, 9 -> {
                // 3 columns
                val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN * 2) / 3
                size.setWidth(width)
                val height = (width * NINE_TO_SIXTEEN).toInt()
                size.setHeight(height)
            }
            in 10..16 -> {
                // 4 columns
                val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN * 3) / 4
                size.setWidth(width)
                val height = (width * NINE_TO_SIXTEEN).toInt()
                size.setHeight(height)
            }
            in 16..25 -> {
                // 5 columns
                val width = (screenWidth - LR_MARGIN * 2 - MIDDLE_MARGIN * 4) / 5
                size.setWidth(width)
                val height = (width * NINE_TO_SIXTEEN).toInt()
                size.setHeight(height)
            }
        }

        return size
    }

    /**
     * One or two tiles stack in one column; more tiles go into two columns, with an odd last tile
     * centered.
     */
    fun preLayoutForMobilePortrait(count: Int, screenWidth: Int) {
        totalHeight = INIT_TB_MARGIN
        allItemRects.clear()
        val itemSize = calculateItemSizeForMobilePortrait(count, screenWidth)
        val itemWidth = itemSize.getWidth()
        val itemHeight = itemSize.getHeight()
        if (count > 2) {
            twoColumn(count, screenWidth, itemWidth, itemHeight)
        }else{
            oneColumn(itemWidth, itemHeight, count)
        }
    }

    /**
     * The column choice here must match calculateItemSizeForMobileLandscape, because the widths it
     * returns assume that many columns.
     */
    fun preLayoutForMobileLandscape(count: Int, screenWidth: Int) {
        totalHeight = INIT_TB_MARGIN
        allItemRects.clear()
        val itemSize = calculateItemSizeForMobileLandscape(count, screenWidth)
        val itemWidth = itemSize.getWidth()
        val itemHeight = itemSize.getHeight()
        when (count) {
            1, 2, 3, 4 -> {
                twoColumn(count, screenWidth, itemWidth, itemHeight)
            }
            else -> {
                if (count > 4) {
                    threeColumns(itemWidth, itemHeight, count, screenWidth)
                }
            }
        }
    }

    fun preLayoutForPadPortrait(count: Int, screenWidth: Int) {
        totalHeight = INIT_TB_MARGIN
        allItemRects.clear()
        val itemSize = calculateItemSizeForPadPortrait(count, screenWidth)
        val itemWidth = itemSize.getWidth()
        val itemHeight = itemSize.getHeight()
        when (count) {
            1, 2 -> {
                oneColumn(itemWidth, itemHeight, count)
            }
            3, 4, 5, 6, 7, 8 -> {
                // 2 columns
                twoColumn(count, screenWidth, itemWidth, itemHeight)
            }
            else -> {
                if (count > 8) {
                    threeColumns(itemWidth, itemHeight, count, screenWidth)
                }
            }
        }
    }

    /**
     * The column thresholds 4, 9 and 16 match calculateColumnsForPadLandscape, which
     * adjustLRMarginForPadLandscape uses to estimate the grid height.
     */
    fun preLayoutForPadLandscape(count: Int, screenWidth: Int) {
        totalHeight = INIT_TB_MARGIN
        allItemRects.clear()
        val itemSize = calculateItemSizeForPadLandscape(count, screenWidth)
        val itemWidth = itemSize.getWidth()
        val itemHeight = itemSize.getHeight()
        when (count) {
            1, 2, 3, 4 -> {
                twoColumn(count, screenWidth, itemWidth, itemHeight)
            }
            5, 6, 7, 8, 9 -> {
                threeColumns(itemWidth, itemHeight, count, screenWidth)
            }
            in 10..16 -> {
                fourColumns(itemWidth, itemHeight, count, screenWidth)
            }
            else -> {
                if (count > 16) {
                    fiveColumns(itemWidth, itemHeight, count, screenWidth)
                }
            }
        }

    }

    /**
     * Fills complete rows of three by index, then hands any one or two leftover tiles to
     * handleLastRow. Example: 7 tiles at width 1080 are 333 wide; indices 0-5 fill two rows at
     * lefts 20, 373 and 726, and index 6 is centered.
     */
    private fun threeColumns(itemWidth: Int, itemHeight: Int, count: Int, screenWidth: Int) {
        var mod = count % 3
        var i = 0
        val valid_len = count - mod
        while (i < valid_len) {
            if (i % 3 == 0) {
                val left = LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else if (i % 3 == 1) {
                val left = MIDDLE_MARGIN + itemWidth + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else {
                val left = MIDDLE_MARGIN * 2 + itemWidth * 2 + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
                // Only the third tile of a row moves totalHeight down, so the first two tiles
                // share its top.
                totalHeight += itemHeight + TB_MARGIN
            }
            i++
        }
        if (mod != 0) {
            handleLastRow(mod, itemWidth, itemHeight, screenWidth, count)
        }
    }

    /**
     * Centers the final partial row on the screen width rather than aligning it to LR_MARGIN,
     * placing indices from count - mod onward from left to right. Example at width 1080 with
     * 333-wide tiles: one tile starts at (1080 - 333) / 2 = 373, and two tiles start at (1080 -
     * 666 - 20) / 2 = 197.
     */
    private fun handleLastRow(mod: Int, itemWidth: Int, itemHeight: Int, screenWidth: Int, count: Int) {

        var left = (screenWidth - mod * itemWidth - (mod - 1) * MIDDLE_MARGIN) / 2
        val idx = count - mod
        for (j in 0 until mod) {
            val top = totalHeight
            val right = left + itemWidth
            val bottom = top + itemHeight
            allItemRects[j + idx] = Rect(left, top, right, bottom)
            left += itemWidth + MIDDLE_MARGIN
        }
        // Advanced once for the whole row, since all its tiles share one top.
        totalHeight += itemHeight + TB_MARGIN
    }

    /**
     * Every tile gets its own row, so totalHeight advances after each one.
     */
    private fun oneColumn(itemWidth: Int, itemHeight: Int, count: Int) {
        var i = 0
        while (i < count) {
            val left = LR_MARGIN
            val top = totalHeight
            val right = left + itemWidth
            val bottom = top + itemHeight
            allItemRects[i] = Rect(left, top, right, bottom)

            totalHeight += itemHeight + TB_MARGIN
            i++
        }
    }

    /**
     * Pairs tiles left and right, advancing totalHeight after each right tile; when count is odd,
     * the last tile is centered alone and advances totalHeight itself.
     */
    private fun twoColumn( count: Int, screenWidth: Int, itemWidth: Int, itemHeight: Int) {
        for (i in 0 until count) {
            if (count % 2 == 1 && i == count - 1) {
                val left = (screenWidth - itemWidth) / 2
                val top = totalHeight
                // Symmetric with left, so the centered tile is itemWidth wide, or one pixel wider
                // when screenWidth - itemWidth is odd.
                val right = screenWidth - left
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
                totalHeight += itemHeight + TB_MARGIN
            } else {
                if (i % 2 == 0) {
                    val left = LR_MARGIN
                    val top = totalHeight
                    val right = left + itemWidth
                    val bottom = top + itemHeight
                    allItemRects[i] = Rect(left, top, right, bottom)
                } else {
                    val left = MIDDLE_MARGIN + itemWidth + LR_MARGIN
                    val top = totalHeight
                    // Pinned to the right margin instead of left + itemWidth, so the right tile
                    // absorbs the pixel dropped by halving: at width 1081 tiles are 510 wide, but
                    // this one spans 550 to 1061.
                    val right = screenWidth - LR_MARGIN
                    val bottom = top + itemHeight
                    allItemRects[i] = Rect(left, top, right, bottom)
                    totalHeight += itemHeight + TB_MARGIN
                }
            }
        }
    }

    /**
     * Same pattern as threeColumns with four slots per row; one to three leftover tiles are
     * centered by handleLastRow.
     */
    private fun fourColumns(itemWidth: Int, itemHeight: Int, count: Int, screenWidth: Int) {
        var mod = count % 4
        var i = 0
        val valid_len = count - mod
        while (i < valid_len) {
            if (i % 4 == 0) {
                val left = LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else if (i % 4 == 1) {
                val left = MIDDLE_MARGIN + itemWidth + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else if (i % 4 == 2) {
                val left = MIDDLE_MARGIN * 2 + itemWidth * 2 + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else {
                val left = MIDDLE_MARGIN * 3 + itemWidth * 3 + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
                totalHeight += itemHeight + TB_MARGIN
            }
            i++
        }
        if (mod != 0) {
            handleLastRow(mod, itemWidth, itemHeight, screenWidth, count)
        }
    }

    /**
     * Five slots per row; a count such as 18 fills three full rows and centers the remaining three
     * tiles.
     */
    private fun fiveColumns(itemWidth: Int, itemHeight: Int, count: Int, screenWidth: Int) {
        var mod = count % 5
        var i = 0
        val valid_len = count - mod
        while (i < valid_len) {
            if (i % 5 == 0) {
                val left = LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else if (i % 5 == 1) {
                val left = MIDDLE_MARGIN + itemWidth + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else if (i % 5 == 2) {
                val left = MIDDLE_MARGIN * 2 + itemWidth * 2 + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else if (i % 5 == 3) {
                val left = MIDDLE_MARGIN * 3 + itemWidth * 3 + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
            } else {
                val left = MIDDLE_MARGIN * 4 + itemWidth * 4 + LR_MARGIN
                val top = totalHeight
                val right = left + itemWidth
                val bottom = top + itemHeight
                allItemRects[i] = Rect(left, top, right, bottom)
                totalHeight += itemHeight + TB_MARGIN
            }
            i++
        }
        if (mod!= 0) {
            handleLastRow(mod, itemWidth, itemHeight, screenWidth, count)
        }
    }


    /**
     * Ceiling division: 7 items over 3 columns give 3 rows. Columns is at least 1, so there is no
     * division by zero.
     */
    private fun calculateRowsForMobileLandscape(count: Int): Int {
        val columns = calculateColumnsForMobileLandscape(count)
        return if (count % columns == 0) {
            count / columns
        } else {
            count / columns + 1
        }
    }

    /**
     * Ceiling division over the pad landscape column count: 17 tiles over 5 columns give 4 rows.
     */
    private fun calculateRowsForPadLandscape(count: Int): Int {
        val columns = calculateColumnsForPadLandscape(count)
        return if (count % columns == 0) {
            count / columns
        } else {
            count / columns + 1
        }
    }

    /**
     * Estimates the grid height from the unadjusted 16:9 tiles. When that height reaches
     * screenHeight, it derives the tallest tile that fits, widens it to 16:9 and sets LR_MARGIN to
     * center that many columns, so the next size call returns smaller tiles. Example at 2340x1080
     * with 4 tiles: tiles of 1140x641 need 1282 + 80 >= 1080, so the height becomes (1080 - 80) /
     * 2 = 500, the width 888.9, and LR_MARGIN = (2340 - 1777.8 - 20) / 2 = 271.
     */
    fun adjustLRMarginForMobileLandscape(screenWidth: Int, screenHeight: Int, count: Int) {
        // mobile landscape mode: pre-set the itemWidth is 16 : 9
        LR_MARGIN = DEFAULT_LR_MARGIN

        var columns = calculateColumnsForMobileLandscape(count)
        val rows = calculateRowsForMobileLandscape(count)

        val itemHeight = rows * calculateItemSizeForMobileLandscape(count, screenWidth).getHeight()
        // Row gaps plus the initial margin above and below; with 2 rows this is 20 + 60 = 80.
        val gapHeight = (rows - 1) * MIDDLE_MARGIN + INIT_TB_MARGIN * 2
        if ((itemHeight + gapHeight) >= screenHeight) {
            val denominator = (screenHeight - gapHeight) / rows
            val columnWidth = denominator * SIXTEEN_TO_NINE
            val total = screenWidth - columnWidth * columns
            // The pre-decrement turns the column count into the number of gaps between columns.
            val gapWidth = MIDDLE_MARGIN * (--columns)
            LR_MARGIN = ((total - gapWidth) / 2).toInt()
        }
    }

    /**
     * Same computation as the mobile version, using the pad column thresholds.
     */
    fun adjustLRMarginForPadLandscape(screenWidth: Int, screenHeight: Int, count: Int) {
        // pad landscape mode: pre-set the itemWidth is 16 : 9
        LR_MARGIN = DEFAULT_LR_MARGIN

        var columns = calculateColumnsForPadLandscape(count)
        val rows = calculateRowsForPadLandscape(count)

        val itemHeight = rows * calculateItemSizeForPadLandscape(count, screenWidth).getHeight()
        val gapHeight = (rows - 1) * MIDDLE_MARGIN + INIT_TB_MARGIN * 2
        if ((itemHeight + gapHeight) >= screenHeight) {
            // Integer division truncates the fitted tile height before it is scaled by 16:9.
            val denominator = (screenHeight - gapHeight) / rows
            val columnWidth = denominator * SIXTEEN_TO_NINE
            val total = screenWidth - columnWidth * columns
            val gapWidth = MIDDLE_MARGIN * (--columns)
            LR_MARGIN = ((total - gapWidth) / 2).toInt()
        }
    }

    /**
     * Must agree with the thresholds in calculateItemSizeForMobileLandscape and
     * preLayoutForMobileLandscape.
     */
    private fun calculateColumnsForMobileLandscape(count: Int): Int {
        return when {
            count <= 4 -> 2
            else -> 3
        }
    }

    /**
     * Counts of zero or below return 2, which keeps the row division above free of a zero divisor.
     */
    private fun calculateColumnsForPadLandscape(count: Int): Int {
        return when {
            count <= 4 -> 2
            count <= 9 -> 3
            count <= 16-> 4
            count > 16 -> 5
            else -> 4
        }
    }

}
