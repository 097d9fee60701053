/*
 * Draws a colored vertical stripe in the leading margin of quoted text and reserves room for the
 * stripe plus a gap. The stripe color is picked once, at construction, from a case-insensitive
 * color name and the selfSpan flag.
 */
package com.daltadex.teams.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import com.daltadex.teams.R

class TeamsQuoteSpan(val context: Context, color: String, selfSpan: Boolean) :
    LeadingMarginSpan {
    private val stripeColor = getColor(color, selfSpan)

    private val stripeWidth: Float =
        context.resources.getDimension(R.dimen.quote_span_stripe_width)

    private val gap: Float = context.resources.getDimension(R.dimen.quote_span_stripe_margin)

    override fun getLeadingMargin(first: Boolean): Int {
        // Truncated to int: a 4px stripe with an 8.5px gap reserves 12px.
        return (stripeWidth + gap).toInt()
    }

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
        layout: Layout
    ) {
        // The paint's style and color are saved and restored because the caller's Paint is reused
        // to draw the text.
        val style = p.style
        val oldColor = p.color
        p.style = Paint.Style.FILL
        p.color = stripeColor
        // dir is -1 in right-to-left layouts, so the stripe then extends left from x.
        c.drawRect(
            x.toFloat(),
            top.toFloat(),
            x + dir * stripeWidth,
            bottom.toFloat(),
            p
        )
        p.style = style
        p.color = oldColor
    }

    /**
     * Unrecognized names fall back to gray_60 when selfSpan is set and to gray_70 otherwise, the
     * same gray as "messageQuote".
     */
    private fun getColor(s: String, selfSpan: Boolean): Int {
        return when {
            "primary".equals(s, ignoreCase = true) -> getColorFromResource(com.daltadex.teams.appshared.R.color.primary_base)
            "info".equals(s, ignoreCase = true) -> getColorFromResource(R.color.info_base)
            "warning".equals(s, ignoreCase = true) -> getColorFromResource(R.color.attention_base)
            "danger".equals(s, ignoreCase = true) -> getColorFromResource(R.color.negative_base)
            "success".equals(s, ignoreCase = true) -> getColorFromResource(R.color.call_base)
            "messageQuote".equals(s, ignoreCase = true) -> getColorFromResource(com.daltadex.teams.palette.R.color.gray_70)
            else -> if (selfSpan) getColorFromResource(com.daltadex.teams.palette.R.color.gray_60) else getColorFromResource(com.daltadex.teams.palette.R.color.gray_70)
        }
    }

    private fun getColorFromResource(resourceColor: Int) =
        ResourceUtils.getColor(context, resourceColor)
}
