/*
 * Clamps the incoming height measure spec between minHeightPx and maxHeightPx before
 * ConstraintLayout measures its children. The bounds come from styled minHeight and maxHeight
 * attributes or from the property setters, which call requestLayout so the next measure pass uses
 * them.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.teams.R

/**
 * A [ConstraintLayout] that sets constraints on the height of the layout.
 *
 * Mimics minHeight/maxHeight behavior in [android.widget.LinearLayout] although [minHeight] and [setMinimumHeight]
 * won't work as expected.
 */
class BoundedConstraintLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Without attributes the bounds keep their defaults of 0 and Int.MAX_VALUE, leaving height
        // unconstrained.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoundedConstraintLayout)
            minHeightPx = typedArray.getDimensionPixelSize(R.styleable.BoundedConstraintLayout_minHeight, 0)
            maxHeightPx = typedArray.getDimensionPixelSize(R.styleable.BoundedConstraintLayout_maxHeight, Int.MAX_VALUE)
            typedArray.recycle()
        }
    }

    var minHeightPx: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var maxHeightPx: Int = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rawHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // The mode is kept and the max bound applies last, so it wins if min exceeds max; e.g. raw
        // 300, min 100, max 200 gives 200.
        val newHeightSpec = MeasureSpec.makeMeasureSpec(rawHeight
            .coerceAtLeast(minHeightPx)
            .coerceAtMost(maxHeightPx), heightMode)
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
