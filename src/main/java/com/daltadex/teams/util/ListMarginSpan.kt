package com.daltadex.teams.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import com.daltadex.teams.appshared.utils.firstVisibleCharIndex
import kotlin.math.roundToInt

/**
 * @param [string] contains the String of the bulletPoint (e.g. number, emoji)
 * @param [indentation] is the indentation for the list objects e.g. employee otherIds depend on the sublist-level
 * @param [leadWidth] width of the string e.g. bulletPoint OR of the width of the string e.g. otherId String longest width)
 * @param [gapWidth] refers to the space between the bulletPoint and the object
 */
class ListMarginSpan constructor(
   private val string: String,
   private val indentation: Int,
   private val hasQuotedParent: Boolean,
   private val leadWidth: Int = getDp(18),
   private val gapWidth: Int = getDp(4)
) : LeadingMarginSpan {

    //If list item is inside quote
    private val indentationWithParent = indentation + if (hasQuotedParent) 1 else 0

    /**
     * Stays 0 until the first draw, so earlier margin queries fall back to leadWidth.
     */
    private var stringWidth = 0f


    override fun drawLeadingMargin(
       c: Canvas,
       p: Paint,
       x: Int,
       dir: Int,
       top: Int,
       baseline: Int,
       bottom: Int,
       text: CharSequence,
       start: Int,
       end: Int,
       first: Boolean,
       l: Layout
    ) {
        val spanned = (text as Spanned)
        // Only fill the leading margin span inside the set span lines -
        // e.g. in an enumerated lists with paragraphs, each paragraph
        // only gets one number.
        if (spanned.getSpanStart(this) == start) {
            // The Paint is shared with the rest of the layout, so style and size are restored
            // after drawing.
            val style = p.style
            val textSize = p.textSize
            p.style = Paint.Style.FILL

            // Uses the size of the last AbsoluteSizeSpan at the first visible character, or the
            // paint's size when there is none.
            val size = determineTextSize(spanned, start, end, textSize)
            p.textSize = size
            stringWidth = p.measureText(string)

            // With leadWidth 48 and indentation 1 inside a quote, the multiplier is 2, giving an
            // offset of 96 from x. For right-to-left text, dir is -1 and the offset becomes -96.
            val startWithDirection = x + leadWidth * dir * indentationWithParent
            c.drawText(string, startWithDirection.toFloat(), baseline.toFloat(), p)

            p.style = style
            p.textSize = textSize
        }
    }

    /**
     * With leadWidth 48, multiplier 2, a measured width of 30 and gap 12, the margin is 96 + 48 +
     * 12 = 156.
     */
    override fun getLeadingMargin(first: Boolean) =
       (leadWidth * indentationWithParent + stringWidth.coerceAtLeast(leadWidth.toFloat()) + gapWidth).roundToInt()

    private fun determineTextSize(
       spanned: Spanned, start: Int, end: Int, defaultTextSize: Float
    ): Float = spanned
       .firstVisibleCharIndex(start, end)
       ?.takeIf { it >= 0 }
       ?.let { index ->
           spanned.getSpans(index, index, AbsoluteSizeSpan::class.java).lastOrNull()
       }?.size?.toFloat()
       ?: defaultTextSize
}
