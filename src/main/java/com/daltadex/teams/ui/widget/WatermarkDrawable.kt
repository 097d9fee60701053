/*
 * Draws the watermark text lines as a staggered grid rotated about the bounds' centre. The
 * constructor sets up two paints that share alpha, size and typeface and differ only in colour
 * (black shadow, white text). draw then repeats the whole text block across the rotated area,
 * painting each line twice: shadow first, then text.
 */
package com.daltadex.teams.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.daltadex.scf.commonhead.models.WatermarkInfo
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.util.getDp
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.math.sqrt

class WatermarkDrawable(watermarkInfo: WatermarkInfo) : Drawable() {

    /**
     * If the watermark is not visible the list is empty, and draw returns before touching the
     * canvas.
     */
    private val displayTextList: List<String> = if (watermarkInfo.visible) watermarkInfo.infoString.split("\r\n") else emptyList()
    private val shadowPaint = Paint()
    private val textPaint = Paint()

    init {
        // Opacity is treated as a percentage: 50 gives 50 * 255 / 100 = 127.5, which rounds to 128
        // and is clamped to 0..255.
        val alpha = (watermarkInfo.opacity.times(255f)).div(100).roundToInt().coerceIn(0, 255)

        shadowPaint.setARGB(alpha, 0, 0, 0)
        shadowPaint.textAlign = Paint.Align.LEFT
        shadowPaint.textSize = TEXT_SIZE.toFloat()
        shadowPaint.typeface =
            ResourcesCompat.getFont(TeamsApplication.applicationContext(), R.font.roboto_medium)

        textPaint.setARGB(alpha, 255, 255, 255)
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = TEXT_SIZE.toFloat()
        textPaint.typeface =
            ResourcesCompat.getFont(TeamsApplication.applicationContext(), R.font.roboto_medium)
    }

    override fun draw(canvas: Canvas) {
        // The widest line sets the column pitch, so the blocks in a row never overlap.
        val maxWidth = displayTextList.maxOfOrNull {
            textPaint.measureText(it)
        } ?: return

        // The rotation is undone at restoreToCount, so later drawing on this canvas is not tilted.
        val saveCount = canvas.save()

        val bounds = bounds
        val tileWidth = bounds.width()
        val tileHeight = bounds.height()

        canvas.rotate(ROTATE_DEGREE, tileWidth / 2f, tileHeight / 2f)

        // The rotated area has to cover the whole bounds, so tiles are laid out over the diagonal
        val diagonal = sqrt((tileWidth * tileWidth + tileHeight * tileHeight).toFloat())
        // For 300x400 bounds the diagonal is 500, giving startX -100 and startY -50.
        val startX = -(diagonal - tileWidth) / 2
        val startY = -(diagonal - tileHeight) / 2
        // The larger ROW_MARGIN is used only when more than three row pitches fit in the height;
        // otherwise ROW_MARGIN_4_PIP is used.
        val rowMargin = if (tileHeight / (TEXT_SIZE + ROW_MARGIN) > 3) TEXT_SIZE + ROW_MARGIN else TEXT_SIZE + ROW_MARGIN_4_PIP
        val columnMargin = COLUMN_MARGIN + maxWidth
        val columnStartX = startX + (-columnMargin + ((diagonal.toInt() - tileWidth) / 2).rem(columnMargin))
        // The shift applies when the rounded-up count of pitches to the centre is even: diagonal
        // 500 and rowMargin 80 give 250 rem 80 = 10 and ceil(3.125) = 4, so rowStartY becomes -70.
        val rowStartY = (diagonal / 2).rem(rowMargin + 0f).let {
            if (ceil(diagonal / 2 / rowMargin).rem(2f) == 0f) it - rowMargin else it
        }

        // The +1, together with the inclusive ranges, adds spare rows and columns to cover the
        // negative start offsets.
        val rowMaxIndex = ceil(diagonal / rowMargin).toInt() + 1
        val columnMaxIndex = ceil(diagonal / columnMargin).toInt() + 1

        (0..rowMaxIndex).forEach { rowIndex ->
            (0..columnMaxIndex).forEach { columnIndex ->
                // Every other row is shifted by half a column
                val columnStart = if (rowIndex % 2 == 0) 0f else 0.5f
                displayTextList.forEachIndexed { index, text ->
                    val x = columnStartX + (columnIndex - columnStart) * columnMargin
                    // y is the text baseline. Lines of one block are stacked TEXT_SIZE apart.
                    val y = startY + rowStartY + rowIndex * rowMargin + TEXT_SIZE * index

                    // The shadow is drawn first so the white text lands on top of it.
                    canvas.drawText(
                        text,
                        x + SHADOW_OFFSET,
                        y + SHADOW_OFFSET,
                        shadowPaint
                    )
                    canvas.drawText(
                        text,
                        x,
                        y,
                        textPaint
                    )
                }
            }
        }

        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    @Deprecated("getOpacity is deprecated")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /**
         * A negative angle rotates the canvas counterclockwise.
         */
        const val ROTATE_DEGREE = -15f
        val TEXT_SIZE = getDp(16)
        val SHADOW_OFFSET = getDp(1)
        val ROW_MARGIN = getDp(100)
        val ROW_MARGIN_4_PIP = getDp(60)
        val COLUMN_MARGIN = getDp(72)
    }
}
